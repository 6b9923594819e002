/*
 * Loads pages of the user's focus list with relation type 1 and passes each response's data to the
 * view. onRefresh and onLoadMore share currentPage: refresh resets it to 1 and loads, and each
 * later load-more requests the current page, then advances it. Each request goes through the
 * view's showLoadingDialog transformer and then its onRetryQuery transformer before subscribing.
 */
package com.lormelix.language.ui.addressBook.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.addressBook.contract.AttentionContract;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;

import org.jetbrains.annotations.NotNull;

public class AttentionPresenter extends AttentionContract.Presenter {
    /**
     * Next page number to request; it stays 0 until onRefresh sets it to 1.
     */
    private int currentPage;

    public AttentionPresenter(@NotNull AttentionContract.View view) {
        super(view);
    }

    @Override
    public void onRequestList(int pageNo, int pageSize, int relationType) {
        LanguageServiceApiImpl.getInstance().getUserFocusList(pageNo, pageSize, relationType).compose(getCompatView().showLoadingDialog()).compose(getCompatView().onRetryQuery()).subscribe(new ObserverAdapter<BaseResponse<AttentionBean>>() {
            @Override
            public void onNext(BaseResponse<AttentionBean> response) {
                getView().onSuccess(response.getData());
            }

            @Override
            public void onError(Throwable e) {
                // The adapter's own error handling runs first, then the view is told.
                super.onError(e);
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
        // Post-increment sends the current value and then advances it: after onRefresh, page 1 is
        // requested and currentPage becomes 2, so the next load-more asks for page 2, always with
        // 15 entries per page.
        onRequestList(currentPage++, 15, 1);
    }
}
