/*
 * Pairs an abstract presenter, built on the base presenter around its view, that starts a match
 * for an age range and sex, with a view that receives the matched person.
 */
package com.lormelix.match.ui.planetMatch.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.match.pojo.PeopleBean;

import org.jetbrains.annotations.NotNull;

public interface SmartMatchContract {

    abstract  class  Presenter extends BasePresenter<SmartMatchContract.View> {

        protected Presenter(@NotNull SmartMatchContract.View view) {
            super(view);
        }public abstract void requestOnMatch(int minAge,int maxAge,int sex);
    }
     interface View extends IView {




         void onMatchResult(PeopleBean people);
     }


}
