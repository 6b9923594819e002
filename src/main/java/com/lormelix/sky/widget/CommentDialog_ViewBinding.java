/*
 * Binds the comment dialog's views by resource ID into its fields and connects the cancel and send
 * clicks to its handlers. unbind clears all of it and may be called only once.
 */
package com.lormelix.sky.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.sky.R;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  private View tvCancelView;

  private View btSendView;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target) {
    // Uses the dialog window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_cancel. The message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so that unbind can remove this listener.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onBtSendClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    // Kept so that unbind can remove the send listener.
    btSendView = view;
    // The debouncing listener ignores rapid repeat taps on send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSendClicked();
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.btSend = null;
    target.etInput = null;

    // Detaches both listeners so the views no longer reference the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
