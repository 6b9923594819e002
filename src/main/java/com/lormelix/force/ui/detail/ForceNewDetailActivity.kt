/*
 * Shows a detail screen with a non-scrolling RecyclerView of comments and an input button that
 * opens a full-screen comment popup. The button's OpenCommentClickListener is what calls
 * showPopupWindow, so the popup can only appear after initViews has attached that listener. The
 * popup is built lazily on its first show. Its cancel and submit listeners each hold the same
 * PopupWindow and dismiss it.
 */
package com.lormelix.force.ui.detail

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.ui.CommonDividerDecoration
import com.lormelix.force.R
import com.lormelix.force.adapter.ForceDetialItemAdapter
import com.blankj.utilcode.util.AdaptScreenUtils
import kotlinx.android.synthetic.main.force_activity_new_detail.*

@Route(path = "/Force/ForceNewDetailActivity")
class ForceNewDetailActivity : BaseActivity() {
    // Created on the first showPopupWindow call and reused afterwards, so each later show reopens
    // the same inflated view and listeners.
    private val mPopWindow by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.force_popup_comment, null)
        PopupWindow(view).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            view.findViewById<TextView>(R.id.cancel).setOnClickListener(CancelClickListener(this))
            view.findViewById<TextView>(R.id.submit).setOnClickListener(SubmitClickListener(this))
            setBackgroundDrawable(BitmapDrawable())
            isOutsideTouchable = true
        }
    }


    override fun getContentViewLayoutId(): Int {
        return R.layout.force_activity_new_detail
    }


    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Returning false stops the list from scrolling its own rows vertically.
        rv_comment_list.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val datas = mutableListOf<String>()
        datas.add("111")
        datas.add("111")
        datas.add("111")
        datas.add("111")
        datas.add("111")
        datas.add("111")
        datas.add("111")


        val mAdapter = ForceDetialItemAdapter(datas)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->

        }
        rv_comment_list.adapter = mAdapter
        // Adds a grey_f4 divider whose thickness is 5 pt, converted to pixels for the current
        // screen by AdaptScreenUtils.
        rv_comment_list.addItemDecoration(
            CommonDividerDecoration.create(
                this,
                R.color.grey_f4, AdaptScreenUtils.pt2Px(5f).toDouble(), flag = 4
            )
        )


        input_btn.setOnClickListener(OpenCommentClickListener(this))
    }


    fun showPopupWindow() {
        // Anchored to comment_root at the bottom with zero offsets; because the popup's width and
        // height match the parent, it covers the window.
        mPopWindow.showAtLocation(comment_root, Gravity.BOTTOM, 0, 0)
    }

}
