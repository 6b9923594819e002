/*
 * Shows three text labels working as tabs over a ViewPager. Tapping a label calls setPageSelect,
 * which restyles the labels and moves the pager. Swiping the pager fires onPageSelected, which
 * restyles the labels without setting the pager again. Only page 0 gets a fragment in the
 * SparseArray that is handed to the adapter.
 */
package com.lormelix.mine.ui.privacy

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.elbelor.extension.getColorEx

import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R
import com.lormelix.mine.adapter.ContactListAdapter

import kotlinx.android.synthetic.main.mine_activity_contact_list.*

@Route(path = "/Mine/ContactListActivity")
@Deprecated("")
class ContactListActivity : BaseActivity() {
    lateinit var friendsFragment: StarFriendsFragment
    var sparseArray: SparseArray<Fragment> = SparseArray()

    override fun getContentViewLayoutId() = R.layout.mine_activity_contact_list

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setPageSelect(0)
        tv_star_friend.setOnClickListener { setPageSelect(0) }
        tv_attention.setOnClickListener { setPageSelect(1) }
        tv_fans.setOnClickListener { setPageSelect(2) }
        friendsFragment = StarFriendsFragment.getInstance(0)
        sparseArray.put(0, friendsFragment)
        contact_vp.adapter = ContactListAdapter(supportFragmentManager, sparseArray)
        contact_vp.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Passes false because the pager has already reached this position, so setting
                // currentItem again would only repeat the move.
                setPageSelect(position, false)
            }
        })
    }

    /** Highlights the tab at [index]; moves the pager too when [notificationViewPage] is set. */
    private fun setPageSelect(index: Int, notificationViewPage: Boolean = true) {
        // The selected tab gets 16f text and black; the other two get 14f and grey_90. An index
        // outside 0..2 leaves all three tabs in the unselected style.
        tv_star_friend.textSize = if (index == 0) 16f else 14f
        tv_attention.textSize = if (index == 1) 16f else 14f
        tv_fans.textSize = if (index == 2) 16f else 14f
        tv_star_friend.setTextColor(getColorEx(if (index == 0) R.color.black else R.color.grey_90))
        tv_attention.setTextColor(getColorEx(if (index == 1) R.color.black else R.color.grey_90))
        tv_fans.setTextColor(getColorEx(if (index == 2) R.color.black else R.color.grey_90))
        // Click handlers leave this true so the pager follows the tab.
        if (notificationViewPage) {
            contact_vp.currentItem = index
        }
    }
}
