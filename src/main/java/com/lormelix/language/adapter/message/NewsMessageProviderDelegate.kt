/*
 * Fills a language_item_news_message row for view type 3 with a fixed system-notice name, a notice
 * icon, a fixed long content text and a fixed time, ignoring the data string and position.
 */
package com.lormelix.language.adapter.message

import android.widget.TextView

import com.lormelix.basic.ui.BaseItemProvider
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.basic.widget.AvatarView
import com.lormelix.language.R

/**
 * 新消息信息代理
 */
class NewsMessageProviderDelegate : BaseItemProvider<String, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.language_item_news_message
    }

    override fun viewType(): Int {
        // Returned by MessageAdapter.getViewType when messageType is 3; this is the only one of
        // the shown providers with its own layout.
        return 3
    }

    override fun convert(helper: BaseViewHolder, data: String?, position: Int) {
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = "系统消息"
        helper.itemView.findViewById<AvatarView>(R.id.iv_avatar).setImageResource(R.mipmap.language_icon_notice)
        helper.itemView.findViewById<TextView>(R.id.tv_content).text = "亲爱的用户：您已经在平台一年了，有空来玩玩新游戏，亲爱的用户：您已经在平台一年了，有空来玩玩新游戏."
        helper.itemView.findViewById<TextView>(R.id.tv_time).text = "5分钟"
    }

    /**
     * Only calls the base onClick, so a click behaves as it would without this override.
     */
    override fun onClick(helper: BaseViewHolder?, data: String?, position: Int) {
        super.onClick(helper, data, position)
    }
}
