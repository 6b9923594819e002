/*
 * Swaps three fragments in the single container R.id.fl according to the search box text and the
 * presenter's callbacks. Blank input shows the recommend fragment, and any other input shows the
 * select fragment, whose user and team actions ask the presenter to search. User or team results
 * then replace both with the result fragment. Each fragment is built lazily and added once, then
 * only shown or hidden, with an unset activity marking one not yet attached.
 */
package com.lormelix.language.ui.add

import android.os.Bundle

import cn.elbelor.extension.addTextChangedListener

import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.language.R
import com.lormelix.language.ui.add.contract.SearchForAddContract
import com.lormelix.language.ui.add.page.SearchRecommendFragment
import com.lormelix.language.ui.add.page.SearchResultFragment
import com.lormelix.language.ui.add.page.SearchSelectFragment
import com.lormelix.language.ui.add.presenter.SearchForAddPresenter
import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

import kotlinx.android.synthetic.main.language_activity_search_for_add.*

class SearchForAddActivityBackup : BaseMvpActivity<SearchForAddContract.Presenter>(), SearchForAddContract.View {

    private val recommendFragment by lazy {
        SearchRecommendFragment()
    }
    private val selectFragment by lazy {
        // Actions read the input at the moment they fire; type 1 searches users and type 2
        // searches teams.
        SearchSelectFragment.create {
            onSearchUser {
                presenter.onSearchList(et_input.text.toString(), 1)
            }
            onSearchTeam {
                presenter.onSearchList(et_input.text.toString(), 2)
            }
        }
    }
    private val resultFragment by lazy {
        SearchResultFragment()
    }

    override fun getContentViewLayoutId(): Int = R.layout.language_activity_search_for_add

    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        LogUtils.d("dev---->SearchForAddActivityBackup")
        // Every edit reruns the fragment switch, so the visible panel always follows the current
        // text.
        et_input.addTextChangedListener {
            afterTextChanged {
                executeFragment(it.toString())
            }
        }
        iv_delete.setOnClickListener {
            et_input.setText("")
        }
        // The null input takes the blank branch, which adds the recommend fragment before any text
        // exists.
        executeFragment(null)
        // Setting text fires the listener registered above, so after the recommend fragment the
        // select fragment is shown at once.
        et_input.setText("13000000000")
    }

    private fun executeFragment(input: String?) {
        if (input.isNullOrBlank()) {
            supportFragmentManager.beginTransaction().apply {
                if (recommendFragment.activity == null) {
                    add(R.id.fl, recommendFragment)
                } else {
                    show(recommendFragment)
                }
                // Hiding is skipped when the fragment is not attached or already not visible.
                if (selectFragment.activity != null && selectFragment.isVisible) {
                    hide(selectFragment)
                }
                if (resultFragment.activity != null && resultFragment.isVisible) {
                    hide(resultFragment)
                }
            }.commitAllowingStateLoss()
        }else{
            // Commits run later, so this flush attaches a fragment added by an earlier commit
            // before its activity is checked below; otherwise the check could still see null and
            // leave it shown.
            supportFragmentManager.executePendingTransactions()
            supportFragmentManager.beginTransaction().apply {
                if (selectFragment.activity == null) {
                    add(R.id.fl, selectFragment)
                } else {
                    show(selectFragment)
                }
                // This uses not-hidden rather than visible, so a fragment that is attached but not
                // yet visible is hidden too.
                if (recommendFragment.activity != null && !recommendFragment.isHidden) {
                    hide(recommendFragment)
                }
                if (resultFragment.activity != null && resultFragment.isVisible) {
                    hide(resultFragment)
                }
            }.commitAllowingStateLoss()
        }
    }

    override fun createPresenter(): SearchForAddContract.Presenter? {
        return SearchForAddPresenter(this)
    }

    override fun onRecommendListResult(list: List<String>) {
        TODO("not implemented")
    }

    override fun onSearchListResult(list: List<String>, type: Int) {
        TODO("not implemented")
    }

    override fun onUserResult(userInfo: NimUserInfo?) {
        supportFragmentManager.beginTransaction().apply {
            // Both other fragments are hidden without checking, unlike the guarded hides in the
            // switch above.
            hide(recommendFragment).hide(selectFragment)
            if (resultFragment.activity == null) {
                add(R.id.fl, resultFragment)
            } else {
                show(resultFragment)
            }
            // A null user still brings up the result fragment, but passes it no new data.
            userInfo?.let {
                resultFragment.setUpUserData(userInfo)
            }
        }.commitAllowingStateLoss()
    }

    override fun onTeamResult(team: Team?) {
        supportFragmentManager.beginTransaction().apply {
            hide(recommendFragment).hide(selectFragment)
            if (resultFragment.activity == null) {
                add(R.id.fl, resultFragment)
            } else {
                show(resultFragment)
            }
            // A null team still shows the result fragment, with no team data passed to it.
            team?.let {
                resultFragment.setUpTeamData(team)
            }
        }.commitAllowingStateLoss()
    }

}
