/*
 * Fills a language_item_message row for view type 1 with a fixed name, a placeholder avatar, a
 * fixed "liked you" text and a fixed time, ignoring the data string and position.
 */
package com.lormelix.language.adapter.message

import android.widget.TextView

import com.lormelix.basic.ui.BaseItemProvider
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.basic.widget.AvatarView
import com.lormelix.language.R

/**
 * 赞一条记录
 */
class CommendationProviderDelegate : BaseItemProvider<String, BaseViewHolder>() {

    override fun layout(): Int {
        return R.layout.language_item_message
    }

    override fun viewType(): Int {
        // Must equal the value MessageAdapter.getViewType returns for messageType 1, or no row is
        // drawn with this provider.
        return 1
    }

    override fun convert(helper: BaseViewHolder, data: String?, position: Int) {
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = "皮卡丘"
        helper.itemView.findViewById<AvatarView>(R.id.iv_avatar).setImageResource(R.mipmap.placeholder)
        helper.itemView.findViewById<TextView>(R.id.tv_content).text = "赞了你"
        helper.itemView.findViewById<TextView>(R.id.tv_time).text = "5分钟"
    }
}
