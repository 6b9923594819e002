/*
 * Runs the account security screen: it looks up the user id and phone number through the routed
 * UserInfoService, wires each settings row to its password screen, and asks the server for the
 * transaction and gesture password status to label those rows. Whether the gesture password is on
 * is kept as a view tag under R.id.view_extra_value. The status call and onActivityResult write
 * that tag, and the gesture row's click handler reads it. Results from the transaction and gesture
 * screens come back through request codes 101 and 102, which update the labels without another
 * server call.
 */
package com.lormelix.wallet.ui.securityCenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import cn.elbelor.api.WalletServiceApiImpl
import cn.elbelor.api.checkResponse
import cn.elbelor.api.pojo.BaseResponse
import cn.elbelor.extension.subscribeBy

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.wallet.R
import com.lormelix.wallet.ui.gesturePwd.GesturePwdActivity
import com.lormelix.wallet.ui.loginPwd.LoginPwdActivity
import com.lormelix.wallet.ui.transactionPwd.TransactionPwdActivity
import com.box.route.provider.UserInfoService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_security_center.*

import java.util.HashMap

@Route(path = "/Wallet/SecurityActivity")
class SecurityCenterActivity: BaseActivity() {

    /**
     * Resolved on first access, which is when initDatas builds its params; the !! throws if the
     * service returns null.
     */
    private val userId: String by lazy { ARouter.getInstance().navigation(UserInfoService::class.java).getUserId()!! }
    private val phoneNumber: String by lazy { ARouter.getInstance().navigation(UserInfoService::class.java).getPhoneNumber()!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_center)

        top_navigation
            .setOnLeftClickListener { finish() }

        // Listeners are set before the status calls finish, so an early tap on the gesture row
        // finds no tag yet.
        setListener()

        setInfo()

        initDatas()
    }

    private fun setListener() {

        // 登录密码
        tv_login_password.setOnClickListener {
            val intent = Intent(this, LoginPwdActivity::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_PHONE", phoneNumber.toString())
            bundle.putString("KEY_USER_ID", userId.toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // 交易密码
        tv_transaction_password.setOnClickListener {
            val intent = Intent(this, TransactionPwdActivity::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_PHONE", phoneNumber)
            bundle.putString("KEY_USER_ID", userId.toString())
            intent.putExtras(bundle)
            // Request code 101 is the one onActivityResult matches to relabel the transaction row.
            startActivityForResult(intent, 101)
        }

        // 手势密码
        tv_gesture_password.setOnClickListener {
            val intent = Intent(this, GesturePwdActivity::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_PHONE", phoneNumber.toString())
            bundle.putString("KEY_USER_ID", userId.toString())
            (tv_gesture_password.getTag(R.id.view_extra_value) as? Boolean)?.run {
                bundle.putBoolean("KEY_GESTURE_PWD_OPEN", this)
            }
            intent.putExtras(bundle)
            // Request code 102 is matched in onActivityResult, which reads the "open" extra to
            // refresh the tag and label.
            startActivityForResult(intent, 102)
        }

        // 绑定手机
        tv_binding_phone.setOnClickListener {
            Toast.makeText(this, "已经绑定手机", Toast.LENGTH_LONG).show()
        }
    }

    private fun initDatas() {
        val params = HashMap<String, String>()
        params.put("userId", userId)

        // The login password row is always labelled for modification and enabled, with no server
        // check.
        tv_login_password.text = resources.getString(R.string.to_modify)
        tv_login_password.isEnabled = true

        // 服务端校验接口
        WalletServiceApiImpl.getInstance()
            .tradePwdStatus(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(showLoadingDialog<BaseResponse<String>>())
            .compose(bindToLifecycle())
            .subscribeBy {
                onNext {
                    // checkResponse decides between "set" and "not set". Only the label changes,
                    // and the row stays enabled either way.
                    if (checkResponse(it)) {
                        tv_transaction_password.text = resources.getString(R.string.to_modify)
                    } else {
                        tv_transaction_password.text = resources.getString(R.string.not_set)
                    }
                }
                // A failed request disables the row and leaves its label as the layout had it.
                onError {
                    tv_transaction_password.isEnabled = false
                }
            }

        WalletServiceApiImpl.getInstance()
            .touchPwdStatus(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(showLoadingDialog<BaseResponse<String>>())
            .compose(bindToLifecycle())
            .subscribeBy {
                onNext {
                    if (checkResponse(it)) {
                        tv_gesture_password.text = resources.getString(R.string.to_modify)
                        // A true tag here makes the next tap on the row pass KEY_GESTURE_PWD_OPEN
                        // = true.
                        tv_gesture_password.setTag(R.id.view_extra_value, true)
                    } else {
                        tv_gesture_password.text = resources.getString(R.string.unopened)
                        tv_gesture_password.setTag(R.id.view_extra_value, false)
                    }
                }
                // On error the row is disabled and the tag is forced to false, so the handler
                // would pass false rather than omit it.
                onError {
                    tv_gesture_password.isEnabled = false
                    tv_gesture_password.setTag(R.id.view_extra_value, false)
                }
            }

        // Keeps characters 0–2 and 7 onward; for example 13812345678 gives "138" and "5678". A
        // number shorter than seven characters makes substring throw.
        tv_binding_phone.text = resources.getString(R.string.security_phone, phoneNumber.toString().substring(0, 3), phoneNumber.toString().substring(7))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves both rows unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            tv_transaction_password.text = resources.getString(R.string.to_modify)
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // A missing Intent or missing "open" extra counts as false, so the row then shows
            // unopened.
            tv_gesture_password.setTag(R.id.view_extra_value, data?.getBooleanExtra("open", false) == true)
            if (data?.getBooleanExtra("open", false) == true) {
                tv_gesture_password.text = resources.getString(R.string.to_modify)
            } else {
                tv_gesture_password.text = resources.getString(R.string.unopened)
            }
        }
    }

    private fun setInfo() {
    }
}
