/*
 * Lets a user set a new password. Tapping the complete button reads both password fields, rejects
 * blank or mismatched input with a toast, and sends both values through encryptMD5BySalt to
 * userUpdate2 with the user name from the launching intent. On success the screen toasts and
 * closes; on error it toasts the error.
 */
package com.lormelix.mine.ui.forgetPwd

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import cn.elbelor.api.MineServiceApiImpl
import cn.elbelor.extension.encryptMD5BySalt
import cn.elbelor.extension.subscribeBy
import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R

@Route(path = "/Mine/ForgetPwdResetActivity")
class ForgetPwdResetActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int = R.layout.mine_activity_forget_pwd_reset

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
        // userName is null when the launcher passes no "key_user_name" extra, and it goes to
        // userUpdate2 unchanged.
        val userName = intent.extras?.getString("key_user_name")
        findViewById<Button>(R.id.bt_complete).setOnClickListener {
            val pwd = findViewById<EditText>(R.id.et_password).text?.toString()
            val pwdAgain = findViewById<EditText>(R.id.et_password_again).text?.toString()

            // Once this check passes, pwd and pwdAgain are smart-cast to non-null, so
            // encryptMD5BySalt can be called on them below.
            if (pwd.isNullOrBlank() || pwdAgain.isNullOrBlank()) {
                toast("密码不能为空")
                return@setOnClickListener
            }

            // This compares the raw text, so "abc " and "abc" count as different even though both
            // pass the blank check.
            if (pwd != pwdAgain) {
                toast("两次输入不相同")
                return@setOnClickListener
            }

            val observable = MineServiceApiImpl.getInstance().userUpdate2(null, userName, null, null,
                    pwd.encryptMD5BySalt(), pwdAgain.encryptMD5BySalt())

            observable.subscribeBy {
                // finish runs only on success, so a failed request keeps the screen open for
                // another try.
                onNext {
                    toast("修改密码成功")
                    finish()
                }
                onError {
                    toast(it)
                }
            }
        }
    }
}
