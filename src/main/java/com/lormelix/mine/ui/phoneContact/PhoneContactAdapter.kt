/*
 * Binds each contact's name and phone to a row and shows a tick mark that reflects, and toggles, a
 * selection held outside the adapter through the callback.
 */
package com.lormelix.mine.ui.phoneContact

import android.widget.ImageView
import android.widget.TextView
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.mine.R
import com.lormelix.mine.pojo.contact.PhoneContactBean

class PhoneContactAdapter(data: List<PhoneContactBean>?, private val onPhoneContactCallBack: OnPhoneContactCallBack) :
    BaseRvAdpter<PhoneContactBean, BaseViewHolder>(R.layout.mine_item_phone_contact, data) {

    /**
     * Builds a wrapper and runs the block with it as receiver, so callers register onClick and
     * getOnClickList inline.
     */
    constructor(data: List<PhoneContactBean>?, initialize: OnPhoneContactCallBackWrap.() -> Unit):
            this(data,OnPhoneContactCallBackWrap().apply { initialize.invoke(this)})

    override fun convert(helper: BaseViewHolder, item: PhoneContactBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tv_phone).text = item.phone
        displayIvMark(onPhoneContactCallBack.getOnClickList().contains(item), helper)
        helper.itemView.setOnClickListener {
            // The mark follows onClick's return, so it shows checked only if the toggle just added
            // the item.
            displayIvMark(onPhoneContactCallBack.onClick(item), helper)
        }
    }

    fun displayIvMark(flag: Boolean, helper: BaseViewHolder) {
        helper.itemView.findViewById<ImageView>(R.id.iv_mark).setImageResource(if (flag) R.mipmap.mine_icon_choice_checked else R.mipmap.mine_icon_choice_normal)
    }

}
