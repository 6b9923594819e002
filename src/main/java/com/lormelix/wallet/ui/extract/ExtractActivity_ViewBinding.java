/*
 * Butter Knife view binding for ExtractActivity. The constructor assigns eight views to activity
 * fields by id and attaches debounced click listeners to the miner-cost label and the extract
 * button, which call onTvMinerCostClicked and onBtExtractClicked. The clickable views are kept in
 * their own fields so unbind can remove those listeners after nulling the activity's fields.
 */
package com.lormelix.wallet.ui.extract;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.wallet.R;

public class ExtractActivity_ViewBinding implements Unbinder {
  private ExtractActivity target;

  /**
   * Kept apart from target.tvMinerCost so its listener can be removed once that field has been
   * cleared.
   */
  private View tvMinerCostView;

  private View btExtractView;

  @UiThread
  public ExtractActivity_ViewBinding(ExtractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractActivity_ViewBinding(final ExtractActivity target, View source) {
    this.target = target;

    // A single local is reused for both clickable views; each listener is attached before the next
    // lookup reassigns it.
    View view;
    target.topNavigation = Utils.findRequiredViewAsType(source, R.id.top_navigation, "field 'topNavigation'", TopNavigationView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.etReceiptAddress = Utils.findRequiredViewAsType(source, R.id.et_receipt_address, "field 'etReceiptAddress'", EditText.class);
    target.tvReplacementRatio = Utils.findRequiredViewAsType(source, R.id.tv_replacement_ratio, "field 'tvReplacementRatio'", TextView.class);
    target.sbValue = Utils.findRequiredViewAsType(source, R.id.sb_value, "field 'sbValue'", SeekBar.class);
    // The lookup text names both the field and the handler, so a missing view is reported with
    // both names.
    view = Utils.findRequiredView(source, R.id.tv_miner_cost, "field 'tvMinerCost' and method 'onTvMinerCostClicked'");
    target.tvMinerCost = Utils.castView(view, R.id.tv_miner_cost, "field 'tvMinerCost'", TextView.class);
    tvMinerCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMinerCostClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_extract, "field 'btExtract' and method 'onBtExtractClicked'");
    target.btExtract = Utils.castView(view, R.id.bt_extract, "field 'btExtract'", Button.class);
    btExtractView = view;
    // DebouncingOnClickListener lets a rapid double tap start only one onBtExtractClicked, and so
    // only one onRequestExtract.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtExtractClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topNavigation = null;
    target.etAmount = null;
    target.etRemarks = null;
    target.etReceiptAddress = null;
    target.tvReplacementRatio = null;
    target.sbValue = null;
    target.tvMinerCost = null;
    target.btExtract = null;

    // Both listeners capture the final target, so clearing them stops the views from keeping the
    // activity reachable.
    tvMinerCostView.setOnClickListener(null);
    tvMinerCostView = null;
    btExtractView.setOnClickListener(null);
    btExtractView = null;
  }
}
