/*
 * Binds and releases the views of a comment row for one holder. The constructor finds seven views
 * in the row by resource id and stores them in the holder's fields, and unbind later clears those
 * fields. The two calls run in that order, once each.
 */
package com.lormelix.sky.adapter.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has another type, and the
    // quoted text names the field in that message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.tvSexAndAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_age, "field 'tvSexAndAge'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
    target.commentBody = Utils.findRequiredViewAsType(source, R.id.comment_body, "field 'commentBody'", TextView.class);
    target.rvSubList = Utils.findRequiredViewAsType(source, R.id.rv_sub_list, "field 'rvSubList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.username = null;
    target.tvSexAndAge = null;
    target.tvLevel = null;
    target.publishTime = null;
    target.commentBody = null;
    target.rvSubList = null;
  }
}
