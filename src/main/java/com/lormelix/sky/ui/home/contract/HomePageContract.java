/*
 * Defines the link between a home article list and its presenter: the presenter loads articles by
 * keyword and page, refreshes, or loads more, and the view receives an ArticleBean.
 */
package com.lormelix.sky.ui.home.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.sky.pojo.ArticleBean;

import org.jetbrains.annotations.NotNull;

public interface HomePageContract {

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onArticles(String keyword, int page, int pageSize);

        public abstract void onRefresh();

        public abstract void onLoadMore();
    }

    interface View extends IView {
        void onArticlesResult(ArticleBean articles);
    }
}
