/*
 * Loads a group's member info through the shared language service API and reports the outcome to
 * the view. A response is unwrapped to its data before it is passed to onSuccess, and errors are
 * forwarded to the view's onError. Nothing here switches threads, so callbacks run on whatever
 * scheduler the API's stream uses.
 */
package com.lormelix.language.ui.groupChat.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.groupChat.contract.ApplyJoinGroupContract;
import com.lormelix.language.ui.groupChat.entity.ApplyJoinGroupBean;

import org.jetbrains.annotations.NotNull;

public class ApplyJoinGroupPresenter extends ApplyJoinGroupContract.Presenter {

    public ApplyJoinGroupPresenter(@NotNull ApplyJoinGroupContract.View view) {
        super(view);
    }

    @Override
    public void getGroupMemberInfo(String groupId) {
        LanguageServiceApiImpl.getInstance()
                .getGroupMemberInfo(groupId)
                .subscribe(new ObserverAdapter<BaseResponse<ApplyJoinGroupBean>>() {
                    @Override
                    public void onNext(BaseResponse<ApplyJoinGroupBean> applyJoinGroupBeanBaseResponse) {
                        // Only the data payload is passed on; the response code is not checked, so
                        // a non-success response with null data still reaches onSuccess.
                        getView().onSuccess(applyJoinGroupBeanBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter's own error handling runs first, and then the view is told.
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }
}
