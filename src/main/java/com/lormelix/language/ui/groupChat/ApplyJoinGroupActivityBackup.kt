/*
 * Shows a group's details and an apply-to-join button, filling every field from fixed values in
 * initViews after the base setup runs. The layout comes from getContentViewLayoutId. The back
 * button is shifted below the status bar and closes the screen, while the apply, location and
 * member taps each show a toast.
 */
package com.lormelix.language.ui.groupChat

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.language.R
import com.blankj.utilcode.util.BarUtils

class ApplyJoinGroupActivityBackup : BaseActivity() {


    override fun getContentViewLayoutId() = R.layout.language_activity_apply_join_group

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Push the back button below the status bar once it has been laid out
        findViewById<ImageView>(R.id.iv_back).post {
            findViewById<ImageView>(R.id.iv_back).apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = BarUtils.getStatusBarHeight()
                }.also {
                    // Assigning the params back makes the view request a new layout, so the
                    // changed top margin takes effect.
                    layoutParams = it
                }
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // The id is formatted into the language_id string as text, not as a number.
        findViewById<TextView>(R.id.tv_id).text = getString(R.string.language_id, 12123332.toString())
        findViewById<TextView>(R.id.tv_group_introduction).text =
            "一群割韭菜的垃圾垃圾一群割韭菜的垃圾垃圾一群割韭菜呀呀呀韭菜的垃圾垃圾一群割韭菜的." +
                "一群割韭菜的垃圾垃圾一群割韭菜的垃圾垃圾一群割韭菜呀呀呀韭菜的垃圾垃圾一群割韭菜的." +
                "一群割韭菜的垃圾垃圾一群割韭菜的垃圾垃圾一群割韭菜呀呀呀韭菜的垃圾垃圾一群割韭菜的."
        findViewById<TextView>(R.id.tv_name).text = "产品经理方法论"
        findViewById<TextView>(R.id.tv_owner).text = getString(R.string.language_group_owner, "测试用户")
        findViewById<TextView>(R.id.tv_location).text = "深圳万科"
        // The count is passed with its unit already attached, so the format receives a finished
        // string.
        findViewById<TextView>(R.id.tv_num_of_member).text = getString(R.string.language_num_of_group_member, "119人")

        findViewById<Button>(R.id.bt_apply).setOnClickListener {
            toast("提交申请")
        }

        findViewById<LinearLayout>(R.id.ll_location).setOnClickListener {
            toast("查看地址")
        }

        findViewById<LinearLayout>(R.id.ll_group_member).setOnClickListener {
            toast("查看成员")
        }
    }


}
