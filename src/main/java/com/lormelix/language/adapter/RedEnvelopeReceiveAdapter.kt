/*
 * Binds rows for a red envelope receive list; convert ignores the item string and fills every row
 * with a placeholder avatar and fixed name, time and amount text, so all rows look the same.
 */
package com.lormelix.language.adapter

import cn.elbelor.extension.loadCircle

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.language.R

import kotlinx.android.synthetic.main.language_item_red_envelope_receive.view.*

class RedEnvelopeReceiveAdapter(data: MutableList<String>?) :
    BaseRvAdpter<String, BaseViewHolder>(R.layout.language_item_red_envelope_receive, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.avatar.loadCircle(R.mipmap.placeholder)
        helper.itemView.tv_name.text = "大大"
        helper.itemView.tv_time.text = "1月24日 10:40"
        helper.itemView.tv_amount.text = "0.01sto"
    }
}
