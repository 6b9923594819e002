/*
 * Shows a payment confirmation dialog whose views and click handlers ButterKnife attaches once the
 * layout is set. The cancel icon dismisses it, and the submit button shows a short toast and then
 * dismisses it.
 */
package com.lormelix.match.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormelix.match.R;
import com.lormelix.match.R2;

public class ConfirmPayDialog extends AlertDialog {

    @BindView(R2.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_value)
    TextView tvValue;
    @BindView(R2.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R2.id.tv_my_stone_value)
    TextView tvMyStoneValue;
    @BindView(R2.id.bt_submit)
    Button btSubmit;

    public ConfirmPayDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.match_dialog_confirm_pay);
        // Binding has to come after setContentView so that the decor view already holds the layout
        // views the bindings look up.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @OnClick(R2.id.iv_cancel)
    public void onIvCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.bt_submit)
    public void onBtSubmitClicked(@NonNull View view) {
        Toast.makeText(view.getContext(), "确认支付", Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
