/*
 * Screen behind the route "/Mine/ModifyLoginPasswordActivity", which SecurityActivity opens; it
 * only supplies its layout id through getContentViewLayoutId.
 */
package com.lormelix.mine.ui.security

import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R

@Route(path = "/Mine/ModifyLoginPasswordActivity")
class ModifyLoginPasswordActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_modify_login
    }
}
