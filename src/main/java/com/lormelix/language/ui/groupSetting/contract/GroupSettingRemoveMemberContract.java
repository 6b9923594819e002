/*
 * Declares a view and presenter pair for removing members. The presenter takes single members
 * through add and remove plus a separate onRemove step, and the view gets the outcome as a string.
 * It uses the GroupMemberItem from the pojo package.
 */
package com.lormelix.language.ui.groupSetting.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.language.pojo.GroupMemberItem;

import org.jetbrains.annotations.NotNull;

public interface GroupSettingRemoveMemberContract {

    interface View extends IView {
        void onRemoveResult(String data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View compatView) {
            super(compatView);
        }

        public abstract void remove(GroupMemberItem item);

        public abstract void add(GroupMemberItem item);

        public abstract void onRemove();
    }
}
