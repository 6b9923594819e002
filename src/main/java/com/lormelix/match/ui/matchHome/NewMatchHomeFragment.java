/*
 * Drives the match home screen: on creation it binds views, sets up the tag cloud and a
 * match-condition dialog, then loads home data that fills a horizontal user list and the
 * smart-match and face-match counts. Clicks from the bound buttons and layouts go through onClick,
 * which hands a closure to DebounceAspect, and when the aspect runs it, OnClickClosure calls the
 * static onClickBody, which either shows the condition dialog or navigates with ARouter.
 * Confirming conditions in the dialog dismisses it and sends a matching request.
 */
package com.lormelix.match.ui.matchHome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.FoucousSomeone;
import com.lormelix.basic.net.HttpUtil;
import com.lormelix.basic.net.callbck.JsonCallback;
import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.match.R;
import com.lormelix.match.adapter.HomePagerAdapter;
import com.lormelix.match.adapter.TagCloudViewAdapter;
import com.lormelix.match.pojo.HomeInfo;
import com.lormelix.match.ui.planetMatch.SmartMatchConditionDialog;
import com.box.route.provider.UserInfoService;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.moxun.tagcloudlib.view.TagCloudView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/MatchChat/MatchHomeFragment")
public class NewMatchHomeFragment extends BaseFragment implements View.OnClickListener, TagCloudView.OnTagClickListener {

