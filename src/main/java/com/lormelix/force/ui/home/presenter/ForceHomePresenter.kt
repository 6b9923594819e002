/*
 * Runs each of the three home-screen queries through the ForceServiceApiImpl singleton, applies
 * compatView's loading-dialog transformer, and hands the response's data field to the matching
 * View callback. The methods share only the view, so they can be called in any order, and every
 * failure goes to view.onError.
 */
package com.lormelix.force.ui.home.presenter

import cn.elbelor.api.ForceServiceApiImpl
import cn.elbelor.extension.subscribeBy
import com.lormelix.force.ui.home.contract.ForceHomeContract

class ForceHomePresenter(view: ForceHomeContract.View) : ForceHomeContract.Presenter(view) {

    override fun getPowersCount() {
        ForceServiceApiImpl.getInstance().getPowersCount()
            .compose(compatView.showLoadingDialog())
            .subscribeBy {
                onNext {
                    // Only the data field reaches the view; any other part of the response is not
                    // passed on.
                    view.getPowersCount(it.data)
                }
                onError {
                    view.onError(it)
                }
            }
    }

    override fun onTaskList() {
        ForceServiceApiImpl.getInstance().getTaskList()
            .compose(compatView.showLoadingDialog())
            .subscribeBy {
                onNext {
                    view.onTaskListResult(it.data)
                }
                onError {
                    view.onError(it)
                }
            }
    }

    override fun getSigninCount() {
        ForceServiceApiImpl.getInstance().getSigninCount()
            .compose(compatView.showLoadingDialog())
            .subscribeBy {
                onNext {
                    view.getSigninCountResult(it.data)
                }
                onError {
                    view.onError(it)
                }
            }
    }

}
