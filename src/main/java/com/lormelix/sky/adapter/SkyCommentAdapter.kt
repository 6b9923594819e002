/*
 * Binds a list of strings to rows built from one fixed layout, filling in no text itself and only
 * turning a tap on a row into an item-child click for that row.
 */
package com.lormelix.sky.adapter

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.sky.R

class SkyCommentAdapter(data: List<String>?):BaseRvAdpter<String,BaseViewHolder>(R.layout.sky_adapter_comment_item,data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.itemView?.setOnClickListener {
            // The holder's own position identifies the tapped row, even among equal strings.
            val position = (helper?.adapterPosition ?: return@setOnClickListener) - headerLayoutCount
            // The whole row is passed as the clicked child view, so the listener can't tell which
            // part of the row was tapped.
            onItemChildClickListener?.onItemChildClick(this,it,position)
        }
    }
}
