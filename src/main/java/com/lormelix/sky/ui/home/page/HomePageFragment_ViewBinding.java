/*
 * Stores the required RecyclerView with id rv under source in the fragment's rv field. unbind
 * nulls that field and drops the target.
 */
package com.lormelix.sky.ui.home.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.sky.R;

/**
 * Binds HomePageFragment's list, as ButterKnife's processor writes it from @BindView(R2.id.rv).
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Throws an exception naming field 'rv' when the id is absent from source or is not a
    // RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
