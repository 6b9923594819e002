/*
 * Connects the fourteen view fields of InformationFragment to views found by id in a source view,
 * and nulls them all on unbind. The text views and the three TagFlowLayout tag clouds are looked
 * up the same way, differing only in the requested class.
 */
package com.lormelix.mine.ui.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    // Keeps the fragment so unbind can clear it later; null afterwards marks the binding as
    // cleared.
    this.target = target;

    // Each lookup is required: ButterKnife's helper throws if the id is absent or the view is not
    // of the stated class, and it names the field in the message.
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.no_interst = Utils.findRequiredViewAsType(source, R.id.no_interst, "field 'no_interst'", TextView.class);
    target.no_hobby = Utils.findRequiredViewAsType(source, R.id.no_hobby, "field 'no_hobby'", TextView.class);
    target.no_foot = Utils.findRequiredViewAsType(source, R.id.no_foot, "field 'no_foot'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.tv_starids = Utils.findRequiredViewAsType(source, R.id.tv_starids, "field 'tv_starids'", TextView.class);
    target.tv_startime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tv_startime'", TextView.class);
    // The tag clouds are cast to TagFlowLayout, so a layout that holds another view type under
    // these ids fails at bind time.
    target.fl_interest = Utils.findRequiredViewAsType(source, R.id.fl_interest, "field 'fl_interest'", TagFlowLayout.class);
    target.fl_hobby = Utils.findRequiredViewAsType(source, R.id.fl_hobby, "field 'fl_hobby'", TagFlowLayout.class);
    target.fl_foot = Utils.findRequiredViewAsType(source, R.id.fl_foot, "field 'fl_foot'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // Unbinding twice throws; the target reference is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_level = null;
    target.tv_nickname = null;
    target.phone = null;
    target.sex = null;
    target.home = null;
    target.no_interst = null;
    target.no_hobby = null;
    target.no_foot = null;
    target.tv_star = null;
    target.tv_starids = null;
    target.tv_startime = null;
    target.fl_interest = null;
    target.fl_hobby = null;
    target.fl_foot = null;
  }
}
