/*
 * Binds and releases MessagesFragment's RecyclerView. The constructor finds R.id.recyclerview in
 * the source view and sets the field, and unbind nulls it. A second unbind throws because target
 * was already cleared.
 */
package com.lormelix.language.ui.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  @UiThread
  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    // This throws if the view is missing from the layout or is not a RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
