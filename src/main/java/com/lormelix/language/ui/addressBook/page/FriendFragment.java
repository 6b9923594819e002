/*
 * Shows a swipeable list of AttentionBean records. initViews sets up the list, a two-item right
 * swipe menu and row taps; initDatas asks the presenter for data; and onSuccess merges each
 * AttentionBean into the adapter. Tapping a row opens a one-to-one chat screen through ARouter,
 * and the second swipe item opens a report screen. onSuccess and getItemDecoration share one
 * lazily built divider, so the instance that is removed is the same one that was added. mAdapter
 * is only created in initViews, so onSuccess relies on initViews having run first.
 */
package com.lormelix.language.ui.addressBook.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpFragment;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.language.R;
import com.lormelix.language.ui.addressBook.adapter.AttentionAdapter;
import com.lormelix.language.ui.addressBook.contract.FriendContract;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;
import com.lormelix.language.ui.addressBook.presenter.FriendPresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FriendFragment extends BaseMvpFragment<FriendContract.Presenter> implements FriendContract.View {

    @BindView(R.id.rv_list)
    SwipeRecyclerView mRvList;

    /**
     * Holds only the records from the latest onSuccess call, not the rows the adapter has built up
     * over several calls.
     */
    List<AttentionBean.RecordsBean> records;

    private SwipeMenuCreator mSwipeMenuCreator;
    private AttentionAdapter mAdapter;
    /**
     * Built once by getItemDecoration and then reused, so removeItemDecoration is given the exact
     * object that addItemDecoration received.
     */
    private RecyclerView.ItemDecoration dividerDecoration;

    @Nullable
    @Override
    public FriendContract.Presenter createPresenter() {
        return new FriendPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment framework attaches the
        // root itself; the layout must contain rv_list for the view binding to succeed.
        return inflater.inflate(R.layout.language_swipe_recyclerview, container, false);
    }


    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The order of the addMenuItem calls fixes each item's menu position, and the click switch
        // below depends on it: unfollow is 0 and report is 1.
        mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                //右边
                SwipeMenuItem cancelItem = new SwipeMenuItem(getContext());
                cancelItem.setText("取消关注");
                cancelItem.setTextColor(getResources().getColor(R.color.white));
                // Widths are given in dp and converted to pixels, 100dp for unfollow and 90dp for
                // report, while the height fills the row.
                cancelItem.setWidth(SizeUtils.dp2px(100));
                cancelItem.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                cancelItem.setBackgroundColor(getResources().getColor(R.color.grey_d8));


                SwipeMenuItem reportItem = new SwipeMenuItem(getContext());
                reportItem.setText("举报");
                reportItem.setTextColor(getResources().getColor(R.color.white));
                reportItem.setWidth(SizeUtils.dp2px(90));
                reportItem.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                reportItem.setBackgroundColor(getResources().getColor(R.color.yellow_ffc6));

                //添加菜单到右侧。
                rightMenu.addMenuItem(cancelItem);
                rightMenu.addMenuItem(reportItem);
            }
        };

        // This call comes before setAdapter because SwipeRecyclerView refuses a menu creator once
        // an adapter is attached.
        mRvList.setSwipeMenuCreator(mSwipeMenuCreator);

        mRvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();//关闭被点击的菜单

                menuBridge.getDirection(); // 左侧还是右侧菜单。
                // getPosition is the index of the tapped item within its swipe menu, which is
                // separate from the row index passed in as position.
                switch (menuBridge.getPosition()) {
                    case 0:
                        // The unfollow item only shows a short toast carrying its label.
                        ToastUtils.showShort("取消关注");
                        break;
                    case 1:
                        // The row's star id is sent under the "key_user_id" key the report screen
                        // reads; position is the adapter row index.
                        AttentionBean.RecordsBean reportBean = mAdapter.getItem(position);
                        // getItem returns null for a position outside the data, so such a tap
                        // leaves the switch without navigating.
                        if (reportBean == null) break;
                        ARouter.getInstance().build("/Mine/ReportActivity").withInt("key_user_id", reportBean.getStarId()).navigation();
                        break;
                }
            }
        });


        // mAdapter is assigned after the menu listener that reads it, which works because that
        // listener only runs on a later tap.
        mAdapter = new AttentionAdapter(R.layout.language_item_address_book, false);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttentionBean.RecordsBean recordsBean = mAdapter.getItem(position);
                if (recordsBean == null) return;

                // Rows whose chat id is null, empty or only whitespace are ignored; for example, "
                // " trims to an empty string and the method returns.
                if (recordsBean.getHxChatId() == null || recordsBean.getHxChatId().trim().isEmpty()) {
                    return;
                }

                // Opens the one-to-one chat, passing the chat id as "account" and the common P2P
                // session customization from NimUIKitImpl as a Serializable extra.
                ARouter.getInstance().build("/Language/P2PMessageActivity")
                        .withString("account", recordsBean.getHxChatId())
                        .withSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization())
                        .navigation();
            }
        });
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Requests the first load from the presenter, passing the argument 1.
        getPresenter().onRefresh(1);
    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {
        records=attentionBean.getRecords();
        // If the adapter already holds rows, the new records are appended; otherwise they replace
        // the data. For example, a first call with 3 records shows 3 rows, and a second call with
        // 2 records shows 5.
        if (mAdapter.getData().size() > 0) {
            mAdapter.addData(attentionBean.getRecords());
        } else {
            mAdapter.setNewData(attentionBean.getRecords());
        }

        // When the list is empty, the empty layout is attached to mRvList and the divider is
        // removed. Otherwise the divider is added only if none is present, which stops repeated
        // successes from stacking copies.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty_list, mRvList);
            if (mRvList.getItemDecorationCount() > 0) {
                mRvList.removeItemDecoration(getItemDecoration());
            }
        } else {
            if (mRvList.getItemDecorationCount() == 0) {
                mRvList.addItemDecoration(getItemDecoration());
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Lazily creates the grey_f4 divider, with sizes converted from pt to pixels, and caches it so
     * that every call returns the same object.
     */
    private RecyclerView.ItemDecoration getItemDecoration() {
        if (this.dividerDecoration == null) {
            this.dividerDecoration = CommonDividerDecoration.create(this.getContext(),
                    R.color.grey_f4,
                    AdaptScreenUtils.pt2Px(1),
                    AdaptScreenUtils.pt2Px(78),
                    AdaptScreenUtils.pt2Px(17),
                    4);

        }
        return this.dividerDecoration;
    }
}
