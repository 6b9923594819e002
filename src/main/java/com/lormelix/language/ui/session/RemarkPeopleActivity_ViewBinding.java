/*
 * Binds edt_remark and topNavigationView from the remark layout. Both lookups are required, so
 * that layout must contain both ids. No click listeners are set here, because the top bar's clicks
 * are set in initDatas. unbind clears both fields once and throws if it is called again.
 */
package com.lormelix.language.ui.session;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.language.R;

public class RemarkPeopleActivity_ViewBinding implements Unbinder {
  private RemarkPeopleActivity target;

  @UiThread
  public RemarkPeopleActivity_ViewBinding(RemarkPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkPeopleActivity_ViewBinding(RemarkPeopleActivity target, View source) {
    this.target = target;

    target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", EditText.class);
    target.topNavigationView = Utils.findRequiredViewAsType(source, R.id.top_navigation_lay, "field 'topNavigationView'", TopNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_remark = null;
    target.topNavigationView = null;
  }
}
