/*
 * Connects the holder's fields to the views inside one row and later clears them. The constructor
 * looks up each id under the given root view and stores it in the matching field; unbind drops the
 * holder reference and sets every field back to null. A binding can be unbound only once.
 */
package com.lormelix.sky.adapter.articledetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;

public class DetailViewHolder_ViewBinding implements Unbinder {
  private DetailViewHolder target;

  @UiThread
  public DetailViewHolder_ViewBinding(DetailViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing under source or the view
    // has another type; the quoted text names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAndAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_age, "field 'tvSexAndAge'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPraiseNum = Utils.findRequiredViewAsType(source, R.id.iv_praise_num, "field 'ivPraiseNum'", ImageView.class);
    target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
    target.ivCommentsNum = Utils.findRequiredViewAsType(source, R.id.iv_comments_num, "field 'ivCommentsNum'", ImageView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views while the holder object
    // itself may still be held elsewhere.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSexAndAge = null;
    target.tvLevel = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.ivPraiseNum = null;
    target.tvCommentsNum = null;
    target.ivCommentsNum = null;
    target.tvPraiseNum = null;
    target.tvContent = null;
  }
}
