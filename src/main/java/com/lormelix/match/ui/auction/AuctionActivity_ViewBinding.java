/*
 * Binds AuctionActivity's views. The constructor looks up each required view by id, stores it in
 * the activity's fields and wires the back icon to onViewClicked, and unbind clears all of that
 * once.
 */
package com.lormelix.match.ui.auction;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class AuctionActivity_ViewBinding implements Unbinder {
  private AuctionActivity target;

  private View ivLeftView;

  @UiThread
  public AuctionActivity_ViewBinding(AuctionActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionActivity_ViewBinding(final AuctionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_left is missing from the layout. The description names the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    ivLeftView = view;
    // Taps pass through ButterKnife's debouncing listener before reaching onViewClicked, which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'tvSocial'", TextView.class);
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
    target.rlTopNavigation = Utils.findRequiredViewAsType(source, R.id.rl_top_navigation, "field 'rlTopNavigation'", RelativeLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionActivity target = this.target;
    // A second unbind fails at once instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvSocial = null;
    target.tvBlock = null;
    target.rlTopNavigation = null;
    target.fl = null;

    // Removing the listener drops its captured reference to the activity, so the view no longer
    // keeps the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
