/*
 * Looks up ResidentsFragment's rv_list view inside the given source and stores it in the
 * fragment's list field; unbind() nulls the field again.
 */
package com.lormelix.language.ui.selector.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class ResidentsFragment_ViewBinding implements Unbinder {
  private ResidentsFragment target;

  @UiThread
  public ResidentsFragment_ViewBinding(ResidentsFragment target, View source) {
    this.target = target;

    // Fails with an IllegalStateException naming mRvList if source has no rv_list view.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() hit the check above.
    this.target = null;

    target.mRvList = null;
  }
}
