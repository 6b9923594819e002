package com.lormelix.sky.adapter

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.sky.R

class SkyCommentAdapter(data: List<String>?):BaseRvAdpter<String,BaseViewHolder>(R.layout.sky_adapter_comment_item,data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.itemView?.setOnClickListener {
            // indexOf finds the first equal string, so duplicate items all report the first
            // position.
            onItemChildClickListener?.onItemChildClick(this,it,data.indexOf(item))
        }
    }
}
