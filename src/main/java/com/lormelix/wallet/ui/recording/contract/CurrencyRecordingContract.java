/*
 * Defines how a screen that lists transaction records and its presenter talk: the presenter is
 * asked for one contract address's records and returns the list to the view.
 */
package com.lormelix.wallet.ui.recording.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.wallet.pojo.Recording;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CurrencyRecordingContract {

    interface View extends IView {

        void onRecordingList(List<Recording> recordings);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onRequestTransactionRecording(String contractAddress);

    }
}
