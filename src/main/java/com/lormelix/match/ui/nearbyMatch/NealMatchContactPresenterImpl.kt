/*
 * Fetches nearby people and one person's details from the match service, showing a loading dialog
 * during each request and passing results or errors to the view. Detail responses with null data
 * become errors before they reach the view.
 */
package com.lormelix.match.ui.nearbyMatch

import cn.elbelor.api.MatchServiceApiImpl
import cn.elbelor.api.pojo.BaseResponse
import cn.elbelor.api.throwable.LocalException
import cn.elbelor.extension.subscribeBy
import com.lormelix.match.pojo.PeopleBean
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

public class NealMatchContactPresenterImpl(view: NealMatchListContact2.View) :
    NealMatchListContact2.Presenter(view) {

    override fun onRequestDetailInfo(peopleBean: PeopleBean) {
        MatchServiceApiImpl.getInstance().getMatchFaceUserInfo(peopleBean.id.toString())
            .compose(compatView.showLoadingDialog())
            .compose(checkDataNotNull<PeopleBean>("用户信息"))
            .map {
                // A profile with a blank or null chat id takes the id from the list entry passed
                // in.
                it.apply { if (hxChatId.isNullOrBlank()) hxChatId = peopleBean.hxChatId }
            }
            .subscribeBy {
                onError {
                    view.onError(it)
                }
                onNext {
                    view.onDetailResult(it, peopleBean)
                }
            }
    }

    override fun request(type: Int?) {
        MatchServiceApiImpl.getInstance().getNearbyPeople(
            when (type) {
                0 -> "00"
                1 -> "01"
                2 -> "2"
                3 -> "1"
                else -> null
            }
        )
            .compose(compatView.showLoadingDialog())
            .subscribeBy {
                onNext {
                    // Clearing first makes each result replace the list rather than append to it.
                    view.clearList()
                    view.showDataList(it.data)
                }
                onError {
                    view.onError(it)
                }
            }
    }

    /**
     * Null data becomes a LocalException carrying msg, or the fallback text when msg is null;
     * otherwise only the data is emitted.
     */
    private fun <T> checkDataNotNull(msg:String?) = ObservableTransformer<BaseResponse<T>, T> {
        it.flatMap {
            return@flatMap if (it.data==null) Observable.error(LocalException(msg?:"网络繁忙")) else Observable.just(it.data)
        }
    }


}
