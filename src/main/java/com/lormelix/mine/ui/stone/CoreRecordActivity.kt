/*
 * Shows a record list in record_recycle. It first gives the RecyclerView a vertical
 * LinearLayoutManager, then attaches a CoreDetailAdapter built from seven identical strings.
 */
package com.lormelix.mine.ui.stone

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.mine.R
import com.lormelix.mine.adapter.CoreDetailAdapter

@Route(path = "/Mine/CoreRecordActivity")
class CoreRecordActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_core_record
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // findViewById is called again when the adapter is attached. Both calls return the same
        // RecyclerView, so the layout manager and the adapter end up on one view.
        findViewById<RecyclerView>(R.id.record_recycle).layoutManager = LinearLayoutManager(this)
        val list = ArrayList<String>()
        list.add("111")
        list.add("111")
        list.add("111")
        list.add("111")
        list.add("111")
        list.add("111")
        list.add("111")

        // Inside with, this is the CoreDetailAdapter rather than the activity, so the later
        // assignment attaches the adapter itself to the RecyclerView.
        with(CoreDetailAdapter(list)){
            setOnItemChildClickListener { adapter, view, position ->

            }
            findViewById<RecyclerView>(R.id.record_recycle).adapter = this
        }
    }
}
