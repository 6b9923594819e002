/*
 * Keeps the members picked in the removal grid: add and remove change the list, and onRemove
 * reports its size to the view.
 */
package com.lormelix.language.ui.groupSetting.presenter

import android.annotation.SuppressLint

import com.lormelix.language.pojo.GroupMemberItem
import com.lormelix.language.ui.groupSetting.contract.GroupSettingRemoveMemberContract

class GroupSettingRemoveMemberPresenter(view: GroupSettingRemoveMemberContract.View) :
    GroupSettingRemoveMemberContract.Presenter(view) {

    private val memberList by lazy { arrayListOf<GroupMemberItem>() }

    override fun remove(memberItem: GroupMemberItem?) {
        // A null item is ignored; otherwise the first equal entry is dropped.
        memberItem?.let { memberList.remove(it) }

    }

    override fun add(memberItem: GroupMemberItem) {
        memberList.add(memberItem)
    }

    @SuppressLint("CheckResult")
    override fun onRemove() {
        // Three checked members give a count of 3; an item added twice counts twice.
        view.onRemoveResult("移除成功 : ${memberList.size}")
    }

}
