package com.lormelix.wallet.ui.loginPwd

import com.lormelix.basic.ui.BaseActivity
import com.lormelix.wallet.R

/**
 * The login password screen the security centre's login row opens (with KEY_PHONE and
 * KEY_USER_ID); like mine's ModifyLoginPasswordActivity it shows its layout only.
 */
class LoginPwdActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_login_pwd
    }
}
