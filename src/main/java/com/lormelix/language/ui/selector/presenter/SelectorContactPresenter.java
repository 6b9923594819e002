/*
 * Sends a chat-group creation request through the shared API client singleton and passes the
 * outcome back to the view. Before subscribing, the request stream is wrapped first by the
 * transformer from showLoadingDialog and then by the one from onRetryQuery. A response goes to the
 * view's onSuccess. An error goes through the adapter's own handling first and then to the view's
 * onError.
 */
package com.lormelix.language.ui.selector.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.selector.contract.SelectorContactContract;

import org.jetbrains.annotations.NotNull;

public class SelectorContactPresenter extends SelectorContactContract.Presenter {

    public SelectorContactPresenter(@NotNull SelectorContactContract.View view) {
        super(view);
    }

    @Override
    public void createChatGroup(String members, String msg, String tname, String announcement, String intro, String icon, String location) {
        // The seven string arguments are passed to the API call in the order they are received.
        LanguageServiceApiImpl.getInstance().createChatGroup(members, msg, tname, announcement, intro, icon, location)
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .subscribe(new ObserverAdapter<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse chatGroupEntity) {
                        getView().onSuccess(chatGroupEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter's default error handling runs before the view is told, so
                        // both see the same throwable.
                        super.onError(e);

                        getView().onError(e);
                    }
                });
    }
}
