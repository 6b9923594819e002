/*
 * Shows a list of nearby people filtered by a type code, with a presenter doing permissions,
 * location and data requests. The starting type comes from the intent through IntExtraDelegate,
 * and a dropdown popup changes it by assigning pageType, which asks the presenter for data again.
 * Data requests are sent only after onUpdateLocationResult, which runs after the permission flow
 * started in initViews. The presenter returns rows through showDataList, which appends, and
 * clearList, which empties the adapter. Tapping a row goes through presenter.onRequestDetailInfo
 * and back into onDetailResult, which opens the chat screen.
 */
package com.lormelix.match.ui.nearbyMatch

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.basic.ui.CommonDividerDecoration
import com.lormelix.match.R
import com.lormelix.match.adapter.NealMatchListAdapter
import com.lormelix.match.pojo.PeopleBean
import com.lormelix.match.ui.nearbyMatch.contract.NealMatchListContract
import com.lormelix.match.ui.nearbyMatch.presenter.NealMatchListPresenter
import com.lormelix.match.widget.NearMatchPopupWindow
import com.blankj.utilcode.util.BarUtils
import kotlin.properties.Delegates

@Route(path = "/MatchChat/NealMatchListActivity")
class NealMatchListActivity : BaseMvpActivity<NealMatchListContract.Presenter>(), NealMatchListContract.View {

    /**
     * Filter codes shared with the popup. ALL equals the default that the type delegate uses, and
     * any code other than 0–3 gets the all label.
     */
    companion object {
        const val MALE = 0
        const val FEMALE = 1
        const val GODDESS = 2
        const val KNIGHT = 3
        const val ALL = -1
    }


    /**
     * Read from the intent on every access. With no extras or no "key_page_type" it gives -1, so
     * it never throws, since the default is not null.
     */
    private val type by IntExtraDelegate("key_page_type", -1)


    /**
     * Last location result, passed along with every data request, including the ones made by the
     * pageType setter.
     */
    internal var onUpdateLocationResult: Boolean = false

    /**
     * Stays null until the popup picks a type, then overrides the intent value.
     */
    private var chosenType: Int? = null

    /**
     * Starts from type (read from the intent on first use, once it is there). Every assignment
     * runs presenter.request, even one that sets the same value, so setting pageType is how the
     * list reloads.
     */
    internal var pageType: Int
        get() = chosenType ?: type
        set(new) {
            chosenType = new
            presenter.request(onUpdateLocationResult, new)
        }


    private val nealMatchListAdapter by lazy {
        NealMatchListAdapter(arrayListOf())
    }

    /**
     * Built on first use. getType lets the popup see the current filter, and onClick updates the
     * label before it assigns pageType.
     */
    private val nearMatchPopWind by lazy {
        NearMatchPopupWindow(this, object : NearMatchPopupWindow.OnNearMatchPopupWindowCallBack {
            override fun getType(): Int {
                return pageType
            }

            override fun onClick(type: Int) {

                when (type) {
                    MALE -> {
                        findViewById<TextView>(R.id.tv_right).text = "男生"
                    }
                    FEMALE -> {
                        findViewById<TextView>(R.id.tv_right).text = "女生"
                    }
                    GODDESS->{
                        findViewById<TextView>(R.id.tv_right).text = getString(R.string.home_vip_resident1)
                    }
                    KNIGHT->{
                        findViewById<TextView>(R.id.tv_right).text = getString(R.string.home_vip_resident2)
                    }
                    else -> {
                        findViewById<TextView>(R.id.tv_right).text = "全部"
                    }

                }

                // This assignment triggers a reload, even when the same type is picked again.
                pageType = type
            }
        })
    }




    /**
     * On failure no request is made, so the list stays as it was.
     */
    override fun onUpdateLocationResult(isSuccess: Boolean) {

        onUpdateLocationResult = isSuccess

        if (isSuccess) {
            //如果定位成功，则请求数据。
            presenter.request(onUpdateLocationResult, pageType)
        } else {
            toast("用户定位失败,请重新进入")
        }
    }

    override fun onDetailResult(info: PeopleBean, peopleBean: PeopleBean) {
        // Only info is passed on, under "key_people_bean".
        ARouter.getInstance().build("/MatchChat/NearbyMatchChatActivity")
            .withObject("key_people_bean", info)
            .navigation()
    }


