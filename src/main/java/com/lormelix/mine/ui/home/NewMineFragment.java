/*
 * Shows the signed-in user's profile page. Each onStart requests the user's counts and status, and
 * showData copies the reply into the bound views and keeps it in homeDataBean. Click handlers
 * route to other pages through ARouter, and the real-name and VIP branches read homeDataBean, so
 * they do nothing until a load has succeeded. Checkupdate compares the server's version with the
 * app's version code and, if they differ, opens a two-button dialog. Each dialog button's click
 * becomes an AspectJ join point handed to DebounceAspect, which runs the body through
 * LeftBtnClickClosure or RightBtnClickClosure.
 */
package com.lormelix.mine.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.basic.util.CommonCustomDialog;
import com.lormelix.mine.R;
import com.lormelix.mine.bean.HomeUserInfoBean;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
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
 * 我的页面
 */
@Route(path = "/Mine/home")
public class NewMineFragment extends BaseFragment {

    @BindView(2131493310)
    ImageView Iv_avatar;
    @BindView(2131493909)
    TextView Tv_name; // 用户名称
    @BindView(2131493949)
    TextView Tv_state;  // 用户真实 状态
    @BindView(2131493881)
    TextView Tv_desc;// 发朋友圈
    @BindView(2131493952)
    TextView Tv_test_state; // 公民认证状态
    @BindView(2131493939)
    TextView Tv_starId;
    @BindView(2131493937)
    TextView Tv_sign;
    @BindView(2131493863)
    TextView Tv_attention_num; //【关注】
    @BindView(2131493882)
    TextView Tv_fan_num; //【粉丝】
    @BindView(2131493888)
    TextView Tv_friend_num;//【好友】

