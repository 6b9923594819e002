/*
 * Keeps a copy of the last fetched black list and saves by sending a complete list to the server,
 * not a change. Adding sends new names plus the cached ones, and removing sends the cached entries
 * that are not selected. Results and errors go to the view, and each call shows the loading
 * dialog. A fetch must complete before saving, because saves are built from the cache.
 */
package com.lormelix.mine.ui.blackList.presenter

import cn.elbelor.api.MineServiceApiImpl
import cn.elbelor.extension.subscribeBy
import com.lormelix.mine.pojo.BlackListBean
import com.lormelix.mine.pojo.BlackParamsBean
import com.lormelix.mine.ui.blackList.contract.BlackListContract

class BlackListPresenter(view: BlackListContract.View) : BlackListContract.Presenter(view) {
    private var isEditing = false
    /**
     * Empty until the first fetch completes, so a save before then sends only the names passed in.
     */
    private val blackList by lazy { arrayListOf<BlackListBean>() }
    override fun isEditing() = isEditing
    override fun setEditing(editing: Boolean) {
        isEditing = editing
    }

    override fun onList() = blackList

    override fun onSaveList(list: List<String>) {
        // New names go first, then the cached ones, so adding [c] to cached [a, b] sends [c, a,
        // b]; duplicates are kept as they are.
        val removeBlackList = mutableListOf<BlackParamsBean>()
        list.forEach {
            removeBlackList.add(BlackParamsBean(it))
        }
        if (blackList.size != 0) {
            blackList.forEach {
                removeBlackList.add(BlackParamsBean(it.userName))
            }
        }
        onSaveBlackList(removeBlackList)
    }

    // Saves only the unselected entries, which drops the selected ones from the black list
    override fun onRemoveList() {

        val list = mutableListOf<BlackParamsBean>()

        blackList.forEach { blackBean ->
            if (!blackBean.selected) {
                list.add(BlackParamsBean(blackBean.userName))
            }

        }

        onSaveBlackList(list)

    }

    override fun onSaveBlackList(userName: List<BlackParamsBean>) {
        MineServiceApiImpl.getInstance()
            .saveBlackList(userName).compose(compatView.showLoadingDialog())
            .subscribeBy {
                onNext {
                    // Only the message is passed on and the cache is not updated, so the list
                    // needs a new fetch to show what was saved.
                    view.onSaveBlackListResult(it.message)
                }
                onError {
                    view.onError(it)
                }
            }
    }

    override fun getBlackList(currentPage: Int, pageSize: Int) {
        MineServiceApiImpl.getInstance()
            .getBlackList(currentPage, pageSize).compose(compatView.showLoadingDialog())
            .map {
                // Clearing first makes the cache hold only the latest page, so after a paged
                // fetch, later saves cover just that page.
                blackList.clear()
                blackList.addAll(it.data)
                it
            }.subscribeBy {
                onNext {
                    view.onBlackListResult(it.data)
                }
                onError {
                    view.onError(it)
                }
            }
    }

    override fun getBlackList() {
        // Page 1 with a page size of Int.MAX_VALUE asks for every entry in one page, so the cache
        // holds the full list that saves rewrite.
        getBlackList(1, Int.MAX_VALUE)
    }
}