    /**
     * showDataList only appends, so old rows stay until this runs.
     */
    override fun clearList() {
        nealMatchListAdapter.data.clear()
        nealMatchListAdapter.notifyDataSetChanged()
    }


    //----------------------implement view-----------------------
    override fun createPresenter(): NealMatchListContract.Presenter {
        return NealMatchListPresenter(this)
    }

    override fun showDataList(list: List<PeopleBean>) {
        nealMatchListAdapter.addData(list)
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.home_activity_neal_match_list
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // Same code-to-label mapping as the popup's onClick, so the label matches the intent value
        // before any choice is made.
        when (pageType) {
            MALE -> {
                findViewById<TextView>(R.id.tv_right).text = "男生"
            }
            FEMALE -> {
                findViewById<TextView>(R.id.tv_right).text = "女生"
            }
            GODDESS->{
                findViewById<TextView>(R.id.tv_right).text = getString(R.string.home_vip_resident1)
            }
            KNIGHT->{
                findViewById<TextView>(R.id.tv_right).text = getString(R.string.home_vip_resident2)
            }
            else -> {
                findViewById<TextView>(R.id.tv_right).text = "全部"
            }

        }

        findViewById<RecyclerView>(R.id.rv_msg).layoutManager = LinearLayoutManager(this)

        nealMatchListAdapter.setOnItemChildClickListener { adapter, _, position ->
            presenter.onRequestDetailInfo(adapter.getItem(position) as PeopleBean)
        }

        // One handler is shared by the label and the arrow. It dismisses a showing popup and then
        // reopens it anchored to the view that was clicked.
        val menuClick = { menu: View ->
            if (nearMatchPopWind.isShowing) {
                nearMatchPopWind.dismiss()
            }
            nearMatchPopWind.showAsDropDown(menu)
        }

        findViewById<TextView>(R.id.tv_right).setOnClickListener(menuClick)
        findViewById<ImageView>(R.id.iv_arrow_down).setOnClickListener(menuClick)

        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.rv_msg).adapter = nealMatchListAdapter
        findViewById<RecyclerView>(R.id.rv_msg).addItemDecoration(CommonDividerDecoration.create(this));

        // Results come back through onRequestPermissionsResult to the presenter, which calls
        // onGrantPermission or onDenyPermission.
        startRequestPermission()

        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.top_navigation_root))
    }

    //---------------------open permission--------------------------
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {

        // Back first closes an open popup and leaves the Activity only when no popup is showing.
        if (nearMatchPopWind.isShowing) {
            nearMatchPopWind.dismiss()
            return

        }

        super.onBackPressed()
    }

    /**
     * Nothing happens here; data loads from onUpdateLocationResult instead.
     */
    override fun onGrantPermission() {
    }

    override fun onDenyPermission(isAlertAboutPermission: Boolean) {
        // When isAlertAboutPermission is false the user is sent to the app settings; when it is
        // true they are offered another request.
        if (!isAlertAboutPermission) {
            showDialogTipUserGoToAppSettting();
        } else {
            showDialogTipUserRequestPermission();
        }
    }

    private fun startRequestPermission() {
        presenter.onRequestPermissions(this)
    }

    private fun showDialogTipUserRequestPermission() {
        // A new dialog is built on each call and cannot be cancelled. The positive button restarts
        // the permission request, and the negative one closes the Activity.
        AlertDialog.Builder(this)
            .setTitle("存储权限不可用")
            .setMessage("由于@星球需要获取定位，为你匹配附近的用户.")
            .setPositiveButton("立即开启") { dialog, _ -> startRequestPermission() }
            .setNegativeButton("取消") { _, _ -> finish() }
            .setCancelable(false).show();
    }

    private fun showDialogTipUserGoToAppSettting() {
        // Built once and reused through the dialog field, so repeated denials show the same
        // instance.
        if (dialog == null) {
            dialog = AlertDialog.Builder(this)
                .setTitle("定位权限不可用")
                .setMessage("请在-应用设置-权限-中，允许@星球使用定位权限来获取用户位置")
                .setPositiveButton("立即开启") { _, _ -> goToAppSetting() }
                .setNegativeButton("取消") { _, _ -> finish() }
                .setCancelable(false)
                .create()
        }

            dialog!!.show()
    }

    private var dialog:AlertDialog? = null


}
