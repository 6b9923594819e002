/*
 * Shows one row of the mine_layout_starfriend_item layout per string; convert binds no data, so
 * each row appears as inflated.
 */
package com.lormelix.mine.adapter

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.mine.R

class StarFriendsAdapter(
    data: MutableList<String>?
) :
    BaseRvAdpter<String,BaseViewHolder>(R.layout.mine_layout_starfriend_item,data){
    override fun convert(helper: BaseViewHolder, item: String) {
    }

}
