/*
 * Shows the user's profile summary fetched from the server and routes taps to other screens.
 * onStart requests user info on every start. A 200 reply goes to showData, which fills the views
 * and stores homeDataBean; the state and upgrade handlers do nothing until that value exists. Most
 * taps navigate by ARouter path, the wallet tap first completes a service call, and the force tap
 * posts an RxBus event. Checkupdate feeds showUpdateInfo, whose two dialog buttons run their click
 * bodies through DebounceAspect by way of the AjcClosure1 classes.
 */
package com.lormelix.mine.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elbelor.aop.DebounceAspect;
import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.basic.util.CommonCustomDialog;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.HomeUserInfoBean;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.AppUtils;
import com.box.route.provider.OnWalletService;
import com.box.route.provider.UserInfoService;
import com.lzy.okgo.model.Response;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 首页
 */
public class MineFragment extends BaseFragment {

    /**
     * The annotations take R2 ids because they need compile-time constants. The capitalised field
     * names play no part in binding.
     */
    @BindView(R2.id.tv_name)
    TextView Tv_name;

    @BindView(R2.id.tv_state)
    TextView Tv_state;

    @BindView(R2.id.tv_desc)
    TextView Tv_desc;

    @BindView(R2.id.tv_test_state)
    TextView Tv_test_state;

    @BindView(R2.id.tv_starId)
    TextView Tv_starId;

    @BindView(R2.id.iv_avatar)
    ImageView Iv_avatar;

    @BindView(R2.id.tv_level)
    TextView Tv_level;

    @BindView(R2.id.tv_attention_num)
    TextView Tv_attention_num;

    @BindView(R2.id.tv_fan_num)
    TextView Tv_fan_num;

    @BindView(R2.id.tv_friend_num)
    TextView Tv_friend_num;

    @BindView(R2.id.tv_force_num)
    TextView Tv_force_num;

    @BindView(R2.id.tv_level_show)
    TextView tv_level_show;

    /**
     * Holds the download location from the latest update reply whose version differed from the
     * installed one.
     */
    private String mApkurl;

    /**
     * Null until the first successful user-info reply, then replaced on every later one.
     */
    private HomeUserInfoBean.DataBean homeDataBean;

    /**
     * Rebuilt on each update prompt. The button listeners keep their own reference to the dialog
     * they dismiss.
     */
    private CommonCustomDialog dialog = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
        // Binding must follow inflation so the fields resolve against this view.
        View view = inflater.inflate(R.layout.mine_fragment_home, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sends a GET with no parameters. Only a body code of 200 reaches showUpdateInfo; any other
     * code is dropped without feedback.
     */
    public void Checkupdate() {
        String url = "http://203.0.113.1:8080/version/queryVersion?versionType=ANDROID";
        HttpUtil.getRequets(url, getActivity(), new HashMap(), new JsonCallback<UpdateInfo>() {
            @Override
            public void onSuccess(Response<UpdateInfo> response) {
                // Appending "" turns the code into text, so 200 becomes "200" for the string
                // comparison.
                String code = response.body().getCode() + "";
                if (code.equals("200")) {
                    showUpdateInfo(response.body().getData());
                }

            }
        });
    }

    /**
     * Compares text, not magnitude. With installed version code 12, a server value "12" shows
     * nothing, while "13" or "11" both open the prompt. newVersion must be non-null, or equals
     * throws.
     */
    public void showUpdateInfo(UpdateInfo.DataBean updateInfo) {
        String newVersion = updateInfo.getNewVersion();
        int appVersionCode = AppUtils.getAppVersionCode();
        boolean update = newVersion.equals(String.valueOf(appVersionCode));
        if (!update) {
            mApkurl = updateInfo.getApkFileUrl();
            dialog = new CommonCustomDialog(getActivity());
            dialog.setTitleInCenter();
            dialog.setDialogTitle("检测到新版本");
            dialog.setDialogContent(updateInfo.getUpdateLog());
            dialog.setDialogContentInLeft();
            dialog.setLeftBtnText("拒绝更新");
            dialog.setRightBtnText("立即更新");
            // Each listener gets the dialog so it can dismiss it after its own action.
            dialog.setLeftBtnListener(new InstallLeftBtnClickListener(dialog));
            dialog.setRightBtnListener(new InstallRightBtnClickListener(dialog));
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the profile is refreshed when the user comes back from any
        // screen opened here.
        String url = "http://203.0.113.1:8080/communion/count/user/info";
        HttpUtil.getRequets(url, getActivity(), new HashMap(), new JsonCallback<ResponseBean<HomeUserInfoBean.DataBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<HomeUserInfoBean.DataBean>> response) {
                // A non-200 reply shows the server message as a toast and leaves the previous
                // homeDataBean and views unchanged.
                if (response.body().code == 200) {
                    showData(response.body().data);
                } else {
                    showToast(response.body().message);
                }

            }

        });
    }

