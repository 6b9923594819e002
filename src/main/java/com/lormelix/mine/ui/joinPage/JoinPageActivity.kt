/*
 * Landing screen that routes to login, forgot-password and registration through ARouter paths.
 * Only the login route closes this screen, and only after the router reports arrival. Going back
 * from the other two screens returns here.
 */
package com.lormelix.mine.ui.joinPage

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.elbelor.delegates.ViewDelegate
import cn.elbelor.extension.navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.lormelix.mine.R

@Route(path = "/Mine/JoinPageActivity")
class JoinPageActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int = R.layout.mine_activity_join_page
    val content by ViewDelegate<View>(android.R.id.content)
    /**
     * Colour 0 is fully transparent, and turning light mode off gives light status-bar icons,
     * which suits a dark background behind the bar.
     */
    override fun initStatusBar() {
        BarUtils.setStatusBarColor(this, 0)
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
        findViewById<Button>(R.id.tv_login).setOnClickListener {
            // This screen closes in onArrival, after login has actually opened, so a failed route
            // leaves the user here.
            ARouter.getInstance().build("/Mine/LoginActivity").navigation(this) { onArrival { finish() } }
        }

        findViewById<TextView>(R.id.tv_forget_password).setOnClickListener {
            navigation("/Mine/ForgetPwdForVerificationActivity")
        }

        findViewById<TextView>(R.id.tv_registered).setOnClickListener {
            navigation("/Mine/RegisterActivity")
        }
    }
}