    /**
     * APK address taken from the last version reply whose version differed from the installed one.
     */
    private String mApkurl;
    /**
     * Last user info shown by showData. It is null until the first successful load, and
     * onViewClicked checks it before the real-name and VIP branches.
     */
    private HomeUserInfoBean.DataBean homeDataBean;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_mine_fragment_home, null);
        // Binds the @BindView fields and @OnClick handlers to this view; showData and every click
        // method rely on this having run first.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 网络请求 检查更新
     */
    public  void Checkupdate(){
        String url="http://203.0.113.10:8080/version/queryVersion?versionType=ANDROID";
        HashMap params = new HashMap();
        // Only success is handled here: a reply whose code is not 200 is dropped without any
        // message, unlike the user-info request in onStart.
        HttpUtil.getRequets(url, getActivity(), params, new JsonCallback<UpdateInfo>()  {
            @Override
            public void onSuccess(final Response <UpdateInfo > response) {
                if (response.body().getCode() == 200) {
                    showUpdateInfo(response.body().getData());
                }
            }
        });
    }
    /**
     * 更新信息
     */
    public void showUpdateInfo( UpdateInfo.DataBean list){
        // Compares the server version string with the installed version code as text, so any
        // difference opens the dialog, even an older server version. For example, newVersion "12"
        // with version code 12 matches and nothing is shown.
        if (!list.getNewVersion().equals(String.valueOf(AppUtils.getAppVersionCode()))) {
            mApkurl = list.getApkFileUrl();
            // The dialog is kept in a field, and each listener also gets its own reference so its
            // click body can dismiss it.
            dialog = new CommonCustomDialog(getActivity());
            dialog.setTitleInCenter();
            dialog.setDialogTitle("检测到新版本");
            dialog.setDialogContent(list.getUpdateLog());
            dialog.setDialogContentInLeft();
            dialog.setLeftBtnText("拒绝更新");
            dialog.setRightBtnText("立即更新");
            dialog.setLeftBtnListener(new InstallLeftBtnClickListener(dialog));
            dialog.setRightBtnListener(new InstallRightBtnClickListener(dialog));
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Requested on every start, so coming back to this page reloads the counts and status.
        String url="http://203.0.113.10:8080/communion/count/user/info";
        HashMap params = new HashMap();
        HttpUtil.getRequets(url, getActivity(), params, new JsonCallback<ResponseBean<HomeUserInfoBean.DataBean>>()  {
            @Override
            public void onSuccess(final Response <ResponseBean<HomeUserInfoBean.DataBean> > response) {
                // Code 200 means success; any other code shows the server's message as a toast and
                // leaves the views and homeDataBean as they were.
                if (response.body().code == 200) {
                    showData(response.body().data);
                } else {
                    showToast(response.body().message);
                }
            }
        });
    }

    private void showData(HomeUserInfoBean.DataBean homeInfoBean) {
        // Stored before the views are filled, so the click handlers see the same data the page
        // shows.
        homeDataBean = homeInfoBean;
        Tv_name.setText(homeInfoBean.getName());
        // realAuth 1 shows the verified text with the accent colour. 0 and every other value use
        // the grey background, each with its own text.
        if (homeInfoBean.getRealAuth() == 1) {
            Tv_state.setText(R.string.mine_real_name);
            Tv_state.setBackgroundResource(R.drawable.grey_d11_rectangle);
            Tv_state.setTextColor(getActivity().getResources().getColor(R.color.clr_f8713f));
        } else if (homeInfoBean.getRealAuth() == 0) {
            Tv_state.setText(R.string.mine_un_real_name2);
            Tv_state.setBackgroundResource(R.drawable.grey_d10_rectangle);
        } else {
            Tv_state.setText(R.string.mine_un_real_name);
            Tv_state.setBackgroundResource(R.drawable.grey_d10_rectangle);
        }

        if(TextUtils.isEmpty(homeInfoBean.getIntroduce())){
            Tv_sign.setText("签名：暂无");
        }else {
            Tv_sign.setText("签名："+homeInfoBean.getIntroduce());
        }
        Tv_desc.setText("一天 " + homeInfoBean.getTodayArticleCount() + "个瞬间");
        Drawable drawable = getResources().getDrawable(R.mipmap.examination_icon_into);
        // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
        // variant, so the icon's bounds are set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // A finished exam shows the citizen text with no icon; otherwise the start-test text shows
        // with the arrow icon on the right.
        if (homeInfoBean.isHasFinishedExam()) {
            Tv_test_state.setText(getResources().getString(R.string.mine_planetary_legal_citizen));
            Tv_test_state.setCompoundDrawables(null, null, null, null);
        }else {
            Tv_test_state.setText(getResources().getString(R.string.mine_start_planet_test));
            Tv_test_state.setCompoundDrawables(null, null, drawable, null);
        }

        Tv_starId.setText(getResources().getString(R.string.mine_new_starid) + homeInfoBean.getIdCard());

        // Loads the head URL into the avatar, passing avatar_default as the default image.
        GlideExtensionKt.load(Iv_avatar, homeInfoBean.getHeadUrl(), R.mipmap.avatar_default);

        Tv_attention_num.setText(homeInfoBean.getMyFocusCount());
        Tv_fan_num.setText(homeInfoBean.getFansCount());
        Tv_friend_num.setText(homeInfoBean.getFriendCount());
    }

    /**
     * One handler serves many views and picks its branch by view id. The real-name and VIP
     * branches also require homeDataBean, so before data arrives those clicks match no branch and
     * do nothing.
     */
    @OnClick({2131493952, 2131493949, 2131493330, 2131493415, 2131493393
            , 2131493412, 2131493416, 2131493417
            , 2131493418, 2131493500, 2131493310, 2131493881, 2131493154})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_avatar) {// 点击头像
            //我的朋友圈
            ARouter.getInstance().build("/Mine/TimelineActivity").navigation();

        } else if (id == R.id.tv_test_state) {

            ARouter.getInstance().navigation(UserInfoService.class).checkIsCitizenExamination(true);

        } else if (id == R.id.tv_state && homeDataBean != null) {// 认证
            // realAuth -1 or 2 opens the certification flow; any other value opens the
            // already-certified page.
            if (homeDataBean.getRealAuth() == -1 || homeDataBean.getRealAuth() == 2) {
                ARouter.getInstance().build("/Mine/CertificationActivity").navigation();
            } else {
                ARouter.getInstance().build("/Mine/HadCertificationActivity").navigation();
            }
        } else if (id == R.id.iv_set_up) {// 设置
            ARouter.getInstance().build("/Mine/AppSettingActivity").navigation();
        } else if (id == R.id.ll_planet) {// 星球信息
            ARouter.getInstance().build("/Mine/StarActivity").navigation();
        } else if (id == R.id.ll_be_vip && homeDataBean != null) {// 开通女神

            // realAuth 2 sends the user to certification with a toast. Otherwise level 2 or 1 only
            // shows a toast, and any other level opens the goddess page with sex and head URL as
            // strings (a null URL becomes "null").
            if (homeDataBean.getRealAuth() == 2) {
                ARouter.getInstance().build("/Mine/CertificationActivity").navigation();
                showToast(R.string.mine_home_level_now);
            } else {
                if (homeDataBean.getLevel() == 2) {
                    showToast(R.string.mine_home_levelg);
                } else if (homeDataBean.getLevel() == 1) {
                    showToast(R.string.mine_home_levelb);
                } else {
                    ARouter.getInstance().build("/Mine/GoddessActivity")
                            .withString("key_sex_value",homeDataBean.getSex()+"")
                            .withString("key_headurl",homeDataBean.getHeadUrl()+"").navigation(); // 开通vip
                }
            }
        } else if (id == R.id.ll_my_force) {
            ARouter.getInstance().build("/Force/FroceActivity").navigation();
        } else if (id == R.id.ll_privacy) {
            ARouter.getInstance().build("/Mine/PrivacyActivity").navigation();
        } else if (id == R.id.ll_report) {
            ARouter.getInstance().build("/Mine/ReportActivity").navigation();
        } else if (id == R.id.ll_security) { // 安全中心
            ARouter.getInstance().build("/Wallet/SecurityActivity").navigation();
        } else if (id == R.id.my_hand_ring_liner) {
            showToast("功能开发中,敬请期待..");
        } else if (id == R.id.edit_txt) { // 修改个人信息
            ARouter.getInstance().build("/Mine/PersonalActivity").navigation();
        }
    }

    @OnClick({2131493410})
    void InviteOnClick() {
        ARouter.getInstance().build("/Mine/InvatePersonActivity").navigation();
    }

    @OnClick({2131493338, 2131493406, 2131493408})
    void ContactOnClick(View view) {
        int id = view.getId();
        // Third id keeps index 0; lay_attention gives 1 and ll_fans gives 2. The value is passed
        // as indexshow to the address book.
        int showIndex = 0;
        if (id == R.id.lay_attention) {
            showIndex = 1;
        } else if (id == R.id.ll_fans) {
            showIndex = 2;
        }
        ARouter.getInstance().build("/Language/AddressBookActivity")
                .withInt("indexshow", showIndex)
                .navigation();
    }


    @OnClick(2131493424)
    public void llStoneOnClick(){
        // The user service is fetched once, so the same user id is used both to open the wallet
        // and, on completion, for the wallet page.
        UserInfoService userInfoService = ARouter.getInstance().navigation(UserInfoService.class);
        ARouter.getInstance()
                .navigation(OnWalletService.class)
                .onOpenService(userInfoService.getUserId())
                .compose(bindToLifecycle())
                .compose(showLoadingDialog())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Navigates only after the wallet open completes; on error the message is
                        // shown as a toast instead.
                        ARouter.getInstance()
                                .build("/Wallet/WalletHomeActivity")
                                .withString("key_user_id",userInfoService.getUserId())
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }
    /**
     * Most recent update dialog, replaced each time showUpdateInfo finds a different version.
     */
    private CommonCustomDialog dialog = null;

    // Join point descriptors for the debounced dialog button clicks
    private static final JoinPoint.StaticPart LEFT_BTN_CLICK =
            makeClickStaticPart(InstallLeftBtnClickListener.class, 321);
    private static final JoinPoint.StaticPart RIGHT_BTN_CLICK =
            makeClickStaticPart(InstallRightBtnClickListener.class, 341);

    /**
     * Builds the static join point for a listener's public void onClick(View v), in the form
     * AspectJ's Factory expects; the int argument is stored as the join point's source location.
     */
    private static JoinPoint.StaticPart makeClickStaticPart(Class<?> listenerClass, int line) {
        Factory factory = new Factory("NewMineFragment.java", listenerClass);
        return factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                listenerClass.getName(), "android.view.View", "v", "", "void"), line);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave onClick, which cannot declare it.
        // Callers write throw rethrow(...) so the catch block counts as ending there, though the
        // method itself always throws.
        throw (T) thrown;
    }

    /**
     * 拒接更新
     */
    class InstallLeftBtnClickListener implements View.OnClickListener {

        /**
         * Dialog this listener closes; it is set once by the constructor.
         */
        private CommonCustomDialog dialog;

        public InstallLeftBtnClickListener(CommonCustomDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Real click work, reached only through LeftBtnClickClosure when the debounce advice
         * proceeds. It closes the dialog and starts no update.
         */
        void onClickBody(View v, JoinPoint point) {
            dialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            try {
                // Builds the join point for this call and packs listener, view and join point in
                // the order LeftBtnClickClosure.run reads them. DebounceAspect then decides
                // whether onClickBody runs.
                JoinPoint point = Factory.makeJP(LEFT_BTN_CLICK, this, this, v);
                Object[] state = {this, v, point};
                // AspectJ closure flags
                DebounceAspect.aspectOf().debounceCommonOnClick(
                        new LeftBtnClickClosure(state).linkClosureAndJoinPoint(69648), v);
            } catch (Throwable throwable) {
                // Any throwable from the aspect or the body is rethrown unchanged.
                throw rethrow(throwable);
            }
        }
    }

    /**
     * 立即更新
     */
    class InstallRightBtnClickListener implements View.OnClickListener {

        /**
         * Dialog this listener closes after starting the update.
         */
        private CommonCustomDialog dialog;

        public InstallRightBtnClickListener(CommonCustomDialog dialog) {
            this.dialog = dialog;
        }

        void onClickBody(View v, JoinPoint point) {
            // The service is started through the host activity, so the fragment must still be
            // attached when this runs.
            getActivity().startService(new Intent(getActivity(), UpdateService.class));
            dialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            try {
                // Same wrapping as the left button, but with RIGHT_BTN_CLICK and
                // RightBtnClickClosure; the state order must match what RightBtnClickClosure.run
                // reads.
                JoinPoint point = Factory.makeJP(RIGHT_BTN_CLICK, this, this, v);
                Object[] state = {this, v, point};
                // AspectJ closure flags
                DebounceAspect.aspectOf().debounceCommonOnClick(
                        new RightBtnClickClosure(state).linkClosureAndJoinPoint(69648), v);
            } catch (Throwable throwable) {
                // Any throwable from the aspect or the body is rethrown unchanged.
                throw rethrow(throwable);
            }
        }
    }

}
