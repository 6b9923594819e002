/*
 * Offers two choices, search by user or search by team, and forwards each tap to a listener given
 * through a create factory. The listener can be any OnSearchSelectListener or an
 * OnSearchSelectListenerWrap configured with lambdas.
 */
package com.lormelix.language.ui.add.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lormelix.basic.ui.BaseFragment
import com.lormelix.language.R

class SearchSelectFragment : BaseFragment() {

    companion object {
        /**
         * Takes a ready listener object, for callers that implement both methods themselves.
         */
        @JvmStatic
        fun create(listener: OnSearchSelectListener): SearchSelectFragment {
            return SearchSelectFragment().apply {
                this.searchSelectListener = listener
            }
        }

        /**
         * Builds a wrapper and runs the block on it, so a caller can register only what it needs,
         * as in create { onSearchUser { } }, leaving the team tap with no effect.
         */
        @JvmStatic
        fun create(initialize: OnSearchSelectListenerWrap.() -> Unit): SearchSelectFragment {
            return SearchSelectFragment().apply {
                this.searchSelectListener = OnSearchSelectListenerWrap().apply(initialize)
            }
        }
    }

    /**
     * Only the create factories set this, so clicks in an instance built any other way are ignored.
     */
    private lateinit var searchSelectListener: OnSearchSelectListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.language_fragment_search_select_fragment, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The isInitialized check keeps a tap from throwing when no listener was ever assigned.
        view!!.findViewById<TextView>(R.id.tv_search_user).setOnClickListener {
            if (::searchSelectListener.isInitialized) searchSelectListener.onSearchUser()
        }
        view!!.findViewById<TextView>(R.id.tv_search_team).setOnClickListener {
            if (::searchSelectListener.isInitialized) searchSelectListener.onSearchTeam()
        }
    }

    interface OnSearchSelectListener {
        fun onSearchUser()
        fun onSearchTeam()
    }

    /**
     * The one-argument methods store lambdas and the overriding no-argument methods run them. A
     * callback that was never set is null, so calling it does nothing. Registering the same
     * callback twice keeps only the latest lambda.
     */
    class OnSearchSelectListenerWrap : OnSearchSelectListener {
        private var onSearchUser: (() -> Unit)? = null
        private var onSearchTeam: (() -> Unit)? = null

        fun onSearchUser(callback: () -> Unit) {
            this.onSearchUser = callback
        }

        fun onSearchTeam(callback: () -> Unit) {
            this.onSearchTeam = callback
        }

        override fun onSearchUser() {
            onSearchUser?.invoke()
        }

        override fun onSearchTeam() {
            onSearchTeam?.invoke()
        }

    }
}
