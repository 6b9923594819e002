/*
 * Binds blacklist rows in which type 1 is an "add" tile, type 2 is a "remove" tile, and any other
 * type is a member shown with avatar and name. Taps on the two tiles go to the listener's onAdd
 * and onRemove. Taps on a member toggle its selection only while the listener reports editing, and
 * the new state is copied into the listener's own list.
 */
package com.lormelix.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.elbelor.extension.loadAvatar
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.mine.R
import com.lormelix.mine.pojo.BlackListBean

/**
 * 黑名单Adapter
 */
class BlackListAdapter : BaseRvAdpter<BlackListBean, BaseViewHolder> {

    /**
     * When null, every tap does nothing.
     */
    internal val listener:OnRemoveBlackListMemberOperateListener<BlackListBean>?

    constructor(
        data: MutableList<BlackListBean>?,
        listener: OnRemoveBlackListMemberOperateListener<BlackListBean>? = null
    ):super(R.layout.mine_item_black_list, data) {
        this.listener = listener
    }

    /**
     * Builds the listener from a configuration block run on a new wrapper.
     */
    constructor(
        list: MutableList<BlackListBean>,
        initialize: OnRemoveBlackListMemberOperateListenerWrap<BlackListBean>.()->Unit
    ):this(list, OnRemoveBlackListMemberOperateListenerWrap<BlackListBean>().apply(initialize))

    override fun convert(helper: BaseViewHolder, item: BlackListBean) {
        when (item.type) {
            1 -> {
                helper.itemView.findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.mine_black_list_add)
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = "添加"
            }

            2 -> {
                helper.itemView.findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.mine_black_list_remove)
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = "移除"
            }

            else -> {
                helper.itemView.findViewById<ImageView>(R.id.avatar).loadAvatar(item.headUrl)
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
            }
        }
        // Set on every bind, so a recycled row shows the mark only for selected items.
        helper.itemView.findViewById<ImageView>(R.id.iv_remove_mark).visibility = if(item.selected) View.VISIBLE else View.GONE
        helper.itemView.setOnClickListener {
            if (item.type == 1)
                listener?.onAdd()
            else if (item.type == 2)
                listener?.onRemove(this@BlackListAdapter)
            else {
                listener?.let {
                    if (listener.isEditing()) {
                        item.selected = !item.selected
                        // Relies on onList() holding the same items in the same order as data, so
                        // this index points at the matching entry.
                        var position = this@BlackListAdapter.data.indexOf(item)
                        listener.onList()[position].selected = item.selected
                        if (item.selected) {
                            // The mark is updated in place without notifying the adapter, so the
                            // other rows are not rebound.
                            helper.itemView.findViewById<ImageView>(R.id.iv_remove_mark).visibility = View.VISIBLE
                        }
                        else {
                            helper.itemView.findViewById<ImageView>(R.id.iv_remove_mark).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
