/*
 * MVP contract for the fans list, returning the same AttentionBean type as the attention list. The
 * presenter requests by action type, page and limit, and its argument-free refresh and load-more
 * leave page tracking to the presenter. Model is an empty marker.
 */
package com.lormelix.language.ui.addressBook.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;

import org.jetbrains.annotations.NotNull;

public interface FansContract {

    interface Model{

    }

    interface View extends IView {
        void onSuccess(AttentionBean attentionBean);
    }

    abstract class Presenter extends BasePresenter<FansContract.View> {

        public Presenter(@NotNull FansContract.View view) {
            super(view);
        }


        public abstract void onRequestList(int actonType, int page, int limit);

        public abstract void onRefresh();

        public abstract void onLoadMore();
    }
}
