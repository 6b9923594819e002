/*
 * Security settings menu with three tappable rows. Two rows open password-change screens by
 * ARouter path, and the third only shows a toast. The path strings must match the @Route values on
 * ModifyLoginPasswordActivity and ModifyTransactionActivity exactly.
 */
package com.lormelix.mine.ui.security

import android.os.Bundle
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R

class SecurityActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_security
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<RelativeLayout>(R.id.toLogin)
            .setOnClickListener {
                // The string is matched against @Route paths when navigation runs, so the compiler
                // does not catch a mismatch with the target screen.
                ARouter.getInstance()
                    .build("/Mine/ModifyLoginPasswordActivity")
                    .navigation()
            }
        findViewById<RelativeLayout>(R.id.toTrans)
            .setOnClickListener {
                ARouter.getInstance()
                    .build("/Mine/ModifyTransactionActivity")
                    .navigation()
            }
        findViewById<RelativeLayout>(R.id.toGesture)
            .setOnClickListener {
                // The gesture row navigates nowhere; tapping it only shows a toast message.
                toast("手势密码")
            }
    }
}
