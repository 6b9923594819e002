/*
 * Base activity that fixes the startup order for screens that extend it: onCreate locks portrait,
 * makes the status bar transparent, injects ARouter fields, then calls initExtras, setPageView
 * (which binds ButterKnife and calls initViews) and initDatas, so subclasses override those hooks
 * rather than onCreate. Its CompatView side turns errors into LocalException messages shown as
 * toasts, and drives one lazily built progress dialog through a transformer that shows it on
 * subscribe and hides it on completion or error. Permission results reach a PermissionUtils helper
 * only after getPermissionUtils has created it, and the navigation helpers wrap ARouter.
 */
package com.lormelix.basic.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import butterknife.ButterKnife
import cn.elbelor.api.throwable.ExceptionHandler
import cn.elbelor.api.throwable.LocalException
import cn.elbelor.api.transformer.ComplexObservableShowLoadingTransformer
import cn.elbelor.api.transformer.RetryQueryTransformer
import cn.elbelor.extension.NavigationCallbackWrap
import cn.elbelor.extension.toastEx
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.R
import com.lormelix.basic.mvp.CompatView
import com.lormelix.basic.util.PermissionUtils
import com.lormelix.basic.widget.TopNavigationView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseActivity : RxAppCompatActivity(), CompatView, PermissionUtils.OnCheckPermissionListener {

    /**
     * Stays null until getPermissionUtils is first called, so permission results arriving earlier
     * are not forwarded.
     */
    private var permissionUtils: PermissionUtils? = null

    /**
     * Built on first show, holding only a spinner on a transparent window; showDialog, dismiss and
     * every loading transformer share this one instance.
     */
    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(this).setView(ProgressBar(this)).create().apply {
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.initScreenOrientation()
        this.initStatusBar()

        // Injection runs before initExtras so fields filled by ARouter are already set when a
        // subclass reads them there.
        ARouter.getInstance().inject(this)

        initExtras(savedInstanceState)

        // initViews runs inside this call, so views are bound before initDatas starts.
        setPageView(savedInstanceState)

        initDatas(savedInstanceState)
    }

    protected open fun initExtras(savedInstanceState: Bundle?) {

    }

    protected open fun initScreenOrientation() {
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    protected open fun initStatusBar() {
        //设置透明状态栏
        BarUtils.transparentStatusBar(this)
        //设置状态栏深色浅色
        BarUtils.setStatusBarLightMode(this, true)
    }

    protected open fun setMarginTopStatusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(this.findViewById(android.R.id.content))
    }

    /**
     * A layout id other than -1 is set first, then a non-null ViewGroup from getContentViewGroup
     * replaces it, so the ViewGroup wins when both are given.
     */
    protected open fun setPageView(savedInstanceState: Bundle?) {
        var bSetLayout = false
        val contentViewLayoutId = this.getContentViewLayoutId()
        if (-1 != contentViewLayoutId) {
            this.setContentView(contentViewLayoutId)
            bSetLayout = true
        }
        this.getContentViewGroup()?.run {
            this@BaseActivity.setContentView(this)
            bSetLayout = true
        }
        // With no content view there is nothing to bind, so ButterKnife and initViews are both
        // skipped.
        if (!bSetLayout) {
            return
        }

        ButterKnife.bind(this)
        this.initViews(savedInstanceState)
    }

    protected open fun getContentViewGroup(): ViewGroup? {
        return null
    }

    protected open fun getContentViewLayoutId(): Int {
        return -1
    }

    /**
     * A subclass that overrides this must call super to keep the back behaviour of the top
     * navigation bar.
     */
    protected open fun initViews(savedInstanceState: Bundle?) {
        (findViewById<View>(R.id.top_navigation) as? TopNavigationView)?.run {
            this.setOnLeftViewClick {
                finish()
            }
        }
    }

    protected open fun initDatas(savedInstanceState: Bundle?) {

    }

    override fun getResources(): Resources {
        // Every resource lookup goes through this, so sizes are scaled to a design width of 375
        // across the whole screen.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375)
    }

    fun navigation(path: String): Any? {
        return ARouter.getInstance().build(path).navigation()
    }

    /**
     * The init block fills in the callback before navigation starts, and the ARouter result is
     * passed back to the caller.
     */
    fun navigation(path: String, init: NavigationCallbackWrap.() -> Unit): Any? {
        val navigationCallback = NavigationCallbackWrap()
        navigationCallback.init()
        return ARouter.getInstance().build(path).navigation(this, navigationCallback)
    }

    /**
     * Starts the target for a result under requestCode; callers receive Unit rather than the
     * navigation result.
     */
    fun navigation(path: String, requestCode: Int, init: NavigationCallbackWrap.() -> Unit): Any? {
        val navigationCallback = NavigationCallbackWrap()
        navigationCallback.init()
        ARouter.getInstance().build(path).navigation(this, requestCode, navigationCallback)
        return Unit
    }

    fun toast(info: Any) {
        toastEx(info.toString())
    }

    /**
     * Only a LocalException with a non-null errorMessage replaces the default text; any other
     * throwable shows the default.
     */
    fun toast(throwable: Throwable, defalutMessage: String = "网络繁忙") {
        var errorMessage = defalutMessage
        if (throwable is LocalException) {
            errorMessage = throwable.errorMessage ?: defalutMessage
        }
        toast(errorMessage)
    }

    override fun onError(throwable: Throwable, flag: Int) {
        // Exceptions that are not LocalException are converted by ExceptionHandler so that a
        // message is always available to show.
        val exception = if (throwable !is LocalException) {
            ExceptionHandler.handler(throwable)
        } else {
            throwable
        }
        toast(exception.errorMessage)
    }

    override fun showDialog() {
        if (!dialog.isShowing()) {
            dialog.show()
        }
    }

    override fun onRequestPermission(permissionList: MutableList<String>?): Boolean {
        return true
    }

    override fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    fun showToast(message: Int) {
        ToastUtils.showShort(message)
    }

    /**
     * Because all streams share one dialog, the first stream to complete or fail hides it even
     * while others are still loading.
     */
    override fun <U> showLoadingDialog(): ComplexObservableShowLoadingTransformer<U> {
        return object : ComplexObservableShowLoadingTransformer<U>() {
            override fun doOnSubscribe() {
                this@BaseActivity.showDialog()
            }

            override fun doOnComplete() {
                this@BaseActivity.dismiss()
            }

            override fun doOnError(throwable: Throwable) {
                this@BaseActivity.dismiss()
            }
        }
    }

    override fun dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss()
        }
    }

    override fun onError(throwable: Throwable) {
        // Passes 0 as the flag.
        onError(throwable, 0)
    }

    override fun <T> onRetryQuery(): RetryQueryTransformer<T> {
        return RetryQueryTransformer(this)
    }

    fun checkPermissionUtilsIsNull(): Boolean {
        return null == this.permissionUtils
    }

    /**
     * Creates the helper once with this activity as both context and listener, then returns the
     * same instance on later calls.
     */
    fun getPermissionUtils(): PermissionUtils {
        if (this.checkPermissionUtilsIsNull()) {
            permissionUtils = PermissionUtils(this, this)
        }
        return permissionUtils!!
    }

    override fun onGranted() {

    }

    override fun onDenied(deniedMap: MutableMap<String, Boolean>?) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding only happens when the helper exists; otherwise only the framework handling in
        // super runs.
        if (!this.checkPermissionUtilsIsNull()) {
            permissionUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    open fun goToAppSetting() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", getPackageName(), null)
        intent.data = uri
        // The system settings page for this app's package is opened, and its result returns under
        // request code 123.
        startActivityForResult(intent, 123)
    }

}
