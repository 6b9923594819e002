/*
 * MVP contract for the group chat list. The presenter requests by action type, page and limit, and
 * offers argument-free refresh and load-more. Results reach the view through onSuccess as a
 * GroupChatBean; Model is an empty marker.
 */
package com.lormelix.language.ui.addressBook.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.addressBook.entity.GroupChatBean;

import org.jetbrains.annotations.NotNull;

public interface GroupChatContract {


    interface Model{

    }

    interface View extends IView {
        void onSuccess(GroupChatBean attentionBean);
    }

    abstract class Presenter extends BasePresenter<GroupChatContract.View> {

        public Presenter(@NotNull GroupChatContract.View view) {
            super(view);
        }


        public abstract void onRequestList(int actonType, int page, int limit);

        public abstract void onRefresh();

        public abstract void onLoadMore();
    }
}
