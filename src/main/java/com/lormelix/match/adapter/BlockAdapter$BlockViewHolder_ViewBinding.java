/*
 * Puts the nine views of a block row into the fields of a BlockViewHolder and later clears them.
 * The constructor looks up each id in the source view and requires that it exists with the given
 * type. unbind releases the holder and nulls every field, and it may succeed only once.
 */
package com.lormelix.match.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class BlockAdapter$BlockViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.BlockViewHolder target;

  @UiThread
  public BlockAdapter$BlockViewHolder_ViewBinding(BlockAdapter.BlockViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the quoted field.
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    target.tvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tvLeftDesc'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.tvRightTime = Utils.findRequiredViewAsType(source, R.id.tv_right_time, "field 'tvRightTime'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tvRightDesc'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.BlockViewHolder target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the holder.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvLeftTitle = null;
    target.tvLeftTime = null;
    target.tvLeftDesc = null;
    target.llLeft = null;
    target.ivMark = null;
    target.tvRightTitle = null;
    target.tvRightTime = null;
    target.tvRightDesc = null;
    target.llRight = null;
  }
}
