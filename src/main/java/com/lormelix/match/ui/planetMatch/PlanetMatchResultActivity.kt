/*
 * Shows the result of a planet match: a match-degree progress view placed partway down the screen,
 * the other person's avatar and the current user's avatar. The matched person comes from the
 * launching intent through a property delegate, read either as a Parcelable/Serializable extra or
 * as JSON parsed with Gson. Layout tweaks and data binding are both posted to the match view so
 * they run after it is attached. Tapping the heart icon opens a one-to-one chat with the matched
 * person's chat id through ARouter.
 */
package com.lormelix.match.ui.planetMatch

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import cn.elbelor.delegates.EXCLUDE_COLLECTIONS
import cn.elbelor.extension.loadAvatar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.match.R
import com.lormelix.match.pojo.PeopleBean
import com.blankj.utilcode.util.ScreenUtils
import com.box.route.provider.UserInfoService
import com.google.gson.Gson
import com.netease.nim.uikit.impl.NimUIKitImpl
import kotlinx.android.synthetic.main.home_activity_planet_match_result.*
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Route(path = "/MatchChat/PlanetMatchResultActivity")
class PlanetMatchResultActivity : BaseActivity() {

    /**
     * The delegate has no cache, so each read of peopleBean looks up the extra again and may parse
     * the JSON again.
     */
    private val peopleBean by PeopleBeanDelegate(key = "key_people_bean")

    override fun getContentViewLayoutId() = R.layout.home_activity_planet_match_result

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        tv_match_value.post {
            val screenHeight = ScreenUtils.getScreenHeight()
            tv_match_value.apply {
                // The cast throws if the view's parent does not supply margin layout params.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // For a screen height of 2000 px the top margin becomes 700 px.
                    topMargin = (screenHeight*0.35f).toInt()
                }
            }
        }


        iv_star_matching_love.setOnClickListener {
            ARouter.getInstance()
                    .build("/Language/P2PMessageActivity")
                    .withString("account", peopleBean.hxChatId)
                    .withSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization())
                    .navigation()
        }
    }

    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        tv_match_value.post {
            // matchingDegree is used directly as the progress value.
            tv_match_value.progress = peopleBean.matchingDegree
            iv_other_avatar.loadAvatar(peopleBean.headUrl)
            val userInfoService = ARouter.getInstance().navigation(UserInfoService::class.java)
            iv_self_avatar.loadAvatar(userInfoService.getHeaderUrl())
        }
    }

    private class PeopleBeanDelegate(private val key: String?) : ReadOnlyProperty<Activity, PeopleBean> {

        /**
         * Throws NullPointerException, naming the activity, when the intent has no extras or none
         * under the key.
         */
        override fun getValue(thisRef: Activity, property: KProperty<*>): PeopleBean {
            val extras = thisRef.intent?.extras ?: throw NullPointerException("${thisRef.componentName?.className
                    ?: thisRef.toString()} have not any extras")
            // A null key falls back to the delegated property's name.
            val aKey = key ?: property.name
            val extra = extras.get(aKey)
                    ?: throw NullPointerException("${thisRef.componentName?.className
                            ?: thisRef.toString()} extras have not key : $aKey")
            // Use the extra directly when its type already fits, otherwise parse it as JSON
            return if (EXCLUDE_COLLECTIONS.contains(PeopleBean::class.java.canonicalName!!) ||
                    (PeopleBean::class.java.interfaces.toSet().contains(Parcelable::class.java) && extra is Parcelable
                            || PeopleBean::class.java.interfaces.toSet().contains(Serializable::class.java)
                            && extra is Serializable && extra !is String || extra is PeopleBean))
                // A String extra is kept out of the Serializable branch, so a JSON string always
                // goes through Gson.
                extra as PeopleBean
            else
                Gson().fromJson(extra.toString(), PeopleBean::class.java)
        }

    }

}
