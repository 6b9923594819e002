/*
 * MVP contract for the attention list. The presenter requests pages by action type, page and
 * limit, and offers refresh and load-more without arguments, so it must track the page itself.
 * Results reach the view as an AttentionBean through onSuccess; Model is an empty marker.
 */
package com.lormelix.language.ui.addressBook.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;

import org.jetbrains.annotations.NotNull;

public interface AttentionContract {

    interface Model{

    }

    interface View extends IView {
        void onSuccess(AttentionBean attentionBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull AttentionContract.View view) {
            super(view);
        }


        public abstract void onRequestList(int actonType, int page, int limit);

        public abstract void onRefresh();

        public abstract void onLoadMore();
    }

}
