/*
 * Answers the address-book view's list request by sending a single value through the view's
 * loading-dialog transformer and handing the view an empty list, with errors going to the view's
 * onError. getAttentions and getFans have empty bodies, so calling them does nothing.
 */
package com.lormelix.language.ui.addressBook.presenter;

import com.lormelix.language.ui.addressBook.contract.AddressBookContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AddressBookPresenter extends AddressBookContract.Presenter {
    public AddressBookPresenter(@NotNull AddressBookContract.View view) {
        super(view);
    }

    @Override
    public void getList(int type) {
        // Observable.just(1) emits exactly one item, so onNext and thus onListResult run at most
        // once per getList call.
        Observable.just(1).compose(getCompatView().showLoadingDialog()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                getView().onListResult(new ArrayList<>());
            }

            @Override
            public void onError(Throwable e) {

                // Errors raised inside the loading transformer reach the view here instead of
                // through onListResult.
                getView().onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getAttentions() {

    }

    @Override
    public void getFans() {

    }
}
