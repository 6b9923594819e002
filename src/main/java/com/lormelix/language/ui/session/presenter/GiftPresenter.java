/*
 * Asks the language service for a user's gift list and passes either the item list or the error to
 * the contract view. The request is wrapped by the view's loading-dialog transformer and then its
 * retry transformer before the observer subscribes.
 */
package com.lormelix.language.ui.session.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.session.contract.GiftContract;
import com.lormelix.language.ui.session.entity.GiftItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GiftPresenter extends GiftContract.Presenter {

    public GiftPresenter(@NotNull GiftContract.View view) {
        super(view);
    }

    @Override
    public void getGiftList(String userId) {
        // The transformers apply in the order written, so the loading dialog wraps the call first
        // and the retry behaviour wraps the result.
        LanguageServiceApiImpl.getInstance().getGiftList(userId)
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .subscribe(new ObserverAdapter<BaseResponse<List<GiftItem>>>() {
                    @Override
                    public void onNext(BaseResponse<List<GiftItem>> giftItemBaseResponse) {
                        // Only the data list inside the response goes to the view; the response
                        // wrapper itself is dropped.
                        getView().onSuccess(giftItemBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter's own error handling runs before the view hears of the
                        // failure.
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void giveGift() {

    }
}
