/*
 * Settings screen in MVP form: the activity shows the cache size and passes clear-cache and logout
 * taps to AppSettingPresenter, made in createPresenter. The presenter answers through
 * onClearCacheResult, onLoginOutResult and onError. After a clear, initDatas runs again to refresh
 * the size text. A logout result, or an error of request type 1, opens JoinPageActivity and
 * finishes the other activities. The feedback entry routes to "/Mine/AdviceActivity".
 */
package com.lormelix.mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.ui.joinPage.JoinPageActivity;
import com.lormelix.mine.ui.setting.contract.AppSettingContract;
import com.lormelix.mine.ui.setting.presenter.AppSettingPresenter;
import com.blankj.utilcode.util.ActivityUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/Mine/AppSettingActivity")
public class AppSettingActivity extends BaseMvpActivity<AppSettingContract.Presenter> implements AppSettingContract.View {

    @BindView(R2.id.bt_login_out)
    Button btLoginOut;
    @BindView(R2.id.tv_cache_size)
    TextView tvCacheSize;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_app_setting;
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // The presenter returns the size text directly, so the label is refreshed each time
        // initDatas runs.
        tvCacheSize.setText(getPresenter().getCacheSize(this));
    }

    @OnClick(R2.id.ll_clear_cache)
    public void onLlClearCacheClicked() {
        getPresenter().clearCache(this);
    }

    @OnClick(R2.id.ll_feedback)
    public void onLlFeedbackClicked() {
        ARouter.getInstance().build("/Mine/AdviceActivity").navigation();
    }

    @OnClick(R2.id.bt_login_out)
    public void onBtLoginOutClicked() {
        getPresenter().onLoginOut();
    }

    @Nullable
    @Override
    public AppSettingContract.Presenter createPresenter() {
        return new AppSettingPresenter(this);
    }

    @Override
    public void onLoginOutResult(String response) {
        startActivity(new Intent(this, JoinPageActivity.class));
        // JoinPageActivity is started before ActivityUtils finishes every activity except the
        // newest one.
        ActivityUtils.finishAllActivitiesExceptNewest();
    }

    @Override
    public void onClearCacheResult(String response) {
        // Reruns initDatas with a null bundle only to re-read the cache size; the response text is
        // not used.
        initDatas(null);
    }

    @Override
    public void onError(@NotNull Throwable e, int requestType) {
        // Errors of request type 1 take the same path as a successful logout; all other types go
        // to the base class handling.
        if (requestType == 1) {
            startActivity(new Intent(this, JoinPageActivity.class));
            ActivityUtils.finishAllActivitiesExceptNewest();
        } else {
            super.onError(e, requestType);
        }
    }
}
