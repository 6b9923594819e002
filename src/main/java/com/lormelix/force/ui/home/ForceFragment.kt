/*
 * Shows the module's home screen: a task list whose single header row holds a daily sign-in
 * button, today's count, a seven-step sign-in streak bar and shortcut buttons. Each time the
 * fragment starts, it asks the presenter for the task list, the powers count and the sign-in
 * count. The presenter answers through the View callbacks here, which fill the adapter, the count
 * text and the streak bar. Because the header and adapter are built in onViewCreated, which the
 * Android lifecycle runs before onStart, they exist before any of these loads is started. The
 * sign-in button posts straight through HttpUtil rather than the presenter, and on success asks
 * the presenter to refresh both counts.
 */
package com.lormelix.force.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpFragment
import com.lormelix.basic.net.HttpUtil
import com.lormelix.basic.net.callbck.JsonCallback
import com.lormelix.basic.pojo.ResponseBeanNromal
import com.lormelix.force.R
import com.lormelix.force.adapter.ForceTaskAdapter
import com.lormelix.force.pojo.ForceTaskBean
import com.lormelix.force.pojo.PowersCountPojo
import com.lormelix.force.pojo.SignCountPojo
import com.lormelix.force.ui.home.contract.ForceHomeContract
import com.lormelix.force.ui.home.presenter.ForceHomePresenter
import com.blankj.utilcode.util.BarUtils
import com.box.route.provider.UserInfoService
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.force_fragment_home.*
import kotlinx.android.synthetic.main.force_layout_home_tasks_header.view.*

@Route(path = "/Force/home")
class ForceFragment : BaseMvpFragment<ForceHomeContract.Presenter>(), ForceHomeContract.View {
    // Created empty in onViewCreated; reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var forceTaskAdapter: ForceTaskAdapter
    // Inflated header row, reused by getSigninCountResult to colour the progress views.
    private lateinit var header: View

    // Passes this fragment as the view, so presenter results come back through the callback
    // methods below.
    override fun createPresenter(): ForceHomeContract.Presenter {
        return ForceHomePresenter(this)
    }

    // Replaces the displayed task list with the latest result on every start.
    override fun onTaskListResult(list: List<ForceTaskBean>) {
        forceTaskAdapter.setNewData(list)
    }

