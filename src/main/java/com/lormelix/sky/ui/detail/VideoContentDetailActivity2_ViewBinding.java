/*
 * Connects the activity's annotated view fields and click handlers to the inflated layout. Each
 * field is found by id under a root view. A required lookup throws if the id is missing or the
 * view has the wrong type, and the string argument names the field in that error. Every click
 * listener is a DebouncingOnClickListener, which drops a click that comes right after another. The
 * clickable views are kept in their own fields so unbind can detach their listeners after the
 * activity's fields are cleared. unbind may run only once.
 */
package com.lormelix.sky.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;
import com.lormelix.sky.widget.ViewPager3;

public class VideoContentDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the marker that the bindings are already cleared.
   */
  private VideoContentDetailActivity2 target;

  private View ivLeftView;

  private View btAttentionView;

  private View ivPraiseView;

  private View tvCommentsNumView;

  private View ivCommentsNumView;

  @UiThread
  public VideoContentDetailActivity2_ViewBinding(VideoContentDetailActivity2 target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoContentDetailActivity2_ViewBinding(final VideoContentDetailActivity2 target,
      View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager3.class);
    // The lookup and the cast are separate steps because the plain View is needed both for the
    // listener and for ivLeftView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onIvLeftClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvLeftClicked();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
    target.tvSexAndAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_age, "field 'tvSexAndAge'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_attention_vedio, "field 'btAttention' and method 'btAttentionOnClick'");
    target.btAttention = Utils.castView(view, R.id.bt_attention_vedio, "field 'btAttention'", ImageView.class);
    btAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btAttentionOnClick();
      }
    });
    target.llTopNavigation = Utils.findRequiredViewAsType(source, R.id.ll_top_navigation, "field 'llTopNavigation'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_praise_num, "field 'ivPraiseNum' and method 'onIvLikeClicked'");
    target.ivPraiseNum = Utils.castView(view, R.id.iv_praise_num, "field 'ivPraiseNum'", ImageView.class);
    ivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvLikeClicked();
      }
    });
    // Both comment-count views call the same onCommentlicked and pass in whichever view was
    // clicked.
    view = Utils.findRequiredView(source, R.id.tv_comments_num, "field 'tvCommentsNum' and method 'onCommentlicked'");
    target.tvCommentsNum = Utils.castView(view, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
    tvCommentsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentlicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comments_num, "field 'ivCommentsNum' and method 'onCommentlicked'");
    target.ivCommentsNum = Utils.castView(view, R.id.iv_comments_num, "field 'ivCommentsNum'", ImageView.class);
    ivCommentsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentlicked(p0);
      }
    });
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoContentDetailActivity2 target = this.target;
    // A second unbind call fails here instead of detaching listeners from views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the check
    // above.
    this.target = null;

    target.vp = null;
    target.ivLeft = null;
    target.ivAvatar = null;
    target.tvSexAndAge = null;
    target.tvName = null;
    target.tvLevel = null;
    target.btAttention = null;
    target.llTopNavigation = null;
    target.tvTime = null;
    target.ivPraiseNum = null;
    target.tvCommentsNum = null;
    target.ivCommentsNum = null;
    target.tvPraiseNum = null;

    // Listeners are detached through these held references, since the matching activity fields
    // were nulled just above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btAttentionView.setOnClickListener(null);
    btAttentionView = null;
    ivPraiseView.setOnClickListener(null);
    ivPraiseView = null;
    tvCommentsNumView.setOnClickListener(null);
    tvCommentsNumView = null;
    ivCommentsNumView.setOnClickListener(null);
    ivCommentsNumView = null;
  }
}
