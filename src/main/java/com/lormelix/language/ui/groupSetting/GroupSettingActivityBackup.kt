/*
 * Shows a group's settings screen with a fixed name and introduction and a six-column member grid
 * built from a randomly sized placeholder list. Taps on complaint, invite, remove and exit go to
 * the presenter. The presenter answers through the View callbacks, which show a toast, open the
 * member-removal screen or close the activity.
 */
package com.lormelix.language.ui.groupSetting

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.language.R
import com.lormelix.language.adapter.GroupMemberAdapter
import com.lormelix.language.pojo.GroupMemberItem
import com.lormelix.language.ui.groupSetting.contract.GroupSettingContract
import com.lormelix.language.ui.groupSetting.presenter.GroupSettingPresenter

class GroupSettingActivityBackup : BaseMvpActivity<GroupSettingContract.Presenter>(), GroupSettingContract.View {
    override fun createPresenter(): GroupSettingContract.Presenter? {
        return GroupSettingPresenter(this)
    }

    override fun onExitResult(msg: String?) {
        // A null message falls back to a fixed text, and the screen closes only after the toast is
        // shown.
        toast(msg ?: "退出群聊")
        finish()
    }

    override fun onInviteMemberResult() {
        toast("邀请")
    }

    override fun onRemoveMemberResult() {
        // Opens the removal screen by passing its route path to the inherited navigation helper.
        navigation("/Language/GroupSettingRemoveMemberActivity")
    }

    override fun onComplaintResult(msg: String?) {
        toast(msg ?: "投诉")
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.language_activity_group_setting
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val tvGroupName: TextView = findViewById(R.id.tv_group_name)
        tvGroupName.text = "大大泡泡糖群"

        val tvGroupIntroduction: TextView = findViewById(R.id.tv_group_introduction)
        tvGroupIntroduction.text = "大大泡泡糖，童年的回忆大大泡泡糖，童年的回忆大大泡泡糖，童年的回忆大大泡泡糖，童年的回忆"

        findViewById<LinearLayout>(R.id.ll_group_name).setOnClickListener { toast("大大泡泡糖群") }

        findViewById<LinearLayout>(R.id.ll_complaint).setOnClickListener { presenter.onComplaint() }

        val rvGround: RecyclerView = findViewById(R.id.rv_ground)
        // Six members fill each row, so 14 members take three rows.
        rvGround.layoutManager = GridLayoutManager(this@GroupSettingActivityBackup, 6)
        val list = mockList()
        val tvGroupNum: TextView = findViewById(R.id.tv_group_num)
        // The count comes from the same list the grid shows, so the label always matches the
        // number of cells.
        tvGroupNum.text = getString(R.string.language_group_num, list.size.toString())
        // The owner flag from the presenter is handed to the adapter, and the block wires the
        // three cell callbacks.
        findViewById<RecyclerView>(R.id.rv_ground).adapter = GroupMemberAdapter(list, presenter.isGroupOwner()) {
            onClick { toast("查看成员") }
            onInvite { presenter.onInvite() }
            onRemove { presenter.onRemove() }
        }

        findViewById<Button>(R.id.bt_exit_group_chat).setOnClickListener { presenter.onExit() }
        findViewById<LinearLayout>(R.id.ll_location).setOnClickListener {
            ARouter.getInstance().build("/Baidu/LocationActivity").navigation()
        }
    }

    // Placeholder members: a random count below 50
    private fun mockList(): MutableList<GroupMemberItem> {
        // Math.random() is in [0, 1), so 0.73 gives 36, and a result of 0 leaves the grid empty.
        val number = (Math.random() * 50).toInt()
        val list = mutableListOf<GroupMemberItem>()
        for (index in 0 until number) {
            list.add(GroupMemberItem("", ""))
        }
        return list
    }
}
