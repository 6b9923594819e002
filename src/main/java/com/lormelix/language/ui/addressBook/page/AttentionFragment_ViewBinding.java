/*
 * Binds AttentionFragment's mRvList to the SwipeRecyclerView with id rv_list in the source view,
 * failing when that view is missing or of another type. unbind clears the field, and because the
 * target is nulled first, a second unbind throws IllegalStateException.
 */
package com.lormelix.language.ui.addressBook.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  @UiThread
  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
