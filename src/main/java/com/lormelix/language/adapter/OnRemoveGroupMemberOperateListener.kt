/*
 * Reports a click on a member together with a mark flag and its position.
 */
package com.lormelix.language.adapter

import com.lormelix.language.pojo.GroupMemberItem

interface OnRemoveGroupMemberOperateListener {
    fun onClick(item: GroupMemberItem, mark: Boolean, position: Int)
}
