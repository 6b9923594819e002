/*
 * Red envelope detail screen for envelopes the user sent, routed by ARouter. It keeps the base
 * setup, hides both amount views and sets its own description.
 */
package com.lormelix.language.ui.redEnvelopeDetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.language.R

/**
 * 自己发的红包的红包详情
 */
@Route(path = "/Language/RedEnvelopeDetailFromSelfActivity")
class RedEnvelopeDetailFromSelfActivity : BaseRedEnvelopeDetailActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // GONE, unlike INVISIBLE, removes the view from layout so it takes no space. The same
        // applies to tv_amount_flows on the next line.
        findViewById<TextView>(R.id.tv_amount).visibility = View.GONE
        findViewById<TextView>(R.id.tv_amount_flows).visibility = View.GONE
        findViewById<TextView>(R.id.tv_desc).text = "一个红包共0.01sto"
    }

}
