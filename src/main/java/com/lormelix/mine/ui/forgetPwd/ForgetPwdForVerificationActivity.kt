/*
 * Runs the phone-verification step of password recovery: the user enters a phone number, requests
 * an SMS code, and moves on to the reset screen only when the typed code and number match the pair
 * saved from the last code response. The send button first opens a separate validation screen for
 * a result. Once that screen returns OK, the verification flag is set and later sends go straight
 * to getSmskapt. getSmskapt starts a 60-second countdown whose subscription both locks the button
 * and fires the SMS request. The response fills kaptcha and kaptchaPhone, which the Next listener
 * then compares against the input.
 */
package com.lormelix.mine.ui.forgetPwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.elbelor.api.MineServiceApiImpl
import cn.elbelor.api.pojo.BaseResponse
import cn.elbelor.extension.ObserverWrap
import cn.elbelor.extension.subscribeBy

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R
import com.lormelix.mine.pojo.SMSKaptcha
import com.blankj.utilcode.util.RegexUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.mine_activity_forget_pwd_for_verification.*

@Route(path = "/Mine/ForgetPwdForVerificationActivity")
class ForgetPwdForVerificationActivity : BaseActivity() {

    // Code from the last SMS response; it stays null until a response arrives, so before then any
    // non-blank input fails the Next check.
    var kaptcha: String? = null

    // Number the saved code was requested for, so editing the phone field after sending makes Next
    // reject the code.
    private var kaptchaPhone: String? = null

    // Handle of the running countdown, replaced on each send and disposed in onDestroy so that
    // ticks stop touching views after destruction.
    private var intervalDisposable: Disposable? = null

    // Countdown length in one-second ticks, used both to limit the ticks and to compute the
    // seconds shown.
    private val count = 60L

    companion object {

        const val GET_VERIFICATION_CODE = 1
    }

    // Set once the validation screen returns RESULT_OK; while it is false, the send button opens
    // that screen instead of sending.
    internal var verification: Boolean = false

    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_forget_pwd_for_verification
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        //获取验证码
        bt_verification_code.setOnClickListener(SendCodeClickListener(this))
        //下一步
        bt_next.setOnClickListener(NextClickListener(this))
    }

    // Each call starts a fresh countdown and, through the subscription callback, a new SMS request
    // for phone. The subscribeOn calls make the disable step run on the main thread and the
    // request start on an io thread, and observeOn moves ticks and completion back to the main
    // thread.
    internal fun getSmskapt(phone: String) {
        //更新倒计时
        intervalDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
            .take(count)
            .doOnSubscribe {
                bt_verification_code.isEnabled = false
                bt_verification_code.setBackgroundResource(R.drawable.grey_d8_rectangle)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(SendSmsKaptchaConsumer(this, phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Runs after the 60th tick to re-enable the button and restore its text and
                // background so the user can resend.
                bt_verification_code.isEnabled = true
                bt_verification_code.text = resources.getString(R.string.mine_get_verification_code)
                bt_verification_code.setBackgroundResource(R.drawable.linear_gradient_horizontal)
            }
            .subscribe {
                // The tick value runs from 0 to 59, so the label counts down from 59 to 0; for
                // example, it=0 shows 59 and it=59 shows 0.
                bt_verification_code.text = "${(count - it - 1)}"
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intervalDisposable != null && !intervalDisposable!!.isDisposed) {
            intervalDisposable!!.dispose()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the screen launched with GET_VERIFICATION_CODE counts; the code
        // is then sent to the number currently in the field.
        if (requestCode == GET_VERIFICATION_CODE && resultCode == Activity.RESULT_OK) {
            verification = true
            getSmskapt(et_phone_number.text.toString())
        }
    }

    private class SendCodeClickListener(private val activity: ForgetPwdForVerificationActivity) : View.OnClickListener {

        override fun onClick(it: View) {
            val phone = activity.et_phone_number.text?.toString()
            // Blank input, and numbers failing RegexUtils' simple mobile check, are rejected with
            // a toast before any navigation or request.
            if (phone.isNullOrBlank()) {
                activity.toast("请输入手机号")
                return
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                activity.toast("请输入正确的手机号")
                return
            }

            // Until verified, the click goes to the validation screen for a result, and sending
            // resumes in onActivityResult.
            if (!activity.verification) {
                ARouter.getInstance().build("/Mine/RegisteredValidationActivity").navigation(activity, GET_VERIFICATION_CODE)
                return
            }

            activity.getSmskapt(phone)
        }
    }

    private class NextClickListener(private val activity: ForgetPwdForVerificationActivity) : View.OnClickListener {

        override fun onClick(it: View) {
            val phone = activity.et_phone_number.text?.toString()
            val ver = activity.et_verification_code.text?.toString()

            if (phone.isNullOrBlank()) {
                activity.toast("手机号不能为空")
                return
            }

            // Uses its own pattern rather than the send button's check: 11 characters, the first
            // being 1.
            if (!phone.matches(Regex("""^[1][3,4,5,7,8,9][0-9]{9}$"""))) {
                activity.toast("请填写正确的手机号")
                return
            }

            if (ver.isNullOrBlank()) {
                activity.toast("验证码不能为空")
                return
            }

            // Both the code and the number must equal the pair saved from the last SMS response.
            if (ver != activity.kaptcha || phone != activity.kaptchaPhone) {
                activity.toast("验证码错误")
                return
            }
            ARouter.getInstance()
                .build("/Mine/ForgetPwdResetActivity")
                .withString("key_user_name", phone)
                .navigation(activity)
        }
    }

    private class SendSmsKaptchaConsumer(private val activity: ForgetPwdForVerificationActivity, private val phone: String) : Consumer<Disposable> {

        /**
         * Invoked when the countdown is subscribed, so every countdown start issues one SMS
         * request; the Disposable argument is unused.
         */
        override fun accept(t: Disposable?) {
            val req = MineServiceApiImpl.getInstance().getSMSKaptcha(phone)
            req.subscribeBy(SmsKaptchaResultHandler(this))
        }

        private class SmsKaptchaResultHandler(private val consumer: SendSmsKaptchaConsumer) : (ObserverWrap<BaseResponse<SMSKaptcha>>) -> Unit {
            override fun invoke(t: ObserverWrap<BaseResponse<SMSKaptcha>>) {
                // Stores the returned code, which is null when data is absent, together with the
                // number it was requested for.
                t.onNext {
                    consumer.activity.kaptcha = it.data?.kaptcha
                    consumer.activity.kaptchaPhone = consumer.phone
                }
            }
        }
    }
}
