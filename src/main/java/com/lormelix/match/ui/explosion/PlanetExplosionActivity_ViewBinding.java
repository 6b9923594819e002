/*
 * Fills the ten @BindView fields of PlanetExplosionActivity by looking up each id under a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as the root, so the activity's layout must already be set. No click bindings are made here; the
 * top bar click is attached in the activity itself. The binding holds the activity until unbind,
 * which may run only once.
 */
package com.lormelix.match.ui.explosion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class PlanetExplosionActivity_ViewBinding implements Unbinder {
  private PlanetExplosionActivity target;

  @UiThread
  public PlanetExplosionActivity_ViewBinding(PlanetExplosionActivity target) {
    // Uses the whole window as the search root, so every id must exist somewhere in the set
    // content layout, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanetExplosionActivity_ViewBinding(PlanetExplosionActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, naming the field in the quoted text.
    target.tvLeftPlanetName = Utils.findRequiredViewAsType(source, R.id.tv_left_planet_name, "field 'tvLeftPlanetName'", TextView.class);
    target.tvLeftPlanetOwerName = Utils.findRequiredViewAsType(source, R.id.tv_left_planet_ower_name, "field 'tvLeftPlanetOwerName'", TextView.class);
    target.tvRightPlanetName = Utils.findRequiredViewAsType(source, R.id.tv_right_planet_name, "field 'tvRightPlanetName'", TextView.class);
    target.tvRightPlanetOwerName = Utils.findRequiredViewAsType(source, R.id.tv_right_planet_ower_name, "field 'tvRightPlanetOwerName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvLeftPlanetIcon = Utils.findRequiredViewAsType(source, R.id.tv_left_planet_icon, "field 'tvLeftPlanetIcon'", ImageView.class);
    target.tvRightPlanetIcon = Utils.findRequiredViewAsType(source, R.id.tv_right_planet_icon, "field 'tvRightPlanetIcon'", ImageView.class);
    target.tvMyStarName = Utils.findRequiredViewAsType(source, R.id.tv_my_star_name, "field 'tvMyStarName'", TextView.class);
    target.tvMyStarRanking = Utils.findRequiredViewAsType(source, R.id.tv_my_star_ranking, "field 'tvMyStarRanking'", TextView.class);
    target.llMyStart = Utils.findRequiredViewAsType(source, R.id.ll_my_start, "field 'llMyStart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanetExplosionActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity lives on; any callback that
    // runs afterwards would find these fields null.
    target.tvLeftPlanetName = null;
    target.tvLeftPlanetOwerName = null;
    target.tvRightPlanetName = null;
    target.tvRightPlanetOwerName = null;
    target.rv = null;
    target.tvLeftPlanetIcon = null;
    target.tvRightPlanetIcon = null;
    target.tvMyStarName = null;
    target.tvMyStarRanking = null;
    target.llMyStart = null;
  }
}
