/*
 * Connects NearFilterPopwindow to its inflated layout. The constructor finds the three clickable
 * rows, stores them in the popup's fields, and attaches click handlers that call the matching
 * popup method; it also finds the root container, which gets no handler. unbind reverses this: it
 * nulls the popup's fields and detaches the listeners. It can run only once per binding.
 */
package com.lormelix.sky.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.sky.R;

public class NearFilterPopwindow_ViewBinding implements Unbinder {
  private NearFilterPopwindow target;

  /**
   * The three view fields keep the clicked rows so that unbind can remove their listeners later.
   */
  private View view2131493180;

  private View view2131493184;

  private View view2131493182;

  @UiThread
  public NearFilterPopwindow_ViewBinding(NearFilterPopwindow target, View source) {
    this.target = target;

    View view;
    // If the ID is missing from the layout, the lookup throws, and the description string names
    // the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onLlAllClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view2131493180 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it forwards the click to
    // the popup's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAllClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_male, "field 'llMale' and method 'onLlMaleClicked'");
    target.llMale = Utils.castView(view, R.id.ll_male, "field 'llMale'", LinearLayout.class);
    view2131493184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMaleClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_female, "field 'llFemale' and method 'onLlFemaleClicked'");
    target.llFemale = Utils.castView(view, R.id.ll_female, "field 'llFemale'", LinearLayout.class);
    view2131493182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlFemaleClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearFilterPopwindow target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAll = null;
    target.llMale = null;
    target.llFemale = null;
    target.llRoot = null;

    // Removing the listeners drops the anonymous classes that hold references to the popup.
    view2131493180.setOnClickListener(null);
    view2131493180 = null;
    view2131493184.setOnClickListener(null);
    view2131493184 = null;
    view2131493182.setOnClickListener(null);
    view2131493182 = null;
  }
}
