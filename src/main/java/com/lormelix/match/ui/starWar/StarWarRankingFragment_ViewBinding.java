/*
 * Binds StarWarRankingFragment's views: it looks up the RecyclerView with id rv in the source
 * view, assigns it to the fragment's rv field, and unbind sets that field back to null.
 */
package com.lormelix.match.ui.starWar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

/**
 * Binds the ranking list of StarWarRankingFragment, as the ButterKnife processor would.
 */
public class StarWarRankingFragment_ViewBinding implements Unbinder {
  private StarWarRankingFragment target;

  @UiThread
  public StarWarRankingFragment_ViewBinding(StarWarRankingFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarWarRankingFragment target = this.target;
    // A repeated unbind throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
