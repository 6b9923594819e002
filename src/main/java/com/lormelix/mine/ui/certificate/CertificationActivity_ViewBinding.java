/*
 * Connects CertificationActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id and throws if a required view is missing. It also gives
 * the ID image and the submit button debounced listeners that both call onViewClicked. unbind
 * clears the fields and listeners and may run only once.
 */
package com.lormelix.mine.ui.certificate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View imvIdcardView;

  private View idBtnSubmitView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.id_et_userName = Utils.findRequiredViewAsType(source, R.id.id_et_userName, "field 'id_et_userName'", EditText.class);
    target.id_et_idnum = Utils.findRequiredViewAsType(source, R.id.id_et_idnum, "field 'id_et_idnum'", EditText.class);
    // The description string is used in the exception text if this view is missing or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.imv_idcard, "field 'imv_idcard' and method 'onViewClicked'");
    target.imv_idcard = Utils.castView(view, R.id.imv_idcard, "field 'imv_idcard'", ImageView.class);
    imvIdcardView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_submit, "field 'id_btn_submit' and method 'onViewClicked'");
    target.id_btn_submit = Utils.castView(view, R.id.id_btn_submit, "field 'id_btn_submit'", Button.class);
    idBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_et_userName = null;
    target.id_et_idnum = null;
    target.imv_idcard = null;
    target.id_btn_submit = null;

    // Removing the listeners means the views no longer hold references to the activity through
    // this binding.
    imvIdcardView.setOnClickListener(null);
    imvIdcardView = null;
    idBtnSubmitView.setOnClickListener(null);
    idBtnSubmitView = null;
  }
}
