/*
 * Fills SkyFragment's bound view fields with views found by id in the inflated layout, and clears
 * them again on unbind. The constructor sets every field and attaches a debouncing click listener
 * to the avatar image, which calls onViewClicked. unbind nulls the same fields and removes that
 * listener; it may run only once and throws IllegalStateException on a second call.
 */
package com.lormelix.sky.ui.home.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.sky.R;
import com.youth.banner.Banner;

public class SkyFragment_ViewBinding implements Unbinder {
  private SkyFragment target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View imvGoheadView;

  @UiThread
  public SkyFragment_ViewBinding(final SkyFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    View view;
    // The avatar is found as a plain View first, so one reference can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.imv_gohead, "field 'imv_gohead' and method 'onViewClicked'");
    target.imv_gohead = Utils.castView(view, R.id.imv_gohead, "field 'imv_gohead'", ImageView.class);
    imvGoheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mbanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyFragment target = this.target;
    // Clearing target first makes a second unbind fail here, before any already-cleared field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommend = null;
    target.tvAttention = null;
    target.imv_gohead = null;
    target.tvNearby = null;
    target.vp = null;
    target.llFilter = null;
    target.mbanner = null;

    // The listener is removed so that the view no longer holds a path back to the fragment after
    // unbinding.
    imvGoheadView.setOnClickListener(null);
    imvGoheadView = null;
  }
}
