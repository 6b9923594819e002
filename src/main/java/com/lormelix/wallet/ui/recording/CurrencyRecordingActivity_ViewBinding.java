/*
 * Binds CurrencyRecordingActivity's recycler view field from the activity's decor view and clears
 * it on unbind.
 */
package com.lormelix.wallet.ui.recording;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.wallet.R;

public class CurrencyRecordingActivity_ViewBinding implements Unbinder {
  private CurrencyRecordingActivity target;

  @UiThread
  public CurrencyRecordingActivity_ViewBinding(CurrencyRecordingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyRecordingActivity_ViewBinding(CurrencyRecordingActivity target, View source) {
    this.target = target;

    // A required lookup: a missing or wrongly typed view fails here rather than later.
    target.rvRecording = Utils.findRequiredViewAsType(source, R.id.rv_recording, "field 'rvRecording'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyRecordingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecording = null;
  }
}
