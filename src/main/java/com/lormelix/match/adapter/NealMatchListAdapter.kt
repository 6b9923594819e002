/*
 * Binds each PeopleBean to a row of a nearby-match list, filling the sex and age, a level label,
 * the name, the recent-hours text and the distance from string resources and item fields, then
 * loading the avatar. A tap anywhere on the row is passed to the adapter's
 * onItemChildClickListener, so the hosting screen handles row taps there.
 */
package com.lormelix.match.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import cn.elbelor.extension.load

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.basic.widget.AvatarView
import com.lormelix.match.R
import com.lormelix.match.pojo.PeopleBean

class NealMatchListAdapter(data:MutableList<PeopleBean>?) : BaseRvAdpter<PeopleBean, BaseViewHolder>(R.layout.home_layout_neal_match_list,data){

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: PeopleBean) {
        // Only sex 0 takes the male branch, and every other value gets the female text, the pink
        // background and home_vip_resident1. The level label here depends on sex, not on any level
        // field.
        if(item.sex ==0){
            helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                it.text = mContext.getString(R.string.home_male)+" ${item.age} "
            }
            helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                it.setBackgroundResource(R.drawable.rectangle_blue_2b9)
            }
            helper.itemView.findViewById<TextView>(R.id.tv_level)?.let {
                it.text = mContext.getString(R.string.home_vip_resident2)
            }
        }else{
            helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                it.text = mContext.getString(R.string.home_female)+" ${item.age} "
            }
            helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                it.setBackgroundResource(R.drawable.rectangle_pink_ff)
            }
            helper.itemView.findViewById<TextView>(R.id.tv_level)?.let {
                it.text = mContext.getString(R.string.home_vip_resident1)
            }
        }
        helper.itemView.findViewById<TextView>(R.id.tv_name)?.let { it.text = item.name  }
        // nearHours is joined directly to the unit resource. The distance is turned to text with a
        // fixed suffix, so a distance of 200 shows as "200" followed by that suffix.
        helper.itemView.findViewById<TextView>(R.id.tv_time)?.let { it.text = item.nearHours+ mContext.getString(R.string.home_nearly_unit)  }
        helper.itemView.findViewById<TextView>(R.id.tv_distance)?.let { it.text = item.distance.toString()+"米以内"  }

        helper.itemView.setOnClickListener {
            // The position is looked up with indexOf when the click happens. With two equal items,
            // the first one's index is reported, and -1 is reported if the item is no longer in
            // data.
            onItemChildClickListener?.onItemChildClick(this, it,data.indexOf(item))
        }
        helper.itemView.findViewById<AvatarView>(R.id.iv_avatar).load(item.headUrl)
    }

}
