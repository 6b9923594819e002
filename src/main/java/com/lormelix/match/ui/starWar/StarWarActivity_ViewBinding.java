/*
 * Binds StarWarActivity's views: the constructor looks up the three views by id and assigns them
 * to the activity's fields, and unbind sets those fields back to null.
 */
package com.lormelix.match.ui.starWar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.match.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StarWarActivity_ViewBinding implements Unbinder {
  private StarWarActivity target;

  @UiThread
  public StarWarActivity_ViewBinding(StarWarActivity target) {
    // Without an explicit source view, lookups run against the window's decor view, so the content
    // layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarWarActivity_ViewBinding(StarWarActivity target, View source) {
    this.target = target;

    target.topNavigation = Utils.findRequiredViewAsType(source, R.id.top_navigation, "field 'topNavigation'", TopNavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarWarActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topNavigation = null;
    target.vp = null;
    target.magicIndicator = null;
  }
}
