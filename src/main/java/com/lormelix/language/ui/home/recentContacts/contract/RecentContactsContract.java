/*
 * Defines the two sides of the recent-contacts screen. Presenter is built around a View and
 * exposes the two list requests, while View receives a loading signal and the request results.
 * RecentContactsFragment implements View and RecentContactsPresenter extends Presenter.
 */
package com.lormelix.language.ui.home.recentContacts.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecentContactsContract {
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onRequestDefaultContactList();
        public abstract void onRequestRecentContactList();
    }
    interface View extends IView{
        void onRequestDefaultContactList(List<RecentContact> result);

        void onRecentContactListLoading();
        void onRecentContactListResult(List<RecentContact> result);
    }
}
