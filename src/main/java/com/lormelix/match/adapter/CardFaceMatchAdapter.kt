/*
 * Binds each PeopleBean to one card of a face-match list, loading the avatar and setting the name,
 * a sex-and-age tag, a level label and a description. Tapping the avatar uses ARouter to open the
 * timeline screen, passing the person's name, id and chat id as string extras. All the binding for
 * one row happens in convert.
 */
package com.lormelix.match.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import cn.elbelor.extension.load

import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.match.R
import com.lormelix.match.pojo.PeopleBean

class CardFaceMatchAdapter(data:List<PeopleBean>): BaseRvAdpter<PeopleBean, BaseViewHolder>(R.layout.home_layout_face_match_list_item,data){

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: PeopleBean) {
        helper.itemView.findViewById<ImageView>(R.id.iv_avatar).load(item.headUrl)
        // The listener captures this row's item. Id and hxChatId are sent through toString, so the
        // receiving screen has to read them back as strings.
        helper.itemView.findViewById<ImageView>(R.id.iv_avatar).setOnClickListener {
            ARouter.getInstance().build("/Mine/TimelineActivity")
                .withString("userName", item.userName)
                .withString("userId", item.id.toString())
                .withString("hxChatId", item.hxChatId.toString())
                .navigation()
        }
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        // Sex 0 gives the male label on the blue background and 1 the female label on pink. Any
        // other value gets the unknown label, and setBackgroundResource(0) clears the background
        // so that a recycled view keeps no colour from an earlier row.
        when(item.sex) {
            0 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                    it.text = "男 ${item.age}"
                }
                helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                    it.setBackgroundResource(R.drawable.rectangle_blue_2b9)
                }
            }
            1 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                    it.text = "女 ${item.age}"
                }
                helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                    it.setBackgroundResource(R.drawable.rectangle_pink_ff)
                }
            }
            else -> {
                helper.itemView.findViewById<TextView>(R.id.tv_sex_and_age)?.let {
                    it.text = "未知 ${item.age}"
                    it.setBackgroundResource(0)
                }
            }
        }
        helper.itemView.findViewById<TextView>(R.id.tv_level)?.let {
            // Level 1 and level 2 map to the two titled labels. Any other value, including 0 or a
            // negative, falls back to the default resident label.
            it.text = when(item.level){
                1 -> "星座骑士"
                2 -> "星座女神"
                else -> "普通居民"
            }
        }
        // Every person gets the same fixed description, because no field of the item is read here.
        helper.itemView.findViewById<TextView>(R.id.tv_desc)?.let {
            it.text = "摄影爱好者，浪里个浪～"
        }
    }

}
