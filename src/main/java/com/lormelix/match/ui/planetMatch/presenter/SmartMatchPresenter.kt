/*
 * Asks the match service for one online match by sex and a min–max range, shows a loading dialog
 * during the request, and hands the view either the matched data or an error.
 */
package com.lormelix.match.ui.planetMatch.presenter

import cn.elbelor.api.MatchServiceJApiImpl
import cn.elbelor.api.throwable.LocalException
import cn.elbelor.extension.subscribeBy

import com.lormelix.match.ui.planetMatch.contract.SmartMatchContract

class SmartMatchPresenter(view: SmartMatchContract.View) : SmartMatchContract.Presenter(view) {
    override  fun requestOnMatch(min: Int, max: Int, sex: Int) {
        // The service takes sex first, then min and max, unlike this method's parameter order.
        val observable = MatchServiceJApiImpl.getInstance()
            .matchOnLine(sex, min, max)
            .compose(compatView.showLoadingDialog())

        observable.subscribeBy {
            onNext {
                if (it.data == null) {
                    // A response without data counts as no match and takes the same error path as
                    // a failed request.
                    onError(LocalException("没有匹配到用户"))
                } else {
                    view.onMatchResult(it.data)
                }
            }
            onError {
                view.onError(it)
            }
        }
    }
}
