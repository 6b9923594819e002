/*
 * Binds string items to the charm item layout; convert sets nothing, so rows show only the
 * layout's own content.
 */
package com.lormelix.mine.adapter

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.mine.R

class CharmItemAdapter: BaseRvAdpter<String, BaseViewHolder> {
    constructor(data: MutableList<String>?) : super(R.layout.mine_layout_charm_item, data) {

    }

    override fun convert(helper: BaseViewHolder, item: String) {

    }

}
