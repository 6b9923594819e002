/*
 * Connects ApplyJoinGroupActivity's @BindView fields and @OnClick methods to views in a layout,
 * and undoes that in unbind. The constructor looks up each view by id, checking that it exists and
 * has the expected type. It also sets debounced click listeners on the location row, member row
 * and apply button, which call the activity's handlers. Those three views are kept in fields so
 * that unbind can remove their listeners after nulling the activity's view fields.
 */
package com.lormelix.language.ui.groupChat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class ApplyJoinGroupActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ApplyJoinGroupActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners; each is set once in the
   * constructor.
   */
  private View view2131493244;

  private View view2131493242;

  private View view2131492967;

  @UiThread
  public ApplyJoinGroupActivity_ViewBinding(ApplyJoinGroupActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyJoinGroupActivity_ViewBinding(final ApplyJoinGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvGroupIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_group_introduction, "field 'mTvGroupIntroduction'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // Clickable views are found first and then cast, because the same view serves both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onMLlLocationClicked'");
    target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    view2131493244 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlLocationClicked();
      }
    });
    target.mTvNumOfMember = Utils.findRequiredViewAsType(source, R.id.tv_num_of_member, "field 'mTvNumOfMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_member, "field 'mLlGroupMember' and method 'onMLlGroupMemberClicked'");
    target.mLlGroupMember = Utils.castView(view, R.id.ll_group_member, "field 'mLlGroupMember'", LinearLayout.class);
    view2131493242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlGroupMemberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_apply, "field 'mBtApply' and method 'onMBtApplyClicked'");
    target.mBtApply = Utils.castView(view, R.id.bt_apply, "field 'mBtApply'", Button.class);
    view2131492967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtApplyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyJoinGroupActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets their views be released along with the layout.
    target.mIvBack = null;
    target.mTvId = null;
    target.mTvName = null;
    target.mTvOwner = null;
    target.mRlTop = null;
    target.mTvGroupIntroduction = null;
    target.mTvLocation = null;
    target.mLlLocation = null;
    target.mTvNumOfMember = null;
    target.mLlGroupMember = null;
    target.mBtApply = null;

    // Listeners are removed because each one captures target and would otherwise keep the activity
    // reachable from its view.
    view2131493244.setOnClickListener(null);
    view2131493244 = null;
    view2131493242.setOnClickListener(null);
    view2131493242 = null;
    view2131492967.setOnClickListener(null);
    view2131492967 = null;
  }
}
