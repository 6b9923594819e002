/*
 * Binds RechargeActivity's view fields and its copy-button click handler, then clears them on
 * unbind. The binding holds the activity and the button view so unbind can null the fields and
 * detach the listener; a second unbind throws.
 */
package com.lormelix.wallet.ui.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.wallet.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same button.
   */
  private View view2131492964;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, so the
    // content layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.topNavigation = Utils.findRequiredViewAsType(source, R.id.top_navigation, "field 'topNavigation'", TopNavigationView.class);
    target.tvCurrencyName = Utils.findRequiredViewAsType(source, R.id.tv_currency_name, "field 'tvCurrencyName'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvWalletAddress = Utils.findRequiredViewAsType(source, R.id.tv_wallet_address, "field 'tvWalletAddress'", TextView.class);
    // The button is fetched once as a plain View and then cast, so one reference serves both the
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.bt_copy_address, "field 'btCopyAddress' and method 'onCopyAddress'");
    target.btCopyAddress = Utils.castView(view, R.id.bt_copy_address, "field 'btCopyAddress'", Button.class);
    view2131492964 = view;
    // Clicks go through a debouncing listener, so rapid repeat taps do not each call
    // onCopyAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyAddress(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topNavigation = null;
    target.tvCurrencyName = null;
    target.ivQrcode = null;
    target.tvWalletAddress = null;
    target.btCopyAddress = null;

    view2131492964.setOnClickListener(null);
    view2131492964 = null;
  }
}
