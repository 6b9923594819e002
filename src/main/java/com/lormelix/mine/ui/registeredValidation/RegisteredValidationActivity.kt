/*
 * Hosts a SafetyVerificationView and turns its outcome into an activity result. Success returns
 * RESULT_OK and failure returns RESULT_CANCELED, and the screen closes in both cases, so a caller
 * that started it for a result learns which outcome happened.
 */
package com.lormelix.mine.ui.registeredValidation

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R
import com.lormelix.mine.ui.widget.SafetyVerificationView

@Route(path = "/Mine/RegisteredValidationActivity")
class RegisteredValidationActivity : BaseActivity() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_registered_validation
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        findViewById<SafetyVerificationView>(R.id.safety_verification)
                .setOnVerificationCallBack(object : SafetyVerificationView.OnVerificationCallBack{
                    override fun success() {
                        // setResult runs before finish so that the code reaches the caller along
                        // with the finishing activity.
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun failure() {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                })
    }
}
