/*
 * Fetches pages of face-match users and single-user details from the match service, and hands the
 * results to the view. Delete and look-over actions go straight to the view. Both requests pass
 * each response through checkDataNotNull, so a null payload reaches view.onError as a
 * LocalException instead of as data. A successful list load advances the page counter, so the next
 * onRequestList call asks for the following page.
 */
package com.lormelix.match.ui.faceMatch.presenter

import cn.elbelor.api.MatchServiceApiImpl
import cn.elbelor.api.pojo.BaseResponse
import cn.elbelor.api.throwable.LocalException
import cn.elbelor.extension.subscribeBy
import com.lormelix.match.pojo.PeopleBean
import com.lormelix.match.ui.faceMatch.contract.FaceMatchListContract
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class FaceMatchListPresenter(view: FaceMatchListContract.View) : FaceMatchListContract.Presenter(view) {

    /**
     * Zero-based page index sent with each list request; within this class only setPage assigns
     * it.
     */
    protected var page = 0
        private set

    private val size = 200

    override fun onRequestList(level: Int) {
        MatchServiceApiImpl.getInstance().getMatchFaceList(level, page, size)
                .compose(checkDataNotNull("暂无用户参与匹配"))
                .subscribeBy {
                    onNext { list->
                        view.showList(list)
                        // The page advances only after a non-null list is shown, so after an error
                        // the next call asks for the same page again; e.g. page 0 becomes 1 only
                        // on success.
                        increasePage()
                    }
                    onError {
                        view.onError(it)
                    }
                }
    }

    override fun onDelete(peopleBean: PeopleBean) {
        view.delete(peopleBean)
    }

    override fun onLookOver(peopleBean:PeopleBean) {
        view.lookOver(peopleBean)
    }

    override fun onRequestDetailInfo(peopleBean: PeopleBean) {
        MatchServiceApiImpl.getInstance().getMatchFaceUserInfo(peopleBean.id.toString())
            .compose(compatView.showLoadingDialog())
            .compose(checkDataNotNull<PeopleBean>("用户信息"))
            .subscribeBy {
                onError {
                    view.onError(it)
                }
                onNext { bean->
                    view.onDetailResult(peopleBean,bean)
                }
            }
    }

    protected fun setPage(page: Int) : FaceMatchListPresenter{
        this.page = page
        return this
    }

    protected fun increasePage(): FaceMatchListPresenter {
        return setPage(page + 1)
    }

    // Unwraps the response data, failing with a LocalException when it is null.
    private fun <T> checkDataNotNull(msg:String?)= ObservableTransformer<BaseResponse<T>, T>{ upstream->
        upstream.flatMap {
            // A null payload becomes an error; the given message is used, or the fallback text
            // when msg is null.
            if (it.data == null) Observable.error(LocalException(msg ?: "网络繁忙"))
            else Observable.just(it.data)
        }
    }

}
