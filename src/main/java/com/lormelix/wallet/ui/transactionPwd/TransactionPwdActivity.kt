/*
 * Lets the user set a transaction password and request an SMS verification code. Tapping the top
 * bar's right action checks the password, its confirmation, the code and a hint, then sends the
 * user id, the MD5 of the password and the hint through resetTrade. On a passing response the
 * activity finishes with RESULT_OK. A separate countdown view asks for an SMS code for the phone
 * number and stays disabled while it counts down sixty seconds. Phone number and user id come from
 * intent extras read in onCreate, and the countdown subscription lives in a CompositeDisposable
 * that onDestroy disposes.
 */
package com.lormelix.wallet.ui.transactionPwd

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import cn.elbelor.api.TransformerScheduler
import cn.elbelor.api.WalletServiceApiImpl
import cn.elbelor.api.checkResponse
import cn.elbelor.extension.encryptMD5
import cn.elbelor.extension.subscribeBy
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.wallet.R
import com.lormelix.wallet.widget.TopNavigationView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TransactionPwdActivity : BaseActivity() {
    /**
     * Holds the countdown subscription, which is added in doOnSubscribe, so that onDestroy can
     * stop it.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var phoneNumber: String
    private lateinit var userId: String
    val pwReg: String by lazy { "((?=.*\\d)(?=.*[a-zA-Z]).{8,8})|((?=.*\\d)(?=.*[a-zA-Z]).{6,6})" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_pwd)
        // Runs before initView so that the lateinit fields are set before any listener can read
        // them.
        getPhoneNumber()
        initView()
    }

    private fun initView() {
        findViewById<TopNavigationView>(R.id.top_navigation).setOnLeftClickListener {
            finish()
        }
        findViewById<TopNavigationView>(R.id.top_navigation).setOnRightClickListener {
            val pwd = findViewById<EditText>(R.id.et_pwd).text.toString()
            val confirmPwd = findViewById<EditText>(R.id.et_confirm_pwd).text.toString()
            val verificationCode = findViewById<EditText>(R.id.et_verification_code).text.toString()
            val pwdHint = findViewById<EditText>(R.id.et_password_hint).text.toString()

            // Checks run in order and stop at the first failure, so only one toast shows. For
            // example, "abc12" typed twice passes the empty and match checks but fails the length
            // check at 5 characters.
            if (pwd.isEmpty() || confirmPwd.isEmpty()) {
                Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            if (pwd != confirmPwd) {
                Toast.makeText(this, "两次的密码填写不同", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            // Together with the next check, this accepts lengths from 6 to 8 inclusive.
            if (pwd.length < 6) {
                Toast.makeText(this, "密码长度不能小于6位", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            if (pwd.length > 8) {
                Toast.makeText(this, "密码长度不能大于8位", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            if (verificationCode.isEmpty()) {
                Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            // The code must have at least 4 characters, and no upper bound is checked.
            if (verificationCode.length < 4) {
                Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            if (pwdHint.isEmpty()) {
                Toast.makeText(this, "密码提示不能为空", Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }

            val params = HashMap<String, String>()
            params["userId"] = userId
            // The password is sent only as its encryptMD5 digest.
            params["tradePass"] = pwd.encryptMD5()
            params["passwordHint"] = pwdHint
            val observable = WalletServiceApiImpl.getInstance()
                .resetTrade(params)
                .compose(TransformerScheduler())
            observable.subscribeBy {
                onNext {
                    // checkResponse decides success. On success the caller gets RESULT_OK and the
                    // screen closes, while a failing response or an error only shows a toast and
                    // keeps the form.
                    if (checkResponse(it)) {
                        setResult(Activity.RESULT_OK)
                        Toast.makeText(this@TransactionPwdActivity, "修改成功", Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Toast.makeText(this@TransactionPwdActivity, "修改失败", Toast.LENGTH_SHORT).show()
                    }
                }
                onError {
                    Toast.makeText(this@TransactionPwdActivity, "修改失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
        findViewById<TextView>(R.id.tv_count_down).setOnClickListener {
            // Length of the countdown in seconds.
            val count = 60L
            //获取验证码接口
            val observable = WalletServiceApiImpl.getInstance()
                .sendMsg(hashMapOf("phone" to phoneNumber))
                .subscribeOn(Schedulers.newThread())
                .flatMap {
                    //产生一个连续增加的数字
                    Observable.intervalRange(1L, count, 1L, 1L, TimeUnit.SECONDS, Schedulers.io())
                }
                .compose(TransformerScheduler())
                .doOnSubscribe {
                    // Disabling the view on subscribe blocks repeated taps from sending a second
                    // SMS while the countdown runs.
                    compositeDisposable.add(it)
                    findViewById<TextView>(R.id.tv_count_down).isEnabled = false
                }
            observable.subscribeBy {
                onNext {
                    // Shows the seconds left: tick 1 shows 59 and tick 60 shows 0, after which
                    // onComplete restores the label.
                    findViewById<TextView>(R.id.tv_count_down).text = (count - it).toString()
                }
                onError {
                    findViewById<TextView>(R.id.tv_count_down).isEnabled = true
                    findViewById<TextView>(R.id.tv_count_down).text =
                        resources.getString(R.string.get_verification_code)
                }
                onComplete {
                    findViewById<TextView>(R.id.tv_count_down).isEnabled = true
                    findViewById<TextView>(R.id.tv_count_down).text =
                        resources.getString(R.string.get_verification_code)
                }
            }
        }
    }

    private fun getPhoneNumber() {
        // Both extras must be supplied by whichever caller starts this activity.
        phoneNumber = intent.getStringExtra("KEY_PHONE")
        userId = intent.getStringExtra("KEY_USER_ID")
        Log.e("TAG", "phone: $phoneNumber")
    }

    override fun onDestroy() {
        // Disposing stops further ticks from touching views after the activity is destroyed.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
        super.onDestroy()
    }

}
