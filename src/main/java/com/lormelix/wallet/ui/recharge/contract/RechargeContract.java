/*
 * Declares the recharge screen's view/presenter pair: the presenter copies an address using a
 * caller-supplied Context and reports a result message back through the view.
 */
package com.lormelix.wallet.ui.recharge.contract;

import android.content.Context;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import org.jetbrains.annotations.NotNull;

public interface RechargeContract {

    interface View extends IView {

        void onCopyAddressResult(String result);

    }
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onCopyAddress(Context context, String address);

    }

}
