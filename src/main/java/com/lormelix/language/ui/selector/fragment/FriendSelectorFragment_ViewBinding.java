/*
 * Binds FriendSelectorFragment's list field to the rv_list view inside the given source view and
 * clears it again on unbind.
 */
package com.lormelix.language.ui.selector.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class FriendSelectorFragment_ViewBinding implements Unbinder {
  private FriendSelectorFragment target;

  @UiThread
  public FriendSelectorFragment_ViewBinding(FriendSelectorFragment target, View source) {
    this.target = target;

    // Throws when source lacks rv_list, so the fragment's layout must include it.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSelectorFragment target = this.target;
    // A second unbind() throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
