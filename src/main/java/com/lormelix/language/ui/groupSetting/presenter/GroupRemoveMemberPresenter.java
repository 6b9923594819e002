/*
 * Sends a request to remove group members through LanguageServiceApiImpl and reports the outcome
 * to the contract view. Before subscribing, the request is wrapped in two transformers supplied by
 * the view, one for the loading dialog and one for retries. A response goes to onSuccess, and a
 * failure goes to the view's onError.
 */
package com.lormelix.language.ui.groupSetting.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.groupSetting.contract.GroupRemoveMemberContract;

import org.jetbrains.annotations.NotNull;

public class GroupRemoveMemberPresenter extends GroupRemoveMemberContract.Presenter {

    public GroupRemoveMemberPresenter(@NotNull GroupRemoveMemberContract.View compatView) {
        super(compatView);
    }


    @Override
    public void removeMembers(String tid, String accounts) {
        // Both transformers are taken from getCompatView at call time, so the view passed to the
        // constructor must still be usable when removeMembers runs.
        LanguageServiceApiImpl.getInstance().removeMemberForGgroupMembers(tid, accounts)
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .subscribe(new ObserverAdapter<BaseResponse>() {
                    @Override
                    public void onNext(@NotNull BaseResponse data) {
                        getView().onSuccess(data);
                    }


                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The adapter's own error handling runs first, and only then does the view
                        // receive the same throwable.
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

}
