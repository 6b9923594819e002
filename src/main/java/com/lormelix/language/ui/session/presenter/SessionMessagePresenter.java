/*
 * Sends a red-packet receive request made of packet id, user id and password, and reports the
 * whole response or the error to the session view. It uses the same loading-dialog and retry
 * transformers as GiftPresenter, applied in the same order, before subscribing.
 */
package com.lormelix.language.ui.session.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.session.contract.SessionMessageContract;

import org.jetbrains.annotations.NotNull;

public class SessionMessagePresenter extends SessionMessageContract.Presenter {

    public SessionMessagePresenter(@NotNull SessionMessageContract.View view) {
        super(view);
    }

    @Override
    public void onRequestHistroyMessage() {

    }

    @Override
    public void sendRedEnvelope(String packetId, String userId, String pwd) {
        // The three arguments go to receiveRedPacket in the order they arrive.
        LanguageServiceApiImpl.getInstance().receiveRedPacket(packetId, userId, pwd)
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .subscribe(new ObserverAdapter<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Unlike the gift list, the whole BaseResponse is forwarded, so the view
                        // has to read its status and data itself.
                        getView().onSuccess(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base adapter handling runs before the view is told of the error.
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }
}
