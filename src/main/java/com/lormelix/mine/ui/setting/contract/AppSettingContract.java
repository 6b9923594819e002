/*
 * Defines what the settings screen needs: a presenter that clears the cache, reports its size and
 * signs the user out, and a view that receives the clear-cache and sign-out results as strings.
 */
package com.lormelix.mine.ui.setting.contract;

import android.content.Context;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import org.jetbrains.annotations.NotNull;

public interface AppSettingContract {

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void clearCache(Context context);

        public abstract String getCacheSize(Context context);

        public abstract void onLoginOut();
    }

    interface View extends IView {

        void onClearCacheResult(String time);

        void onLoginOutResult(String text);

    }

}
