/*
 * Loads the recent contact list from the NIM message service and passes it to the view.
 * onRequestRecentContactList wraps the SDK's callback-based query in an RxJava Single, which emits
 * the list on success and a NeteaseException carrying the response code otherwise. The Single is
 * composed with the view's bindToLifecycle, TransformerScheduler and the view's onRetryQuery
 * before it is subscribed. The observer then hands either the list to onRecentContactListResult or
 * the error to the view's onError.
 */
package com.lormelix.language.ui.home.recentContacts.presenter;

import cn.elbelor.api.TransformerScheduler;
import cn.elbelor.api.adapter.SingleObserverAdapter;
import cn.elbelor.api.throwable.NeteaseException;

import com.lormelix.language.ui.home.recentContacts.contract.RecentContactsContract;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecentContactsPresenter extends RecentContactsContract.Presenter {
    public RecentContactsPresenter(@NotNull RecentContactsContract.View view) {
        super(view);
    }

    @Override
    public void onRequestRecentContactList() {
        Single.create(new SingleOnSubscribe<List<RecentContact>>() {
            @Override
            public void subscribe(SingleEmitter<List<RecentContact>> emitter) throws Exception {
                NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        // Both a failure code and a null list become errors, so onSuccess never
                        // delivers null; a success code with a null list is reported as
                        // NeteaseException(RES_SUCCESS).
                        if (code == ResponseCode.RES_SUCCESS && recents != null) {
                            emitter.onSuccess(recents);
                        } else {
                            emitter.onError(new NeteaseException(code));
                        }
                    }
                });
            }
        })
                .compose(getCompatView().bindToLifecycle())
                .compose(new TransformerScheduler<>())
                .compose(getCompatView().onRetryQuery())
                .subscribe(new SingleObserverAdapter<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> recentContacts) {
                        getView().onRecentContactListResult(recentContacts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter's own error handling runs first, then the view is told
                        // through its onError.
                        super.onError(e);
                        getView().onError(e);
                    }
                });

    }

    @Override
    public void onRequestDefaultContactList() {

    }
}
