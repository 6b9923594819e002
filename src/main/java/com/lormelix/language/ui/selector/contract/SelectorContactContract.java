/*
 * Declares the MVP roles for the contact selector: a view that receives a BaseResponse in
 * onSuccess, and a presenter bound to that view which must implement createChatGroup; Model has no
 * members.
 */
package com.lormelix.language.ui.selector.contract;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import org.jetbrains.annotations.NotNull;

public interface SelectorContactContract {

    interface Model {
    }

    interface View extends IView {

        void onSuccess(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<SelectorContactContract.View> {

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void createChatGroup(String members, String msg, String tname, String announcement, String intro, String icon,String location);

    }

}
