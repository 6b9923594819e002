/*
 * Callbacks for group member clicks: the invite tile, the remove tile, or a member.
 */
package com.lormelix.language.adapter

import com.lormelix.language.pojo.GroupMemberItem

interface OnGroupMemberOperateListener {

    fun onInvite()

    fun onRemove()

    fun onClick(item: GroupMemberItem)
}
