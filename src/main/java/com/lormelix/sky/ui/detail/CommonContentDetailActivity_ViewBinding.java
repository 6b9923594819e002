/*
 * Binds the views of a content detail screen to fields of CommonContentDetailActivity and routes
 * clicks on five of them to the activity's handler methods. The constructor looks up each view by
 * resource id inside a root view and casts it to the field's type. It also keeps every clickable
 * view so that its listener can be detached later. unbind reverses this by clearing the activity's
 * view fields and the listeners. It works only once per binding: a second call finds target
 * already null and throws.
 */
package com.lormelix.sky.ui.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;

public class CommonContentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CommonContentDetailActivity target;

  /**
   * Each ...ClickView field holds a view that gets a listener in the constructor, kept only so
   * unbind can remove that listener.
   */
  private View leftClickView;

  private View attentionClickView;

  private View likeClickView;

  private View inputClickView;

  private View commentClickView;

  @UiThread
  public CommonContentDetailActivity_ViewBinding(CommonContentDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class makes the ButterKnife
   * Utils call throw, and the quoted description names the field or method in the message.
   */
  @UiThread
  public CommonContentDetailActivity_ViewBinding(final CommonContentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftClickView = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, before
    // reaching the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
    target.tvSexAndAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_age, "field 'tvSexAndAge'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_attention, "field 'btAttention' and method 'btAttentionOnClick'");
    target.btAttention = Utils.castView(view, R.id.bt_attention, "field 'btAttention'", Button.class);
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btAttentionOnClick();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPraiseNum = Utils.findRequiredViewAsType(source, R.id.iv_praise_num, "field 'ivPraiseNum'", ImageView.class);
    // This field is filled from the tv_comments_num2 id, not from a tv_comments_num id.
    target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_comments_num2, "field 'tvCommentsNum'", TextView.class);
    target.ivCommentsNum = Utils.findRequiredViewAsType(source, R.id.iv_comments_num, "field 'ivCommentsNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'onIvLikeClicked'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIvLikeClicked();
      }
    });
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.llTopNavigation = Utils.findRequiredViewAsType(source, R.id.ll_top_navigation, "field 'llTopNavigation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.input_btn, "field 'inputBtn' and method 'onInputBtnClicked'");
    target.inputBtn = Utils.castView(view, R.id.input_btn, "field 'inputBtn'", LinearLayout.class);
    inputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInputBtnClicked();
      }
    });
    target.bottomInput = Utils.findRequiredViewAsType(source, R.id.bottom_input, "field 'bottomInput'", LinearLayout.class);
    // This view gets only a click handler and no activity field, so unbind clears its listener but
    // has no field to null.
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onIvCommentClicked'");
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIvCommentClicked();
      }
    });
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this method so the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonContentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before anything else is cleared, so a second call throws at the check above
    // instead of repeating the work.
    this.target = null;

    target.llRoot = null;
    target.ivLeft = null;
    target.ivAvatar = null;
    target.tvSexAndAge = null;
    target.tvName = null;
    target.tvLevel = null;
    target.btAttention = null;
    target.tvTime = null;
    target.ivPraiseNum = null;
    target.tvCommentsNum = null;
    target.ivCommentsNum = null;
    target.iv_like = null;
    target.tvPraiseNum = null;
    target.rvComment = null;
    target.llTopNavigation = null;
    target.inputBtn = null;
    target.bottomInput = null;

    // Removing each listener drops the anonymous handlers that capture the activity, so these
    // views no longer hold a reference to it once unbinding is done.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    inputClickView.setOnClickListener(null);
    inputClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
  }
}
