/*
 * Connects AppSettingActivity to its layout. It looks up the cache-size text and logout button
 * into fields, and sets debouncing click listeners that call the activity's three click handlers.
 * Each clicked view is kept so unbind can detach its listener. unbind nulls the fields and removes
 * the listeners, and a second call throws.
 */
package com.lormelix.mine.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class AppSettingActivity_ViewBinding implements Unbinder {
  private AppSettingActivity target;

  /**
   * These views are kept only here, because their listeners hold the target and must be removed in
   * unbind; the clear-cache and feedback views have no field on the activity.
   */
  private View loginOutView;
  private View clearCacheView;
  private View feedbackView;

  @UiThread
  public AppSettingActivity_ViewBinding(AppSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSettingActivity_ViewBinding(final AppSettingActivity target, View source) {
    this.target = target;

    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    View view;
    // The logout button is both a field and a click target, so one required lookup serves both;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_login_out, "field 'btLoginOut' and method 'onBtLoginOutClicked'");
    target.btLoginOut = Utils.castView(view, R.id.bt_login_out, "field 'btLoginOut'", Button.class);
    loginOutView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtLoginOutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onLlClearCacheClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlClearCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onLlFeedbackClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlFeedbackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacheSize = null;
    target.btLoginOut = null;

    // Clearing each listener drops its reference to the activity, so the views no longer reach it
    // after unbind.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
