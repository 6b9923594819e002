/*
 * Loads the recent-contact list from the NIM message service and hands it to the view. The SDK
 * callback is wrapped in an RxJava Single, and the Single is then composed with
 * compatView.bindToLifecycle() and TransformerScheduler before it is subscribed. A success goes to
 * onRecentContactListResult and any failure goes to the view's onError.
 */
package com.lormelix.language.ui.home.recentContacts.presenter

import cn.elbelor.api.TransformerScheduler
import cn.elbelor.api.throwable.NeteaseException
import cn.elbelor.extension.subscribeBy
import com.lormelix.language.ui.home.recentContacts.contract.RecentContactsContractBackup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import io.reactivex.Single

class RecentContactsPresenterBackup(view: RecentContactsContractBackup.View) :
    RecentContactsContractBackup.Presenter(view) {

    override fun onRequestRecentContactList() {
        // Single.create adapts the callback-style queryRecentContacts request, so its single
        // result becomes exactly one onSuccess or onError signal.
        Single
            .create<List<RecentContact>> { emitter ->
                NIMClient.getService(MsgService::class.java).queryRecentContacts()
                    .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                        override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
                            // Success needs both code RES_SUCCESS and a non-null list; a
                            // RES_SUCCESS with null recents is still reported as an error.
                            if (code == ResponseCode.RES_SUCCESS && recents != null) {
                                emitter.onSuccess(recents)
                                // Returning here keeps the emitter from also receiving onError
                                // after it has already succeeded.
                                return
                            }
                            // Only the response code goes into NeteaseException. The exception
                            // argument of onResult is not passed on.
                            emitter.onError(NeteaseException(code))
                        }
                    })
            }
            .compose(compatView.bindToLifecycle())
            .compose(TransformerScheduler())
            .subscribeBy {
                onSuccess { list ->
                    view.onRecentContactListResult(list)
                }
                onError {
                    // Failures are routed to the generic onError that the view gets from IView.
                    view.onError(it)
                }
            }
    }

    override fun onRequestDefaultContactList() {

    }

}