    private void showData(HomeUserInfoBean.DataBean dateBean) {
        // Stored before the views are filled, so click handlers always see the reply that was last
        // shown.
        homeDataBean = dateBean;
        Tv_name.setText(dateBean.getName());
        // realAuth 1 gets mine_real_name on a gradient, 0 gets mine_un_real_name2, and any other
        // value, such as 2, gets mine_un_real_name. Both of the latter use the grey background.
        if (dateBean.getRealAuth() == 1) {
            Tv_state.setText(R.string.mine_real_name);
            Tv_state.setBackgroundResource(R.drawable.ring_linear_gradient_77f_52c);
        } else if (dateBean.getRealAuth() == 0) {
            Tv_state.setText(R.string.mine_un_real_name2);
            Tv_state.setBackgroundColor(getResources().getColor(R.color.grey_D8D8D8));
        } else {
            Tv_state.setText(R.string.mine_un_real_name);
            Tv_state.setBackgroundColor(getResources().getColor(R.color.grey_D8D8D8));
        }
        Tv_desc.setText("一天 " + dateBean.getTodayArticleCount() + "个瞬间");
        if (dateBean.isHasFinishedExam()) {
            Tv_test_state.setText(getResources().getString(R.string.mine_planetary_legal_citizen));
            Tv_test_state.setBackgroundResource(R.drawable.yellow_solid_bg);
        } else {
            Tv_test_state.setText(getResources().getString(R.string.mine_start_planet_test));
            Tv_test_state.setBackgroundResource(R.drawable.red_solid_bg);
        }
        // Prefixes the id card value with the mine_starid string.
        Tv_starId.setText(getResources().getString(R.string.mine_starid) + dateBean.getIdCard());
        // Loads the head image through the Glide extension, with avatar_default as the fallback
        // image.
        GlideExtensionKt.load(Iv_avatar, dateBean.getHeadUrl(), R.mipmap.avatar_default);
        Tv_attention_num.setText(dateBean.getMyFocusCount());
        Tv_fan_num.setText(dateBean.getFansCount());
        Tv_friend_num.setText(dateBean.getFriendCount());
        Tv_force_num.setText(dateBean.getPowerValue());
        // Tv_level follows sex: -1 and 1 get fixed labels. For any other sex, only level 0 sets a
        // label, so sex 0 with level 2 keeps whatever text the view already had.
        if (dateBean.getSex() == -1) {
            Tv_level.setText(getResources().getString(R.string.mine_star_level1));
        } else if (dateBean.getSex() == 1) {
            Tv_level.setText(getResources().getString(R.string.mine_star_level2));
        } else {
            if (dateBean.getLevel() == 0) {
                Tv_level.setText(getResources().getString(R.string.mine_star_level3));
            }
        }
        // Levels 0, 1 and 2 each map to a label. Any other level leaves tv_level_show unchanged.
        if (dateBean.getLevel() == 0) {
            tv_level_show.setText(getResources().getString(R.string.mine_star_level1));
        } else if (dateBean.getLevel() == 1) {
            tv_level_show.setText(getResources().getString(R.string.mine_star_level_g));
        } else if (dateBean.getLevel() == 2) {
            tv_level_show.setText(getResources().getString(R.string.mine_star_level3_b));
        }
    }


