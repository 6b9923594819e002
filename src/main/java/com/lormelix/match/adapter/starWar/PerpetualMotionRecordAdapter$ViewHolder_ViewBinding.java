/*
 * ButterKnife binding for the record row holder. The constructor finds the four required TextViews
 * for id, phone, description and time and stores them on the holder, and unbind sets them to null.
 * A missing view, or one of another type, makes the constructor throw.
 */
package com.lormelix.match.adapter.starWar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class PerpetualMotionRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerpetualMotionRecordAdapter.ViewHolder target;

  @UiThread
  public PerpetualMotionRecordAdapter$ViewHolder_ViewBinding(
      PerpetualMotionRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerpetualMotionRecordAdapter.ViewHolder target = this.target;
    // Setting target to null before the fields are cleared makes a second unbind throw rather than
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvMobile = null;
    target.tvDesc = null;
    target.tvTime = null;
  }
}
