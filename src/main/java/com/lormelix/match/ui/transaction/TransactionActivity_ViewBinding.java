/*
 * Binds TransactionActivity's twelve view fields from a root view and attaches click listeners for
 * its three handlers. It keeps the five clicked views so their listeners can be removed on unbind.
 * Views that carry a listener are found first and then cast, while plain fields use a single typed
 * lookup. unbind must run only once: it clears the target, nulls every field and detaches every
 * listener.
 */
package com.lormelix.match.ui.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's own field is nulled separately.
   */
  private View ivStoView;

  private View tvStoView;

  private View ivEthView;

  private View tvEthView;

  private View btSendView;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain view first because the same view receives both the field assignment and a
    // click listener; the description string names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.iv_sto, "field 'ivSto' and method 'onStoClicked'");
    target.ivSto = Utils.castView(view, R.id.iv_sto, "field 'ivSto'", ImageView.class);
    ivStoView = view;
    // The anonymous listener captures the final target, which is why target is declared final and
    // why the listener must be removed in unbind to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sto, "field 'tvSto' and method 'onStoClicked'");
    target.tvSto = Utils.castView(view, R.id.tv_sto, "field 'tvSto'", TextView.class);
    tvStoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eth, "field 'ivEth' and method 'onEthClicked'");
    target.ivEth = Utils.castView(view, R.id.iv_eth, "field 'ivEth'", ImageView.class);
    ivEthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eth, "field 'tvEth' and method 'onEthClicked'");
    target.tvEth = Utils.castView(view, R.id.tv_eth, "field 'tvEth'", TextView.class);
    tvEthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEthClicked();
      }
    });
    // Fields without handlers use one typed lookup that finds and casts in a single step.
    target.tvsAmount = Utils.findRequiredViewAsType(source, R.id.tvs_amount, "field 'tvsAmount'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_number_unit, "field 'tvNumberUnit'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvExchangeUnit = Utils.findRequiredViewAsType(source, R.id.tv_exchange_unit, "field 'tvExchangeUnit'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    // The send button calls onViewClicked, which opens the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSto = null;
    target.tvSto = null;
    target.ivEth = null;
    target.tvEth = null;
    target.tvsAmount = null;
    target.etAmount = null;
    target.tvNumberUnit = null;
    target.etNumber = null;
    target.tvExchangeUnit = null;
    target.llNum = null;
    target.btSend = null;
    target.tvAvailableBalance = null;

    // Listeners are removed before the saved views are dropped, so the views no longer hold the
    // anonymous listeners that reference the activity.
    ivStoView.setOnClickListener(null);
    ivStoView = null;
    tvStoView.setOnClickListener(null);
    tvStoView = null;
    ivEthView.setOnClickListener(null);
    ivEthView = null;
    tvEthView.setOnClickListener(null);
    tvEthView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
