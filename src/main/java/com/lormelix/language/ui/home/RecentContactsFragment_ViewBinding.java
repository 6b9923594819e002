/*
 * Binds RecentContactsFragment's four injected views for Butter Knife and releases them again. The
 * constructor looks up each view in the given source view by its R id and casts it to the field's
 * type. unbind sets the same fields and the stored target back to null.
 */
package com.lormelix.language.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class RecentContactsFragment_ViewBinding implements Unbinder {
  private RecentContactsFragment target;

  @UiThread
  public RecentContactsFragment_ViewBinding(RecentContactsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the inflated layout or the view has a different type.
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mRvListEmptyHint = Utils.findRequiredViewAsType(source, R.id.rv_list_empty_hint, "field 'mRvListEmptyHint'", TextView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentContactsFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMsg = null;
    target.mIvEmpty = null;
    target.mRvListEmptyHint = null;
    target.mRlEmpty = null;
  }
}
