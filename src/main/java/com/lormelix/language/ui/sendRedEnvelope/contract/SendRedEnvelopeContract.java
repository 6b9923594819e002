package com.lormelix.language.ui.sendRedEnvelope.contract;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import org.jetbrains.annotations.NotNull;

/**
 * MVP contract of the send-red-envelope screen: the view hears of a sent envelope in onSuccess.
 */
public interface SendRedEnvelopeContract {

    interface View extends IView {
        void onSuccess(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<SendRedEnvelopeContract.View> {

        public Presenter(@NotNull SendRedEnvelopeContract.View view) {
            super(view);
        }
    }
}
