/*
 * Binds the three text views of a red-envelope hall row to its ViewHolder fields and clears them
 * again; the constructor fills them and unbind nulls them.
 */
package com.lormelix.match.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class RedEnvelopeHallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeHallAdapter.ViewHolder target;

  @UiThread
  public RedEnvelopeHallAdapter$ViewHolder_ViewBinding(RedEnvelopeHallAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or is not a TextView,
    // so a bad layout fails here rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeHallAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.tvDesc = null;
  }
}
