/*
 * Declares the MVP pair for the social block list: the view receives ChainBlockBean results, and
 * the presenter, tied to its view at construction, offers page, refresh and load-more requests.
 */
package com.lormelix.match.ui.socialBlock.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.match.pojo.ChainBlockBean;

import org.jetbrains.annotations.NotNull;

public interface BlockContract {
    interface View extends IView {
        void onChainDataResult(ChainBlockBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View iView) {
            super(iView);
        }
        public abstract void onChainData(int page);
        public abstract void onRefresh();
        public abstract void onLoadMore();

    }
}
