/*
 * Looks up the avatar, nickname and distance views of a home header row and stores them in a
 * HomePagerAdapter.ViewHolder. unbind reverses this and fails if it is called a second time.
 */
package com.lormelix.match.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.match.R;

public class HomePagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePagerAdapter.ViewHolder target;

  @UiThread
  public HomePagerAdapter$ViewHolder_ViewBinding(HomePagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or its view has another type, and the message
    // names the field.
    target.AvatarImge = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'AvatarImge'", AvatarView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.home_head_item_nick, "field 'tvNick'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.home_head_item_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is dropped first, any later unbind hits the check above.
    this.target = null;

    target.AvatarImge = null;
    target.tvNick = null;
    target.tvDistance = null;
  }
}
