/*
 * Finds the fragment's five views by id in its root view and assigns them to its fields, and on
 * unbind nulls those fields. The constructor must run before initViews reads the fields, and each
 * binding can be released exactly once.
 */
package com.lormelix.language.ui.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

/**
 * {@link LanguageFragment}
 */
public class LanguageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind nulls it to mark the binding as released.
   */
  private LanguageFragment target;

  @UiThread
  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from language_fragment_home or the view has a
    // different type, so all five ids must exist with these view types.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvAddressBook = Utils.findRequiredViewAsType(source, R.id.iv_address_book, "field 'mIvAddressBook'", ImageView.class);
    target.mRlTopNavigation = Utils.findRequiredViewAsType(source, R.id.rl_top_navigation, "field 'mRlTopNavigation'", RelativeLayout.class);
    target.readMessageBtn = Utils.findRequiredViewAsType(source, R.id.read_message_img_btn, "field 'readMessageBtn'", ImageButton.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_liner, "field 'headLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    this.target = null;

    target.mTvCenterTitle = null;
    target.mIvAddressBook = null;
    target.mRlTopNavigation = null;
    target.readMessageBtn = null;
    // After unbind, code that touches these fields, such as initViews or the click listeners,
    // would meet null views.
    target.headLayout = null;
  }
}
