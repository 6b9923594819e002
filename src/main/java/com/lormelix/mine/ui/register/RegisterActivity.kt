/*
 * Runs account sign-up: the code button checks the phone number, and the first time it opens the
 * validation screen for a result. When that screen returns OK, onActivityResult sets verification
 * and calls getSMSKaptcha. getSMSKaptcha starts a 60-second countdown on the button and requests
 * an SMS code, storing it in kaptcha. The register button checks every field against kaptcha, then
 * sends the registration with a salted MD5 of the password and closes the screen on success.
 * onDestroy disposes the countdown held in intervalDisposable.
 */
package com.lormelix.mine.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import cn.elbelor.api.MineServiceApiImpl
import cn.elbelor.api.checkResponse
import cn.elbelor.extension.encryptMD5BySalt
import cn.elbelor.extension.subscribeBy
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R
import com.blankj.utilcode.util.RegexUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

/**
 * 注册界面
 */
@Route(path = "/Mine/RegisterActivity")
class RegisterActivity : BaseActivity() {

    /**
     * GET_VERIFICATION_CODE is the request code passed to navigation and matched again in
     * onActivityResult.
     */
    companion object {
        const val GET_VERIFICATION_CODE = 1
    }

    /**
     * Holds the code from the latest SMS request; it stays null until that response arrives, so
     * registering fails the match until then.
     */
    var kaptcha: String? = null
    /**
     * Stays false until the validation screen returns RESULT_OK; after that, the code button
     * requests an SMS directly.
     */
    internal var verification = false

    /**
     * Kept so onDestroy can stop the countdown; each call to getSMSKaptcha overwrites it.
     */
    private var intervalDisposable: Disposable? = null
    /**
     * Countdown length in seconds; it is both the number of ticks taken and the base of the button
     * label.
     */
    private val count = 60L

    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_register
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        findViewById<Button>(R.id.bt_verification_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val et = findViewById<EditText>(R.id.et_phone_number)
                val phoneNumber = et.text?.toString()
                if (phoneNumber.isNullOrBlank()) {
                    toast("请输入手机号")
                    return
                }

                if (!RegexUtils.isMobileSimple(phoneNumber)) {
                    toast("请输入正确的手机号")
                    return
                }

                //验证码获取验证
                if (!verification) {
                    ARouter.getInstance().build("/Mine/RegisteredValidationActivity")
                            .navigation(this@RegisterActivity, GET_VERIFICATION_CODE)
                    return
                }

                getSMSKaptcha(phoneNumber)
            }
        })
        findViewById<Button>(R.id.tv_registered).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val nickName = findViewById<EditText>(R.id.et_nick_name)
                val phoneNumber = findViewById<EditText>(R.id.et_phone_number)
                val verificationCode = findViewById<EditText>(R.id.et_verification_code)
                val password = findViewById<EditText>(R.id.et_password)
                val nickNameStr = nickName.text?.toString()
                val phoneNumberStr = phoneNumber.text?.toString()
                val verificationCodeStr = verificationCode.text?.toString()
                val passwordStr = password.text?.toString()

                if (nickNameStr.isNullOrBlank()) {
                    toast("昵称不能为空")
                    return
                }

                if (phoneNumberStr.isNullOrBlank()) {
                    toast("手机号不能为空")
                    return
                }

                if (!RegexUtils.isMobileSimple(phoneNumberStr)) {
                    toast("请填写正确的手机号")
                    return
                }

                if (verificationCodeStr.isNullOrBlank()) {
                    toast("验证码不能为空")
                    return
                }

                // The entered code is compared with the stored kaptcha, so a code typed before any
                // SMS response arrives never matches.
                if (verificationCodeStr != kaptcha) {
                    toast("验证码错误")
                    return
                }

                if (passwordStr.isNullOrBlank()) {
                    toast("密码不能为空")
                    return
                }

                // Passwords shorter than 6 characters are rejected, so a 5-character password
                // stops here.
                if (passwordStr.length < 6) {
                    toast("请输入6-12位登录密码")
                    return
                }

                // The phone number fills two argument positions; the password is hashed with
                // encryptMD5BySalt before it is sent, along with the stored kaptcha.
                MineServiceApiImpl.getInstance().userRegister(phoneNumberStr, nickNameStr, null, phoneNumberStr,
                        null, passwordStr.encryptMD5BySalt(), kaptcha).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            onNext {
                                if (checkResponse(it)) {
                                    finish()
                                } else {
                                    // A failed response shows its message, or an empty toast when
                                    // the message is null.
                                    toast(it.message ?: "")
                                }
                            }
                            onError {
                                toast(it)
                            }
                        }
            }
        })
    }

    internal fun getSMSKaptcha(phone: String) {
        intervalDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(count)
                .doOnSubscribe {
                    val bt = findViewById<Button>(R.id.bt_verification_code)
                    bt.isEnabled = false
                    findViewById<Button>(R.id.bt_verification_code).setBackgroundResource(R.drawable.grey_d8_rectangle)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The SMS response arrives on its own subscription, separate from the
                    // countdown, and only sets kaptcha.
                    MineServiceApiImpl.getInstance().getSMSKaptcha(phone).subscribeBy {
                        onNext {
                            kaptcha = it.data?.kaptcha
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    val bt = findViewById<Button>(R.id.bt_verification_code)
                    bt.isEnabled = true
                    findViewById<Button>(R.id.bt_verification_code).text = resources.getString(R.string.mine_get_verification_code)
                    findViewById<Button>(R.id.bt_verification_code).setBackgroundResource(R.drawable.linear_gradient_horizontal)
                }
                .subscribe {
                    // Ticks run 0 to 59, so the label counts down from 59 (60 - 0 - 1) to 0 (60 -
                    // 59 - 1).
                    findViewById<Button>(R.id.bt_verification_code).text = (count - it - 1).toString()
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GET_VERIFICATION_CODE && resultCode == Activity.RESULT_OK) {
            verification = true
            val et = findViewById<EditText>(R.id.et_phone_number)
            // The phone field is read again here, because the number typed before navigating is
            // not kept.
            getSMSKaptcha(et.text.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops further ticks, which would otherwise keep updating this activity's views
        // after it is destroyed.
        intervalDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
