/*
 * Forwards onClick to a lambda set through the overload of the same name. The call does nothing
 * until a lambda is set, and a later set replaces the earlier one.
 */
package com.lormelix.language.adapter

import com.lormelix.language.pojo.GroupMemberItem

class OnRemoveGroupMemberOperateListenerWrap : OnRemoveGroupMemberOperateListener {
    private var onClick: ((item: GroupMemberItem, mark: Boolean, position: Int)->Unit)? = null

    override fun onClick(item: GroupMemberItem, mark: Boolean, position: Int) {
        onClick?.invoke(item, mark, position)
    }

    fun onClick(callback: (item: GroupMemberItem, mark: Boolean, position: Int)->Unit) {
        onClick = callback
    }
}
