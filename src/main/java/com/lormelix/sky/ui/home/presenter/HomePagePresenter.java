/*
 * Loads article pages of one dynamic type for a HomePageContract view. A page counter is shared by
 * onRefresh and onLoadMore. onRefresh resets the counter to 1 and then delegates to onLoadMore.
 * onArticles sends each request through the view's lifecycle, loading and retry transformers and
 * passes the data or the error back to the view.
 */
package com.lormelix.sky.ui.home.presenter;

import cn.elbelor.api.SkyServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.sky.pojo.ArticleBean;
import com.lormelix.sky.ui.home.contract.HomePageContract;

import org.jetbrains.annotations.NotNull;

public class HomePagePresenter extends HomePageContract.Presenter {
    /**
     * Page number that the next request will use.
     */
    private int page = 1;

    private String dynamicType = "RECOMMEND";

    public HomePagePresenter(@NotNull HomePageContract.View view,  String dynamicType) {
        super(view);
        this.dynamicType = dynamicType;
    }

    @Override
    public void onArticles(String dynamicType, int current, int size) {
        // The request is bound to the view's lifecycle, shows a loading dialog and can be retried,
        // in that order, before subscription.
        SkyServiceApiImpl.getInstance().articles(current, size, dynamicType)
                .compose(getCompatView().bindToLifecycle())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .subscribe(new ObserverAdapter<BaseResponse<ArticleBean>>() {
                    @Override
                    public void onNext(BaseResponse<ArticleBean> listBaseResponse) {
                        getView().onArticlesResult(listBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter's default error handling runs before the view is told about
                        // the error.
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Sends the current page and then increments it. After a refresh the first call requests
        // page 1 and leaves 2, so the next call requests page 2, each with 200 items.
        onArticles(this.dynamicType, page++, 200);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

}
