/*
 * Binds each string row of the address book list to language_item_address_book and fills its
 * avatar and name views; avatar loading is left to a callback wrapper that the caller sets up
 * through the initialize lambda.
 */
package com.lormelix.language.adapter

import android.widget.TextView
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.basic.widget.CircleImageView
import com.lormelix.language.R

/**
 * @Description   通讯录详情列表

 */
class AddressBookListAdapter(data: MutableList<String>?, initialize: OnAddressBookListAdapterWrap<String>.() -> Unit) :
    BaseRvAdpter<String, BaseViewHolder>(R.layout.language_item_address_book, data) {

    /**
     * Built once per adapter: initialize runs with a fresh wrapper as its receiver, and convert
     * calls the handlers set there for every row.
     */
    private val callback = OnAddressBookListAdapterWrap<String>().apply{initialize.invoke(this)}

    override fun convert(helper: BaseViewHolder, item: String) {
        callback.onLoadImage(helper.itemView.findViewById<CircleImageView>(R.id.avatar), "")
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = "哎呦喂"
    }
}
