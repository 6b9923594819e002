/*
 * Pairs a view that receives the server's BaseResponse for a member removal with a presenter whose
 * removeMembers takes a group id and an accounts string. The presenter is always built with the
 * view it reports to.
 */
package com.lormelix.language.ui.groupSetting.contract;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import org.jetbrains.annotations.NotNull;

public interface GroupRemoveMemberContract {

    interface View extends IView {
        void onSuccess(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View compatView) {
            super(compatView);
        }

        public abstract void removeMembers(String tid, String accounts);
    }
}
