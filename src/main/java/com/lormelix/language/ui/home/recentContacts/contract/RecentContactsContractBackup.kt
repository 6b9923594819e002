/*
 * Declares the MVP contract for the recent-contacts screen: the presenter is bound to a View on
 * construction, and the View receives the lists and loading state.
 */
package com.lormelix.language.ui.home.recentContacts.contract

import com.lormelix.basic.mvp.BasePresenter
import com.lormelix.basic.mvp.IView
import com.netease.nimlib.sdk.msg.model.RecentContact

interface RecentContactsContractBackup {

    interface View : IView {

        fun onRequestDefaultContactList(list: List<RecentContact>)

        fun onRecentContactListLoading()

        /**
         * Called with the list that a successful recent-contact query returns.
         */
        fun onRecentContactListResult(list: List<RecentContact>)
    }


    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        abstract fun onRequestDefaultContactList()

        abstract fun onRequestRecentContactList()

    }


}
