/*
 * Pairs the group search view with its presenter. getSearchList takes the page number, page size,
 * type code and query, all as strings, and results come back through View.onSuccess.
 */
package com.lormelix.language.ui.add.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.add.entity.SearchGroupBean;

import org.jetbrains.annotations.NotNull;

public interface SearchGroupContract {

    interface View extends IView {
        void onSuccess(SearchGroupBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View view) {
            super(view);
        }


        /**
         * SearchGroupFragment passes page "1", size "1000" and type "1" for groups.
         */
        public abstract void getSearchList(String pageNum, String pageSize, String type, String searchContent);

    }

}
