/*
 * Shows a red-envelope dialog whose unit and description labels depend on the type passed to the
 * constructor. onCreate prepares the window, inflates the layout and installs the two debounced
 * click listeners. show then makes the window background transparent and fills in the labels.
 */
package com.lormelix.match.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.elbelor.extension.ContextExtensionKt;

import com.lormelix.match.R;

/**
 * 拆红包
 */
public class DismantleRedEnvelopeDialog extends AlertDialog {

    /**
     * A value of 0 selects the ETH texts, and any other value selects the STO texts.
     */
    private int type;

    public DismantleRedEnvelopeDialog(@NonNull Context context, int type) {
        super(context, R.style.common_dialog);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing these flags lets the dialog window take focus and reach the input method, which
        // the visible soft input mode set below relies on.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.home_match_dialog_dismantle_red_envelope);
        // The listeners are attached after setContentView because findViewById only finds views
        // once the layout is set.
        findViewById(R.id.iv_close).setOnClickListener(new DismantleRedEnvelopeDialog$1(this));
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_history).setOnClickListener(new DismantleRedEnvelopeDialog$2(this));
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the window setup and label lookups below
        // must come after it.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextExtensionKt.getColorEx(getContext(), R.color.transparent)));
        if (type == 0) {
            ((TextView) findViewById(R.id.tv_unit)).setText("ETH");
            ((TextView) findViewById(R.id.tv_desc)).setText("需1eth=100to 剩余100sto ");
        } else {
            ((TextView) findViewById(R.id.tv_unit)).setText("STO");
            ((TextView) findViewById(R.id.tv_desc)).setText("100to=1eth 剩余10eth ");
        }
    }
}
