/*
 * Shows a privacy screen reachable at route /Mine/StarPrivacyActivity, where the black_list row
 * opens the blacklist screen through ARouter.
 */
package com.lormelix.mine.ui.privacy

import android.os.Bundle
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R

@Deprecated("")
@Route(path = "/Mine/StarPrivacyActivity")
class StarPrivacyActivity : BaseActivity() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_start_privacy
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<RelativeLayout>(R.id.black_list).setOnClickListener {
            // Navigation passes no extras, so the blacklist screen gets no data from here.
            ARouter.getInstance().build("/Mine/BlackListActivity").navigation()
        }

    }

}
