package com.lormelix.language.ui.groupChat.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.ui.groupChat.entity.ApplyJoinGroupBean;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a view callback with a presenter base for loading a group's member info for a join
 * request. The presenter's getGroupMemberInfo starts the load, and the view's onSuccess receives
 * the resulting bean.
 */
public interface ApplyJoinGroupContract {
    interface View extends IView {
        void onSuccess(ApplyJoinGroupBean bean);
    }
    public abstract static class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void getGroupMemberInfo(String groupId);
    }
}
