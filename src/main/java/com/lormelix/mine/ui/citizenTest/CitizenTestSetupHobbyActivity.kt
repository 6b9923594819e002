/*
 * Lets the user pick hobby and interest tags and then submit them along with a user model read
 * from the intent. initDatas asks the presenter for both label lists. Its callbacks append into
 * two lists that the TagAdapters built in initViews read directly, so tag toggles are written
 * straight onto each Label's choices flag. Tapping the submit text hands the model and both lists
 * to the presenter. Its result starts an auto logon, then a forced popup, then either the main
 * screen or just closing this one.
 */
package com.lormelix.mine.ui.citizenTest

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.elbelor.api.throwable.LocalException
import cn.elbelor.delegates.EXCLUDE_COLLECTIONS
import cn.elbelor.extension.getColorEx

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.basic.provider.ForcePopWindowProvider
import com.lormelix.basic.provider.OnPopWindowCallBackAdapter
import com.lormelix.basic.provider.TaskInfo
import com.lormelix.mine.R
import com.lormelix.mine.pojo.Label
import com.lormelix.mine.pojo.user.UserInfoModel
import com.lormelix.mine.ui.citizenTest.contract.CitizenTestSetupHobbyContract
import com.lormelix.mine.ui.citizenTest.presenter.CitizenTestSetupHobbyPresenter
import com.box.route.provider.OnLoginStateListener
import com.box.route.provider.UserInfoService
import com.google.gson.Gson
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.io.Serializable
import java.util.ArrayList

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.android.synthetic.main.mine_activity_citizen_test_setup_hobby.*

@Route(path = "/Mine/CitizenTestSetupHobbyActivity")
class CitizenTestSetupHobbyActivity : BaseMvpActivity<CitizenTestSetupHobbyContract.Presenter>(),
    CitizenTestSetupHobbyContract.View {

    // These lists are shared by reference with the tag adapters. They start empty, so the flow
    // layouts show nothing until the presenter answers.
    val interestes: ArrayList<Label> by lazy { arrayListOf<Label>() }
    val hobbies: ArrayList<Label> by lazy { arrayListOf<Label>() }

    //用户信息
    val userInfoModel: UserInfoModel by UserInfoModelExtraDelegate("key_user_info_updata")

    // Appends rather than replaces, so labels from repeated calls accumulate. It relies on
    // initViews having already assigned the adapter it notifies.
    override fun onHobbiesResult(labels: List<Label>) {
        hobbies.apply { addAll(labels) }
        fl_hobby.adapter.notifyDataChanged()
    }

    // Mirrors the hobby callback, for the interest list and its layout.
    override fun onInterestesResult(labels: List<Label>) {
        interestes.apply { addAll(labels) }
        fl_interest.adapter.notifyDataChanged()
    }

    override fun createPresenter(): CitizenTestSetupHobbyContract.Presenter? =
        CitizenTestSetupHobbyPresenter(this)

    override fun getContentViewLayoutId(): Int = R.layout.mine_activity_citizen_test_setup_hobby

    // Starts both label requests. Each result goes to its own callback and list, so neither
    // depends on the other.
    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        presenter.onHobbies()
        presenter.onInterestes()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        top_navigation.setOnRightViewClick { finish() }
        // The adapter wraps the interestes list itself, so a later addAll followed by
        // notifyDataChanged is enough to show new tags.
        fl_interest.adapter = object : TagAdapter<Label>(interestes) {
            override fun getView(parent: FlowLayout?, position: Int, t: Label?): View {
                return LayoutInflater.from(this@CitizenTestSetupHobbyActivity)
                    .inflate(R.layout.mine_layout_tag, parent, false)
                    .apply { (this as? TextView)?.text = t?.labelName }
            }

            // Selection state lives on the Label, so the list passed on submit carries the user's
            // picks. The tag is also restyled as white text on a gradient.
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                interestes[position].choices = true
                (view as? TextView)?.let { it.setTextColor(it.getColorEx(R.color.white)) }
                view?.setBackgroundResource(R.drawable.tag_drawable_linear_gradient)
            }

            // Clears the flag and restores the black text and grey outline, undoing onSelected.
            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                interestes[position].choices = false
                (view as? TextView)?.let { it.setTextColor(it.getColorEx(R.color.black)) }
                view?.setBackgroundResource(R.drawable.rectangle_oval_stroke_grey_d8)
            }
        }

        // Same wiring for hobbies. Positions index into hobbies, so the adapter and the list must
        // remain the same instance.
        fl_hobby.adapter = object : TagAdapter<Label>(hobbies) {
            override fun getView(parent: FlowLayout?, position: Int, t: Label?): View {
                return LayoutInflater.from(this@CitizenTestSetupHobbyActivity)
                    .inflate(R.layout.mine_layout_tag, parent, false)
                    .apply { (this as? TextView)?.text = t?.labelName }
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                hobbies[position].choices = true
                (view as? TextView)?.let { it.setTextColor(it.getColorEx(R.color.white)) }
                view?.setBackgroundResource(R.drawable.tag_drawable_linear_gradient)
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                hobbies[position].choices = false
                (view as? TextView)?.let { it.setTextColor(it.getColorEx(R.color.black)) }
                view?.setBackgroundResource(R.drawable.rectangle_oval_stroke_grey_d8)
            }
        }
        iv_open_contacts.setOnClickListener {
            // Toggle the current state; an unset tag counts as closed
            setOpenContactsIv((iv_open_contacts.getTag(R.id.iv_open_contacts) as? Boolean)?.not() ?: true)
        }
        // Each read of userInfoModel goes through the delegate again, re-fetching the extra and
        // possibly re-parsing JSON.
        tv_open_planet.setOnClickListener {
            if (userInfoModel == null) {
                throw LocalException("用户信息不能为空")
            }
            presenter.onUpdateUserInfo(userInfoModel, hobbies, interestes)
        }
    }

    // Swaps the icon and records the state as a tag keyed by the view's own id. The click listener
    // reads that tag back to pick the next state.
    fun setOpenContactsIv(isOpen: Boolean) {
        if (isOpen) {
            iv_open_contacts.setImageResource(R.mipmap.mine_icon_open)
            iv_open_contacts.setTag(R.id.iv_open_contacts, true)
        } else {
            iv_open_contacts.setImageResource(R.mipmap.mine_icon_close)
            iv_open_contacts.setTag(R.id.iv_open_contacts, false)

        }
    }

    // Reaching this callback starts an auto logon. Both outcomes then show the forced popup for
    // the citizen examination task and differ only in what happens when it is dismissed.
    override fun onUpdateUserInfoResult(message: String?) {
        ARouter.getInstance().navigation(UserInfoService::class.java)
            .onAutoLogon(object : OnLoginStateListener {
                override fun onStart() {

                }

                override fun onSuccess() {
                    ARouter.getInstance().navigation(ForcePopWindowProvider::class.java)
                        .show(
                            this@CitizenTestSetupHobbyActivity,
                            TaskInfo.CITIZEN_EXAMINATION,
                            this@CitizenTestSetupHobbyActivity,
                            object : OnPopWindowCallBackAdapter() {
                                override fun onDismiss() {
                                    // Finishes only once routing to the main screen reports
                                    // arrival, so this screen stays until the target is reached.
                                    navigation("/Main/MainActivity") {
                                        onArrival { finish() }
                                    }
                                }
                            })
                }

                override fun onFail(it: Throwable) {
                    ARouter.getInstance().navigation(ForcePopWindowProvider::class.java)
                        .show(
                            this@CitizenTestSetupHobbyActivity,
                            TaskInfo.CITIZEN_EXAMINATION,
                            this@CitizenTestSetupHobbyActivity,
                            object : OnPopWindowCallBackAdapter() {
                                override fun onDismiss() {
                                    // On logon failure the screen just closes after the popup,
                                    // without navigating anywhere.
                                    finish()
                                }
                            })
                }
            })
    }
}

