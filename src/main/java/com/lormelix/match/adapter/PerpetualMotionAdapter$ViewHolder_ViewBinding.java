/*
 * Puts the id, phone, description and time text views of a perpetual-motion row into
 * PerpetualMotionAdapter.ViewHolder, and later unbinds them. The unbind can succeed at most once.
 */
package com.lormelix.match.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class PerpetualMotionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerpetualMotionAdapter.ViewHolder target;

  @UiThread
  public PerpetualMotionAdapter$ViewHolder_ViewBinding(PerpetualMotionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw with the field named in the
    // message.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerpetualMotionAdapter.ViewHolder target = this.target;
    // Stops a second unbind. target is nulled first, so the binding lets go of the holder before
    // its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvMobile = null;
    target.tvDesc = null;
    target.tvTime = null;
  }
}
