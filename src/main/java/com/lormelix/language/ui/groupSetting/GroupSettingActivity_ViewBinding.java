/*
 * Finds each annotated view of GroupSettingActivity by id and assigns it to the matching field;
 * unbind clears those fields again. Each lookup requires the view to exist with the stated type,
 * so binding must happen after the layout is set.
 */
package com.lormelix.language.ui.groupSetting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class GroupSettingActivity_ViewBinding implements Unbinder {
    private GroupSettingActivity target;

    @UiThread
    public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
        // Searches from the window's decor view, which contains the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupSettingActivity_ViewBinding(GroupSettingActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has another type.
        target.mTvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'mTvGroupNum'", TextView.class);
        target.mRvGround = Utils.findRequiredViewAsType(source, R.id.rv_ground, "field 'mRvGround'", RecyclerView.class);
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mLlGroupName = Utils.findRequiredViewAsType(source, R.id.ll_group_name, "field 'mLlGroupName'", LinearLayout.class);
        target.mTvGroupIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_group_introduction, "field 'mTvGroupIntroduction'", TextView.class);
        target.mLlComplaint = Utils.findRequiredViewAsType(source, R.id.ll_complaint, "field 'mLlComplaint'", LinearLayout.class);
        target.mBtExitGroupChat = Utils.findRequiredViewAsType(source, R.id.bt_exit_group_chat, "field 'mBtExitGroupChat'", Button.class);
    }

    /**
     * Subclasses that override this must call it, so the fields below are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        GroupSettingActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer holds references to its views.
        target.mTvGroupNum = null;
        target.mRvGround = null;
        target.mTvGroupName = null;
        target.mLlGroupName = null;
        target.mTvGroupIntroduction = null;
        target.mLlComplaint = null;
        target.mBtExitGroupChat = null;
    }
}
