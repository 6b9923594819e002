/*
 * ButterKnife binding for the history row holder. The constructor looks up the three required
 * TextViews in the row view and assigns them to the holder's fields, and unbind clears them again.
 * A view missing from the layout, or of another type, makes the constructor throw.
 */
package com.lormelix.match.adapter.starWar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class PerpetualMotionHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerpetualMotionHistoryAdapter.ViewHolder target;

  @UiThread
  public PerpetualMotionHistoryAdapter$ViewHolder_ViewBinding(
      PerpetualMotionHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_desc_count = Utils.findRequiredViewAsType(source, R.id.tv_desc_count, "field 'tv_desc_count'", TextView.class);
    target.tv_desc_time = Utils.findRequiredViewAsType(source, R.id.tv_desc_time, "field 'tv_desc_time'", TextView.class);
    // The holder's tvDesc is bound to the id tv_descd, which matches the R2 id on that field.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_descd, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerpetualMotionHistoryAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc_count = null;
    target.tv_desc_time = null;
    target.tvDesc = null;
  }
}
