/*
 * Connects SelectorContactActivity's view fields to views in its layout and routes clicks on two
 * text tabs into the activity. The constructor looks up each view by id, stores it in the
 * activity, and attaches debounced click listeners. unbind() nulls those fields and detaches the
 * listeners, and may run only once.
 */
package com.lormelix.language.ui.selector;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.NoScrollViewPager;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.language.R;

public class SelectorContactActivity_ViewBinding implements Unbinder {
  private SelectorContactActivity target;

  /**
   * Kept so unbind() can detach this view's click listener.
   */
  private View viewTvFriend;

  private View viewTvAttention;

  @UiThread
  public SelectorContactActivity_ViewBinding(SelectorContactActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorContactActivity_ViewBinding(final SelectorContactActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when source lacks the id,
    // so a layout missing a view fails here, not later with a NullPointerException.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'mTvFriend' and method 'onViewClicked'");
    target.mTvFriend = Utils.castView(view, R.id.tv_friend, "field 'mTvFriend'", TextView.class);
    viewTvFriend = view;
    // Both tabs call onViewClicked with the clicked view so it can tell them apart. ButterKnife's
    // debouncing listener drops a click that arrives before the reset posted after the previous
    // accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onViewClicked'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    viewTvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", NoScrollViewPager.class);
    target.mTopNavigationView = Utils.findRequiredViewAsType(source, R.id.top_navigation, "field 'mTopNavigationView'", TopNavigationView.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mRvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'mRvSearchList'", RecyclerView.class);
    target.mLlContair = Utils.findRequiredViewAsType(source, R.id.ll_contair, "field 'mLlContair'", LinearLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorContactActivity target = this.target;
    // Nulling target first makes any later unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvFriend = null;
    target.mTvAttention = null;
    target.mVp = null;
    target.mTopNavigationView = null;
    target.mRvSearch = null;
    target.mRvSearchList = null;
    target.mLlContair = null;
    target.mIvSearch = null;

    // Detaching the listeners drops their references to the activity.
    viewTvFriend.setOnClickListener(null);
    viewTvFriend = null;
    viewTvAttention.setOnClickListener(null);
    viewTvAttention = null;
  }
}
