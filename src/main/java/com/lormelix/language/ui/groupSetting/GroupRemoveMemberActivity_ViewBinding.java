/*
 * Binds the member-count text and member list views onto the activity by id and clears them in
 * unbind. unbind throws if it is called a second time.
 */
package com.lormelix.language.ui.groupSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class GroupRemoveMemberActivity_ViewBinding implements Unbinder {
  private GroupRemoveMemberActivity target;

  @UiThread
  public GroupRemoveMemberActivity_ViewBinding(GroupRemoveMemberActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupRemoveMemberActivity_ViewBinding(GroupRemoveMemberActivity target, View source) {
    this.target = target;

    target.mTvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'mTvGroupNum'", TextView.class);
    target.mRvMembers = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'mRvMembers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRemoveMemberActivity target = this.target;
    // target is cleared right after this check, so any later unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGroupNum = null;
    target.mRvMembers = null;
  }
}
