/*
 * Shows contact and group search results, with a name, a description and an avatar loaded from
 * headUrl in each row.
 */
package com.lormelix.language.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.elbelor.extension.loadAvatar
import cn.elbelor.extension.loadRoundRect

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.language.R
import com.lormelix.language.pojo.SearchResultBean

/**
 * 查询联系人和群组的适配器
 */
class SearchResultAdapter(data: MutableList<SearchResultBean>?) :
        BaseRvAdpter<SearchResultBean, BaseViewHolder>(R.layout.language_item_search_result, data) {

    override fun convert(helper: BaseViewHolder, item: SearchResultBean) {
        // 加载头像
        if (item.type == 1) {
            // A type of 1 uses loadAvatar, and any other type, including unexpected values, uses
            // loadRoundRect on the same ImageView.
            helper.itemView.findViewById<ImageView>(R.id.iv_avatar)
                    .loadAvatar(item.headUrl)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_avatar)
                    .loadRoundRect(item.headUrl)
        }

        helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tv_desc).text = item.desc
    }
}
