/*
 * Binds the add-search screen's views to the activity's fields by id, and clears them on unbind.
 * Binding looks up each required view in a root view and casts it to the field's type. unbind can
 * run only once per binding.
 */
package com.lormelix.language.ui.add;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class SearchForAddActivity_ViewBinding implements Unbinder {
  private SearchForAddActivity target;

  @UiThread
  public SearchForAddActivity_ViewBinding(SearchForAddActivity target) {
    // With no root given, the activity window's decor view is used, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchForAddActivity_ViewBinding(SearchForAddActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is missing or the view has another type,
    // so a layout change must keep all thirteen ids.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRvRecommendPerson = Utils.findRequiredViewAsType(source, R.id.rv_recommend_person, "field 'mRvRecommendPerson'", RecyclerView.class);
    target.mRvRecommendNearby = Utils.findRequiredViewAsType(source, R.id.rv_recommend_nearby, "field 'mRvRecommendNearby'", RecyclerView.class);
    target.mRvRecommendMembers = Utils.findRequiredViewAsType(source, R.id.rv_recommend_members, "field 'mRvRecommendMembers'", RecyclerView.class);
    target.mLlRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLlRecommend'", LinearLayout.class);
    target.mTvFindPerson = Utils.findRequiredViewAsType(source, R.id.tv_find_person, "field 'mTvFindPerson'", TextView.class);
    target.mTvFindGroup = Utils.findRequiredViewAsType(source, R.id.tv_find_group, "field 'mTvFindGroup'", TextView.class);
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
    target.mLlPersonHead = Utils.findRequiredViewAsType(source, R.id.ll_person_head, "field 'mLlPersonHead'", LinearLayout.class);
    target.mLlNearbyHead = Utils.findRequiredViewAsType(source, R.id.ll_nearby_head, "field 'mLlNearbyHead'", LinearLayout.class);
    target.mLlMembersHead = Utils.findRequiredViewAsType(source, R.id.ll_members_head, "field 'mLlMembersHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchForAddActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding itself no longer points at the
    // activity.
    this.target = null;

    // Nulling each field releases the activity's references to its views; code that runs after
    // unbind must not touch them.
    target.mEtInput = null;
    target.mIvDelete = null;
    target.mScrollView = null;
    target.mRvRecommendPerson = null;
    target.mRvRecommendNearby = null;
    target.mRvRecommendMembers = null;
    target.mLlRecommend = null;
    target.mTvFindPerson = null;
    target.mTvFindGroup = null;
    target.mFl = null;
    target.mLlPersonHead = null;
    target.mLlNearbyHead = null;
    target.mLlMembersHead = null;
  }
}
