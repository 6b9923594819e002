/*
 * Defines the contract between the withdrawal screen and its presenter. The view receives a
 * validated withdrawal request and the transfer response. The presenter offers one method that
 * checks the form input and one that submits the transfer.
 */
package com.lormelix.wallet.ui.extract.contract;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.wallet.pojo.Currency2;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ExtractContract {

    interface View extends IView {

        /**
         * Receives the amount already parsed and range-checked by the presenter, together with the
         * address and memo exactly as they were entered.
         */
        void onRequestExtractResult(BigDecimal amount, String toAddress, String memo);

        void onTransferPaymentResult(BaseResponse<List<Currency2>> response);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onTransferPayment(String fromAddress, String toAddress, BigDecimal amount, String coinType, String tokenAddress, String gas, String passWord, String memo);

        public abstract void onRequestExtract(String amount, String toAddress, String memo);

    }

}
