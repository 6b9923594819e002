/*
 * Shows a stack of people cards that the user swipes through. initViews places a
 * CardFaceMatchAdapter, a CardItemTouchHelperCallback and a CardLayoutManager on one RecyclerView.
 * initDatas asks the presenter for the list, and showList adds the people it receives to the
 * adapter. A finished swipe goes to the presenter as onLookOver or onDelete, depending on its
 * direction. The three buttons act on item 0: delete simulates a scroll, follow sends a focus
 * request over HTTP, and message opens a chat screen through ARouter.
 */
package com.lormelix.match.ui.faceMatch;

import android.os.Bundle;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.FoucousSomeone;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.net.HttpUtil;
import com.lormelix.basic.net.callbck.JsonCallback;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.adapter.CardFaceMatchAdapter;
import com.lormelix.match.pojo.PeopleBean;
import com.lormelix.match.ui.faceMatch.contract.FaceMatchListContract;
import com.lormelix.match.ui.faceMatch.presenter.FaceMatchListPresenter;
import com.lormelix.match.util.touch.GestureTouchUtils;
import com.lormelix.match.widget.cardswipelayout.CardItemTouchHelperCallback;
import com.lormelix.match.widget.cardswipelayout.CardLayoutManager;
import com.lormelix.match.widget.cardswipelayout.OnSwipeListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/MatchChat/FaceMatchListActivity")
public class FaceMatchListActivity extends BaseMvpActivity<FaceMatchListContract.Presenter> implements FaceMatchListContract.View {

    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.cv_delete)
    CardView cvDelete;
    @BindView(R2.id.cv_follow)
    CardView cvFollow;
    @BindView(R2.id.cv_message)
    CardView cvMessage;
    private CardFaceMatchAdapter adapter;
    private CardItemTouchHelperCallback callback;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.home_activity_face_match_list;
    }

    @Nullable
    @Override
    public FaceMatchListContract.Presenter createPresenter() {
        return new FaceMatchListPresenter(this);
    }

    @Override
    public void showList(List<PeopleBean> data) {
        // The people are handed to addData; nothing here clears earlier entries first.
        adapter.addData(data);
    }


    @Override
    public void clearList() {

    }

    @Override
    public void lookOver(PeopleBean info) {
        // Hands the person back to the presenter so it can fetch detail info.
        getPresenter().onRequestDetailInfo(info);
    }

    @Override
    public void delete(PeopleBean info) {

    }

    @Override
    public void onDetailResult(PeopleBean peopleBean, PeopleBean detailBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews dereferences rv, so this binding has to have happened before initViews runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        rv.setItemAnimator(new DefaultItemAnimator());
        adapter = new CardFaceMatchAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        // The callback is built from the adapter and its data list; the listener set below decides
        // what happens to each finished swipe.
        callback = new CardItemTouchHelperCallback<>(adapter, adapter.getData());
        callback.setOnSwipedListener(new OnSwipeListener.OnSwipeListenerAdapter<PeopleBean>() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, PeopleBean info, int direction) {
                // The adapter's default handling runs before the presenter is told about the
                // swipe.
                super.onSwiped(viewHolder, info, direction);
                // direction 8 opens the card, any other direction discards it
                switch (direction) {
                    case 8:
                        getPresenter().onLookOver(info);
                        break;
                    default:
                        getPresenter().onDelete(info);
                        break;
                }
            }
        });

        // The same ItemTouchHelper instance goes into the layout manager and is then attached to
        // rv.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);


        rv.setLayoutManager(new CardLayoutManager(rv, itemTouchHelper));
        itemTouchHelper.attachToRecyclerView(rv);
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // showList writes into the adapter, so initViews must have created it before any list
        // arrives.
        getPresenter().onRequestList(0);
    }


    @OnClick(R2.id.cv_delete)
    public void onCvDeleteClicked() {
        // Passing true takes the first branch of mockScroll.
        mockScroll(true);
    }

    @OnClick(R2.id.cv_follow)
    public void onCvFollowClicked() {
        // When getItem returns null, the null check skips the follow request.
        PeopleBean info = adapter.getItem(0);
        if (info!=null){
            // The id is sent as text under the userId key.
            addUserFocus(info.getId()+"");
        }

    }

    @OnClick(R2.id.cv_message)
    public void onCvMessageClicked() {
        PeopleBean info = adapter.getItem(0);
        // A chat opens only for a non-blank chat id; a null, empty or whitespace-only id does
        // nothing.
        if (info != null && info.getHxChatId() != null && !info.getHxChatId().trim().isEmpty()) {
            // The P2P message screen receives the chat id as "account" and the common P2P session
            // customization as "customization".
            ARouter.getInstance().build("/Language/P2PMessageActivity")
                    .withString("account", info.getHxChatId())
                    .withSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization())
                    .navigation();
        }

    }

    /**
     * On a 1080 by 1920 screen, toLeft passes 864, 960, 0, 1920 and the other branch passes 216,
     * 960, 1080, 1920. The x values of the two branches mirror each other, and both pass the same
     * 50L and HIGH.
     */
    private void mockScroll(boolean toLeft) {
        if (toLeft){
            GestureTouchUtils.simulateScroll(this
                    , ScreenUtils.getScreenWidth()/5f*4f
                    ,ScreenUtils.getScreenHeight()/2f
                    ,0
                    ,ScreenUtils.getScreenHeight()
                    ,50L
                    ,GestureTouchUtils.HIGH);
        }else {
            GestureTouchUtils.simulateScroll(this
                    ,ScreenUtils.getScreenWidth()/5f
                    ,ScreenUtils.getScreenHeight()/2f
                    ,ScreenUtils.getScreenWidth()
                    ,ScreenUtils.getScreenHeight()
                    ,50L
                    ,GestureTouchUtils.HIGH);
        }
    }

    //添加用户关注
    public void addUserFocus(String userId){
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The focus endpoint is called with the userId parameter, and the result is handled by the
        // JsonCallback below.
        HttpUtil.getRequets("http://203.0.113.10:8080/communion/userFocus/focus", this, params, new JsonCallback<FoucousSomeone>() {
            @Override
            public void onSuccess(Response<FoucousSomeone> response) {
                // The follow counts as done only when the body's code is 200; any other code shows
                // the server's own message.
                if (response.body().getCode()==200){
                    showToast("关注成功");
                }else {
                    showToast(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<FoucousSomeone> response) {
                // After the callback's default error handling, a fixed failure toast is shown.
                super.onError(response);
                showToast("关注失败");
            }
        });
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
