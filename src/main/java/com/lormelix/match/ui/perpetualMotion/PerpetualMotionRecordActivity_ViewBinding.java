/*
 * Binds five views of PerpetualMotionRecordActivity into its fields through ButterKnife, with no
 * click listeners; unbind nulls them again.
 */
package com.lormelix.match.ui.perpetualMotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class PerpetualMotionRecordActivity_ViewBinding implements Unbinder {
  private PerpetualMotionRecordActivity target;

  /**
   * Searches the activity's whole window, starting from its decor view.
   */
  @UiThread
  public PerpetualMotionRecordActivity_ViewBinding(PerpetualMotionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is missing or the view is not of the
   * expected type, so the layout must contain all five views.
   */
  @UiThread
  public PerpetualMotionRecordActivity_ViewBinding(PerpetualMotionRecordActivity target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sto_count = Utils.findRequiredViewAsType(source, R.id.tv_sto_count, "field 'tv_sto_count'", TextView.class);
    target.tv_eth_count = Utils.findRequiredViewAsType(source, R.id.tv_eth_count, "field 'tv_eth_count'", TextView.class);
    target.imv_header = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imv_header'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerpetualMotionRecordActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sto_count = null;
    target.tv_eth_count = null;
    target.imv_header = null;
    target.rvList = null;
  }
}
