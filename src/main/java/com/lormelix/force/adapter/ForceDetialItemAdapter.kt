/*
 * Makes each string row of the comment layout tappable and reports taps through the child-click
 * listener; no item text is bound here.
 */
package com.lormelix.force.adapter

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.force.R

class ForceDetialItemAdapter(data: MutableList<String>?) : BaseRvAdpter<String, BaseViewHolder>(R.layout.force_adapter_comment_item, data) {

    override fun convert(helper: BaseViewHolder, item: String) {

        helper.itemView?.setOnClickListener {
            // indexOf returns the first equal string's position, so duplicate strings report the
            // same index.
            onItemChildClickListener?.onItemChildClick(this@ForceDetialItemAdapter, it, data.indexOf(item))
        }
    }
}
