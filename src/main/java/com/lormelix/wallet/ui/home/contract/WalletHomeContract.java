/*
 * Declares the home screen's view/presenter pair: the presenter is asked for one wallet address's
 * currency list and hands the resulting Currency2 list back through the view callback.
 */
package com.lormelix.wallet.ui.home.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.wallet.pojo.Currency2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface WalletHomeContract {

    interface View extends IView {

        void onCurrencyListResult(List<Currency2> list);

    }
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onCurrencyList(String address);

    }

}
