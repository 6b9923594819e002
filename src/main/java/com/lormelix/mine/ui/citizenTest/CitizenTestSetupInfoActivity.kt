/*
 * Collects a new user's birthday, address, avatar, planet and sex, then hands them to the hobby
 * setup screen. The user name arrives as an intent extra and seeds a UserInfoModel. Picker
 * callbacks, the avatar upload result and the sex toggle each fill in part of that model. Three
 * picker views from the city-wheel library are used: one for a province-city-district address, one
 * whose three wheels are read as year, month and day, and one single-wheel picker fed by the
 * presenter's star list. The next button requires birthday, address and headUrl to be set, copies
 * sex into the model, and routes onward with the model as a parcelable.
 */
package com.lormelix.mine.ui.citizenTest

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.elbelor.delegates.extraDelegate
import cn.elbelor.extension.getStringEx
import cn.elbelor.extension.load
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.basic.widget.AvatarView
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.mine.R
import com.lormelix.mine.pojo.StarInfo
import com.lormelix.mine.pojo.user.UserInfoModel
import com.lormelix.mine.ui.citizenTest.contract.CitizenTestSetupInfoContract
import com.lormelix.mine.ui.citizenTest.presenter.CitizenTestSetupInfoPresenter
import com.lormelix.mine.util.RealPathFromUriUtils
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.lljjcoder.style.citypickerview.DatePickerView
import com.lljjcoder.style.citypickerview.PlanetPickerView
import java.io.File

/**
 * ARouter path under which this activity is registered; callers navigating here must build exactly
 * this string.
 */
@Route(path = "/Mine/CitizenTestSetupInfoActivity")
class CitizenTestSetupInfoActivity : BaseMvpActivity<CitizenTestSetupInfoContract.Presenter>(), CitizenTestSetupInfoContract.View {


    /**
     * Read through extraDelegate under the key key_user_name; its first use is in initExtras,
     * where it seeds userInfoModel.
     */
    private val userName: String by extraDelegate("key_user_name")

    /**
     * Assigned in initExtras; any picker or upload callback that touched it before then would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var userInfoModel: UserInfoModel

    /**
     * 1 means female and 0 male, as set by setUpSex; it reaches userInfoModel only when the next
     * button passes its checks.
     */
    var sex: Int = 0

    companion object {
        /**
         * GALLERY_REQUEST_CODE is what the image-pick methods pass to startActivityForResult,
         * while CAMERA_REQUEST_CODE is passed as the permission request code by the avatar click
         * and the permission dialog.
         */
        const val GALLERY_REQUEST_CODE = 1001
        const val CAMERA_REQUEST_CODE = 1002
    }

    /**
     * Stores the path the presenter reports for the uploaded avatar; the next button refuses to
     * continue while headUrl is still null.
     */
    override fun onUpdateResult(filePath: String) {
        userInfoModel.headUrl = filePath
    }

    override fun createPresenter(): CitizenTestSetupInfoContract.Presenter? {
        return CitizenTestSetupInfoPresenter(this)
    }

    /**
     * Cached so showDialogTipUserGoToAppSettting builds the dialog once and shows the same
     * instance on later calls.
     */
    private var dialog: AlertDialog? = null


    /**
     * Each picker is initialised, configured and given a selection listener in initViews before
     * any row can open it.
     */
    var mCityPickerView: CityPickerView = CityPickerView()
    var mDatePickerView: DatePickerView = DatePickerView()
    var mPlanetPickerView: PlanetPickerView = PlanetPickerView()


    private var birthday: String? = null
    private var address: String? = null


    /**
     * Mutated in place and never reassigned, so the object passed to mPlanetPickerView.init is the
     * same one later refilled; while it is empty, tapping the planet row fetches data first.
     */
    var list: MutableList<ProvinceBean> = mutableListOf()

    /**
     * Set when the planet row is tapped before any stars are loaded, so the next star-list result
     * opens the picker once and clears the flag.
     */
    var requestmPlanetPickerView: Boolean = false

