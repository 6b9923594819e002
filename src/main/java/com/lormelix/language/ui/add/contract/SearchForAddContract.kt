/*
 * Declares the contract for searching users or teams to add. The presenter takes a search key with
 * a type, or asks for recommendations. The view gets back one user, one team, or recommendation
 * strings.
 */
package com.lormelix.language.ui.add.contract

import com.lormelix.basic.mvp.BasePresenter
import com.lormelix.basic.mvp.IView
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

interface SearchForAddContract {

    /**
     * These codes are the type argument of onSearchList and tag each result row.
     */
    companion object SearchType {
        const val USER = 1
        const val ADVANCED_TEAM = 2
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun onSearchList(key: String?, type: Int)
        abstract fun onRecommendList()
    }

    interface View : IView {
        @Deprecated("")
        fun onSearchListResult(list: List<String>, type: Int)
        fun onUserResult(userInfo: NimUserInfo?)
        fun onTeamResult(team: Team?)
        fun onRecommendListResult(list: List<String>)
    }
}
