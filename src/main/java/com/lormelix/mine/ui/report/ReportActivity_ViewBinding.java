/*
 * Binds ReportActivity's four view fields from a root view and routes clicks on lay_type, iv_right
 * and iv_left to onViewClicked. unbind reverses this by clearing the fields and removing the
 * listeners.
 */
package com.lormelix.mine.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View view2131493355;

  private View view2131493329;

  private View view2131493317;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // This form searches the whole window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.report_lay = Utils.findRequiredViewAsType(source, R.id.report_lay, "field 'report_lay'", LinearLayout.class);
    target.edt_report = Utils.findRequiredViewAsType(source, R.id.edt_report, "field 'edt_report'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_type, "method 'onViewClicked'");
    view2131493355 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap on iv_right runs updateInfoPrepare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view2131493329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131493317 = view;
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
    ReportActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_type = null;
    target.report_lay = null;
    target.edt_report = null;

    view2131493355.setOnClickListener(null);
    view2131493355 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
    view2131493317.setOnClickListener(null);
    view2131493317 = null;
  }
}
