/*
 * Shows a user's profile page: a header with avatar, name, id text, day and moment counts, a
 * rotating background banner, and a three-page pager for timeline, information and charm. The
 * router supplies userId and hxChatId. When only the chat id is given, initDatas asks the server
 * to turn it into a user id and friend or follow status, and shipPending holds back the profile
 * load in onStart until that answer arrives. initData then fetches the profile, and showData fills
 * the header and builds the pager and banner. Tab taps and page swipes both go through
 * setPageSelect, so tab styling keeps in step with the pager.
 */
package com.lormelix.mine.ui.timeline;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.util.GlideImageLoader;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.adapter.TimelineAdapter;
import com.lormelix.mine.bean.FoucousSomeone;
import com.lormelix.mine.bean.IsStanger;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.bean.UserInfoBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.box.route.provider.UserInfoService;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/*
 * 头部 信息页面 缘分时间 魅力指数详情页面
 * */

@Route(path = "/Mine/TimelineActivity")
public class TimelineActivity extends BaseActivity {
    @BindView(R2.id.tv_timeline)
    TextView tv_timeline;
    @BindView(R2.id.tv_information)
    TextView tv_information;
    @BindView(R2.id.tv_charm)
    TextView tv_charm;


    /**
     * An empty value means the signed-in user's own profile. A non-empty value shows the action
     * row and hides the top-right menu. initShip overwrites it with the id the server returns.
     */
    @Autowired(name = "userId")
    String userId;

    /**
     * If non-empty at start, it triggers initShip. showData replaces it with the profile's chat
     * id, and the chat buttons pass it as "account".
     */
    @Autowired(name = "hxChatId")
    String hxChatId;

    @BindView(R2.id.bt_hello)
    ImageView bt_hello;
    @BindView(R2.id.bt_right)
    ImageView bt_right;

    @BindView(R2.id.timeline_vp)
    ViewPager Timeline_vp;

    //-------------------------------------

    @BindView(R2.id.tl_avatar)
    ImageView Iv_avatar;
    @BindView(R2.id.edt_nickname)
    TextView Edt_nickname;

    @BindView(R2.id.tv_day_count)
    TextView tv_day_count;
    @BindView(R2.id.tv_desc)
    TextView Tv_desc;
    @BindView(R2.id.tv_starid)
    TextView Tv_starid;
    @BindView(R2.id.iv_right)
    ImageView iv_right;
    @BindView(R2.id.lay_action)
    LinearLayout lay_action;
    @BindView(R2.id.top_lay)
    TopNavigationView top_lay;
    @BindView(R2.id.banner)
    Banner mbanner;
    private ArrayList<Integer> imagePath;       //没有头像时使用的本地默认背景图


    private PowerMenu powerMenu;
    /**
     * Set by showData and copied into CharmFragment's arguments under "CharmValue". It stays null
     * until a profile arrives, so initViewPage must run after it is assigned.
     */
    String totalCharmValue;
    /**
     * Only initShip sets this to true; it decides whether bt_right opens a chat or follows the
     * user.
     */
    private boolean isFrend = false; //是否为朋友
    /**
     * True while the page waits for initShip to supply a userId because only hxChatId was given.
     * initData returns early while it is set, and initShip clears it and calls initData itself.
     */
    private boolean shipPending = false;

    @Override
    protected int getContentViewLayoutId() {

        return R.layout.mine_activity_timeline;
    }

    @Override
    protected void initExtras(@Nullable Bundle extras) {
        super.initExtras(extras);

    }

