/*
 * Shows a vertical list of news rows: initViews wires rv_news from force_activity_news with a
 * linear layout manager, a ForceNewsAdapter, a child-click handler and a divider decoration.
 */
package com.lormelix.force.ui.news

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.ui.CommonDividerDecoration
import com.lormelix.force.R
import com.lormelix.force.adapter.ForceNewsAdapter
import com.blankj.utilcode.util.AdaptScreenUtils
import kotlinx.android.synthetic.main.force_activity_news.*

/**
 * @Description 资讯页面
 */
@Route(path = "/Force/ForceNewsActivity")
class ForceNewsActivity : BaseActivity() {

    override fun getContentViewLayoutId(): Int = R.layout.force_activity_news

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        rv_news.layoutManager = LinearLayoutManager(this)

        val adapter = ForceNewsAdapter(
            mutableListOf("111", "111", "111", "111", "111", "111", "111")
        )
        // The same detail route is opened whichever row or child view was clicked.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            ARouter.getInstance().build("/Force/ForceNewDetailActivity").navigation()
        }

        rv_news.adapter = adapter
        // The divider uses the grey_f4 colour and a size of 5 pt converted to pixels by
        // AdaptScreenUtils and passed as a Double; flag = 4 is handed to CommonDividerDecoration
        // as it is.
        rv_news.addItemDecoration(
            CommonDividerDecoration.create(
                this,
                R.color.grey_f4,
                AdaptScreenUtils.pt2Px(5f).toDouble(),
                flag = 4
            )
        )
    }
}
