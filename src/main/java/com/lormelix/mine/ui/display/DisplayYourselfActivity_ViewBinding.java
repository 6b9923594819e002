/*
 * Connects DisplayYourselfActivity to its layout by looking up its four view fields and attaching
 * click listeners to seven views. Six of those listeners forward to onViewClicked and one to
 * onLlLocationClicked. The constructor keeps each clickable view so unbind can detach its listener
 * and clear every reference; after unbind the binding cannot be used again.
 */
package com.lormelix.mine.ui.display;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.SwitchView;
import com.lormelix.mine.R;

public class DisplayYourselfActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private DisplayYourselfActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131493317;

  private View view2131493901;

  private View view2131493329;

  private View view2131493022;

  private View view2131493028;

  private View view2131493029;

  private View view2131493411;

  @UiThread
  public DisplayYourselfActivity_ViewBinding(DisplayYourselfActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayYourselfActivity_ViewBinding(final DisplayYourselfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sw_private = Utils.findRequiredViewAsType(source, R.id.sw_private, "field 'sw_private'", SwitchView.class);
    target.edt_des_time = Utils.findRequiredViewAsType(source, R.id.edt_des_time, "field 'edt_des_time'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131493317 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view2131493901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view2131493329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera_activity, "method 'onViewClicked'");
    view2131493022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_picture, "method 'onViewClicked'");
    view2131493028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_video, "method 'onViewClicked'");
    view2131493029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The location row is the only view routed to onLlLocationClicked; the other six pass the
    // clicked view to onViewClicked, which picks the action by id.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onLlLocationClicked'");
    view2131493411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlLocationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayYourselfActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sw_private = null;
    target.edt_des_time = null;
    target.tvAddress = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    view2131493317.setOnClickListener(null);
    view2131493317 = null;
    view2131493901.setOnClickListener(null);
    view2131493901 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
    view2131493022.setOnClickListener(null);
    view2131493022 = null;
    view2131493028.setOnClickListener(null);
    view2131493028 = null;
    view2131493029.setOnClickListener(null);
    view2131493029 = null;
    view2131493411.setOnClickListener(null);
    view2131493411 = null;
  }
}
