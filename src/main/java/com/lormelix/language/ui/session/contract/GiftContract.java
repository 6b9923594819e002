/*
 * Pairs a gift view with its presenter. The presenter is built around a View, getGiftList loads
 * gifts for an account, and the results come back through View.onSuccess as a list of GiftItem.
 * giveGift takes no arguments.
 */
package com.lormelix.language.ui.session.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.session.entity.GiftItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GiftContract {

    interface View extends IView {
        void onSuccess(List<GiftItem> list);
    }

    abstract class Presenter extends BasePresenter<GiftContract.View> {

        public Presenter(@NotNull GiftContract.View view) {
            super(view);
        }

        public abstract void getGiftList(String account);

        public abstract void giveGift();
    }
}
