/*
 * Connects a recommended-group row holder to its icon, name and description views, and releases
 * them again, following ButterKnife's binding pattern. The constructor resolves all three views
 * from the row root when the holder is created. unbind nulls the same fields and throws if it is
 * called a second time.
 */
package com.lormelix.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class RecommendCrowdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendCrowdAdapter.ViewHolder target;

  @UiThread
  public RecommendCrowdAdapter$ViewHolder_ViewBinding(RecommendCrowdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type. A layout without these views therefore fails when the holder is created.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.crowdName = Utils.findRequiredViewAsType(source, R.id.crowd_name, "field 'crowdName'", TextView.class);
    target.crowdDesc = Utils.findRequiredViewAsType(source, R.id.crowd_desc, "field 'crowdDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCrowdAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.headImg = null;
    target.crowdName = null;
    target.crowdDesc = null;
  }
}
