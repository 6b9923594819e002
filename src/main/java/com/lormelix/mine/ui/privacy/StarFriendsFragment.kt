/*
 * Builds its view in code rather than from a layout: a vertically stacked RecyclerView whose
 * StarFriendsAdapter starts with an empty list. getInstance is how a page is made with its index
 * already in place.
 */
package com.lormelix.mine.ui.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.basic.ui.BaseFragment
import com.lormelix.mine.adapter.StarFriendsAdapter

/**
 * One page of the (deprecated) contact list: the star friends of the tab at key_index.
 */
class StarFriendsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = StarFriendsAdapter(mutableListOf())
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(index: Int) = StarFriendsFragment().apply {
            // The index goes into the arguments Bundle because the system rebuilds fragments with
            // the no-argument constructor and restores only their arguments.
            arguments = Bundle().apply { putInt("key_index", index) }
        }
    }
}
