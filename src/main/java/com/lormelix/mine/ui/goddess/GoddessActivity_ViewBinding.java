/*
 * Wires a GoddessActivity's views into its fields and sends clicks on eight views to the
 * activity's single onViewClicked handler, which tells them apart by view id. The constructor
 * looks up each id once and throws if any is missing or has the wrong type, so the layout must
 * already be in place. Views that get a listener are also kept in the ViewRef fields, because
 * unbind needs them to detach listeners after the activity's own fields have been nulled. unbind
 * may run only once, and a cleared target marks that it has run.
 */
package com.lormelix.mine.ui.goddess;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.mine.R;

public class GoddessActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. A null here means the bindings were already cleared.
   */
  private GoddessActivity target;

  /**
   * Holds one reference per clickable view. head_lay has no target field, so headLayViewRef is the
   * only handle to it.
   */
  private View tvShowOneViewRef;
  private View tvShowTwoViewRef;
  private View imvAvatarViewRef;
  private View btnRetrieveViewRef;
  private View layCostMonthsViewRef;
  private View layCostMonthViewRef;
  private View layCostYearViewRef;
  private View headLayViewRef;

  @UiThread
  public GoddessActivity_ViewBinding(GoddessActivity target) {
    // Searches from the window's decor view, so any id in the activity's content resolves. If the
    // content view is not set yet, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoddessActivity_ViewBinding(final GoddessActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is missing or the
    // view has another type.
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    // Looked up once as a plain View so the same object can be cast into the field and also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_show_one, "field 'tv_show_one' and method 'onViewClicked'");
    target.tv_show_one = Utils.castView(view, R.id.tv_show_one, "field 'tv_show_one'", TextView.class);
    tvShowOneViewRef = view;
    // ButterKnife's debouncing listener lets quick repeated taps reach onViewClicked once, even
    // when the taps land on different bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_two, "field 'tv_show_two' and method 'onViewClicked'");
    target.tv_show_two = Utils.castView(view, R.id.tv_show_two, "field 'tv_show_two'", TextView.class);
    tvShowTwoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_avatar, "field 'imv_avatar' and method 'onViewClicked'");
    target.imv_avatar = Utils.castView(view, R.id.imv_avatar, "field 'imv_avatar'", AvatarView.class);
    imvAvatarViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retrieve, "field 'btn_retrieve' and method 'onViewClicked'");
    target.btn_retrieve = Utils.castView(view, R.id.btn_retrieve, "field 'btn_retrieve'", Button.class);
    btnRetrieveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_cost only receives a field and no listener, so it needs no ViewRef.
    target.lay_cost = Utils.findRequiredViewAsType(source, R.id.lay_cost, "field 'lay_cost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_cost_months, "field 'lay_cost_months' and method 'onViewClicked'");
    target.lay_cost_months = Utils.castView(view, R.id.lay_cost_months, "field 'lay_cost_months'", LinearLayout.class);
    layCostMonthsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_cost_month, "field 'lay_cost_month' and method 'onViewClicked'");
    target.lay_cost_month = Utils.castView(view, R.id.lay_cost_month, "field 'lay_cost_month'", LinearLayout.class);
    layCostMonthViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_cost_year, "field 'lay_cost_year' and method 'onViewClicked'");
    target.lay_cost_year = Utils.castView(view, R.id.lay_cost_year, "field 'lay_cost_year'", LinearLayout.class);
    layCostYearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six labels are display-only and are released through the target fields alone.
    target.lay_cost_months1 = Utils.findRequiredViewAsType(source, R.id.lay_cost_months1, "field 'lay_cost_months1'", TextView.class);
    target.lay_cost_months2 = Utils.findRequiredViewAsType(source, R.id.lay_cost_months2, "field 'lay_cost_months2'", TextView.class);
    target.lay_cost_month1 = Utils.findRequiredViewAsType(source, R.id.lay_cost_month1, "field 'lay_cost_month1'", TextView.class);
    target.lay_cost_month2 = Utils.findRequiredViewAsType(source, R.id.lay_cost_month2, "field 'lay_cost_month2'", TextView.class);
    target.lay_cost_year1 = Utils.findRequiredViewAsType(source, R.id.lay_cost_year1, "field 'lay_cost_year1'", TextView.class);
    target.lay_cost_year2 = Utils.findRequiredViewAsType(source, R.id.lay_cost_year2, "field 'lay_cost_year2'", TextView.class);
    // Bound only for its click. The description names no field because nothing on the target
    // receives this view.
    view = Utils.findRequiredView(source, R.id.head_lay, "method 'onViewClicked'");
    headLayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the views are released.
    GoddessActivity target = this.target;
    // A second unbind call fails here instead of touching refs that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the bound views.
    target.tv_age = null;
    target.tv_show_one = null;
    target.tv_show_two = null;
    target.imv_avatar = null;
    target.btn_retrieve = null;
    target.lay_cost = null;
    target.lay_cost_months = null;
    target.lay_cost_month = null;
    target.lay_cost_year = null;
    target.lay_cost_months1 = null;
    target.lay_cost_months2 = null;
    target.lay_cost_month1 = null;
    target.lay_cost_month2 = null;
    target.lay_cost_year1 = null;
    target.lay_cost_year2 = null;

    // Removing each listener breaks the path from the view back to the target through the
    // anonymous listener. Every ViewRef is non-null here because the constructor either set all of
    // them or threw.
    tvShowOneViewRef.setOnClickListener(null);
    tvShowOneViewRef = null;
    tvShowTwoViewRef.setOnClickListener(null);
    tvShowTwoViewRef = null;
    imvAvatarViewRef.setOnClickListener(null);
    imvAvatarViewRef = null;
    btnRetrieveViewRef.setOnClickListener(null);
    btnRetrieveViewRef = null;
    layCostMonthsViewRef.setOnClickListener(null);
    layCostMonthsViewRef = null;
    layCostMonthViewRef.setOnClickListener(null);
    layCostMonthViewRef = null;
    layCostYearViewRef.setOnClickListener(null);
    layCostYearViewRef = null;
    headLayViewRef.setOnClickListener(null);
    headLayViewRef = null;
  }
}
