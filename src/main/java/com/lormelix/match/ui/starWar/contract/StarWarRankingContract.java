/*
 * Declares the ranking screen's MVP pair: a presenter tied to its view that loads ranking data for
 * an int type, and a view that receives the resulting list.
 */
package com.lormelix.match.ui.starWar.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.match.pojo.StarWarBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StarWarRankingContract {

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onChainDatas(int type);
    }

    interface View extends IView{

        void onSuccess(List<StarWarBean> beans);
    }
}
