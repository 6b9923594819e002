/*
 * Binds the six views of a star-ranking row to StarRankAdapter.ViewHolder fields; ButterKnife.bind
 * in the holder's constructor creates this binding, and unbind releases the views.
 */
package com.lormelix.match.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class StarRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarRankAdapter.ViewHolder target;

  @UiThread
  public StarRankAdapter$ViewHolder_ViewBinding(StarRankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another view type; ivAvatar
    // must be an ImageView, the rest TextViews.
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOwerName = Utils.findRequiredViewAsType(source, R.id.tv_ower_name, "field 'tvOwerName'", TextView.class);
    target.tvResident = Utils.findRequiredViewAsType(source, R.id.tv_resident, "field 'tvResident'", TextView.class);
    target.tvForce = Utils.findRequiredViewAsType(source, R.id.tv_force, "field 'tvForce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarRankAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's view references.
    target.tvRankNum = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvOwerName = null;
    target.tvResident = null;
    target.tvForce = null;
  }
}
