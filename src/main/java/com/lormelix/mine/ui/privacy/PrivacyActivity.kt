/*
 * Shows the privacy settings screen. Its two switches start from the "enableNearby" and
 * "enableMaching" values read from the user info service, and its rows open other screens for a
 * result. Phone-number strings returned by those screens are kept in two builders. Tapping the top
 * navigation's right view sends both switch states and both strings to the presenter. When the
 * presenter reports success, the returned codes are written back to the service, endurance() is
 * called and the screen closes.
 */
package com.lormelix.mine.ui.privacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import cn.elbelor.delegates.ViewDelegate

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.basic.widget.SwitchView
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.mine.R
import com.lormelix.mine.ui.privacy.contract.PrivacyContract
import com.lormelix.mine.ui.privacy.presenter.PrivacyPresenter
import com.box.route.provider.UserInfoService
import com.google.gson.Gson

@Route(path = "/Mine/PrivacyActivity")
class PrivacyActivity: BaseMvpActivity<PrivacyContract.Presenter>(), PrivacyContract.View {

    private val topNavigationView:TopNavigationView by ViewDelegate(R.id.top_navigation)

    //用户信息
    private val saveUserInfoService: UserInfoService by lazy {
        ARouter.getInstance().build("/user/UserInfoService")
            .navigation() as UserInfoService
    }

    //附近权限初始值
    private val enableNearbyInit: Boolean by lazy {
        // The stored value may be of any type, so it is turned into JSON and parsed back as an
        // Int. The result is true only when that gives 1. A missing key keeps the code at 0, which
        // gives false.
        val enableNearby = saveUserInfoService.get("enableNearby")
        var enableNearbyCode: Int? = 0
        enableNearby?.let {
            val gson = Gson()
            enableNearbyCode =
                gson.fromJson(gson.toJson(it), Int::class.javaObjectType)
        }
        enableNearbyCode == 1
    }

    //匹配权限初始值
    private val enableMachingInit: Boolean by lazy {
        val enableMaching = saveUserInfoService.get("enableMaching")
        var enableMachingCode: Int? = 0
        enableMaching?.let {
            val gson = Gson()
            enableMachingCode =
                gson.fromJson(gson.toJson(it), Int::class.javaObjectType)
        }
        enableMachingCode == 1
    }

    /**
     * Holds the numbers returned under REQUEST_PHONE_CONTACT. It stays empty until such a result
     * arrives, so the presenter gets "" otherwise.
     */
    private val filterPhones: StringBuilder by lazy {
        StringBuilder()
    }

    /**
     * Holds the numbers returned under REQUEST_ADDRESS_BOOK, with the same empty default.
     */
    private val invisibleToSomeone: StringBuilder by lazy {
        StringBuilder()
    }

    override fun createPresenter(): PrivacyContract.Presenter? = PrivacyPresenter(this)

    /**
     * The codes are stored exactly as the presenter passes them. endurance() runs only after both
     * keys are set.
     */
    override fun onUpdatePrivacySettingResult(msg: String, enableMachingCode: Int, enableNearbyCode: Int) {
         toast("设置成功")
        saveUserInfoService.set("enableNearby",  enableNearbyCode)
        saveUserInfoService.set("enableMaching",  enableMachingCode)
        saveUserInfoService.endurance()
        finish()
    }

    override fun getContentViewLayoutId(): Int = R.layout.mine_activity_privacy

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        findViewById<LinearLayout>(R.id.ll_black_list).setOnClickListener {
            ARouter.getInstance().build("/Mine/BlackListActivity").navigation(this, REQUEST_BLACK_LIST)
        }

        findViewById<LinearLayout>(R.id.ll_phone_contact).setOnClickListener {
            ARouter.getInstance().build("/Mine/PhoneContactActivity").navigation(this, REQUEST_PHONE_CONTACT)
        }

        findViewById<LinearLayout>(R.id.ll_contact).setOnClickListener {
            // This row opens the same route as the phone contact row. Only its request code tells
            // the two results apart in onActivityResult.
            ARouter.getInstance().build("/Mine/PhoneContactActivity").navigation(this, REQUEST_ADDRESS_BOOK)
        }

        findViewById<SwitchView>(R.id.sw_nealy).apply {
            this.setOpened(enableNearbyInit)
        }

        findViewById<SwitchView>(R.id.sw_planet).apply {
            this.setOpened(enableMachingInit)
        }

        topNavigationView.setOnRightViewClick {
            // The planet switch goes first as the matching flag, then the nearby switch.
            presenter.updatePrivacySetting(
                findViewById<SwitchView>(R.id.sw_planet).isOpened,
                findViewById<SwitchView>(R.id.sw_nealy).isOpened,
                filterPhones.toString(),
                invisibleToSomeone.toString()
            )
        }
        val userInfoService = ARouter.getInstance()
            .build("/user/UserInfoService")
            .navigation() as UserInfoService

        ARouter.getInstance().navigation(UserInfoService::class.java)
    }

    companion object{
        const val REQUEST_BLACK_LIST = 1
        const val REQUEST_PHONE_CONTACT = 2
        const val REQUEST_ADDRESS_BOOK = 4
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed return leaves both builders as they were.
        if (resultCode != Activity.RESULT_OK){
            return
        }
        when(requestCode){
            //黑名单返回
            REQUEST_BLACK_LIST -> {
                data?.extras?.getString("key_phone_numbers")
            }
            //手机联系人返回
            REQUEST_PHONE_CONTACT -> {
                data?.extras?.getString("key_phone_numbers")?.let {
                    // Clearing before appending replaces the earlier selection instead of adding
                    // to it.
                    filterPhones.clear()
                    filterPhones.append(it)
                }
            }
            //通讯录返回
            REQUEST_ADDRESS_BOOK -> {
                data?.extras?.getString("key_phone_numbers")?.let {
                    invisibleToSomeone.clear()
                    invisibleToSomeone.append(it)
                }
            }
        }
    }

}
