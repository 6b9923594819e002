/*
 * Pages through group search results, always with type 1 and a page size of 15, passing each
 * response's GroupChatBean data to the view. onRefresh resets currentPage to 1 and loads;
 * onLoadMore requests the current page and then advances it. Requests are wrapped in the view's
 * loading-dialog and retry transformers, and errors reach the view after the adapter's own
 * handling.
 */
package com.lormelix.language.ui.addressBook.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.addressBook.contract.GroupChatContract;
import com.lormelix.language.ui.addressBook.entity.GroupChatBean;

import org.jetbrains.annotations.NotNull;

public class GroupChatPresenter extends GroupChatContract.Presenter {
    private int currentPage;

    public GroupChatPresenter(@NotNull GroupChatContract.View view) {
        super(view);
    }

    @Override
    public void onRequestList(int page, int pageSize, int type) {
        // Argument order differs from the other presenters: type comes first, then page and page
        // size, then a fixed string argument.
        LanguageServiceApiImpl.getInstance().searchGroupOrMemberList(type, page, pageSize, "")
                .compose(getCompatView().showLoadingDialog()).compose(getCompatView().onRetryQuery()).subscribe(new ObserverAdapter<BaseResponse<GroupChatBean>>() {
            @Override
            public void onNext(BaseResponse<GroupChatBean> response) {
                getView().onSuccess(response.getData());
            }

            @Override
            public void onError(Throwable e) {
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
        // After onRefresh this requests page 1 and moves currentPage to 2.
        onRequestList(currentPage++, 15, 1);
    }
}
