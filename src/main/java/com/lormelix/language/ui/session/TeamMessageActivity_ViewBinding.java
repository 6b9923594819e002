/*
 * Binds the five view fields of TeamMessageActivity by id and clears them again on unbind. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Each lookup fails if the id is missing or the view has the wrong type,
 * and the error names the field. unbind works once; a second call throws IllegalStateException.
 */
package com.lormelix.language.ui.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class TeamMessageActivity_ViewBinding implements Unbinder {

  private TeamMessageActivity target;

  @UiThread
  public TeamMessageActivity_ViewBinding(TeamMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMessageActivity_ViewBinding(TeamMessageActivity target, View source) {
    this.target = target;

    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSetUp = Utils.findRequiredViewAsType(source, R.id.iv_set_up, "field 'mIvSetUp'", ImageView.class);
    target.mTopNavigationRoot = Utils.findRequiredViewAsType(source, R.id.top_navigation_root, "field 'mTopNavigationRoot'", LinearLayout.class);
    target.mMessageFragmentContainer = Utils.findRequiredViewAsType(source, R.id.message_fragment_container, "field 'mMessageFragmentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above instead of
    // touching the activity again.
    this.target = null;

    target.mIvLeft = null;
    target.mTvName = null;
    target.mIvSetUp = null;
    target.mTopNavigationRoot = null;
    target.mMessageFragmentContainer = null;
  }
}