    // Shows only todayCount; called after each start and again after a successful sign-in.
    override fun getPowersCount(powersCount: PowersCountPojo) {
        tv_force_num.text = powersCount.todayCount.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.force_fragment_home, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so returning from an opened page reloads all
        // three values. The three requests are independent and may finish in any order.
        presenter.onTaskList()
        presenter.getPowersCount()
        presenter.getSigninCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_tasks.layoutManager = LinearLayoutManager(context)
        // The list stays empty until onTaskListResult delivers data.
        forceTaskAdapter = ForceTaskAdapter(ArrayList())
        rv_tasks.apply {
            // Passing rv_tasks as parent without attaching gives the header layout params suited
            // to the RecyclerView.
            header = LayoutInflater.from(this@ForceFragment.context).inflate(R.layout.force_layout_home_tasks_header, rv_tasks, false)
            forceTaskAdapter.addHeaderView(header)

            //给标题控件内容加上状态栏高度的偏移量
            val state = header.tvs_force.layoutParams as ViewGroup.MarginLayoutParams
            // The header is inflated again each time the view is created, so this addition does
            // not pile up across recreations.
            state.topMargin += BarUtils.getStatusBarHeight()
            // Reassigning the params makes the view apply the changed margin.
            header.tvs_force.layoutParams = state

            header.lay_sign_in.setOnClickListener {//签到功能
                // Request body is the JSON object {"userId": id}, with the id turned into a String
                // by appending an empty string.
                val map: MutableMap<String, String> = HashMap()
                map["userId"] = ARouter.getInstance().navigation(UserInfoService::class.java).getUserId() + ""
                HttpUtil.postRequest("http://203.0.113.10:8080/user/userSignin/addUserSignin", "原力首页", Gson().toJson(map), object : JsonCallback<ResponseBeanNromal>() {
                    override fun onSuccess(response: Response<ResponseBeanNromal>) {
                        // 200 counts as success and refreshes the streak bar and powers count; any
                        // other code shows the server's message.
                        if (response.body().code == 200) {
                            showToast("签到成功")
                            presenter.getSigninCount()
                            presenter.getPowersCount()
                        } else {
                            showToast(response.body().message)
                        }
                    }
                })
            }
            // Opens the route registered as /Force/MyForceActivity.
            header.ll_my_force.setOnClickListener {//我的原力
                ARouter.getInstance().build("/Force/MyForceActivity").navigation()
            }
            // Each shortcut opens the same web-view route, passing the page address as web_url and
            // the title as web_title_show.
            header.ll_news.setOnClickListener {//看新闻
                ARouter.getInstance().build("/Force/DetailWebviewActivity").withString("web_url", "http://www.ltaaa.com/").withString("web_title_show", "看新闻").navigation()
            }
            header.ll_novels.setOnClickListener {//看小说
                ARouter.getInstance().build("/Force/DetailWebviewActivity").withString("web_url", "https://www.qidian.com/").withString("web_title_show", "看小说").navigation()
            }
            header.ll_music.setOnClickListener {//听音乐
                ARouter.getInstance().build("/Force/DetailWebviewActivity").withString("web_url", "https://music.163.com/").withString("web_title_show", "听音乐").navigation()
            }
            header.ll_video.setOnClickListener {//看视频
                ARouter.getInstance().build("/Force/DetailWebviewActivity").withString("web_url", "https://www.douyin.com").withString("web_title_show", "看视频").navigation()
            }
            header.ll_play_game.setOnClickListener {//玩游戏
                ARouter.getInstance().build("/Force/DetailWebviewActivity").withString("web_url", "http://www.4399.com/").withString("web_title_show", "玩游戏").navigation()
            }
            // The adapter is set only after the header has been added.
            adapter = forceTaskAdapter
        }

    }

    // Colours the first continueTime progress views, up to seven; for example continueTime 3
    // colours tv_progress_1 to tv_progress_3. Values below 1 or above 7 match no branch and leave
    // the views unchanged.
    override fun getSigninCountResult(signCountPojo: SignCountPojo) {
        Log.d("getSigninCountResult", signCountPojo.toString())
        // Each branch repeats the views of the branch before it and adds one more, so the coloured
        // bar grows from the left.
        if (signCountPojo.continueTime == 1) {
            header.tv_progress_1.setBackgroundResource(R.drawable.linear_gradient_vertical)
        } else if (signCountPojo.continueTime == 2) {
            header.tv_progress_1.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_2.setBackgroundResource(R.drawable.linear_gradient_vertical)
        } else if (signCountPojo.continueTime == 3) {
            header.tv_progress_1.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_2.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_3.setBackgroundResource(R.drawable.linear_gradient_vertical)
        } else if (signCountPojo.continueTime == 4) {
            header.tv_progress_1.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_2.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_3.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_4.setBackgroundResource(R.drawable.linear_gradient_vertical)
        } else if (signCountPojo.continueTime == 5) {
            header.tv_progress_1.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_2.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_3.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_4.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_5.setBackgroundResource(R.drawable.linear_gradient_vertical)
        } else if (signCountPojo.continueTime == 6) {
            header.tv_progress_1.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_2.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_3.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_4.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_5.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_6.setBackgroundResource(R.drawable.linear_gradient_vertical)
        } else if (signCountPojo.continueTime == 7) {
            // Seven consecutive days fills all seven progress views.
            header.tv_progress_1.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_2.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_3.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_4.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_5.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_6.setBackgroundResource(R.drawable.linear_gradient_vertical)
            header.tv_progress_7.setBackgroundResource(R.drawable.linear_gradient_vertical)
        }
    }
}
