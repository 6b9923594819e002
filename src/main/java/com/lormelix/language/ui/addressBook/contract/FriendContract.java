/*
 * MVP contract for the friend list, whose results reach the view as an AttentionBean. Unlike the
 * attention and fans contracts, refresh and load-more take the page number, so the caller tracks
 * paging. Model is an empty marker interface.
 */
package com.lormelix.language.ui.addressBook.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;

import org.jetbrains.annotations.NotNull;

public interface FriendContract  {


    interface Model{

    }

    interface View extends IView {
        void onSuccess(AttentionBean attentionBean);
    }

    abstract class Presenter extends BasePresenter<FriendContract.View> {

        public Presenter(@NotNull FriendContract.View view) {
            super(view);
        }


        public abstract void onRequestList(int actonType, int page, int limit);

        public abstract void onRefresh(int page);

        public abstract void onLoadMore(int page);
    }
}
