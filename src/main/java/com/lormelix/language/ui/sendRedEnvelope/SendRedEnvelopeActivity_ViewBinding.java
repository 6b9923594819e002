/*
 * Butter Knife binding for the red envelope activity. The constructor finds each view by id under
 * a root view and assigns it to the matching field on the activity, and unbind sets those fields
 * back to null. The one-argument constructor uses the window's decor view as the root, while the
 * two-argument form accepts any root. unbind can succeed once; a second call throws because the
 * target reference is cleared on the first.
 */
package com.lormelix.language.ui.sendRedEnvelope;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class SendRedEnvelopeActivity_ViewBinding implements Unbinder {
  private SendRedEnvelopeActivity target;

  @UiThread
  public SendRedEnvelopeActivity_ViewBinding(SendRedEnvelopeActivity target) {
    // The decor view only contains the layout after the content view has been set, so binding must
    // happen after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedEnvelopeActivity_ViewBinding(SendRedEnvelopeActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.mIvSto = Utils.findRequiredViewAsType(source, R.id.iv_sto, "field 'mIvSto'", ImageView.class);
    target.mTvSto = Utils.findRequiredViewAsType(source, R.id.tv_sto, "field 'mTvSto'", TextView.class);
    target.mIvEth = Utils.findRequiredViewAsType(source, R.id.iv_eth, "field 'mIvEth'", ImageView.class);
    target.mTvEth = Utils.findRequiredViewAsType(source, R.id.tv_eth, "field 'mTvEth'", TextView.class);
    target.mTvsAmount = Utils.findRequiredViewAsType(source, R.id.tvs_amount, "field 'mTvsAmount'", TextView.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mBtSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'mBtSend'", Button.class);
    target.mLlSto = Utils.findRequiredViewAsType(source, R.id.ll_sto, "field 'mLlSto'", LinearLayout.class);
    target.mLlEth = Utils.findRequiredViewAsType(source, R.id.ll_eth, "field 'mLlEth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedEnvelopeActivity target = this.target;
    // A second unbind, or one after clearing, fails here because the reference was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity once
    // unbind runs.
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once unbind is
    // called.
    target.mIvSto = null;
    target.mTvSto = null;
    target.mIvEth = null;
    target.mTvEth = null;
    target.mTvsAmount = null;
    target.mEtAmount = null;
    target.mTvUnit = null;
    target.mEtNumber = null;
    target.mLlNum = null;
    target.mEtContent = null;
    target.mBtSend = null;
    target.mLlSto = null;
    target.mLlEth = null;
  }
}
