/*
 * Red envelope detail screen opened through the ARouter group-chat path. It keeps the base setup
 * and only rewrites the tv_desc text.
 */
package com.lormelix.language.ui.redEnvelopeDetail

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.language.R

/**
 * 从群聊里点击打开的红包详情
 */
@Route(path = "/Language/RedEnvelopeDetailFromGroupChatActivity")
class RedEnvelopeDetailFromGroupChatActivity : BaseRedEnvelopeDetailActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // This runs after super.initViews, so every base view is already filled before tv_desc is
        // set.
        findViewById<TextView>(R.id.tv_desc).text = "领取2/10个"
    }

}
