/*
 * Butter Knife view binding for AuctionTransactionActivity. The constructor assigns six views to
 * activity fields by id, casts the button view separately and attaches a click listener that calls
 * onBtEnvelopesClicked. unbind nulls the fields and removes that listener.
 */
package com.lormelix.wallet.ui.auction;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.wallet.R;

public class AuctionTransactionActivity_ViewBinding implements Unbinder {
  private AuctionTransactionActivity target;

  /**
   * Holds the button view on its own so unbind can still remove the listener after the activity's
   * btEnvelopes field has been nulled.
   */
  private View btEnvelopesView;

  @UiThread
  public AuctionTransactionActivity_ViewBinding(AuctionTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionTransactionActivity_ViewBinding(final AuctionTransactionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvChoiceCurrency = Utils.findRequiredViewAsType(source, R.id.tv_choice_currency, "field 'tvChoiceCurrency'", TextView.class);
    target.ivChoiceCurrency = Utils.findRequiredViewAsType(source, R.id.iv_choice_currency, "field 'ivChoiceCurrency'", ImageView.class);
    target.etTransactionValue = Utils.findRequiredViewAsType(source, R.id.et_transaction_value, "field 'etTransactionValue'", EditText.class);
    target.tvTransactionCurrency = Utils.findRequiredViewAsType(source, R.id.tv_transaction_currency, "field 'tvTransactionCurrency'", TextView.class);
    target.etDismantlingValue = Utils.findRequiredViewAsType(source, R.id.et_dismantling_value, "field 'etDismantlingValue'", EditText.class);
    target.tvDismantlingCurrency = Utils.findRequiredViewAsType(source, R.id.tv_dismantling_currency, "field 'tvDismantlingCurrency'", TextView.class);
    // Looks up the untyped view first so the same reference can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.bt_envelopes, "field 'btEnvelopes' and method 'onBtEnvelopesClicked'");
    target.btEnvelopes = Utils.castView(view, R.id.bt_envelopes, "field 'btEnvelopes'", Button.class);
    btEnvelopesView = view;
    // DebouncingOnClickListener lets a rapid double tap reach onBtEnvelopesClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtEnvelopesClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionTransactionActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoiceCurrency = null;
    target.ivChoiceCurrency = null;
    target.etTransactionValue = null;
    target.tvTransactionCurrency = null;
    target.etDismantlingValue = null;
    target.tvDismantlingCurrency = null;
    target.btEnvelopes = null;

    // The anonymous listener captures the final target, so removing it stops the button from
    // keeping the activity reachable after unbind.
    btEnvelopesView.setOnClickListener(null);
    btEnvelopesView = null;
  }
}