    @OnClick({R2.id.lay_headers, R2.id.tv_test_state, R2.id.tv_state, R2.id.iv_set_up, R2.id.ll_home
            , R2.id.ll_planet, R2.id.ll_be_vip, R2.id.ll_my_force
            , R2.id.ll_privacy, R2.id.ll_report, R2.id.ll_security, R2.id.iv_avatar, R2.id.tv_desc})
    public void onViewClicked(View view) {
        // The annotation lists R2 constants, while the comparisons below use R ids. Both name the
        // same views at runtime.
        int id = view.getId();

        // The header, avatar, description and home row all open the timeline.
        if (id == R.id.lay_headers) {
            ARouter.getInstance().build("/Mine/TimelineActivity").navigation();
        } else if (id == R.id.iv_avatar) {
            ARouter.getInstance().build("/Mine/TimelineActivity").navigation();
        } else if (id == R.id.tv_desc) {
            ARouter.getInstance().build("/Mine/TimelineActivity").navigation();
        } else if (id == R.id.tv_test_state) {

            // Hands the citizen exam check to the user info service.
            ARouter.getInstance().navigation(UserInfoService.class).checkIsCitizenExamination(true);

        } else if (id == R.id.tv_state) {
            // Ignored until user info has loaded.
            if (homeDataBean == null) {
                return;
            }
            // Only realAuth 2 opens CertificationActivity. 0, 1 and any other value open
            // HadCertificationActivity.
            if (homeDataBean.getRealAuth() == 2) {
                ARouter.getInstance().build("/Mine/CertificationActivity").navigation();
            } else {
                ARouter.getInstance().build("/Mine/HadCertificationActivity").navigation();
            }

        } else if (id == R.id.iv_set_up) {
            ARouter.getInstance().build("/Mine/AppSettingActivity").navigation();
        } else if (id == R.id.ll_home) {
            ARouter.getInstance().build("/Mine/TimelineActivity").navigation();
        } else if (id == R.id.ll_planet) {
            ARouter.getInstance().build("/Mine/StarActivity").navigation();
        } else if (id == R.id.ll_be_vip) {
            //判断是否是女神
            if (homeDataBean == null) {
                return;
            }
            // A realAuth of 2 sends the user to certification with a toast, and the level check is
            // never reached.
            if (homeDataBean.getRealAuth() == 2) {
                ARouter.getInstance().build("/Mine/CertificationActivity").navigation();
                showToast(R.string.mine_home_level_now);
                return;
            }
            // Levels 2 and 1 only show a toast; level 0 or any other value opens GoddessActivity.
            // Both extras are sent as strings, so a null head url arrives as the text "null".
            if (homeDataBean.getLevel() == 2) {
                showToast(R.string.mine_home_levelg);

            } else if (homeDataBean.getLevel() == 1) {
                showToast(R.string.mine_home_levelb);

            } else {
                ARouter.getInstance().build("/Mine/GoddessActivity")
                        .withString("key_sex_value", homeDataBean.getSex() + "")
                        .withString("key_headurl", homeDataBean.getHeadUrl() + "")
                        .navigation();
            }
        } else if (id == R.id.ll_my_force) {
            // Posts an empty payload under the tag "force". Only subscribers registered for that
            // tag react.
            RxBus.getDefault().post("", "force");
        } else if (id == R.id.ll_privacy) {
            ARouter.getInstance().build("/Mine/PrivacyActivity").navigation();
        } else if (id == R.id.ll_report) {
            ARouter.getInstance().build("/Mine/ReportActivity").navigation();
        } else if (id == R.id.ll_security) {
            ARouter.getInstance().build("/Wallet/SecurityActivity").navigation();
        }

    }


    /**
     * Takes no View, so ButterKnife calls it without passing the clicked view.
     */
    @OnClick({2131493410})
    void InviteOnClick() {
        ARouter.getInstance().build("/Mine/InvatePersonActivity").navigation();
    }

    //通讯录页面

    @OnClick({R2.id.lay_attention, R2.id.ll_friend, R2.id.ll_fans})
    void ContactOnClick(View v) {
        // Sets the tab index passed to the address book: attention 1, friends 0, fans 2. 0 is also
        // the default.
        int index_show = 0;
        if (v.getId() == R.id.lay_attention) {
            index_show = 1;
        } else if (v.getId() == R.id.ll_friend) {
            index_show = 0;
        } else if (v.getId() == R.id.ll_fans) {
            index_show = 2;
        }
        ARouter.getInstance().build("/Language/AddressBookActivity")
                .withInt("indexshow", index_show)
                .navigation();
    }


