/*
 * MVP contract for a black list screen: the view receives fetched entries and the message from a
 * save, while the presenter keeps an editing flag and a local list, builds save requests from user
 * names, and fetches the list by page or all at once.
 */
package com.lormelix.mine.ui.blackList.contract

import com.lormelix.basic.mvp.BasePresenter
import com.lormelix.basic.mvp.IView
import com.lormelix.mine.pojo.BlackListBean
import com.lormelix.mine.pojo.BlackParamsBean

interface BlackListContract {

    interface View : IView {
        fun onBlackListResult(list: List<BlackListBean>)
        fun onSaveBlackListResult(msg: String)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun isEditing(): Boolean
        abstract fun setEditing(editing: Boolean)

        abstract fun onList(): List<BlackListBean>
        /**
         * Takes the user names to add; the saved result is these names plus the entries already
         * held.
         */
        abstract fun onSaveList(list: List<String>)
        abstract fun onRemoveList()
        abstract fun onSaveBlackList(userName: List<BlackParamsBean>)

        abstract fun getBlackList(currentPage: Int, pageSize: Int)
        abstract fun getBlackList()

    }
}
