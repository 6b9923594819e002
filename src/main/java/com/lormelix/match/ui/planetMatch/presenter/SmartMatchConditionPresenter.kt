/*
 * Makes two network calls and forwards each result to the view on success, or the error to
 * view.onError on failure. getOnlineCount reads one entry from the response's data map.
 * requestData fetches online matches for a sex and age range, shows a loading dialog while the
 * request runs, and hands the data to showData.
 */
package com.lormelix.match.ui.planetMatch.presenter

import cn.elbelor.api.MatchServiceApiImpl
import cn.elbelor.api.MatchServiceJApiImpl
import cn.elbelor.extension.subscribeBy

import com.lormelix.basic.mvp.BasePresenter
import com.lormelix.match.ui.planetMatch.contract.SmartMatchConditionContract

class SmartMatchConditionPresenter(view: SmartMatchConditionContract.View) :
        BasePresenter<SmartMatchConditionContract.View>(view),
        SmartMatchConditionContract.Presenter<SmartMatchConditionContract.View> {

    override fun getOnlineCount() {
        val observable = MatchServiceApiImpl.getInstance().getOnlineCount()
        observable.subscribeBy {
            onNext {
                // If the map has no "onlineCount" entry, the view shows 0 rather than failing.
                view.onlineCount(it.data["onlineCount"] ?: 0)
            }
            onError {
                view.onError(it)
            }
        }
    }

    override fun requestData(min: Int, max: Int, sex: Int) {
        // matchOnLine takes sex first, then min and max, which is a different order from this
        // method's parameters.
        val observable = MatchServiceJApiImpl.getInstance().matchOnLine(sex, min, max).compose(compatView.showLoadingDialog())

        observable.subscribeBy {
            onNext {
                view.showData(it.data)
            }
            onError {
                view.onError(it)
            }
        }
    }

}
