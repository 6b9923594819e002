/*
 * Runs a person search through the shared service API, passing the account id, country, key and
 * tag straight through, and reports to the view given at construction: the response's data on
 * success, or the throwable on failure.
 */
package com.lormelix.language.ui.add.presenter;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.add.contract.SearchPersonContract;
import com.lormelix.language.ui.add.entity.SearchPersonBean;

import org.jetbrains.annotations.NotNull;

public class SearchPersonPresenter extends SearchPersonContract.Presenter {


    public SearchPersonPresenter(@NotNull SearchPersonContract.View view) {
        super(view);
    }

    @Override
    public void getSearchList(String accId, String country,String key,String tag) {
        LanguageServiceApiImpl.getInstance().getSearchPersonList(accId,country,key,tag).subscribe(new ObserverAdapter<BaseResponse<SearchPersonBean>>() {

            @Override
            public void onNext(BaseResponse<SearchPersonBean> shareBeanBaseResponse) {
                getView().onSuccess(shareBeanBaseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                // The adapter's own onError runs first, then the view is notified of the same
                // throwable.
                super.onError(e);
                getView().onError(e);
            }
        });
    }

}
