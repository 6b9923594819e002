/*
 * Hosts two tabs, social and block, each backed by a fragment in the same container; tapping a tab
 * recolors both labels, then shows that tab's fragment and hides the other. Fragments are first
 * looked up by their class-name tag, so instances the fragment manager restored are reused rather
 * than duplicated. The social tab is selected once the views are set up.
 */
package com.lormelix.match.ui.socialBlock

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.elbelor.extension.getColorEx

import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.match.R
import com.blankj.utilcode.util.BarUtils

@Route(path = "/MatchChat/SocialBlockActivity")
class SocialBlockActivity : BaseActivity() {

    /**
     * The lookup tag must match the class-name tag used when this fragment is added in
     * executeEvent.
     */
    private val socialFragment: SocialFragment by lazy {
        supportFragmentManager.findFragmentByTag(SocialFragment::class.java.name) as? SocialFragment ?: SocialFragment()
    }
    private val blockFragment: BlockFragment by lazy {
        supportFragmentManager.findFragmentByTag(BlockFragment::class.java.name) as? BlockFragment ?: BlockFragment()
    }

    override fun getContentViewLayoutId(): Int = R.layout.match_activity_social_block

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Gives the top navigation bar a top margin equal to the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.rl_top_navigation))

        val clickListener = View.OnClickListener { executeEvent(it) }
        findViewById<TextView>(R.id.tv_social).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_block).setOnClickListener(clickListener)

        // Going through the shared listener adds and shows the social fragment on start.
        findViewById<TextView>(R.id.tv_social).performClick()

        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }
    }

    // Highlights the clicked tab and shows its fragment, adding it on first use.
    private fun executeEvent(view: View) {
        findViewById<TextView>(R.id.tv_social).setTextColor(getColorEx(if (R.id.tv_social == view.id) R.color.grey_2b else R.color.grey_d8))
        findViewById<TextView>(R.id.tv_block).setTextColor(getColorEx(if (R.id.tv_block == view.id) R.color.grey_2b else R.color.grey_d8))

        if (view.id == R.id.tv_social) {
            // A fragment not attached to an activity is added under its class-name tag; an
            // attached one is only shown.
            val transaction = if (socialFragment.activity == null) {
                supportFragmentManager.beginTransaction().add(R.id.fl, socialFragment, SocialFragment::class.java.name)
            } else {
                supportFragmentManager.beginTransaction().show(socialFragment)
            }

            // Hiding is skipped while the other fragment is not attached.
            if (blockFragment.activity != null) {
                transaction.hide(blockFragment)
            }
            // Allowing state loss lets a commit made after the activity state is saved go through
            // without throwing.
            transaction.commitAllowingStateLoss()
        } else {
            val transaction = if (blockFragment.activity == null) {
                supportFragmentManager.beginTransaction().add(R.id.fl, blockFragment, BlockFragment::class.java.name)
            } else {
                supportFragmentManager.beginTransaction().show(blockFragment)
            }

            if (socialFragment.activity != null) {
                transaction.hide(socialFragment)
            }
            transaction.commitAllowingStateLoss()
        }
    }
}