    /**
     * Each result replaces the list's entries with its records, so this list, which is handed to
     * the planet picker at setup, holds only the latest response.
     */
    override fun onBoxStarListResult(starInfo: StarInfo) {
        list.clear()
        starInfo.records.forEach {
            val provinceBean = ProvinceBean()
            provinceBean.name = it.name
            // ProvinceBean ids are strings, so a star id of 7 is stored as "7", which the planet
            // listener later copies into userInfoModel.starId.
            provinceBean.id = it.id.toString()
            list.add(provinceBean)
        }

        // The prefetch from initDatas arrives with this flag false, so the picker only pops up
        // when the user actually asked for it.
        if (requestmPlanetPickerView) {
            requestmPlanetPickerView = false
            mPlanetPickerView.showCityPicker()
        }
    }


    override fun getContentViewLayoutId(): Int {
        return R.layout.mine_activity_citizen_test_setup_info
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        // The model starts with only the name; birthday, address and headUrl stay null until their
        // pickers or the upload fill them.
        userInfoModel = UserInfoModel(userName)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        findViewById<TopNavigationView>(R.id.top_navigation).setOnRightViewClick {
            finish()
        }

        // Storage permission is checked first; the outcome comes back through onGranted or
        // onDenied rather than here.
        findViewById<AvatarView>(R.id.iv_header).setOnClickListener(View.OnClickListener {
            getPermissionUtils().checkPermissions(CAMERA_REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        })


        findViewById<ImageView>(R.id.iv_female).setOnClickListener(View.OnClickListener {
            setUpSex(true)
        })


        findViewById<ImageView>(R.id.iv_male).setOnClickListener(View.OnClickListener {
            setUpSex(false)
        })

        // Simulates a tap so the screen starts with female selected, meaning sex is 1 and the
        // icons match before any user input.
        findViewById<ImageView>(R.id.iv_female).performClick()


        findViewById<Button>(R.id.bt_next).setOnClickListener(View.OnClickListener {
            // Checked in order birthday, address, headUrl; only the first missing field produces a
            // toast, and starId is not required.
            if (userInfoModel.birthday == null) {
                this@CitizenTestSetupInfoActivity.toast(getString(R.string.mine_birthday_can_not_be_null))
                return@OnClickListener
            }
            if (userInfoModel.address == null) {
                this@CitizenTestSetupInfoActivity.toast(getString(R.string.mine_address_can_not_be_null))
                return@OnClickListener
            }
            if (userInfoModel.headUrl == null) {
                this@CitizenTestSetupInfoActivity.toast(getString(R.string.mine_head_can_not_be_null))
                return@OnClickListener
            }
            userInfoModel.sex = sex
            // The model travels under key_user_info_updata; this activity finishes only in
            // onArrival, so if navigation is lost or interrupted the user stays on this screen.
            ARouter.getInstance().build("/Mine/CitizenTestSetupHobbyActivity").withParcelable("key_user_info_updata", userInfoModel).navigation(this@CitizenTestSetupInfoActivity, object : NavigationCallback {
                override fun onArrival(postcard: Postcard?) {
                    this@CitizenTestSetupInfoActivity.finish()
                }

                override fun onFound(postcard: Postcard?) {

                }

                override fun onInterrupt(postcard: Postcard?) {

                }

                override fun onLost(postcard: Postcard?) {

                }
            })
        })


        // Pickers are initialised before setConfig and the listeners below are applied to them.
        mCityPickerView.init(this@CitizenTestSetupInfoActivity)
        mDatePickerView.init(this@CitizenTestSetupInfoActivity)
        mPlanetPickerView.init(this@CitizenTestSetupInfoActivity, list)


        // Posted so it runs after the row is laid out; the three area labels stay hidden until the
        // city listener fills and reveals them.
        findViewById<LinearLayout>(R.id.ll_area).post {
            findViewById<TextView>(R.id.tv_province).visibility = View.GONE
            findViewById<TextView>(R.id.tv_city).visibility = View.GONE
            findViewById<TextView>(R.id.tv_region).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.ll_birthday).post {
            findViewById<TextView>(R.id.tv_year).visibility = View.GONE
            findViewById<TextView>(R.id.tv_month).visibility = View.GONE
            findViewById<TextView>(R.id.tv_day).visibility = View.GONE
        }

        //配置picker的属性
        val cityConfig = CityConfig.Builder()
                .title(getString(R.string.mine_choice_city))
                .visibleItemsCount(3)
                .province("北京市")
                .city("北京市")
                .district("东城区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(true)
                .build()
        // Three cyclic wheels of province, city and district, preselected at Beijing and
        // Dongcheng.
        mCityPickerView.setConfig(cityConfig)

        // The date picker reuses the city config type with three wheels; its listener treats
        // province, city and district as year, month and day.
        val dataCityConfig = CityConfig.Builder()
                .title(getString(R.string.mine_choice_date))
                .visibleItemsCount(3)
                .province("北京市")
                .city("北京市")
                .district("东城区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(true)
                .build()
        mDatePickerView.setConfig(dataCityConfig)

        // WheelType.PRO shows a single wheel, so only the province argument of the planet listener
        // carries the chosen star.
        val planetConfig = CityConfig.Builder()
                .title(getString(R.string.mine_choice_planet))
                .visibleItemsCount(3)
                .province("北京市")
                .city("北京市")
                .district("东城区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCityWheelType(CityConfig.WheelType.PRO)
                .setShowGAT(true)
                .build()
        mPlanetPickerView.setConfig(planetConfig)
        mCityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // Joined with hyphens; the default selection gives "北京市-北京市-东城区".
                userInfoModel.address = "${province.name}-${city.name}-${district.name}"

                findViewById<TextView>(R.id.tv_province).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_region).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_province).text = province.name
                findViewById<TextView>(R.id.tv_city).text = city.name
                findViewById<TextView>(R.id.tv_region).text = district.name
                // Once real values are shown, the placeholder hint text and icon are hidden.
                findViewById<TextView>(R.id.tv_area_hint).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_area_hint).visibility = View.GONE

            }

        })

        mDatePickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                super.onSelected(province, city, district)
                // Stored in the same hyphenated form, so wheel names 1990, 05 and 12 would give
                // "1990-05-12".
                userInfoModel.birthday = "${province.name}-${city.name}-${district.name}"

                findViewById<TextView>(R.id.tv_year).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_month).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_day).visibility = View.VISIBLE
                // Each label appends a localized unit suffix to its wheel name; all three suffixes
                // are fetched through tv_year's getStringEx.
                findViewById<TextView>(R.id.tv_year).text = "${province.name}${findViewById<TextView>(R.id.tv_year).getStringEx(R.string.mine_year)}"
                findViewById<TextView>(R.id.tv_month).text = "${city.name}${findViewById<TextView>(R.id.tv_year).getStringEx(R.string.mine_month)}"
                findViewById<TextView>(R.id.tv_day).text = "${district.name}${findViewById<TextView>(R.id.tv_year).getStringEx(R.string.mine_day)}"
                findViewById<TextView>(R.id.tv_birthday_hint).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_birthday_hint).visibility = View.GONE

            }

        })


        mPlanetPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                super.onSelected(province, city, district)
                // starId changes only when a selection is present; a null province keeps the
                // previous starId but still blanks the label and hides the hints.
                province?.apply {
                    userInfoModel.starId = province?.id
                }
                findViewById<TextView>(R.id.tv_planet).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_planet).text = province?.name
                findViewById<TextView>(R.id.tv_planet_hint).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_planet_hint).visibility = View.GONE
            }

        })


        findViewById<LinearLayout>(R.id.ll_area).setOnClickListener {
            mCityPickerView.showCityPicker()
        }


        findViewById<LinearLayout>(R.id.ll_birthday).setOnClickListener {
            mDatePickerView.showCityPicker()
        }

        findViewById<LinearLayout>(R.id.ll_planet).setOnClickListener {

            // With no stars loaded yet (the prefetch has not returned or came back empty), a new
            // request is sent and onBoxStarListResult opens the picker, even if that result is
            // also empty.
            if (list.size == 0) {
                presenter.onBoxStarList()
                requestmPlanetPickerView = true
            } else {
                mPlanetPickerView.showCityPicker()
            }

        }


    }


    /**
     * Reached after the avatar click's permission check succeeds; the picked image returns through
     * onActivityResult.
     */
    override fun onGranted() {
        super.onGranted()
        openGallery()

    }


    override fun onDenied(deniedMap: MutableMap<String, Boolean>?) {
        super.onDenied(deniedMap)
        if (!deniedMap.isNullOrEmpty()) {
            for ((_, value) in deniedMap) {
                if (value) {
                    break
                }
            }
        }

    }

    /**
     * Not cancelable, so the user must either re-request the permission or leave the screen
     * through finish.
     */
    private fun showDialogTipUserRequestPermission() {
        AlertDialog.Builder(this)
                .setTitle("存储权限不可用")
                .setMessage("由于@星球需要获取定位，为你匹配附近的用户.")
                .setPositiveButton("立即开启") { dialog, which -> getPermissionUtils().checkPermissions(CAMERA_REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE) }
                .setNegativeButton("取消") { dialog, which -> finish() }
                .setCancelable(false).show()


    }


    private fun showDialogTipUserGoToAppSettting() {

        // Built lazily on first use; later calls reuse the same dialog.
        if (dialog == null) {
            dialog = AlertDialog.Builder(this)
                    .setTitle("定位权限不可用")
                    .setMessage("请在-应用设置-权限-中，允许@星球使用定位权限来获取用户位置")
                    .setPositiveButton("立即开启") { dialog, which -> goToAppSetting() }
                    .setNegativeButton("取消") { dialog, which -> finish() }
                    .setCancelable(false)
                    .create()
        }
        dialog!!.show()

    }


    /**
     * Prefetches the star list so the first tap on the planet row usually finds the list already
     * filled.
     */
    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        presenter.onBoxStarList()
    }

    /**
     * Besides setting sex, swaps icons and backgrounds so only the chosen option is highlighted;
     * the default argument selects female.
     */
    fun setUpSex(isFemale: Boolean = true) {
        if (isFemale) {
            sex = 1
            findViewById<ImageView>(R.id.iv_female).setImageResource(R.mipmap.mine_icon_female_white)
            findViewById<ImageView>(R.id.iv_female).setBackgroundResource(R.drawable.mine_female)
            findViewById<ImageView>(R.id.iv_male).setImageResource(R.mipmap.mine_icon_male_gray)
            findViewById<ImageView>(R.id.iv_male).background = null
        } else {

            sex = 0
            findViewById<ImageView>(R.id.iv_female).setImageResource(R.mipmap.mine_icon_female_gray)
            findViewById<ImageView>(R.id.iv_female).background = null
            findViewById<ImageView>(R.id.iv_male).setImageResource(R.mipmap.mine_icon_male_white)
            findViewById<ImageView>(R.id.iv_male).setBackgroundResource(R.drawable.mine_male)
        }
    }


    // 打开相册
    private fun openGallery() {
        // Picks a JPEG from external media; the result comes back under GALLERY_REQUEST_CODE.
        var intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg")
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    private fun openCamera() {
        var intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg")
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are ignored, so the avatar and headUrl keep their previous
        // state.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                GALLERY_REQUEST_CODE -> {
                    // The content URI is turned into a file path; the file is uploaded by absolute
                    // path and shown locally at once, while headUrl is set only later through
                    // onUpdateResult.
                    val imagePath = RealPathFromUriUtils.getRealPathFromUri(this, data?.data)
                    val file = File(imagePath)
                    presenter.onUpLoadByOss(file.absolutePath) //上传图片到云平台
                    findViewById<AvatarView>(R.id.iv_header).load(file)
                }
                CAMERA_REQUEST_CODE -> {
                    println("")
                }
            }
        }
        // Forwarded for every request code so the base class still sees results this activity does
        // not handle.
        super.onActivityResult(requestCode, resultCode, data)
    }


}
