/*
 * Pages through the same focus-list endpoint as the attention screen, but with relation type 0,
 * giving each response's data to the view. currentPage links the calls: onRefresh resets it to 1
 * and loads, and onLoadMore requests it and then steps it up. Each request passes through the
 * view's loading-dialog and retry transformers.
 */
package com.lormelix.language.ui.addressBook.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.addressBook.contract.FansContract;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;

import org.jetbrains.annotations.NotNull;

public class FansPresenter extends FansContract.Presenter {
    /**
     * Page to request next; it is 0 until the first onRefresh.
     */
    private int currentPage;

    public FansPresenter(@NotNull FansContract.View view) {
        super(view);
    }

    @Override
    public void onRequestList(int page, int pageSize, int type) {
        LanguageServiceApiImpl.getInstance().getUserFocusList(page, pageSize, type).compose(getCompatView().showLoadingDialog()).compose(getCompatView().onRetryQuery()).subscribe(new ObserverAdapter<BaseResponse<AttentionBean>>() {
            @Override
            public void onNext(BaseResponse<AttentionBean> response) {
                getView().onSuccess(response.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view hears of the failure only after the adapter's own onError has run.
                getView().onError(e);
            }
        });
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // With currentPage at 1, this asks for page 1 of 15 entries and leaves currentPage at 2.
        onRequestList(currentPage++, 15, 0);
    }
}
