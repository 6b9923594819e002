/*
 * Shows a user's total and today's force counts above a list of task records. initViews wires the
 * back button, moves the title below the status bar, and builds the list with a header row and
 * dividers. initDatas then asks the MyForcePresenter for both data sets, and the presenter reports
 * back through getPowersCount and onTaskRecordListResult. The adapter is lateinit, so those
 * callbacks rely on initViews having run first.
 */
package com.lormelix.force.ui.myForce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.basic.ui.CommonDividerDecoration
import com.lormelix.force.R
import com.lormelix.force.adapter.ForceRecordingAdapter
import com.lormelix.force.pojo.PowersCountPojo
import com.lormelix.force.pojo.TaskRecordListBean
import com.lormelix.force.ui.myForce.contract.MyForceContract
import com.lormelix.force.ui.myForce.presenter.MyForcePresenter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import kotlinx.android.synthetic.main.force_activity_my.*

@Route(path = "/Force/MyForceActivity")
class MyForceActivity : BaseMvpActivity<MyForceContract.Presenter>(), MyForceContract.View {
    private lateinit var forceRecordingAdapter: ForceRecordingAdapter

    override fun createPresenter(): MyForceContract.Presenter {
        return MyForcePresenter(this)
    }

    override fun getPowersCount(powersCount: PowersCountPojo) {
        tv_force_num.text = powersCount.totalCount.toString()
        // The today count is formatted into a string resource, while the total count is shown as a
        // bare number.
        tv_today_power.text = getString(R.string.force_today_force_power, powersCount.todayCount.toString())
    }

    override fun onTaskRecordListResult(list: MutableList<TaskRecordListBean>) {
        forceRecordingAdapter.addData(list)
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.force_activity_my
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        head_lay.setOnLeftViewClick { finish() }

        // Push the title below the status bar
        val params = tvs_my_force.layoutParams as ViewGroup.MarginLayoutParams
        // The status bar height is added to the margin set in the layout instead of replacing it:
        // for example, a 20px margin with a 24px status bar becomes 44px.
        params.topMargin += BarUtils.getStatusBarHeight()
        tvs_my_force.layoutParams = params

        rv_recording.run {
            layoutManager = LinearLayoutManager(this@MyForceActivity)
            forceRecordingAdapter = ForceRecordingAdapter(mutableListOf()).apply {
                // Passing rv_recording as parent with attachToRoot false lets the header's layout
                // params resolve against the list without attaching it, so the adapter can place
                // the header itself.
                addHeaderView(LayoutInflater.from(this@MyForceActivity).inflate(R.layout.force_layout_my_recording_header, rv_recording, false))
            }
            adapter = forceRecordingAdapter
        }

        // The 15pt left and right insets are converted to pixels so the divider margins follow the
        // screen adaptation.
        rv_recording.addItemDecoration(
            CommonDividerDecoration.create(
                this,
                marLeft = AdaptScreenUtils.pt2Px(15f),
                marRight = AdaptScreenUtils.pt2Px(15f),
                flag = 4
            )
        )
    }

    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        // The two requests are independent, so the count and the list can arrive in either order.
        presenter.getPowersCount()
        presenter.onTaskRecordList()
    }
}
