/*
 * Connects a RecentContactHolder to its row. The constructor finds each view by id and stores it
 * in the holder, and unbind clears the same fields so the holder stops referencing those views.
 * The two must run in that order, and unbind only once.
 */
package com.lormelix.language.adapter.recent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.language.R;

public class RecentContactHolder_ViewBinding implements Unbinder {
  private RecentContactHolder target;

  @UiThread
  public RecentContactHolder_ViewBinding(RecentContactHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the stated class; the
    // quoted field text names the holder field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentContactHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvMark = null;
    target.tvMsgNum = null;
    target.tvName = null;
    target.ivMark = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
