/*
 * Connects StarActivity's view fields and its two click handlers to views found in the layout, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the source
 * for every lookup. Each required lookup fails with a message naming the field or method when the
 * view is missing or has the wrong type. The clicked views are kept so unbind can detach their
 * listeners. After unbind, the target's fields are all null, and a second unbind throws.
 */
package com.lormelix.mine.ui.star;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.mine.R;
import com.lormelix.mine.widget.DynamicWave;

public class StarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also serves as the check that detects a repeated unbind.
   */
  private StarActivity target;

  /**
   * Kept only so unbind can remove the click listener set on ll_blast.
   */
  private View llBlastView;

  /**
   * Kept only so unbind can remove the click listener set on ll_star_choice.
   */
  private View llStarChoiceView;

  @UiThread
  public StarActivity_ViewBinding(StarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarActivity_ViewBinding(final StarActivity target, View source) {
    this.target = target;

    View view;
    // ll_blast backs both a field and a click method, so it is looked up once and then cast, and
    // the message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_blast, "field 'llBlast' and method 'onLlBlastClicked'");
    target.llBlast = Utils.castView(view, R.id.ll_blast, "field 'llBlast'", LinearLayout.class);
    llBlastView = view;
    // The debouncing wrapper filters rapid repeated clicks before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlBlastClicked();
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", AvatarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.identify = Utils.findRequiredViewAsType(source, R.id.identify, "field 'identify'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.llStarChoiceContainer = Utils.findRequiredViewAsType(source, R.id.ll_star_choice_container, "field 'llStarChoiceContainer'", LinearLayout.class);
    target.llStarContainer = Utils.findRequiredViewAsType(source, R.id.ll_star_container, "field 'llStarContainer'", LinearLayout.class);
    target.llStarListContainer = Utils.findRequiredViewAsType(source, R.id.ll_star_list_container, "field 'llStarListContainer'", LinearLayout.class);
    target.starRv = Utils.findRequiredViewAsType(source, R.id.star_rv, "field 'starRv'", RecyclerView.class);
    target.tvStarValue = Utils.findRequiredViewAsType(source, R.id.tv_star_value, "field 'tvStarValue'", TextView.class);
    target.tvStarName = Utils.findRequiredViewAsType(source, R.id.tv_star_name, "field 'tvStarName'", TextView.class);
    target.tvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'tvStarLevel'", TextView.class);
    target.tvStarPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_star_people_num, "field 'tvStarPeopleNum'", TextView.class);
    target.tvStarForceNum = Utils.findRequiredViewAsType(source, R.id.tv_star_force_num, "field 'tvStarForceNum'", TextView.class);
    target.dynamicWave = Utils.findRequiredViewAsType(source, R.id.dynamicWave, "field 'dynamicWave'", DynamicWave.class);
    // ll_star_choice has a click method but no field, so only the view reference is stored here.
    view = Utils.findRequiredView(source, R.id.ll_star_choice, "method 'onLlStarChoiceClicked'");
    llStarChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlStarChoiceClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.llBlast = null;
    target.headImg = null;
    target.name = null;
    target.identify = null;
    target.id = null;
    target.llStar = null;
    target.llStarChoiceContainer = null;
    target.llStarContainer = null;
    target.llStarListContainer = null;
    target.starRv = null;
    target.tvStarValue = null;
    target.tvStarName = null;
    target.tvStarLevel = null;
    target.tvStarPeopleNum = null;
    target.tvStarForceNum = null;
    target.dynamicWave = null;

    // Removing the listeners drops the views' references to the target held by the anonymous click
    // classes.
    llBlastView.setOnClickListener(null);
    llBlastView = null;
    llStarChoiceView.setOnClickListener(null);
    llStarChoiceView = null;
  }
}
