/*
 * Drives the login screen: it fills the phone and password fields, checks the input when login is
 * pressed and hands the credentials to a UserInfoService obtained through ARouter. That service
 * reports back through OnLoginStateListener, whose callbacks show and hide a spinner dialog, then
 * open the main screen or toast the error. Other text views route to the forgot-password, register
 * and agreement pages.
 */
package com.lormelix.mine.ui.login

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R
import com.blankj.utilcode.util.RegexUtils
import com.box.route.provider.OnLoginStateListener
import com.box.route.provider.UserInfoService

@Route(path = "/Mine/LoginActivity")
class LoginActivity : BaseActivity() {

    // Fallback values put into the form when the user service has none stored
    private val phone = "13800000000";
    private val pwd = "PASSWORD_PLACEHOLDER";

    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_login;
    }

    /**
     * The fillers here and in initDatas are posted to the same view's queue and write the same two
     * fields, so whichever is posted last decides the text shown.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_forget_pwd).setOnClickListener { navigation("/Mine/ForgetPwdForVerificationActivity"); }
        findViewById<TextView>(R.id.tv_forget_pwd).post {
            findViewById<EditText>(R.id.et_phone_number).setText(phone);
            findViewById<EditText>(R.id.et_password).setText(pwd);
        }

        findViewById<Button>(R.id.bt_login).setOnClickListener {
            // Shadows the fallback field, so the checks and onLogin use only what the user typed.
            val phone = findViewById<EditText>(R.id.et_phone_number).text?.toString();
            val password = findViewById<EditText>(R.id.et_password).text?.toString();

            // Blank checks run first so an empty field gets its own message instead of failing the
            // mobile-number pattern; passing them also smart-casts both values to String for the
            // calls below.
            if (phone.isNullOrBlank()) {
                toast("手机号不能为空");
                return@setOnClickListener;
            }
            if (password.isNullOrBlank()) {
                toast("密码不能为空");
                return@setOnClickListener;
            }
            if(!RegexUtils.isMobileExact(phone)){
                toast("请填写正确的手机号");
                return@setOnClickListener;
            }

            val userInfoService = ARouter.getInstance().navigation(UserInfoService::class.java)!!;
            userInfoService.onLogin(phone, password, object : OnLoginStateListener {

                override fun onStart() {
                    showDialog();
                }

                override fun onSuccess() {
                    dismissDialog();
                    // Finishing is deferred to the arrival callback, so the login screen closes
                    // only once the main screen has been reached.
                    navigation("/Main/MainActivity"){
                        onArrival {
                            finish();
                        }
                    };

                }

                override fun onFail(it: Throwable) {
                    dismissDialog();
                    toast(it);
                }
            });

        }

        findViewById<TextView>(R.id.tv_protocol).text = "登录即代表同意";
        findViewById<TextView>(R.id.tv_protocol2).text = "《服务条款》";
        // Both agreement links use the same web view route, differing only in the page address and
        // title extras.
        findViewById<TextView>(R.id.tv_protocol2).setOnClickListener { ARouter.getInstance().build("/Mine/DetailWebviewActivity")
            .withString("web_url","http://203.0.113.10/server/prodoc/user_agreement.html")
            .withString("web_title_show","用户协议").navigation(); }
        findViewById<TextView>(R.id.tv_protocol3).setOnClickListener { ARouter.getInstance().build("/Mine/DetailWebviewActivity")
            .withString("web_url","http://203.0.113.10/server/prodoc/privacy_protocol.html")
            .withString("web_title_show","隐私协议").navigation(); }


        findViewById<TextView>(R.id.tv_protocol3);
        findViewById<TextView>(R.id.tv_registered).setOnClickListener { navigation("/Mine/RegisterActivity") }

    }
    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        val userInfoService = ARouter.getInstance().navigation(UserInfoService::class.java);
        findViewById<TextView>(R.id.tv_forget_pwd).post {
            // Stored values win; a fallback is used only when its getter returns null.
            findViewById<EditText>(R.id.et_phone_number).setText(userInfoService.getPhoneNumber()?:phone);
            findViewById<EditText>(R.id.et_password).setText(userInfoService.getPassWord()?:pwd);
        }
    }

    /**
     * Created on first use; the transparent window background leaves only the ProgressBar visible.
     */
    private val dialog by lazy {
        AlertDialog.Builder(this).setView(ProgressBar(this)).create().apply {
            window?.setBackgroundDrawableResource(com.lormelix.basic.R.color.transparent);
        }
    }
    override fun showDialog() {
        dialog.show();
    }

    fun dismissDialog() {
        dialog.dismiss();
    }

}
