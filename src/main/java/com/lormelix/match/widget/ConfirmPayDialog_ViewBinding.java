/*
 * Connects a ConfirmPayDialog to its layout. The constructor looks up each required view by id,
 * stores it in the dialog's fields and installs debouncing click listeners that call the dialog's
 * handlers, and unbind reverses all of this. ButterKnife.bind finds this class by the target class
 * name plus _ViewBinding.
 */
package com.lormelix.match.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class ConfirmPayDialog_ViewBinding implements Unbinder {
  private ConfirmPayDialog target;

  /**
   * Kept so that unbind can still detach the listener after the dialog's own field is cleared.
   */
  private View ivCancelView;

  private View btSubmitView;

  @UiThread
  public ConfirmPayDialog_ViewBinding(ConfirmPayDialog target) {
    // Uses the decor view of the dialog's window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPayDialog_ViewBinding(final ConfirmPayDialog target, View source) {
    this.target = target;

    View view;
    // If the view is missing, findRequiredView throws, and the message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onIvCancelClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick reaches the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCancelClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvMyStoneValue = Utils.findRequiredViewAsType(source, R.id.tv_my_stone_value, "field 'tvMyStoneValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onBtSubmitClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSubmitClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPayDialog target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.tvTitle = null;
    target.tvValue = null;
    target.tvSubtitle = null;
    target.tvMyStoneValue = null;
    target.btSubmit = null;

    // Removing the listeners drops their references to the dialog, so its views no longer keep it
    // alive.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
