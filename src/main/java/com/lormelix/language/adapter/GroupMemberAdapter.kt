/*
 * Shows a group's members and caps how many appear, appending action tiles after them. adjustData
 * runs once, when the adapter is built, and picks the list. Items of type 0 bind as members, type
 * 1 as an invite tile and type 2 as a remove tile. A click is routed by type to the listener's
 * onClick, onInvite or onRemove. The secondary constructor lets callers set those callbacks in a
 * block instead of implementing the interface.
 */
package com.lormelix.language.adapter

import cn.elbelor.extension.getStringEx
import cn.elbelor.extension.load
import cn.elbelor.extension.loadCircle

import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.language.R
import com.lormelix.language.pojo.GroupMemberItem

import kotlinx.android.synthetic.main.language_item_group_member.view.*

class GroupMemberAdapter(data: MutableList<GroupMemberItem>, private val isGroupOwner: Boolean, private val listener: OnGroupMemberOperateListener? = null)
    : BaseRvAdpter<GroupMemberItem, BaseViewHolder>(R.layout.language_item_group_member, adjustData(data, isGroupOwner)) {

    // Applies the block to a new OnGroupMemberOperateListenerWrap, so any callback the block
    // leaves unset does nothing when clicked.
    constructor(list: MutableList<GroupMemberItem>, isGroupOwner: Boolean, initialize: OnGroupMemberOperateListenerWrap.() -> Unit)
            : this(list, isGroupOwner, OnGroupMemberOperateListenerWrap().apply(initialize))

    private companion object {
        // An owner with 15 members gets the first 10 plus invite and remove tiles, 12 items in
        // all, while a non-owner with 15 gets the first 11 plus an invite tile. An owner with 9
        // gets the same list back with no tiles added, as does a non-owner with 10.
        fun adjustData(data: MutableList<GroupMemberItem>, isGroupOwner: Boolean): MutableList<GroupMemberItem> {
            if (!isGroupOwner && data.size < 11) {
                return data
            }

            if (isGroupOwner) {
                if (data.size >= 10) {
                    val list = mutableListOf<GroupMemberItem>()
                    list.addAll(data.subList(0, 10))
                    list.add(GroupMemberItem("", "", 1))
                    list.add(GroupMemberItem("", "", 2))
                    return list
                }
            }else {
                if (data.size >= 11) {
                    val list = mutableListOf<GroupMemberItem>()
                    list.addAll(data.subList(0, 11))
                    list.add(GroupMemberItem("", "", 1))
                    return list
                }
            }

            return data
        }
    }

    override fun convert(helper: BaseViewHolder, item: GroupMemberItem) {
        // A type 0 row always shows the placeholder avatar and the fixed name text, whatever the
        // item holds. A type outside 0 to 2 leaves the recycled view's avatar and name as they
        // were.
        when(item.type) {
            0 -> {
                helper.itemView.avatar.loadCircle(R.mipmap.placeholder)
                helper.itemView.tv_name.text = "泡泡糖"
            }
            1 -> {
                helper.itemView.avatar.load(R.drawable.language_group_member_add)
                helper.itemView.tv_name.text = helper.itemView.getStringEx(R.string.language_invite)
            }
            2 -> {
                helper.itemView.avatar.load(R.drawable.language_group_member_remove)
                helper.itemView.tv_name.text = helper.itemView.getStringEx(R.string.language_remove)
            }
        }

        helper.itemView.setOnClickListener {
            // With no listener, clicks are ignored.
            listener ?: return@setOnClickListener
            when(item.type) {
                0 ->listener.onClick(item)
                1 -> listener.onInvite()
                2 -> listener.onRemove()
            }
        }
    }
}
