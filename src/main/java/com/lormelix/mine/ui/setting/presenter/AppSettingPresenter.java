/*
 * Carries out the settings screen actions and reports results back to the bound view. Cache
 * clearing and cache size lookup call MyDataCleanManager directly with the application context.
 * Sign-out runs as a Completable from the routed UserInfoService, wrapped by the view's
 * transformers before subscribing.
 */
package com.lormelix.mine.ui.setting.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.mine.ui.setting.MyDataCleanManager;
import com.lormelix.mine.ui.setting.contract.AppSettingContract;
import com.box.route.provider.UserInfoService;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class AppSettingPresenter extends AppSettingContract.Presenter {

    public AppSettingPresenter(@NotNull AppSettingContract.View view) {
        super(view);
    }

    @Override
    public void clearCache(Context context) {
        MyDataCleanManager.clearAllCache(context.getApplicationContext());
        // The view is told the cache was cleared as soon as clearAllCache returns, with an empty
        // string as the payload.
        getView().onClearCacheResult("");
    }

    @Override
    public String getCacheSize(Context context) {
        // If the size lookup throws for any reason, the exception is swallowed and this default
        // string is returned instead.
        String cacheSize = "0.M";
        try {
            cacheSize = MyDataCleanManager.getTotalCacheSize(context.getApplicationContext());
        } catch (Exception e) {
        }
        return cacheSize;
    }

    @Override
    public void onLoginOut() {
        // Each compose wraps the stream produced by the step before it, so the lifecycle binding,
        // the loading dialog and the retry handling are applied in that order.
        ARouter.getInstance()
                .navigation(UserInfoService.class)
                .onExit()
                .compose(getCompatView().bindToLifecycle())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        getView().onLoginOutResult("成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the view's generic error handler with code 1, while
                        // success reports through onLoginOutResult.
                        getView().onError(e, 1);
                    }
                });

    }
}
