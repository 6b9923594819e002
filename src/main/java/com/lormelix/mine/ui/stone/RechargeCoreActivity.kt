/*
 * Screen behind the route "/Mine/RechargeCoreActivity"; it only supplies its layout id through
 * getContentViewLayoutId.
 */
package com.lormelix.mine.ui.stone

import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R

@Route(path = "/Mine/RechargeCoreActivity")
class RechargeCoreActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_recharge_core
    }
}
