/*
 * Shows group members as rows with a placeholder avatar, the member's name and a removal mark, and
 * lets the user tap rows to mark or unmark them for removal. Each tap flips the item's state in a
 * selection set that this adapter owns, shows or hides the mark, and passes the item, its new
 * state and its index to an optional listener. Every bind reads the same set back, so a recycled
 * row shows the right mark for the item it now holds.
 */
package com.lormelix.language.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Collections
import java.util.IdentityHashMap

import cn.elbelor.extension.loadCircle

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.language.R
import com.lormelix.language.pojo.GroupMemberItem

/**
 * 删除群成员实现类
 */
class RemoveGroupMemberAdapter (data: MutableList<GroupMemberItem>, private val listener: OnRemoveGroupMemberOperateListener? = null) :
        BaseRvAdpter<GroupMemberItem, BaseViewHolder>(R.layout.language_item_group_member, data) {
    
    
    /**
     * Builds a new OnRemoveGroupMemberOperateListenerWrap, runs the caller's lambda on it, and
     * passes it to the primary constructor as the listener.
     */
    constructor(list: MutableList<GroupMemberItem>, initialize: OnRemoveGroupMemberOperateListenerWrap.() -> Unit):this(list, OnRemoveGroupMemberOperateListenerWrap().apply(initialize))

    /**
     * Backed by an IdentityHashMap, so two members that are equal but are different objects are
     * tracked separately, and a member replaced by an equal copy loses its selection.
     */
    private val selectedItems: MutableSet<GroupMemberItem> = Collections.newSetFromMap(IdentityHashMap<GroupMemberItem, Boolean>())

    override fun convert(helper: BaseViewHolder, item: GroupMemberItem) {
        helper.itemView.findViewById<ImageView>(R.id.avatar).loadCircle(R.mipmap.placeholder)
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        // Selection is kept per item in selectedItems. An item not in the set counts as unselected,
        // so the mark stays hidden.
        val seleted = selectedItems.contains(item)
        helper.itemView.findViewById<ImageView>(R.id.iv_remove_mark).visibility = if(seleted) View.VISIBLE else View.GONE
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Reads the set again at click time rather than using the value from bind, because
                // one bound listener may toggle the same row many times.
                val ischeck = selectedItems.contains(item)
                if (!ischeck) {
                    helper.itemView.findViewById<ImageView>(R.id.iv_remove_mark).visibility = View.VISIBLE
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.iv_remove_mark).visibility = View.GONE
                }
                // indexOf matches by equals, so with equal duplicates it reports the first match,
                // and it gives -1 if the item is no longer in data.
                listener?.onClick(item, !ischeck, data.indexOf(item))
                // The selection is written after the callback, so the listener still sees the old state.
                if (!ischeck) selectedItems.add(item) else selectedItems.remove(item)
            }

        })
    }
}
