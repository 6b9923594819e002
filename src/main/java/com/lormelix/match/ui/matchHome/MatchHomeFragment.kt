/*
 * Shows the match home screen and turns each of its seven tiles into a route to another screen
 * through ARouter. The three match tiles first ask the user-info service to check the user, and
 * open their screen only when that check returns true. The other four tiles open their screens
 * directly.
 */
package com.lormelix.match.ui.matchHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseFragment
import com.lormelix.match.R
import com.box.route.provider.UserInfoService

class MatchHomeFragment : BaseFragment() {
    /**
     * The service is looked up through ARouter only on first access, which is the first tap on a
     * match tile.
     */
    val userInfoService: UserInfoService by lazy { ARouter.getInstance().navigation(UserInfoService::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_fragment_match_home, container, false)
    }

    /**
     * Each lookup uses requireView(), so this must run after onCreateView has returned a view, or
     * it throws.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.ll_vip_match).setOnClickListener {
            // All three match tiles pass true to this check, and a false result leaves the user on
            // this screen.
            if (userInfoService.checkIsCitizenExamination(true)) {
                ARouter.getInstance().build("/MatchChat/FaceMatchListActivity").navigation()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_smart_match).setOnClickListener {
            if (userInfoService.checkIsCitizenExamination(true)) {
                ARouter.getInstance().build("/MatchChat/SmartMatchConditionActivity").navigation()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_nearby_match).setOnClickListener {
            if (userInfoService.checkIsCitizenExamination(true)) {
                ARouter.getInstance().build("/MatchChat/NealMatchListActivity").navigation()
            }
        }

        // These four tiles skip the user check and navigate on every tap.
        requireView().findViewById<LinearLayout>(R.id.ll_explosion).setOnClickListener {
            ARouter.getInstance().build("/MatchChat/PlanetExplosionActivity").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_transaction).setOnClickListener {
            ARouter.getInstance().build("/MatchChat/AuctionActivity").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_ranking).setOnClickListener {
            ARouter.getInstance().build("/MatchChat/StarWarActivity").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_perpetual).setOnClickListener {
            ARouter.getInstance().build("/MatchChat/PerpetualMotionActivity").navigation()
        }
    }
}
