/*
 * Looks up the three views of a GroupMemberAdapter.ViewHolder by id in the item's root view,
 * stores them in the holder's fields, and nulls those fields again on unbind. Each binding can be
 * released exactly once.
 */
package com.lormelix.language.ui.groupSetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

/**
 * {@link GroupMemberAdapter}
 */
public class GroupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind nulls it, which is how a repeated unbind is
   * detected.
   */
  private GroupMemberAdapter.ViewHolder target;

  @UiThread
  public GroupMemberAdapter$ViewHolder_ViewBinding(GroupMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // ImageView, so the item layout must contain all three ids.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mIvRemoveMark = Utils.findRequiredViewAsType(source, R.id.iv_remove_mark, "field 'mIvRemoveMark'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a second unbind throws instead of quietly doing
    // nothing.
    this.target = null;

    target.mAvatar = null;
    target.mIvRemoveMark = null;
    target.mTvName = null;
  }
}
