/*
 * Attaches the two text views of a charm-history row holder and later detaches them, in
 * ButterKnife's binding pattern. The constructor resolves each view from the row root and stores
 * it on the holder. unbind clears the same fields and may run only once.
 */
package com.lormelix.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class CharmHistoryAdapter$DismantlingHistoryViewHolder_ViewBinding implements Unbinder {
  private CharmHistoryAdapter.DismantlingHistoryViewHolder target;

  @UiThread
  public CharmHistoryAdapter$DismantlingHistoryViewHolder_ViewBinding(CharmHistoryAdapter.DismantlingHistoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view is
    // not a TextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content_count = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tv_content_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharmHistoryAdapter.DismantlingHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind hit the exception above.
    this.target = null;

    target.tv_content = null;
    target.tv_content_count = null;
  }
}
