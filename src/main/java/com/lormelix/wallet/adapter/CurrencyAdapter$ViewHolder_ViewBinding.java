/*
 * Connects CurrencyAdapter.ViewHolder fields to the views of one currency row by ID, and clears
 * them again. The constructor finds and casts every required view, and unbind sets all of those
 * fields to null. No click listeners are attached here, because the adapter sets them on each
 * bind.
 */
package com.lormelix.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.wallet.R;

public class CurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrencyAdapter.ViewHolder target;

  /**
   * A missing ID or a view of the wrong class makes the lookup throw, and the error message
   * carries the field name given here.
   */
  @UiThread
  public CurrencyAdapter$ViewHolder_ViewBinding(CurrencyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every field is required, so a row layout without any one of these IDs fails at holder
    // creation rather than when the row is bound.
    target.ivCurrencyIcon = Utils.findRequiredViewAsType(source, R.id.iv_currency_icon, "field 'ivCurrencyIcon'", ImageView.class);
    target.tvCurrencyName = Utils.findRequiredViewAsType(source, R.id.tv_currency_name, "field 'tvCurrencyName'", TextView.class);
    target.tvCurrencyNum = Utils.findRequiredViewAsType(source, R.id.tv_currency_num, "field 'tvCurrencyNum'", TextView.class);
    target.tvsAvailable = Utils.findRequiredViewAsType(source, R.id.tvs_available, "field 'tvsAvailable'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.tvsFrozen = Utils.findRequiredViewAsType(source, R.id.tvs_frozen, "field 'tvsFrozen'", TextView.class);
    target.tvFrozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tvFrozen'", TextView.class);
    target.cvRecharge = Utils.findRequiredViewAsType(source, R.id.cv_recharge, "field 'cvRecharge'", CardView.class);
    target.cvWithdraw = Utils.findRequiredViewAsType(source, R.id.cv_withdraw, "field 'cvWithdraw'", CardView.class);
    target.cvRecording = Utils.findRequiredViewAsType(source, R.id.cv_recording, "field 'cvRecording'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyAdapter.ViewHolder target = this.target;
    // Unbinding can happen only once: the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurrencyIcon = null;
    target.tvCurrencyName = null;
    target.tvCurrencyNum = null;
    target.tvsAvailable = null;
    target.tvAvailable = null;
    target.tvsFrozen = null;
    target.tvFrozen = null;
    target.cvRecharge = null;
    target.cvWithdraw = null;
    target.cvRecording = null;
  }
}
