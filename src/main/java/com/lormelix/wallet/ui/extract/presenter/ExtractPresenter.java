/*
 * Checks a withdrawal form and submits the transfer to the wallet service. onRequestExtract
 * validates the input locally and reports either the first error or the parsed request to the
 * view. onTransferPayment sends the request through WalletServiceApiImpl and passes the response
 * or the error back to the view.
 */
package com.lormelix.wallet.ui.extract.presenter;

import cn.elbelor.api.WalletServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.LocalException;

import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.ui.extract.contract.ExtractContract;
import com.lormelix.wallet.util.MD5Util;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExtractPresenter extends ExtractContract.Presenter {

    public ExtractPresenter(@NotNull ExtractContract.View view) {
        super(view);
    }

    @Override
    public void onTransferPayment(String fromAddress, String toAddress, BigDecimal amount, String coinType, String tokenAddress, String gas, String passWord, String memo) {
        // The password is MD5-encoded before it is passed on. The loading-dialog and retry
        // transformers from the view are applied before subscribing.
        WalletServiceApiImpl.getInstance().transferPayment(fromAddress, toAddress, amount, coinType, tokenAddress, gas, MD5Util.MD5Encode(passWord), memo, false)
                .compose(getCompatView().showLoadingDialog()).compose(getCompatView().onRetryQuery())
                .subscribe(new ObserverAdapter<BaseResponse<List<Currency2>>>() {

                    @Override
                    public void onNext(BaseResponse<List<Currency2>> responseBody) {
                        getView().onTransferPaymentResult(responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The adapter's default error handling runs first, and then the view gets
                        // the same throwable.
                        super.onError(t);
                        getView().onError(t);
                    }
                });
    }

    @Override
    public void onRequestExtract(String amount, String toAddress, String memo) {
        // The checks run in a fixed order and stop at the first failure, so the view receives only
        // one error per call.
        if (amount == null || amount.trim().isEmpty()) {
            getView().onError(new LocalException("金额不能为空"));
            return;
        }
        BigDecimal fee;
        try {
            // The amount is parsed without trimming, so input such as " 1" throws and falls into
            // the format-error branch.
            fee = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            getView().onError(new LocalException("金额格式错误"));
            return;
        }
        // The comparison is by value, so "0.0001" passes while "0.00005" is rejected as too small.
        if (fee.compareTo(BigDecimal.valueOf(0.0001)) < 0) {
            getView().onError(new LocalException("金额太小"));
            return;
        }
        if (toAddress == null || toAddress.trim().isEmpty()) {
            getView().onError(new LocalException("收款地址不能为空"));
            return;
        }
        // Only the length is checked: a 42-character string passes and a 41-character one is
        // rejected, whatever its content.
        if (toAddress.length() != 42) { //暂时先简单判断一下地址长度
            getView().onError(new LocalException("收款地址错误"));
            return;
        }
        getView().onRequestExtractResult(fee, toAddress, memo);
    }
}
