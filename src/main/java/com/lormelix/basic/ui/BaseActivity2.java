/*
 * Base activity that runs a fixed setup sequence in onCreate: orientation, status bar, extras,
 * content view, then data, each a protected hook that subclasses override. The content view comes
 * from a layout id or, failing that, a ViewGroup. ButterKnife binding and initViews run only when
 * one of them was set. It also implements CompatView with one lazily built progress dialog that
 * the loading transformer shows and dismisses. Messages and errors appear as toasts, and resources
 * are adapted to a 375-unit design width.
 */
package com.lormelix.basic.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import cn.elbelor.api.throwable.ExceptionHandler;
import cn.elbelor.api.throwable.LocalException;
import cn.elbelor.api.transformer.ComplexObservableShowLoadingTransformer;
import cn.elbelor.api.transformer.RetryQueryTransformer;
import cn.elbelor.extension.ContextExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.R;
import com.lormelix.basic.mvp.CompatView;
import com.lormelix.basic.widget.TopNavigationView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class BaseActivity2 extends RxAppCompatActivity implements CompatView {

    /**
     * Created on the first showDialog call and reused afterwards; it stays null until then, which
     * is why dismiss checks it.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initScreenOrientation();
        initStatusBar();
        // Extras are read before the content view is built, and initDatas runs last, so view and
        // data hooks can use values read from the intent.
        initExtras(savedInstanceState);
        setPageView(savedInstanceState);
        initDatas(savedInstanceState);
    }

    /**
     * 屏幕方向，默认竖屏
     */
    protected void initScreenOrientation() {
        // Portrait is forced for every subclass unless this hook is overridden.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * 状态栏透明，浅色模式
     */
    protected void initStatusBar() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * 内容区顶部留出状态栏高度
     */
    protected void setMarginTopStatusBar() {
        // Not called from onCreate; because initStatusBar makes the bar transparent, a subclass
        // calls this to push its content below the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(android.R.id.content));
    }

    /**
     * 初始化Intent
     */
    protected void initExtras(Bundle savedInstanceState) {

    }

    /**
     * 初始化页面视图，支持两种视图类型
     * 1.xml layout
     * 2.ViewGroup 对象
     */
    protected void setPageView(Bundle savedInstanceState) {
        boolean hasSetContent = false;
        /**
         * xml layout
         */
        int viewId = getContentViewLayoutId();
        // -1 is the sentinel for "no layout", the default returned by getContentViewLayoutId.
        if (viewId != -1) {
            setContentView(viewId);
            hasSetContent = true;
        }

        /**
         * ViewGroup 对象
         */
        if (!hasSetContent) {
            ViewGroup viewGroup = getContentViewGroup();
            if (viewGroup != null) {
                setContentView(viewGroup);
                hasSetContent = true;
            }
        }

        // When neither hook supplies content, binding and initViews are skipped, and the subclass
        // must set its content view itself.
        if (!hasSetContent) return;

        // Binding must follow setContentView so the annotated views can be found.
        ButterKnife.bind(this);

        // 初始化界面控件
        initViews(savedInstanceState);
    }


    /**
     * Consulted only when getContentViewLayoutId returns -1; null means no content.
     */
    protected ViewGroup getContentViewGroup() {
        return null;
    }

    /**
     * 初始化界面控件，点击标题栏关闭页面
     */
    protected void initViews(Bundle savedInstanceState) {
        View view = findViewById(R.id.top_navigation);
        // The listener is attached only if the layout has a top_navigation view that is a
        // TopNavigationView; a click anywhere on it closes the page.
        if (view instanceof TopNavigationView) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 初始化布局view
     */
    protected int getContentViewLayoutId() {
        return -1;
    }

    /**
     * 初始化数据
     */
    protected void initDatas(Bundle savedInstanceState) {

    }


    @Override
    public Resources getResources() {
        // Scales resources so that 375 design units span the screen width; for example, a 1080 px
        // wide screen gives 1080 / 375 = 2.88 px per unit.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    protected Object navigation(String path) {
        // Returns whatever the route resolves to, leaving the cast to the caller.
        return ARouter.getInstance().build(path).navigation();
    }


    public void toast(Object object) {
        // Null is ignored; any other object is shown through its toString.
        if (object != null) {
            ContextExtensionKt.toastEx(this, object.toString(), 0);
        }
    }


    public void toast(final Throwable throwable) {
        toast(throwable, "网络繁忙");
    }

    public void toast(Throwable throwable, String defaultErrorMessage) {
        // Only a LocalException supplies its own message; every other throwable shows the default
        // text.
        if (throwable instanceof LocalException) {
            toast(((LocalException) throwable).getErrorMessage());
        } else {
            toast(defaultErrorMessage);
        }
    }


    @Override
    public void showDialog() {
        if (dialog == null) {
            // Built once, with a transparent window background so only the progress spinner is
            // visible.
            dialog = new AlertDialog.Builder(this)
                    .setView(new ProgressBar(this))
                    .create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
        dialog.show();
    }


    @Override
    public void showToast(@NotNull String text) {
        toast(text);
    }


    @Override
    @NotNull
    public <U> ComplexObservableShowLoadingTransformer<U> showLoadingDialog() {
        // Shows the dialog on subscribe and dismisses it on either completion or error.
        return new ComplexObservableShowLoadingTransformer<U>() {
            @Override
            public void doOnSubscribe() {
                showDialog();
            }

            @Override
            public void doOnComplete() {
                dismiss();
            }

            @Override
            public void doOnError(@NotNull Throwable e) {
                dismiss();
            }
        };
    }

    @Override
    public void dismiss() {
        // Lets dismiss be called before any dialog exists or after it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        onError(e, 0);
    }


    @Override
    public void onError(@NotNull Throwable e, int retry) {
        if (!(e instanceof LocalException)) {
            // Any other throwable is converted by ExceptionHandler, and the cast below relies on
            // the result being a LocalException; the retry count is not used.
            e = ExceptionHandler.handler(e);
        }
        LocalException localException = (LocalException) e;
        toast(localException.getErrorMessage());
    }

    @Override
    @NotNull
    public <T> RetryQueryTransformer<T> onRetryQuery() {
        // Passes this activity as the view the retry transformer reports to.
        return new RetryQueryTransformer<>(this);
    }

}
