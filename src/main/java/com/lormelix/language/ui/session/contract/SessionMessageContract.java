/*
 * Pairs the chat message view with a presenter that can send a red envelope and request history
 * messages. Money, content and the receiving account are passed as strings. Results reach the view
 * through one onSuccess taking a BaseResponse, so the signature alone does not tell which request
 * answered.
 */
package com.lormelix.language.ui.session.contract;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import org.jetbrains.annotations.NotNull;

public interface SessionMessageContract {

    interface View extends IView {
        void onSuccess(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<SessionMessageContract.View> {

        public Presenter(@NotNull SessionMessageContract.View view) {
            super(view);
        }

        public abstract void sendRedEnvelope(String money, String content, String receiver_account);

        public abstract void onRequestHistroyMessage();
    }
}
