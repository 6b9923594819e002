/*
 * Declares the MVP contract for a nearby-match list: the presenter takes page and detail requests,
 * and the view shows or clears the list and gets each detail result alongside the entry it was
 * asked for.
 */
package com.lormelix.match.ui.nearbyMatch;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.match.pojo.PeopleBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NealMatchListContact2 {

    interface View extends IView {

        void showDataList(List<PeopleBean> dataList);

        void onDetailResult(PeopleBean target, PeopleBean result);

        void clearList();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View iView) {
            super(iView);
        }

        public abstract void request(Integer page);

        public abstract void onRequestDetailInfo(PeopleBean peopleBean);

    }

}
