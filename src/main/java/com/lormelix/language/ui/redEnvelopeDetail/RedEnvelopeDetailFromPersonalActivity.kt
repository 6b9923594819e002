/*
 * Red envelope detail screen routed at the personal-chat path. It keeps the base setup and writes
 * a longer tv_desc text.
 */
package com.lormelix.language.ui.redEnvelopeDetail

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.language.R

/**
 * 从个人聊天里点击打开的红包详情
 */
@Route(path = "/Language/RedEnvelopeDetailFromPersonalActivity")
class RedEnvelopeDetailFromPersonalActivity : BaseRedEnvelopeDetailActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // This is set after the base initViews, so it overrides whatever the layout showed in
        // tv_desc.
        findViewById<TextView>(R.id.tv_desc).text = "领取2/10个，共10sto,剩余9.8sto"
    }

}
