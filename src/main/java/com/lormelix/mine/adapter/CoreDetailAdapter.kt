/*
 * Shows strings in the core detail layout and sends a tap on a whole row to the item-child click
 * listener.
 */
package com.lormelix.mine.adapter

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.mine.R

class CoreDetailAdapter(data: MutableList<String>?) :
    BaseRvAdpter<String, BaseViewHolder>(R.layout.mine_adapter_core_detail, data) {


    override fun convert(helper: BaseViewHolder?, item: String?) {

        // The position comes from indexOf, so duplicate strings report the first match.
        helper?.itemView?.setOnClickListener {
            onItemChildClickListener?.onItemChildClick(
                this@CoreDetailAdapter,
                it,
                data.indexOf(item)
            )
        }

    }

}
