/*
 * Fetches the currency list for a wallet address from the wallet service and delivers it to the
 * home view, or forwards the failure to the view's error handler.
 */
package com.lormelix.wallet.ui.home.presenter;

import cn.elbelor.api.WalletServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.ui.home.contract.WalletHomeContract;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WalletHomePresenter extends WalletHomeContract.Presenter {

    public WalletHomePresenter(@NotNull WalletHomeContract.View view) {
        super(view);
    }

    @Override
    public void onCurrencyList(String address) {
        // The request passes through two transformers supplied by the compat view, in this order,
        // before subscribing; only the response's data list, not the wrapper, reaches the view.
        WalletServiceApiImpl.getInstance().getCurrencyList(address)
                .compose(getCompatView().<BaseResponse<List<Currency2>>>showLoadingDialog())
                .compose(getCompatView().<BaseResponse<List<Currency2>>>onRetryQuery())
                .subscribe(new ObserverAdapter<BaseResponse<List<Currency2>>>() {

                    @Override
                    public void onNext(BaseResponse<List<Currency2>> currencyList) {
                        getView().onCurrencyListResult(currencyList.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the adapter's own error handling first, then tells the view.
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }
}
