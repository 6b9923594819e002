/*
 * Shows one user or team search hit as a single row in a list with dividers. initViews attaches
 * the lazily created adapter to the list. Each setUp method then replaces the adapter's data with
 * exactly one SearchResultBean tagged with a SearchType code, so the list holds at most one row.
 */
package com.lormelix.language.ui.add.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.basic.ui.BaseFragment
import com.lormelix.basic.ui.CommonDividerDecoration
import com.lormelix.language.R
import com.lormelix.language.adapter.SearchResultAdapter
import com.lormelix.language.pojo.SearchResultBean
import com.lormelix.language.ui.add.contract.SearchForAddContract.SearchType
import com.blankj.utilcode.util.AdaptScreenUtils
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class SearchResultFragment : BaseFragment() {

    /**
     * Created on first use and starts empty, so a setUp call before any search has shown data
     * simply fills it.
     */
    private val searchResultAdapter by lazy { SearchResultAdapter(mutableListOf()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.language_fragment_search_result, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The layout must contain R.id.rv, and the fragment must have both a view and a context
        // here, or the !! assertions throw.
        view!!.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context!!)
        view!!.findViewById<RecyclerView>(R.id.rv).adapter = searchResultAdapter
        // Dividers are inset by 15 pt on both the left and the right, converted to pixels for the
        // current screen.
        view!!.findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            CommonDividerDecoration.create(
                context!!,
                marRight = AdaptScreenUtils.pt2Px(15f),
                marLeft = AdaptScreenUtils.pt2Px(15f)
            )
        )
    }

    fun setUpUserData(user: NimUserInfo) {
        // Clearing first makes each new hit replace the previous one instead of appending below
        // it.
        searchResultAdapter.data.clear()
        // A user with no name falls back to the account id, and the signature and avatar fill the
        // next two fields.
        searchResultAdapter.addData(
            arrayListOf(SearchResultBean(user.name ?: user.account, user.signature, user.avatar, SearchType.USER))
        )
    }

    fun setUpTeamData(team: Team) {
        // The team's announcement and icon take the same positions that the signature and avatar
        // hold for a user.
        searchResultAdapter.data.clear()
        searchResultAdapter.addData(
            arrayListOf(SearchResultBean(team.name, team.announcement, team.icon, SearchType.ADVANCED_TEAM))
        )
    }
}