    // Join point describing onClick, handed to the debounce aspect
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        // Built once when the class loads, so each click reuses this static part and only the
        // per-click join point in onClick is created anew.
        Factory factory = new Factory("NewMatchHomeFragment.java", NewMatchHomeFragment.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lormelix.match.ui.matchHome.NewMatchHomeFragment",
                        "android.view.View", "v", "", "void"), 188);
    }

    private RecyclerView mRecyclerView;//匹配

    private TagCloudView tagCloud;//标签云


    private HomePagerAdapter homePagerAdapter;//匹配列表适配器
    private List<HomeInfo.DataBean.ListBean> listBeans;//匹配列表信息

    private TextView capacityTxt;//智能匹配文字
    private TextView faceMatchTxt;//刷脸匹配文字

    private ImageButton capacityBtn;//智能匹配按钮
    private ImageButton faceImgBtn; //刷脸匹配按钮
    private ImageButton nealImageBtn;//附近人匹配按钮


    private LinearLayout intelligentLiner;//智能匹配点击整个布局
    private LinearLayout face_Liner;//刷脸匹配点击整个布局
    private SmartMatchConditionDialog SmartMatchDialog;//匹配条件的弹出框

    /**
     * Defaults sent to SmartMatchActivity when the intelligent-match layout is tapped; the dialog
     * callback passes its chosen values straight to getMatchInfo rather than storing them here.
     */
    private int minValue = 18;
    private int maxValue = 30;
    private int sex = -1;

    List<String> list = new ArrayList<>();//标签
    List<String> listClick = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_new_match_home, null);
        // findView must run before initData, because the tag cloud setup and the home-info
        // callback use the fields it assigns.
        findView(view);
        initData();
        return view;
    }



    public void findView(View view) {
        tagCloud = view.findViewById(R.id.tag_cloud);
        mRecyclerView = view.findViewById(R.id.rv_content);

        capacityTxt = view.findViewById(R.id.capacity_txt);
        faceMatchTxt = view.findViewById(R.id.face_match_txt);

        capacityBtn = view.findViewById(R.id.capacity_img_btn);
        faceImgBtn = view.findViewById(R.id.faceImgBtn);


        intelligentLiner = view.findViewById(R.id.intelligent_liner);
        face_Liner = view.findViewById(R.id.face_below_layout);


        nealImageBtn = view.findViewById(R.id.more_neal_image_btn);


        capacityBtn.setOnClickListener(this);
        faceImgBtn.setOnClickListener(this);
        intelligentLiner.setOnClickListener(this);
        face_Liner.setOnClickListener(this);
        nealImageBtn.setOnClickListener(this);
    }

    public void initData() {
        getTagCloudData();
        // Built with the same -1, 18 and 30 values that the sex, minValue and maxValue fields
        // start with.
        SmartMatchDialog = new SmartMatchConditionDialog(-1, 18, 30, getActivity());
        SmartMatchDialog.setOnConditionCallBack(new SmartMatchConditionDialog.onConditionCallBack() {
            @Override
            public void notify(int minAge, int maxAge, int Sex) {
                // The dialog is closed before the request starts, so the loading dialog shown by
                // getMatchInfo is not stacked under it.
                SmartMatchDialog.dismiss();
                getMatchInfo(minAge, maxAge, Sex);
            }
        });
        getHomeInfo();
    }

    /**
     * 标签云的数据
     */
    private void getTagCloudData() {
        // Registers this fragment so taps on tags reach onItemClick.
        tagCloud.setOnTagClickListener(this);
        TagCloudViewAdapter adapter = new TagCloudViewAdapter(getActivity());
        tagCloud.setAdapter(adapter);
    }


    /**
     * 获取首页信息
     */
    public void getHomeInfo() {
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        // The user id comes from the routed UserInfoService and is sent as a JSON body.
        params.put("userId", ARouter.getInstance().navigation(UserInfoService.class).getUserId());
        HttpUtil.postRequest("http://203.0.113.10:8080/communion/queryHomePageUser", this, new Gson().toJson(params), new JsonCallback<HomeInfo>() {
            @Override
            public void onSuccess(Response<HomeInfo> response) {
                // Only code 200 updates the list and counts; any other code shows the server
                // message and leaves the screen as it was.
                if (response.body().getCode() == 200) {
                    LinearLayoutManager perManager = new LinearLayoutManager(getActivity());
                    perManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRecyclerView.setLayoutManager(perManager);
                    listBeans = response.body().getData().getUserList();
                    // A null user list keeps whatever adapter was set before, but the two counts
                    // below are still updated.
                    if (listBeans != null) {
                        homePagerAdapter = new HomePagerAdapter(listBeans);
                        mRecyclerView.setAdapter(homePagerAdapter);
                        homePagerAdapter.setmItemClickListener(new HomePagerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view) {
                                // The position of the tapped child indexes listBeans, the same
                                // list the adapter was built from; the field is read at click
                                // time, so after a later refresh it points into the newest list.
                                int pos = mRecyclerView.getChildAdapterPosition(view);
                                ARouter.getInstance().build("/Mine/TimelineActivity").withString("userId", String.valueOf(listBeans.get(pos).getId())).withString("hxChatId", String.valueOf(listBeans.get(pos).getHxChatId())).navigation();
                            }
                        });
                    }

                    // For example, an intelligentNum of 12 shows "智能匹配  12人".
                    capacityTxt.setText("智能匹配  " + response.body().getData().getIntelligentNum() + "人");
                    faceMatchTxt.setText("刷脸匹配  " + response.body().getData().getFaceSwipingNum() + "人");
                } else {
                    showToast(response.body().getMessage());
                }

            }
        });

    }

    public void getMatchInfo(int minAge, int maxAge, int sex) {
        showLoadingDialog();
        // Values are sent as strings, so minAge 20, maxAge 35 and sex 1 become "20", "35" and "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("sex", sex + "");
        params.put("maxAge", maxAge + "");
        params.put("minAge", minAge + "");
        HttpUtil.getRequets("http://203.0.113.10:8080/communion/online/matching", NewMatchHomeFragment.this, params, new JsonCallback<FoucousSomeone>() {
            @Override
            public void onSuccess(Response<FoucousSomeone> response) {
                // A 200 reply causes no visible change here; only other codes surface the server
                // message.
                if (response.body().getCode() != 200) {
                    showToast(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<FoucousSomeone> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Static so the closure can call it with the fragment passed in; it picks its action by the
     * clicked view's id.
     */
    static void onClickBody(NewMatchHomeFragment fragment, View v, JoinPoint joinPoint) {
        UserInfoService userInfoService = ARouter.getInstance().navigation(UserInfoService.class);
        // The face and smart-match buttons both open the same condition dialog.
        if (v.getId() == R.id.faceImgBtn) {
            fragment.SmartMatchDialog.show();
        } else if (v.getId() == R.id.capacity_img_btn) {
            fragment.SmartMatchDialog.show();
        } else if (v.getId() == R.id.intelligent_liner) {
            ARouter.getInstance().build("/MatchChat/SmartMatchActivity") //
                    .withInt("key_min_value", fragment.minValue)//
                    .withInt("key_max_value", fragment.maxValue)//
                    .withInt("key_sex_value", fragment.sex)//
                    .navigation();


        } else if (v.getId() == R.id.face_below_layout) {
            // Navigation happens only when checkIsCitizenExamination(true) returns true; otherwise
            // the tap does nothing here.
            if (userInfoService.checkIsCitizenExamination(true)){
                ARouter.getInstance().build("/MatchChat/FaceMatchListActivity").navigation();
            }

        } else if (v.getId() == R.id.more_neal_image_btn) {
            if (userInfoService.checkIsCitizenExamination(true)){
                ARouter.getInstance().build("/MatchChat/NealMatchListActivity").navigation();
            }

        }
    }

    /**
     * 点击事件交由防抖切面处理，再执行 onClickBody
     */
    @Override
    public void onClick(View v) {
        try {
            // A fresh join point is made for each click, binding this fragment and the clicked
            // view to the shared static part.
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            // The order fragment, view, join point must match the indexes OnClickClosure reads
            // back.
            Object[] args = {this, v, joinPoint};
            aspect.debounceCommonOnClick(new OnClickClosure(args).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws without wrapping it, even checked types that
            // onClick cannot declare.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // Toggles the tapped tag's selected state on each tap; the position is not used.
        view.setSelected(!view.isSelected());
        view.isSelected();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
