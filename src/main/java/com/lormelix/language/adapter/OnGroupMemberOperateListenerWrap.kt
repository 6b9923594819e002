/*
 * Implements the listener by forwarding each interface method to a lambda set through the overload
 * of the same name. Callers can therefore set only the callbacks they need in a builder block. A
 * callback never set makes its call a no-op, and setting one again replaces the earlier lambda.
 */
package com.lormelix.language.adapter

import com.lormelix.language.pojo.GroupMemberItem

class OnGroupMemberOperateListenerWrap : OnGroupMemberOperateListener {
    private var onInvite: (()->Unit)? = null
    private var onRemove: (()->Unit)? = null
    private var onClick: ((item: GroupMemberItem)->Unit)? = null

    override fun onInvite() {
        onInvite?.invoke()
    }

    fun onInvite(callback: ()->Unit) {
        onInvite = callback
    }

    override fun onRemove() {
        onRemove?.invoke()
    }

    fun onRemove(callback: ()->Unit) {
        onRemove = callback
    }

    override fun onClick(item: GroupMemberItem) {
        onClick?.invoke(item)
    }

    fun onClick(callback: (item: GroupMemberItem)->Unit) {
        onClick = callback
    }


}
