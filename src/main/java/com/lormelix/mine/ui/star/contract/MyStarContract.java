/*
 * Pairs the callbacks a star screen receives with the abstract requests its presenter must serve:
 * fetching the user's star info, listing stars a page at a time, and switching the user to another
 * star by id.
 */
package com.lormelix.mine.ui.star.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.mine.pojo.MyStarInfo;
import com.lormelix.mine.pojo.StarInfo;

import org.jetbrains.annotations.NotNull;

public interface MyStarContract {

    interface View extends IView {
        void onMyStarInfo(MyStarInfo myStarInfo);

        void notJoinStart();

        void onBoxStarListResult(StarInfo result);

        void onUpdateStarResult();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void getStarInfo();

        public abstract void onBoxStarList(int page, int pageSize);

        public abstract void onBoxStarList();

        public abstract void updateStar(String starId);
    }
}
