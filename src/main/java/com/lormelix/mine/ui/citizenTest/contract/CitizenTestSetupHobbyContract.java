/*
 * Pairs the view callbacks and presenter operations for loading hobby and interest labels and
 * saving them with the user profile. The two constants are the label type codes passed to
 * onLabels.
 */
package com.lormelix.mine.ui.citizenTest.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.mine.pojo.Label;
import com.lormelix.mine.pojo.user.UserInfoModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CitizenTestSetupHobbyContract {

    int HOBBIES = 0;//标签类型：爱好
    int INTERESTES = 1;//标签类型：兴趣

    interface View extends IView {

        void onUpdateUserInfoResult(String result);

        void onHobbiesResult(List<Label> labels);

        void onInterestesResult(List<Label> labels);
    }

    abstract class Presenter extends BasePresenter<View>{

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onLabels(int type);

        public abstract void onInterestes();

        public abstract void onHobbies();

        /**
         * In the presenter, the list-based overload encodes the chosen labels and then calls this
         * string-based form.
         */
        public abstract void onUpdateUserInfo(String birthday, String nickname, String avatar,
                                              String address, int sex, String starId, String hobbies, String interests);

        public abstract void onUpdateUserInfo(UserInfoModel userInfoModel, List<Label> hobbies, List<Label>interestes);
    }
}
