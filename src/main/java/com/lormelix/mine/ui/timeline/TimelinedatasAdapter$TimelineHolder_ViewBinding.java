/*
 * Binds the views of a TimelineHolder from its row layout and later releases them. The constructor
 * looks up each id in the source view and casts it to the field's type, and unbind clears the same
 * fields. Both lists must name the same fields so that no view reference outlives unbind.
 */
package com.lormelix.mine.ui.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class TimelinedatasAdapter$TimelineHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the binding as cleared.
   */
  private TimelinedatasAdapter.TimelineHolder target;

  @UiThread
  public TimelinedatasAdapter$TimelineHolder_ViewBinding(TimelinedatasAdapter.TimelineHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted field name appears in that error message.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.imgUrls = Utils.findRequiredViewAsType(source, R.id.imgUrls, "field 'imgUrls'", ImageView.class);
    target.ic_city = Utils.findRequiredViewAsType(source, R.id.ic_city, "field 'ic_city'", ImageView.class);
    target.tv_comments_num = Utils.findRequiredViewAsType(source, R.id.tv_comments_num, "field 'tv_comments_num'", TextView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.vedio_paly = Utils.findRequiredViewAsType(source, R.id.vedio_paly, "field 'vedio_paly'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.lay_view = Utils.findRequiredViewAsType(source, R.id.lay_view, "field 'lay_view'", RelativeLayout.class);
    target.iv_comments_num = Utils.findRequiredViewAsType(source, R.id.iv_comments_num, "field 'iv_comments_num'", ImageView.class);
    target.imv_delete_article = Utils.findRequiredViewAsType(source, R.id.imv_delete_article, "field 'imv_delete_article'", ImageView.class);
    target.lay_show_a = Utils.findRequiredViewAsType(source, R.id.lay_show_a, "field 'lay_show_a'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelinedatasAdapter.TimelineHolder target = this.target;
    // A second unbind call fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling each field lets the views be collected even while the holder object itself is still
    // kept.
    target.tv_address = null;
    target.imgUrls = null;
    target.ic_city = null;
    target.tv_comments_num = null;
    target.tv_praise_num = null;
    target.content = null;
    target.tv_createTime = null;
    target.vedio_paly = null;
    target.recycler_view = null;
    target.lay_view = null;
    target.iv_comments_num = null;
    target.imv_delete_article = null;
    target.lay_show_a = null;
  }
}
