/*
 * Shows group members in a six-column grid and lets the user pick which to remove. Each check
 * change goes to the presenter from createPresenter, which keeps the picked members. Tapping the
 * right view of the top navigation asks the presenter to remove them. The presenter answers
 * through onRemoveResult, which shows the message and closes the screen.
 */
package com.lormelix.language.ui.groupSetting

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.elbelor.delegates.ViewDelegate

import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.language.R
import com.lormelix.language.adapter.RemoveGroupMemberAdapter
import com.lormelix.language.pojo.GroupMemberItem
import com.lormelix.language.ui.groupSetting.contract.GroupSettingRemoveMemberContract
import com.lormelix.language.ui.groupSetting.presenter.GroupSettingRemoveMemberPresenter

class GroupSettingRemoveMemberActivity :
    BaseMvpActivity<GroupSettingRemoveMemberContract.Presenter>(),
    GroupSettingRemoveMemberContract.View {

    private val topNavigation: TopNavigationView by ViewDelegate(R.id.top_navigation)

    override fun getContentViewLayoutId(): Int {
        return R.layout.language_activity_group_setting_remove_member
    }

    override fun createPresenter(): GroupSettingRemoveMemberContract.Presenter? {
        return GroupSettingRemoveMemberPresenter(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        findViewById<RecyclerView>(R.id.rv_members).apply {
            // Six members per row, so 13 members fill two full rows and one more.
            layoutManager = GridLayoutManager(this@GroupSettingRemoveMemberActivity, 6)
        }

        findViewById<RecyclerView>(R.id.rv_members).adapter =
            RemoveGroupMemberAdapter(mockList()) {
                // A checked item joins the presenter's selection and an unchecked one leaves it,
                // so the presenter always holds the current picks.
                onClick { item, isChecked, position ->
                    if (isChecked) presenter.add(item) else presenter.remove(item)
                }
            }


        topNavigation.setOnRightViewClick {
            presenter.onRemove()
        }

    }


    private fun mockList(): MutableList<GroupMemberItem> {
        // Math.random() is in [0, 1), so the count runs from 0 to 49; 0.734 gives 36.7, truncated
        // to 36.
        val count = (Math.random() * 50).toInt()
        return arrayListOf<GroupMemberItem>().apply {
            repeat(count) {
                add(GroupMemberItem("泡泡糖$it", ""))
            }
        }
    }


    override fun onRemoveResult(msg: String?) {
        // A null message skips the toast, but the screen still closes.
        msg?.let(this::toast)
        finish()
    }

}
