/*
 * Lists stone entries in stock_recycle and sends item child clicks to
 * "/Force/ForceNewDetailActivity". Setup runs in this order: a vertical layout manager, a
 * StoneListAdapter over seven identical strings, a divider decoration, and then a click handler on
 * the search icon that shows a toast.
 */
package com.lormelix.mine.ui.stone

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.ui.CommonDividerDecoration
import com.lormelix.mine.R
import com.lormelix.mine.adapter.StoneListAdapter
import com.blankj.utilcode.util.AdaptScreenUtils

@Route(path = "/Mine/StarStoneActivity")
class StarStoneActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_stone
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<RecyclerView>(R.id.stock_recycle).layoutManager = LinearLayoutManager(this)
        val list = ArrayList<String>()
        list.add("111")
        list.add("111")
        list.add("111")
        list.add("111")
        list.add("111")
        list.add("111")
        list.add("111")

        // Within with, this is the StoneListAdapter, so the later assignment attaches the adapter,
        // not the activity, to the RecyclerView.
        with(StoneListAdapter(list)){
            // Every child click goes to the same route. The adapter, view and position arguments
            // are ignored, so the detail screen receives no item data.
            setOnItemChildClickListener { adapter, view, position ->
                ARouter.getInstance()
                    .build("/Force/ForceNewDetailActivity")
                    .navigation()
            }
            findViewById<RecyclerView>(R.id.stock_recycle).adapter = this
        }


        // Adds a grey_f4 divider 5pt thick. pt2Px converts the 5pt to pixels at run time.
        // flag = 4 is passed as given.
        findViewById<RecyclerView>(R.id.stock_recycle)
                .addItemDecoration(
                    CommonDividerDecoration.create(
                        this, com.lormelix.basic.R.color.grey_f4,
                        AdaptScreenUtils.pt2Px(5f).toDouble(), flag = 4
                    )
                )

        // The search icon only shows a toast; it starts no navigation.
        findViewById<ImageView>(R.id.icon_search)
            .setOnClickListener {
                toast("搜索币种")
            }
    }
}
