/*
 * MVP contract for an address book list: the view receives plain strings, and the presenter, bound
 * to that view, fetches attentions, fans, or a list picked by a Type constant such as FANS (0) or
 * ATTINACTION (1).
 */
package com.lormelix.language.ui.addressBook.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AddressBookContract {

    interface Type{
        int FANS = 0;
        int ATTINACTION = 1;
    }

    interface View extends IView {
        void onListResult(List<String> items);
    }


    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull AddressBookContract.View view) {
            super(view);
        }

        public abstract void getAttentions();

        public abstract void getFans();

        public abstract void getList(int type);
    }
}
