/*
 * Shows the blacklist as a grid and lets the user add members through a contact picker or switch
 * into an editing mode to remove them. initDatas asks the presenter for the list, and
 * onBlackListResult feeds it to the adapter. The add button opens the contact selector for a
 * result, and onActivityResult passes the returned phone numbers to presenter.onSaveList. A
 * successful save closes the screen. The editing flag and the member list live in the presenter,
 * and the adapter reads both through callbacks.
 */
package com.lormelix.mine.ui.blackList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.elbelor.delegates.ViewDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.mine.R
import com.lormelix.mine.adapter.BlackListAdapter
import com.lormelix.mine.pojo.BlackListBean
import com.lormelix.mine.ui.blackList.contract.BlackListContract
import com.lormelix.mine.ui.blackList.presenter.BlackListPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.mine_activity_black_list2.*

@Route(path = "/Mine/BlackListActivity")
class BlackListActivity : BaseMvpActivity<BlackListContract.Presenter>(), BlackListContract.View {

    val topNavigationView by ViewDelegate<TopNavigationView>(R.id.top_navigation)
    private lateinit var blackListAdapter: BlackListAdapter
    override fun createPresenter(): BlackListContract.Presenter {
        return BlackListPresenter(this)
    }

    // The msg argument is not shown; a fixed success toast is shown and the activity finishes.
    override fun onSaveBlackListResult(msg: String) {
        toast("黑名单设置成功")
        finish()
    }

    override fun onBlackListResult(list: List<BlackListBean>) {
        // The list is copied into a mutable one so the two button entries can be appended without
        // changing the presenter's list.
        list.toMutableList().apply {
            // Trailing add and remove buttons
            add(BlackListBean("", -1, "", "", itemType = 1))
            add(BlackListBean("", -1, "", "", itemType = 2))
            blackListAdapter.addData(this)
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_black_list2
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The right-view click is registered in a posted runnable, so it runs after the current
        // message; tapping it calls presenter.onRemoveList.
        topNavigationView.post {
            topNavigationView.setOnRightViewClick {
                presenter.onRemoveList()
            }
        }
        // Five entries per row, so a list of 3 members plus the two buttons fills a single row.
        rv.layoutManager = GridLayoutManager(this, 5)
        // The trailing lambda configures the adapter's callbacks; its receiver is named
        // onAddMember so the nested lambdas can still reach it.
        blackListAdapter = BlackListAdapter(mutableListOf()) { val onAddMember = this
            onAddMember.onAdd {
                ARouter.getInstance().build("/Language/SelectorContactActivity").withString("action_type", "blackList")
                    .navigation(this@BlackListActivity, BLACK_LIST_SELECTOR_CONTACT_REQUEST_CODE)
                // After launching the picker, editing mode is left and every selection is cleared
                // in both the adapter data and the presenter list.
                presenter.setEditing(false)
                blackListAdapter.data.forEach { it.isSelected = false }
                onAddMember.onList().forEach {
                    it.isSelected = false
                }
                blackListAdapter.notifyDataSetChanged()
            }
            // Toggles editing mode. Leaving it hides the right text and clears all selections,
            // while entering it only shows the right text.
            onAddMember.onRemove { notifyDataSetChanged ->
                if (presenter.isEditing()) {
                    presenter.setEditing(false)
                    topNavigationView.setRightTextVisibility(View.GONE)
                    blackListAdapter.data.forEach { it.isSelected = false }
                    onAddMember.onList().forEach {
                        it.isSelected = false
                    }
                    notifyDataSetChanged.notifyDataSetChanged()
                } else {
                    presenter.setEditing(true)
                    topNavigationView.setRightTextVisibility(View.VISIBLE)
                }
            }
            // The adapter asks the presenter for the editing state and the list instead of keeping
            // its own copies.
            onAddMember.isEditing {
                presenter.isEditing()
            }
            onAddMember.onList {
                presenter.onList()
            }
        }
        rv.adapter = blackListAdapter
    }

    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        presenter.getBlackList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (BLACK_LIST_SELECTOR_CONTACT_REQUEST_CODE == requestCode) {
            // The extra holds a JSON array of strings. If the extra is missing, list is null and
            // nothing is saved.
            val list = data?.getStringExtra("key_phone_numbers")?.run {
                val type = object : TypeToken<List<String>>() {}.type
                val phones: List<String> = Gson().fromJson(this, type)
                phones
            }
            if(list != null){
                presenter.onSaveList(list)
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the contact selector's result.
         */
        const val BLACK_LIST_SELECTOR_CONTACT_REQUEST_CODE = 1010
    }
}
