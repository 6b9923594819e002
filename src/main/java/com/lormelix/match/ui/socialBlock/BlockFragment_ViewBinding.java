/*
 * Binds BlockFragment's views: it finds the RecyclerView with id rv in the source view and stores
 * it in the fragment's rv field, and unbind clears that field again.
 */
package com.lormelix.match.ui.socialBlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

/**
 * Binds the block list of BlockFragment, as the ButterKnife processor would.
 */
public class BlockFragment_ViewBinding implements Unbinder {
  private BlockFragment target;

  @UiThread
  public BlockFragment_ViewBinding(BlockFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockFragment target = this.target;
    // A second unbind finds target already null and throws, because the line below clears it on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
