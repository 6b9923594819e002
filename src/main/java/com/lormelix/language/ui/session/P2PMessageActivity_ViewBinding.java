/*
 * Binds P2PMessageActivity's six view fields to its layout and routes clicks on the back icon and
 * the remarks label to onIvLeftClicked and onTvRemarksClicked. Every lookup is required, so a
 * layout missing any of these ids fails while the binding is being built. The two clickable views
 * are kept in fields so that unbind can detach their listeners before it drops every reference.
 */
package com.lormelix.language.ui.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class P2PMessageActivity_ViewBinding implements Unbinder {
  private P2PMessageActivity target;

  private View ivLeftView;

  private View tvRemarksView;

  @UiThread
  public P2PMessageActivity_ViewBinding(P2PMessageActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public P2PMessageActivity_ViewBinding(final P2PMessageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description string names both, so a
    // failure message points at both users.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onIvLeftClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The anonymous listener captures target, which is why unbind clears it explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvLeftClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks' and method 'onTvRemarksClicked'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    tvRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRemarksClicked();
      }
    });
    target.topNavigationRoot = Utils.findRequiredViewAsType(source, R.id.top_navigation_root, "field 'topNavigationRoot'", LinearLayout.class);
    target.messageFragmentContainer = Utils.findRequiredViewAsType(source, R.id.message_fragment_container, "field 'messageFragmentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    P2PMessageActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call throws instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvName = null;
    target.tvReport = null;
    target.tvRemarks = null;
    target.topNavigationRoot = null;
    target.messageFragmentContainer = null;

    // Removing the listeners stops the views from keeping the activity alive through the captured
    // target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRemarksView.setOnClickListener(null);
    tvRemarksView = null;
  }
}
