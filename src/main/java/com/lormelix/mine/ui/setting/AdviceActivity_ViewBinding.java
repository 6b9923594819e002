/*
 * Binds AdviceActivity's three view fields from a view tree and clears them again. The
 * single-argument constructor uses the activity window's decor view as the root. Each lookup is
 * required, so a missing id or a wrong view type fails during binding.
 */
package com.lormelix.mine.ui.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.mine.R;

public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edt_report = Utils.findRequiredViewAsType(source, R.id.edt_report, "field 'edt_report'", EditText.class);
    target.mTopNavigationView = Utils.findRequiredViewAsType(source, R.id.top_navigation, "field 'mTopNavigationView'", TopNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceActivity target = this.target;
    // unbind may run only once, because the first call nulls target and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edt_report = null;
    target.mTopNavigationView = null;
  }
}
