/*
 * Pairs the recommend screen's view with its presenter. The presenter is built around a View, its
 * getRecommendList loads the recommendations, and the result is delivered to the view's onSuccess.
 */
package com.lormelix.language.ui.add.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.add.entity.RecommendBean;

import org.jetbrains.annotations.NotNull;

public interface RecommendContract {

    interface View extends IView {
        void onSuccess(RecommendBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View view) {
            super(view);
        }


        public abstract void getRecommendList();

    }

}
