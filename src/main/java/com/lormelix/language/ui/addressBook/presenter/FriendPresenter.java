/*
 * Pages through the chat-friend list. Unlike the other address-book presenters, it takes the type
 * from the caller on each refresh or load-more. onRefresh resets currentPage to 1 and hands off to
 * onLoadMore, which requests the current page with size 15 and then increments it. Data goes to
 * the view's onSuccess, and errors go to its onError after the adapter's own handling.
 */
package com.lormelix.language.ui.addressBook.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.addressBook.contract.FriendContract;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;

import org.jetbrains.annotations.NotNull;

public class FriendPresenter extends FriendContract.Presenter {
    /**
     * Shared page cursor. The type is not stored, so each call must supply it again, and switching
     * type without a refresh keeps counting from the old page.
     */
    private int currentPage;

    public FriendPresenter(@NotNull FriendContract.View view) {
        super(view);
    }

    @Override
    public void onRequestList(int page, int pageSize, int type) {
        // Page, pageSize and type come from the caller; the third request argument is fixed at
        // null.
        LanguageServiceApiImpl.getInstance().getChatFriendList(page, pageSize, null, type).compose(getCompatView().showLoadingDialog()).compose(getCompatView().onRetryQuery()).subscribe(new ObserverAdapter<BaseResponse<AttentionBean>>() {
            @Override
            public void onNext(BaseResponse<AttentionBean> response) {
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
    public void onRefresh(int type) {
        currentPage = 1;
        onLoadMore(type);
    }

    @Override
    public void onLoadMore(int type) {
        // For example, onRefresh(2) requests page 1 with type 2 and leaves currentPage at 2, and a
        // following onLoadMore(2) asks for page 2.
        onRequestList(currentPage++, 15, type);
    }
}
