/*
 * Shows the user's star membership and lets the user pick a different star. initViews sets up the
 * chat group list. initDatas asks the presenter for star info and fills in the avatar and nickname
 * from UserInfoService. The presenter answers through onMyStarInfo when the user has joined a
 * star, or through notJoinStart when not, and each shows one container and hides the others.
 * Choosing a star loads the choices lazily. A click opens a picker over list, fetching the list
 * first when it is empty. A successful update leads to onUpdateStarResult, which blocks further
 * changes and reloads the info.
 */
package com.lormelix.mine.ui.star;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.adapter.RecommendCrowdAdapter;
import com.lormelix.mine.pojo.MyStarInfo;
import com.lormelix.mine.pojo.StarInfo;
import com.lormelix.mine.ui.star.contract.MyStarContract;
import com.lormelix.mine.ui.star.presenter.MyStarPresenter;
import com.lormelix.mine.widget.DynamicWave;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.box.route.provider.UserInfoService;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.PlanetPickerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Mine/StarActivity")
public class StarActivity extends BaseMvpActivity<MyStarContract.Presenter> implements MyStarContract.View {

    @BindView(R2.id.ll_blast)
    LinearLayout llBlast;
    @BindView(R2.id.head_img)
    AvatarView headImg;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.identify)
    TextView identify;
    @BindView(R2.id.id)
    TextView id;
    @BindView(R2.id.ll_star)
    LinearLayout llStar;
    @BindView(R2.id.ll_star_choice_container)
    LinearLayout llStarChoiceContainer;
    @BindView(R2.id.ll_star_container)
    LinearLayout llStarContainer;
    @BindView(R2.id.ll_star_list_container)
    LinearLayout llStarListContainer;
    @BindView(R2.id.star_rv)
    RecyclerView starRv;
    @BindView(R2.id.tv_star_value)
    TextView tvStarValue;
    @BindView(R2.id.tv_star_name)
    TextView tvStarName;
    @BindView(R2.id.tv_star_level)
    TextView tvStarLevel;
    @BindView(R2.id.tv_star_people_num)
    TextView tvStarPeopleNum;
    @BindView(R2.id.tv_star_force_num)
    TextView tvStarForceNum;
    @BindView(R2.id.dynamicWave)
    DynamicWave dynamicWave;

    private RecommendCrowdAdapter adapter;

    /**
     * This starts true, and only onUpdateStarResult sets it false. After one successful update,
     * onLlStarClicked returns early for the rest of this activity's life.
     */
    private boolean hasGreenCard = true; //是否能更换

    @Override
    public void onMyStarInfo(MyStarInfo starInfo) {
        // Both branches make identify visible. A null role name falls back to the fixed default
        // label.
        if (starInfo.getRoleName() != null) {
            identify.setVisibility(View.VISIBLE);
            identify.setText(starInfo.getRoleName());
        } else {
            identify.setVisibility(View.VISIBLE);
            identify.setText("居民");
        }
        id.setText(getString(R.string.mine_star_id, starInfo.getIdCard()));

        tvStarValue.setText(getString(R.string.mine_star_value, String.valueOf(starInfo.getTodayStarCoin())));

        tvStarName.setVisibility(View.VISIBLE);
        tvStarLevel.setVisibility(View.VISIBLE);

        tvStarName.setText(starInfo.getName());
        tvStarLevel.setText(formattedStarLevel(starInfo));

        tvStarPeopleNum.setText(getString(R.string.mine_star_people_num, String.valueOf(starInfo.getResidentCount())));
        tvStarForceNum.setText(getString(R.string.mine_star_force_num, String.valueOf(starInfo.getPowerValue())));

        // Removes any click listener on the star card while the joined view is shown, so the
        // picker flow is reached only through ll_star_choice.
        llStar.setOnClickListener(null);

        // A null or empty chat group list shows the empty layout in the recycler view instead of
        // rows.
        if (starInfo.getChatGroup() == null || starInfo.getChatGroup().isEmpty()) {
            adapter.setEmptyView(R.layout.layout_empty_list, starRv);
        } else {
            adapter.addData(starInfo.getChatGroup());
        }

        // Shows only the joined container and starts the wave animation.
        llStarContainer.setVisibility(View.VISIBLE);
        llStarListContainer.setVisibility(View.GONE);
        llStarChoiceContainer.setVisibility(View.GONE);
        dynamicWave.start();
    }

    @Override
    public void notJoinStart() {
        // Shows only the choice container, which holds ll_star_choice, the entry point into
        // onLlStarClicked.
        llStarChoiceContainer.setVisibility(View.VISIBLE);
        llStarContainer.setVisibility(View.GONE);
        llStarListContainer.setVisibility(View.GONE);
    }

    /**
     * Built on first use by getPlanetPickerConfig and then reused.
     */
    private CityConfig planetPickerConfig = null;
    /**
     * Created on the first call to onLlStarClicked and kept for later clicks.
     */
    private PlanetPickerView mPlanetPickerView = null;
    /**
     * Holds the picker choices. This same list object is handed to the picker when it is created,
     * and onBoxStarListResult refills it in place.
     */
    private List<ProvinceBean> list = new ArrayList<>();
    private boolean isFirstRequestListFinish = false;
    /**
     * Set when a click finds list empty, so the picker opens as soon as the list result arrives
     * rather than needing a second click.
     */
    private boolean requestShowPopwindow = false;

    @Override
    public void onBoxStarListResult(StarInfo model) {
        // Each result replaces the earlier entries in list.
        list.clear();
        // Each record becomes a ProvinceBean holding its name and its id as a string. onSelected
        // later passes that id to updateStar.
        for (StarInfo.RecordsBean recordsBean : model.getRecords()) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setName(recordsBean.getName());
            provinceBean.setId(String.valueOf(recordsBean.getId()));
            list.add(provinceBean);
        }
        // The flag is cleared before showing, so a later list result does not reopen the picker.
        // mPlanetPickerView is non-null here, because the flag is set only in onLlStarClicked
        // after the picker is created.
        if (requestShowPopwindow) {
            requestShowPopwindow = false;
            mPlanetPickerView.showCityPicker();
        }
    }

    @Override
    public void onUpdateStarResult() {
        // Blocks further star changes, then reloads the info so the screen shows the new star
        // through onMyStarInfo.
        hasGreenCard = false;
        getPresenter().getStarInfo();
    }

    /**
     * Parses the type as an int. A null or non-numeric type leaves level at -1 and gives the
     * unknown label. For example, "1" maps to the second label and "7" maps to the unknown one.
     */
    private String formattedStarLevel(MyStarInfo starInfo) {
        int level = -1;
        try {
            level = Integer.parseInt(starInfo.getType());
        } catch (Exception e) {
        }
        if (level == 0) {  // 0 行星 1 恒星 2 卫星
            return "行星";
        } else if (level == 1) {
            return "恒星";
        } else if (level == 2) {
            return "卫星";
        }
        return "未知";
    }

    @Nullable
    @Override
    public MyStarContract.Presenter createPresenter() {
        return new MyStarPresenter(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_star;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        starRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendCrowdAdapter(new ArrayList<>());
        starRv.setAdapter(adapter);
        // Adds a transparent divider whose thickness is 9 pt converted to pixels, so rows are
        // separated by spacing only.
        starRv.addItemDecoration(CommonDividerDecoration.create(this,
                R.color.transparent,
                AdaptScreenUtils.pt2Px(9)));

    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // The info request goes out first, and its answer arrives later through onMyStarInfo or
        // notJoinStart. The avatar and nickname are filled from the routed service right away.
        getPresenter().getStarInfo();
        UserInfoService service = ARouter.getInstance().navigation(UserInfoService.class);
        GlideExtensionKt.loadAvatar(headImg, service.getHeaderUrl());
        name.setText(service.getNickName());
    }

    @OnClick({R2.id.ll_blast})
    public void onLlBlastClicked() {
        toast("星球爆炸");
    }

    private CityConfig getPlanetPickerConfig(){
        if (planetPickerConfig == null) {
            planetPickerConfig = new CityConfig.Builder()
                    .title(getString(R.string.mine_choice_planet))           //标题
                    .visibleItemsCount(3)             //显示item的数量
                    .provinceCyclic(true)            //省网络是否循环显示
                    .cityCyclic(true)               //城市网络是否循环显示
                    .districtCyclic(true)            //地区（县）网络是否循环显示
                    .setCityWheelType(CityConfig.WheelType.PRO)
                    .setShowGAT(true)
                    .build();
        }
        return planetPickerConfig;
    }

    /**
     * Has no click binding of its own and is reached only through onLlStarChoiceClicked.
     */
    public void onLlStarClicked() {
        if (!hasGreenCard) return;  // 没有就不能更换

        // The listener sets the star name on screen immediately, before updateStar is sent with
        // the chosen id. The result then arrives through onUpdateStarResult.
        if (mPlanetPickerView == null) {
            mPlanetPickerView = new PlanetPickerView();
            mPlanetPickerView.init(this, list);
            mPlanetPickerView.setConfig(getPlanetPickerConfig());
            mPlanetPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean planet,
                                       CityBean city,
                                       DistrictBean district) {
                    super.onSelected(planet, city, district);
                    tvStarName.setText(planet.getName());
                    getPresenter().updateStar(planet.getId());
                }
            });
        }
        // With no choices yet, it records the pending request and fetches the list. Otherwise it
        // shows the picker unless it is already showing.
        if (list.isEmpty()) {
            requestShowPopwindow = true;
            getPresenter().onBoxStarList();
        } else {
            requestShowPopwindow = false;
            if (!mPlanetPickerView.isShow()) {
                mPlanetPickerView.showCityPicker();
            }
        }
    }

    @OnClick(R2.id.ll_star_choice)
    public void onLlStarChoiceClicked() {
        onLlStarClicked();
    }

}
