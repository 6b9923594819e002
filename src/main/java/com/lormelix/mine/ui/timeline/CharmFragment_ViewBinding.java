/*
 * Connects CharmFragment's two view fields to views found by id in a source view, and clears them
 * again on unbind.
 */
package com.lormelix.mine.ui.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class CharmFragment_ViewBinding implements Unbinder {
  private CharmFragment target;

  @UiThread
  public CharmFragment_ViewBinding(CharmFragment target, View source) {
    this.target = target;

    target.charm_rv = Utils.findRequiredViewAsType(source, R.id.charm_rcview, "field 'charm_rv'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharmFragment target = this.target;
    // A second unbind fails fast; the target is dropped before the fields are nulled, so the
    // binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.charm_rv = null;
    target.tv_num = null;
  }
}
