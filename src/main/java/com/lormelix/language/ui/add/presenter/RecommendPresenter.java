/*
 * Fetches the recommendation list from the shared service API instance and reports the outcome to
 * the view given at construction: the response's data on success, the throwable on failure.
 */
package com.lormelix.language.ui.add.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.add.contract.RecommendContract;
import com.lormelix.language.ui.add.entity.RecommendBean;

import org.jetbrains.annotations.NotNull;

public class RecommendPresenter extends RecommendContract.Presenter {


    public RecommendPresenter(@NotNull RecommendContract.View view) {
        super(view);
    }

    @Override
    public void getRecommendList() {
        LanguageServiceApiImpl.getInstance().getRecommendList().subscribe(new ObserverAdapter<BaseResponse<RecommendBean>>() {

            @Override
            public void onNext(BaseResponse<RecommendBean> shareBeanBaseResponse) {
                // Only the data part of the response reaches the view; any other fields of the
                // response wrapper are not passed on.
                getView().onSuccess(shareBeanBaseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onError(e);
            }
        });
    }

}
