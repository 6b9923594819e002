/*
 * Declares what a condition-based match screen and its presenter exchange: the presenter requests
 * a person by age range and sex and an online count, and the view receives both.
 */
package com.lormelix.match.ui.planetMatch.contract;

import com.lormelix.basic.mvp.IPresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.match.pojo.PeopleBean;

public interface SmartMatchConditionContract {
    interface View extends IView {
        void showData(PeopleBean people);

        void onlineCount(int onlineCount);
    }

    interface Presenter<T extends View> extends IPresenter {
        void requestData(int minAge, int maxAge, int sex);

        void getOnlineCount();
    }
}