    // 钱包
    @OnClick(R2.id.ll_stone)
    public void llStoneOnClick() {
        // Opens the wallet service for the current user, then navigates only if the Completable
        // completes.
        UserInfoService userInfoService = ARouter.getInstance().navigation(UserInfoService.class);
        // The base fragment's lifecycle and loading-dialog transformers are applied, in that
        // order, before subscribing.
        ARouter.getInstance().navigation(OnWalletService.class)
                .onOpenService(userInfoService.getUserId())
                .compose(bindToLifecycle())
                .compose(showLoadingDialog())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // getUserId is called again here rather than captured, so the id is read
                        // at completion time.
                        ARouter.getInstance().build("/Wallet/WalletHomeActivity")
                                .withString("key_user_id", userInfoService.getUserId())
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the throwable's message as a toast, and no navigation
                        // happens.
                        showToast(e.getMessage());
                    }
                });
    }


    /**
     * Handles the left dialog button. onClick builds a join point, packs this, the view and the
     * join point into the closure state, and hands the closure to DebounceAspect. The aspect
     * decides whether closure.run reaches onClick_aroundBody0, which only dismisses the dialog.
     */
    class InstallLeftBtnClickListener implements View.OnClickListener {
        /**
         * Describes the onClick execution. It is filled by the static initializer before any
         * instance can be clicked.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        private CommonCustomDialog dialog;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MineFragment.java", InstallLeftBtnClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.lormelix.mine.ui.home.MineFragment$InstallLeftBtnClickListener", "android.view.View", "v",
                            "", "void"), 328);
        }

        public InstallLeftBtnClickListener(CommonCustomDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Holds the real click body. It is static and takes the listener as a parameter, because
         * the closure calls it without an instance.
         */
        static final void onClick_aroundBody0(InstallLeftBtnClickListener listener, View v, JoinPoint point) {
            listener.dialog.dismiss();
        }

        // The click body runs through DebounceAspect to drop repeated taps
        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                DebounceAspect aspect = DebounceAspect.aspectOf();
                // The order must match AjcClosure1.run, which reads index 0 as the listener, 1 as
                // the view and 2 as the join point.
                Object[] state = {this, v, point};
                aspect.debounceCommonOnClick(new MineFragment$InstallLeftBtnClickListener$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648), v);
            } catch (Throwable throwable) {
                // Lets any throwable from the advice leave onClick, including checked ones, which
                // its signature cannot declare.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable from the advice unchanged
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked after erasure, so the original throwable is thrown as-is and
            // nothing is returned.
            throw (T) thrown;
        }
    }

    /**
     * Handles the right dialog button through the same debounced path as the left one, but its
     * body starts UpdateService before dismissing the dialog.
     */
    class InstallRightBtnClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        private CommonCustomDialog dialog;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MineFragment.java", InstallRightBtnClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.lormelix.mine.ui.home.MineFragment$InstallRightBtnClickListener", "android.view.View", "v",
                            "", "void"), 348);
        }

        public InstallRightBtnClickListener(CommonCustomDialog dialog) {
            this.dialog = dialog;
        }

        static final void onClick_aroundBody0(InstallRightBtnClickListener listener, View v, JoinPoint point) {
            // Needs the fragment to still be attached, since its activity is the context for both
            // the Intent and startService.
            Intent intent = new Intent(listener.outer().getActivity(), UpdateService.class);
            listener.outer().getActivity().startService(intent);
            listener.dialog.dismiss();
        }

        // The click body runs through DebounceAspect to drop repeated taps
        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                DebounceAspect aspect = DebounceAspect.aspectOf();
                Object[] state = {this, v, point};
                aspect.debounceCommonOnClick(new MineFragment$InstallRightBtnClickListener$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648), v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable from the advice unchanged
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static click body access to the enclosing fragment, which it cannot reach
         * through MineFragment.this.
         */
        private MineFragment outer() {
            return MineFragment.this;
        }
    }

}
