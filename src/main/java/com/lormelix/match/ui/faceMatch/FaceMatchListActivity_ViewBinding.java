/*
 * Connects FaceMatchListActivity's four view fields to views in its layout and sends clicks on the
 * three card buttons to the activity's handlers. The one-argument constructor searches the
 * window's decor view; the two-argument one does the lookups and keeps each clickable view so that
 * unbind can remove its listener later. unbind clears the fields and listeners, and it can run
 * only once.
 */
package com.lormelix.match.ui.faceMatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.match.R;

public class FaceMatchListActivity_ViewBinding implements Unbinder {
  private FaceMatchListActivity target;

  private View cvDeleteView;

  private View cvFollowView;

  private View cvMessageView;

  @UiThread
  public FaceMatchListActivity_ViewBinding(FaceMatchListActivity target) {
    // The whole decor view is searched, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceMatchListActivity_ViewBinding(final FaceMatchListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws, naming the field, if the id is missing or the view has the wrong type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_delete, "field 'cvDelete' and method 'onCvDeleteClicked'");
    target.cvDelete = Utils.castView(view, R.id.cv_delete, "field 'cvDelete'", CardView.class);
    // The clickable view is stored so unbind can still remove its listener after the activity
    // field is nulled.
    cvDeleteView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a quick double tap runs onCvDeleteClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_follow, "field 'cvFollow' and method 'onCvFollowClicked'");
    target.cvFollow = Utils.castView(view, R.id.cv_follow, "field 'cvFollow'", CardView.class);
    cvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvFollowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_message, "field 'cvMessage' and method 'onCvMessageClicked'");
    target.cvMessage = Utils.castView(view, R.id.cv_message, "field 'cvMessage'", CardView.class);
    cvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvMessageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceMatchListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.cvDelete = null;
    target.cvFollow = null;
    target.cvMessage = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    cvDeleteView.setOnClickListener(null);
    cvDeleteView = null;
    cvFollowView.setOnClickListener(null);
    cvFollowView = null;
    cvMessageView.setOnClickListener(null);
    cvMessageView = null;
  }
}
