/*
 * Builds a dialog in code with no title bar: a bold title, a message, and a row of two equal
 * buttons on a white background. The setters change text, gravity and listeners on those views
 * after construction.
 */
package com.lormelix.basic.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a message and two buttons; the buttons only run the listeners they are
 * given, so closing the dialog is up to the caller.
 */
public class CommonCustomDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvLeft;
    private final TextView tvRight;

    public CommonCustomDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects a window feature requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp turned into pixels; with density 3.0 this is 48.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.BLACK);
        // The title has no bottom padding because the message below it pads its own top.
        tvTitle.setPadding(pad, pad, pad, 0);

        tvContent = new TextView(context);
        tvContent.setTextSize(15);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(pad, pad, pad, pad);

        tvLeft = createButton(context, pad);
        tvRight = createButton(context, pad);

        LinearLayout buttons = new LinearLayout(context);
        // A width of 0 with weight 1 on both buttons splits the row into equal halves, whatever
        // their text lengths.
        buttons.addView(tvLeft, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvRight, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(tvTitle);
        root.addView(tvContent);
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView createButton(Context context, int pad) {
        TextView button = new TextView(context);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /**
     * The title starts at the start edge until this is called.
     */
    public void setTitleInCenter() {
        tvTitle.setGravity(Gravity.CENTER);
    }

    public void setDialogTitle(String title) {
        tvTitle.setText(title);
    }

    public void setDialogContent(String content) {
        tvContent.setText(content);
    }

    /**
     * The message is centered by default; this moves it to the start edge.
     */
    public void setDialogContentInLeft() {
        tvContent.setGravity(Gravity.START);
    }

    public void setLeftBtnText(String text) {
        tvLeft.setText(text);
    }

    public void setRightBtnText(String text) {
        tvRight.setText(text);
    }

    /**
     * The listener replaces any earlier one and is all a click runs; it must call dismiss itself
     * to close the dialog.
     */
    public void setLeftBtnListener(View.OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }

    public void setRightBtnListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}
