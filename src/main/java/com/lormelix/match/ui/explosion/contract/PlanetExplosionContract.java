/*
 * Declares the explosion screen's contract: a View with three result callbacks and an abstract
 * Presenter with three request methods. The presenter is built on BasePresenter around one View.
 */
package com.lormelix.match.ui.explosion.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.match.pojo.MyStartInfo;
import com.lormelix.match.pojo.StarInfo;
import com.lormelix.match.pojo.StarRankingBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PlanetExplosionContract {

    interface View extends IView {


        void onRequestExplosionListResult(StarInfo data);

        void onRequestRankingResult(List<StarRankingBean> data);

        void onRequestSelfStarResult(MyStartInfo data);
    }

    /**
     * The constructor hands the view to BasePresenter; subclasses read it back through the
     * inherited getView and getCompatView.
     */
    abstract class Presenter extends BasePresenter<PlanetExplosionContract.View> {

        public Presenter(@NotNull PlanetExplosionContract.View view) {
            super(view);
        }

        public abstract void onRequestExplosionList();

        public abstract void onRequestRanking();

        public abstract void onRequestSelfStar();

    }
}
