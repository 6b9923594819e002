/*
 * Makes each row of the big news layout tappable, passing the tapped view and the item's position
 * to the child-click listener.
 */
package com.lormelix.force.adapter

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.force.R

class ForceNewsAdapter(data: MutableList<String>?) : BaseRvAdpter<String, BaseViewHolder>(R.layout.force_news_item_big, data) {

    override fun convert(helper: BaseViewHolder, item: String) {

        helper.itemView?.setOnClickListener {
            onItemChildClickListener?.onItemChildClick(this@ForceNewsAdapter, it, data.indexOf(item))
        }
    }
}
