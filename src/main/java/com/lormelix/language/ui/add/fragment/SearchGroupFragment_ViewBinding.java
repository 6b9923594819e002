/*
 * Connects SearchGroupFragment's four view fields to the inflated layout and later disconnects
 * them. The constructor finds each view by id and type, and unbind sets the fields to null and
 * drops the stored fragment.
 */
package com.lormelix.language.ui.add.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class SearchGroupFragment_ViewBinding implements Unbinder {
  private SearchGroupFragment target;

  @UiThread
  public SearchGroupFragment_ViewBinding(SearchGroupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and it
    // names the field in the error message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mEtInput = null;
    target.mIvDelete = null;
    target.mTvFind = null;
  }
}
