/*
 * Wires PerpetualMotionActivity's views and click handlers through ButterKnife. The constructor
 * looks up each view under a root view, stores it in the activity's fields, and attaches debounced
 * click listeners that forward to the activity's handler methods. Each view that gets a listener
 * is also kept in a private field here so that unbind can detach it later. Binding only works once
 * the activity's layout is in place, and unbind can run only once; a second call throws.
 */
package com.lormelix.match.ui.perpetualMotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.match.R;

/**
 * Implements Unbinder so the owner can release all views and listeners with a single unbind call.
 */
public class PerpetualMotionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the binding as already
   * cleared.
   */
  private PerpetualMotionActivity target;

  /**
   * Each of these fields keeps a view that has a click listener, only so that unbind can remove
   * it; views bound without a handler get no field here.
   */
  private View view7f0c00bf;

  private View view7f0c00c0;

  private View view7f0c00bc;

  private View view7f0c00b4;

  private View view7f0c00e7;

  private View view7f0c00d8;

  private View view7f0c00d7;

  private View view7f0c00d2;

  private View view7f0c00cd;

  private View view7f0c00c8;

  private View view7f0c00dd;

  private View view7f0c00dc;

  private View view7f0c00aa;

  private View view7f0c00b5;

  /**
   * Uses the window's decor view as the search root, so every id below may sit anywhere in the
   * activity's window.
   */
  @UiThread
  public PerpetualMotionActivity_ViewBinding(PerpetualMotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and castView throw IllegalStateException, naming the field or method from the
   * description string, when an id is absent or the view has the wrong type, so a layout change
   * fails here at bind time rather than later with a null field.
   */
  @UiThread
  public PerpetualMotionActivity_ViewBinding(final PerpetualMotionActivity target, View source) {
    this.target = target;

    // Reused for every lookup; each result is copied into its own field before the variable is
    // reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onIvLeftClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0c00bf = view;
    // DebouncingOnClickListener drops repeat clicks that come in too quickly after one has been
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, which is why unbind must remove it to stop the view from
        // referring to the activity.
        target.onIvLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onTvRuleClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view7f0c00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRuleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top_navigation, "field 'rlTopNavigation' and method 'onRlTopNavigationClicked'");
    target.rlTopNavigation = Utils.castView(view, R.id.rl_top_navigation, "field 'rlTopNavigation'", RelativeLayout.class);
    view7f0c00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlTopNavigationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bonus, "field 'ivBonus' and method 'onIvBonusClicked'");
    target.ivBonus = Utils.castView(view, R.id.iv_bonus, "field 'ivBonus'", ImageView.class);
    view7f0c00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBonusClicked();
      }
    });
    // Views that are only displayed use findRequiredViewAsType, which does the lookup and type
    // check in one call and needs no listener field.
    target.tvsCurrency = Utils.findRequiredViewAsType(source, R.id.tvs_currency, "field 'tvsCurrency'", TextView.class);
    // ivEth and tvEth both route to onEthClicked, so tapping the icon or its label has the same
    // effect.
    view = Utils.findRequiredView(source, R.id.iv_eth, "field 'ivEth' and method 'onEthClicked'");
    target.ivEth = Utils.castView(view, R.id.iv_eth, "field 'ivEth'", ImageView.class);
    view7f0c00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eth, "field 'tvEth' and method 'onEthClicked'");
    target.tvEth = Utils.castView(view, R.id.tv_eth, "field 'tvEth'", TextView.class);
    view7f0c00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEthClicked();
      }
    });
    // ivHz and tvHz likewise share onIvHzClicked.
    view = Utils.findRequiredView(source, R.id.iv_hz, "field 'ivHz' and method 'onIvHzClicked'");
    target.ivHz = Utils.castView(view, R.id.iv_hz, "field 'ivHz'", ImageView.class);
    view7f0c00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvHzClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hz, "field 'tvHz' and method 'onIvHzClicked'");
    target.tvHz = Utils.castView(view, R.id.tv_hz, "field 'tvHz'", TextView.class);
    view7f0c00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvHzClicked();
      }
    });
    target.tvsCount = Utils.findRequiredViewAsType(source, R.id.tvs_count, "field 'tvsCount'", TextView.class);
    target.stcSum = Utils.findRequiredViewAsType(source, R.id.stcSum, "field 'stcSum'", TextView.class);
    target.ethSum = Utils.findRequiredViewAsType(source, R.id.ethSum, "field 'ethSum'", TextView.class);
    target.tv_totalValue = Utils.findRequiredViewAsType(source, R.id.tv_totalValue, "field 'tv_totalValue'", TextView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // From here on the views have handlers but no activity field, so this class holds the only
    // reference to them, kept just for unbind.
    view = Utils.findRequiredView(source, R.id.bt_botting, "method 'onBettingClicked'");
    view7f0c00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onAddClicked'");
    view7f0c00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onRemoveClicked'");
    view7f0c00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_trade_home, "method 'onAUCTIONClicked'");
    view7f0c00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAUCTIONClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_showhistory, "method 'onShareClickesd'");
    view7f0c00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClickesd();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "method 'onShareClicked'");
    view7f0c00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerpetualMotionActivity target = this.target;
    // A null target means unbind already ran; throwing makes a repeated unbind visible instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call trips the guard above.
    this.target = null;

    // Nulls every activity field the constructor assigned so the activity keeps no views after
    // unbinding; a field added to the constructor needs a matching line here.
    target.ivLeft = null;
    target.tvRule = null;
    target.rlTopNavigation = null;
    target.ivBonus = null;
    target.tvsCurrency = null;
    target.ivEth = null;
    target.tvEth = null;
    target.ivHz = null;
    target.tvHz = null;
    target.tvsCount = null;
    target.stcSum = null;
    target.ethSum = null;
    target.tv_totalValue = null;
    target.iv_qrcode = null;
    target.tv_count = null;
    target.rvList = null;

    // Removing each listener drops the view's link to the anonymous listener and, through it, to
    // the activity; these fields are non-null here because the constructor assigns all of them.
    view7f0c00bf.setOnClickListener(null);
    view7f0c00bf = null;
    view7f0c00c0.setOnClickListener(null);
    view7f0c00c0 = null;
    view7f0c00bc.setOnClickListener(null);
    view7f0c00bc = null;
    view7f0c00b4.setOnClickListener(null);
    view7f0c00b4 = null;
    view7f0c00e7.setOnClickListener(null);
    view7f0c00e7 = null;
    view7f0c00d8.setOnClickListener(null);
    view7f0c00d8 = null;
    view7f0c00d7.setOnClickListener(null);
    view7f0c00d7 = null;
    view7f0c00d2.setOnClickListener(null);
    view7f0c00d2 = null;
    view7f0c00cd.setOnClickListener(null);
    view7f0c00cd = null;
    view7f0c00c8.setOnClickListener(null);
    view7f0c00c8 = null;
    view7f0c00dd.setOnClickListener(null);
    view7f0c00dd = null;
    view7f0c00dc.setOnClickListener(null);
    view7f0c00dc = null;
    view7f0c00aa.setOnClickListener(null);
    view7f0c00aa = null;
    view7f0c00b5.setOnClickListener(null);
    view7f0c00b5 = null;
  }
}
