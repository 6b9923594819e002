/*
 * Pairs the person search view with its presenter. getSearchList takes the page number, page size,
 * type code and query, all as strings, and results come back through View.onSuccess.
 */
package com.lormelix.language.ui.add.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.add.entity.SearchPersonBean;

import org.jetbrains.annotations.NotNull;

public interface SearchPersonContract {

    interface View extends IView {
        void onSuccess(SearchPersonBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View view) {
            super(view);
        }


        /**
         * SearchPersonFragment passes page "1", size "1000" and type "0" for people.
         */
        public abstract void getSearchList(String pageNum, String pageSize, String type, String searchContent);

    }

}
