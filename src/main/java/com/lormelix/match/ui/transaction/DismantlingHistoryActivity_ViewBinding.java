/*
 * Binds the four views of DismantlingHistoryActivity to its fields from a root view and clears
 * them again on unbind.
 */
package com.lormelix.match.ui.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.match.R;

public class DismantlingHistoryActivity_ViewBinding implements Unbinder {
  private DismantlingHistoryActivity target;

  @UiThread
  public DismantlingHistoryActivity_ViewBinding(DismantlingHistoryActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantlingHistoryActivity_ViewBinding(DismantlingHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantlingHistoryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvAmount = null;
    target.rvList = null;
  }
}
