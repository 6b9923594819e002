/*
 * Binds a RedEnvelopeHallFragment's button, list and two image views from a root view, and sends
 * clicks on four views to the fragment's onViewClicked. The constructor fills the fragment's
 * fields. It also keeps its own references to the four clickable views, so unbind can detach their
 * listeners without looking them up again. unbind clears both and may be called only once.
 */
package com.lormelix.match.ui.auction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class RedEnvelopeHallFragment_ViewBinding implements Unbinder {
  private RedEnvelopeHallFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's ivEth field points
   * to the same view.
   */
  private View ivEthView;

  private View ivStoView;

  private View tvEthView;

  private View tvStoView;

  @UiThread
  public RedEnvelopeHallFragment_ViewBinding(final RedEnvelopeHallFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, Utils throws, and the quoted description names
    // the field in that error.
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // One lookup serves both the ivEth field and the click binding, so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_eth, "field 'ivEth' and method 'onViewClicked'");
    target.ivEth = Utils.castView(view, R.id.iv_eth, "field 'ivEth'", ImageView.class);
    ivEthView = view;
    // Each listener passes the clicked view to onViewClicked, so that one method receives all four
    // sources and can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sto, "field 'ivSto' and method 'onViewClicked'");
    target.ivSto = Utils.castView(view, R.id.iv_sto, "field 'ivSto'", ImageView.class);
    ivStoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_eth gets only a click listener and no fragment field, so tapping either iv_eth or tv_eth
    // reaches the same handler.
    view = Utils.findRequiredView(source, R.id.tv_eth, "method 'onViewClicked'");
    tvEthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sto, "method 'onViewClicked'");
    tvStoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeHallFragment target = this.target;
    // A second unbind finds target null here and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btConfirm = null;
    target.rv = null;
    target.ivEth = null;
    target.ivSto = null;

    // Removing the listeners drops the anonymous listeners that capture the fragment, so these
    // views no longer refer to it.
    ivEthView.setOnClickListener(null);
    ivEthView = null;
    ivStoView.setOnClickListener(null);
    ivStoView = null;
    tvEthView.setOnClickListener(null);
    tvEthView = null;
    tvStoView.setOnClickListener(null);
    tvStoView = null;
  }
}
