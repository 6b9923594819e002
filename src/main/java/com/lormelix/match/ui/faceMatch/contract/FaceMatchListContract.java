/*
 * Defines the MVP contract for a face-match list, where the presenter takes page, look-over,
 * delete and detail requests, and the view shows or clears the list, opens or removes an entry,
 * and gets each detail result paired with the entry it was requested for.
 */
package com.lormelix.match.ui.faceMatch.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.match.pojo.PeopleBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FaceMatchListContract {

    interface View extends IView {

        void showList(List<PeopleBean> list);

        void clearList();

        void lookOver(PeopleBean target);

        void delete(PeopleBean target);

        void onDetailResult(PeopleBean target, PeopleBean result);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View iView) {
            super(iView);
        }

        public abstract void onRequestList(int page);

        public abstract void onLookOver(PeopleBean target);

        public abstract void onDelete(PeopleBean target);

        public abstract void onRequestDetailInfo(PeopleBean peopleBean);
    }

}
