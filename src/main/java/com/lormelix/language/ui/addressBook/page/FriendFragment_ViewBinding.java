/*
 * Binds FriendFragment's list: the constructor finds rv_list in the source view, casts it to
 * SwipeRecyclerView and stores it in the fragment, failing if the view is missing. unbind then
 * clears that field and the target; calling unbind a second time throws IllegalStateException.
 */
package com.lormelix.language.ui.addressBook.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  @UiThread
  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