/**
 * Reads a [UserInfoModel] from the activity's intent extras; values that are neither
 * passed as Parcelable/Serializable nor as the model itself are parsed as JSON.
 */
private class UserInfoModelExtraDelegate(private val name: String?) : ReadOnlyProperty<Activity, UserInfoModel> {
    /**
     * Runs on every access because nothing is cached. Missing extras or a missing key throw
     * NullPointerException naming the activity class.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): UserInfoModel {
        val intent = thisRef.intent
        // A null name falls back to the property name; this activity always passes an explicit
        // key.
        val key = name ?: property.name
        val className = thisRef.componentName?.className ?: thisRef.toString()
        val extras = intent?.extras ?: throw NullPointerException("$className have not any extras")
        val value = extras.get(key) ?: throw NullPointerException("$className extras have not key : $key")
        // Types listed in EXCLUDE_COLLECTIONS skip all JSON handling and go straight to the cast.
        if (!EXCLUDE_COLLECTIONS.contains(UserInfoModel::class.java.canonicalName!!)) {
            // interfaces lists only interfaces that UserInfoModel declares itself, not inherited
            // ones. If it declares Parcelable and the value is Parcelable, the value is cast as
            // is.
            if (!(UserInfoModel::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable)) {
                // Otherwise JSON parsing is used when the value is a String, or when there is no
                // Serializable match, unless it is already a UserInfoModel. For example, a JSON
                // string extra is parsed, while a passed UserInfoModel instance falls through to
                // the cast.
                if ((!(UserInfoModel::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable)
                            || value is String)
                    && value !is UserInfoModel
                ) {
                    return Gson().fromJson(value.toString(), UserInfoModel::class.java)
                }
            }
        }
        // Any value that arrives here unmatched is cast, which throws ClassCastException if it is
        // some other type.
        return value as UserInfoModel
    }
}