    /**
     * Example: hxChatId "abc" with an empty userId sets shipPending to true, so the profile load
     * waits for the lookup. When both are given, shipPending is false and the lookup only sets the
     * friend and follow state, while onStart loads the profile with the existing userId.
     */
    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        if (!TextUtils.isEmpty(hxChatId)) {
            shipPending = TextUtils.isEmpty(userId);
            initShip();
        }
    }

    /**
     * Runs on every start, so coming back from another screen refetches the profile and rebuilds
     * the pager and banner.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    protected void initData() {
        // If it returns here, the click listeners stay unset until initShip's callback calls
        // initData again.
        if (shipPending) {
            return;
        }

        top_lay.setOnLeftViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        top_lay.setOnRightImageViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPop();
            }
        });
        // Another user's profile gets the follow and chat actions, and loses the menu, whose only
        // item edits your own profile.
        if (!TextUtils.isEmpty(userId)) {
            lay_action.setVisibility(View.VISIBLE);
            top_lay.setRightImageViewVisibility(View.GONE);
        }
        HashMap<String, String> params = new HashMap<>();
        // The "userName" parameter carries an id either way: the signed-in user's id from
        // UserInfoService, or the one being viewed.
        if (TextUtils.isEmpty(userId)) {
            params.put("userName", ARouter.getInstance().navigation(UserInfoService.class).getUserId());
        } else {
            params.put("userName", userId);
        }

        HttpUtil.getRequets("http://203.0.113.10:8080/user/info", this, params, new JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>> response) {
                // Only code 200 fills the page. Any other code leaves the header empty, and the
                // dialog is dismissed in both cases.
                if (response.body().code == 200) {
                    showData(response.body().data);
                }
                ShowDialog.dissmiss();

            }
        });


    }

    /**
     * Example: platformDays 12 shows "12天" and articleCount 5 shows "5个瞬间". totalCharmValue is
     * assigned before initViewPage, which copies it into a bundle.
     */
    public void showData(UserInfoBean.DataBean bean) {
        GlideExtensionKt.load(Iv_avatar, bean.getHeadUrl(), R.mipmap.avatar_default);
        Edt_nickname.setText(bean.getName());
        Tv_starid.setText(bean.getIdCard());
        tv_day_count.setText(bean.getPlatformDays() + "天");
        Tv_desc.setText(bean.getArticleCount() + "个瞬间");
        totalCharmValue = bean.getCharmValue();
        LogUtil.i("魅力指数totalCharmValue=", totalCharmValue);
        // Takes the profile's chat id, so the chat buttons have a target even when the page was
        // opened with only userId.
        hxChatId = bean.getHxChatId();
        initViewPage();
        initHeadBackground(bean.getHeadUrl());


    }

    /**
     * A fresh list is built on each profile load. An empty or null headUrl falls back to the
     * single local drawable.
     */
    private void initHeadBackground(String imageUrls) {
        imagePath = new ArrayList<>();

        //设置图片加载器
        mbanner.setImageLoader(new GlideImageLoader());
        if (TextUtils.isEmpty(imageUrls)) {
            imagePath.add(R.mipmap.img_bg_hesd);
            mbanner.setImages(imagePath);

        } else {
            // A comma-separated value becomes one slide per URL: "a.jpg,b.jpg" gives two slides.
            // String.split drops trailing empty pieces, so "a.jpg," gives one slide.
            String s[] = imageUrls.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < s.length; i++) {
                list.add(s[i]);
            }
            //设置图片集合
            mbanner.setImages(list);
        }

        //设置banner动画效果
        mbanner.setBannerAnimation(Transformer.ZoomOutSlide);
        //设置轮播时间
        mbanner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        mbanner.start();

    }

    /**
     * Position 0 is the only menu item. It opens DisplayYourselfActivity and closes this page. The
     * menu is dismissed whatever position is tapped.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            if (position == 0) {
                ARouter.getInstance().build("/Mine/DisplayYourselfActivity").navigation();
                finish();
            }
            powerMenu.dismiss();
        }
    };

    /*
     * 弹出更多
     * */
    final void initPop() {
        // A new menu is built on every tap and replaces the field that the click listener
        // dismisses.
        powerMenu = new PowerMenu.Builder(this)
                .addItem(new PowerMenuItem(getResources().getString(R.string.mine_eidt_time), false))
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setWidth(341)
                .setTextColor(getResources().getColor(R.color.grey_9b))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setSelectedMenuColor(getResources().getColor(R.color.colorPrimary))
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .build();


        // Shown below iv_right and shifted 20 to the left.
        powerMenu.showAsDropDown(iv_right, -20, 0);
    }

    /**
     * Page indices are 0 timeline, 1 information and 2 charm, the same numbers setPageSelect and
     * onViewClicked use. CharmFragment gets its values through a Bundle, and the other two through
     * constructors.
     */
    private void initViewPage() {
        CharmFragment charmFragment = new CharmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CharmValue", totalCharmValue);
        bundle.putString("key_user_id", userId);
        charmFragment.setArguments(bundle);
        TimelineFragment timelineFragment = new TimelineFragment(userId);
        InformationFragment informationFragment = new InformationFragment(userId);

        SparseArray<Fragment> fragments = new SparseArray<>();
        fragments.put(0, timelineFragment);
        fragments.put(1, informationFragment);
        fragments.put(2, charmFragment);
        TimelineAdapter timelineAdapter = new TimelineAdapter(getSupportFragmentManager(), fragments);
        Timeline_vp.setAdapter(timelineAdapter);
        // initViewPage runs again on every profile load, so clearing first keeps a single listener
        // instead of piling up duplicates.
        Timeline_vp.clearOnPageChangeListeners();
        Timeline_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Passes false because the pager is already on page i; this only restyles the
                // tabs.
                setPageSelect(i, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Tab taps pass true so the pager moves as well. bt_hello always opens the chat. bt_right
     * opens the chat for a friend and otherwise follows the user.
     */
    @OnClick({R2.id.tv_timeline, R2.id.tv_information, R2.id.tv_charm, R2.id.iv_left, R2.id.bt_right,
            R2.id.bt_hello})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_timeline) {//缘分时间
            setPageSelect(0, true);
        } else if (id == R.id.tv_information) {//信息
            setPageSelect(1, true);
        } else if (id == R.id.tv_charm) {//魅力指数
            setPageSelect(2, true);
        } else if (id == R.id.iv_left) {
            ARouter.getInstance().build("/Mine/home").navigation();
        } else if (id == R.id.bt_right) {
            if (isFrend) {
                ARouter.getInstance().build("/Language/P2PMessageActivity").withString("account", hxChatId).withSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization()).navigation();
            } else {
                addUserFocus();
            }

        } else if (id == R.id.bt_hello) {//打招呼
            ARouter.getInstance().build("/Language/P2PMessageActivity").withString("account", hxChatId).withSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization()).navigation();
        }

    }

    /**
     * Looks up the chat account in hxChatId. On code 200, userId is taken from the server's
     * number, for example 42 becomes "42". On any other code nothing changes, and a pending page
     * keeps returning early from initData.
     */
    public void initShip() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accid", hxChatId);
        HttpUtil.getRequets("http://203.0.113.10:8080/communion/about/stranger", this, params, new JsonCallback<IsStanger>() {
            @Override
            public void onSuccess(Response<IsStanger> response) {
                if (response.body().getCode() == 200) {
                    IsStanger.DataBean dataBean = response.body().getData();
                    userId = dataBean.getUserId() + "";
                    // Now that userId exists, the profile load that initData skipped in onStart
                    // runs here.
                    if (shipPending) {
                        shipPending = false;
                        initData();
                    }
                    // A friend or an already-followed user both hide bt_right, but only a friend
                    // sets isFrend.
                    if (dataBean.isIsFriend()) { //朋友
                        bt_right.setVisibility(View.GONE);
                        isFrend = true;
                    }
                    if (dataBean.isIsFocus()) {//之前关注过
                        bt_right.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Sends the current userId. Success hides bt_right, a non-200 code shows the server's message,
     * and a request error shows a failure toast after the base handling. isFrend is left unchanged
     * here.
     */
    public void addUserFocus() {

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        HttpUtil.getRequets("http://203.0.113.10:8080/communion/userFocus/focus", this, params, new JsonCallback<FoucousSomeone>() {
            @Override
            public void onSuccess(Response<FoucousSomeone> response) {
                if (response.body().getCode() == 200) {
                    bt_right.setVisibility(View.GONE);
                    showToast("关注成功");
                } else {
                    showToast(response.body().getMessage());

                }
            }

            @Override
            public void onError(Response<FoucousSomeone> response) {
                super.onError(response);
                showToast("关注失败");

            }
        });

    }

    /**
     * The selected tab gets size 16 in black and the others size 14 in grey_90. Any position other
     * than 0 or 1 styles the charm tab.
     */
    public void setPageSelect(int position, boolean anim) {
        if (position == 0) {
            tv_timeline.setTextSize(16);
            tv_information.setTextSize(14);
            tv_charm.setTextSize(14);

            tv_timeline.setTextColor(getResources().getColor(R.color.black));
            tv_information.setTextColor(getResources().getColor(R.color.grey_90));
            tv_charm.setTextColor(getResources().getColor(R.color.grey_90));

        } else if (position == 1) {
            tv_timeline.setTextSize(14);
            tv_information.setTextSize(16);
            tv_charm.setTextSize(14);

            tv_timeline.setTextColor(getResources().getColor(R.color.grey_90));
            tv_information.setTextColor(getResources().getColor(R.color.black));
            tv_charm.setTextColor(getResources().getColor(R.color.grey_90));

        } else {
            tv_timeline.setTextSize(14);
            tv_information.setTextSize(14);
            tv_charm.setTextSize(16);

            tv_timeline.setTextColor(getResources().getColor(R.color.grey_90));
            tv_information.setTextColor(getResources().getColor(R.color.grey_90));
            tv_charm.setTextColor(getResources().getColor(R.color.black));

        }
        // Only taps pass true. setCurrentItem then fires onPageSelected, which calls back here
        // with false, so the styling runs twice and does not loop.
        if (anim) {
            Timeline_vp.setCurrentItem(position);
        }
    }

}
