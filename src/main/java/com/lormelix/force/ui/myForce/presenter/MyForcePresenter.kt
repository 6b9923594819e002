/*
 * Each method calls the force API singleton and shows a loading dialog through compose. On success
 * it passes the response data to the view, and on error it passes the error to view.onError.
 */
package com.lormelix.force.ui.myForce.presenter

import cn.elbelor.api.ForceServiceApiImpl
import cn.elbelor.extension.subscribeBy

import com.lormelix.force.ui.myForce.contract.MyForceContract

class MyForcePresenter(view: MyForceContract.View) : MyForceContract.Presenter(view) {
    override fun getPowersCount() {
        ForceServiceApiImpl.getInstance().getPowersCount()
            .compose(compatView.showLoadingDialog())
            .subscribeBy {
                onNext {
                    view.getPowersCount(it.data)
                }
                onError {
                    view.onError(it)
                }
            }
    }

    override fun onTaskRecordList() {
        ForceServiceApiImpl.getInstance().getTaskRecordList(-1, 1, 200)
            .compose(compatView.showLoadingDialog())
            .subscribeBy {
                onNext {
                    // Only the records field of the response data is passed to the view.
                    view.onTaskRecordListResult(it.data.records)
                }
                onError {
                    view.onError(it)
                }
            }
    }

}
