/*
 * Binds a list of strings to rows whose only visible change is a container background picked by
 * row position, and the string item is never read.
 */
package com.lormelix.match.adapter

import android.widget.LinearLayout

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.match.R

class SocialAdapter(data:MutableList<String>?) : BaseRvAdpter<String, BaseViewHolder>(R.layout.match_item_social,data){

    override fun convert(helper: BaseViewHolder, item: String) {
        // layoutPosition drives the cycle: position 5 gives 5 % 4 = 1, which is the second plate,
        // and positions 0, 4 and 8 share the first.
        val pos = helper.layoutPosition
        helper.itemView.findViewById<LinearLayout>(R.id.ll_container).let {
            // Cycle through the four plate backgrounds by position
            val res = when(pos%4){
                0-> R.mipmap.match_img_social_plate_one
                1-> R.mipmap.match_img_social_plate_two
                2-> R.mipmap.match_img_social_plate_three
                else-> R.mipmap.match_img_social_plate_four
            }
            it.setBackgroundResource(res)
        }


    }
}
