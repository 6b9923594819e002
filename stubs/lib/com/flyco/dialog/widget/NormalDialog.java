// Stand-in for FlycoDialog's NormalDialog (the library is not served): an alert with an optional
// title, a content text and two buttons (left "取消", right "确定"), styled by the fluent setters the
// app calls; each button runs its OnBtnClickL.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {

    private final LinearLayout root;
    private final TextView title;
    private final TextView content;
    private final View divider;
    private final TextView[] buttons = new TextView[2];
    private final GradientDrawable background = new GradientDrawable();
    private float widthScale = 0.88f;

    public NormalDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(background);
        title = new TextView(context);
        title.setText("温馨提示");
        title.setPadding(30, 30, 30, 0);
        content = new TextView(context);
        content.setPadding(30, 30, 30, 30);
        divider = new View(context);
        LinearLayout row = new LinearLayout(context);
        String[] texts = {"取消", "确定"};
        for (int i = 0; i < 2; i++) {
            buttons[i] = new TextView(context);
            buttons[i].setText(texts[i]);
            buttons[i].setGravity(android.view.Gravity.CENTER);
            buttons[i].setPadding(0, 30, 0, 30);
            row.addView(buttons[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(title);
        root.addView(content);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(row);
        setContentView(root);
    }

    public NormalDialog isTitleShow(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public NormalDialog bgColor(int color) {
        background.setColor(color);
        return this;
    }

    public NormalDialog cornerRadius(float radius) {
        // The radius is applied in raw pixels here, whereas FlycoDialog's cornerRadius takes dp
        // and converts it to pixels.
        background.setCornerRadius(radius);
        return this;
    }

    public NormalDialog content(String text) {
        content.setText(text);
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        content.setGravity(gravity);
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        content.setTextColor(color);
        return this;
    }

    public NormalDialog contentTextSize(float size) {
        content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public NormalDialog dividerColor(int color) {
        divider.setBackgroundColor(color);
        return this;
    }

    public NormalDialog btnTextSize(float... sizes) {
        for (int i = 0; i < sizes.length && i < buttons.length; i++) {
            buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizes[i]);
        }
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        for (int i = 0; i < colors.length && i < buttons.length; i++) {
            buttons[i].setTextColor(colors[i]);
        }
        return this;
    }

    /**
     * The color is ignored in this stub, whereas FlycoDialog uses it as the buttons' pressed
     * background.
     */
    public NormalDialog btnPressColor(int color) {
        return this;
    }

    public NormalDialog widthScale(float scale) {
        widthScale = scale;
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale);
            getWindow().setAttributes(params);
        }
    }

    /** One listener per button, left first. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        for (int i = 0; i < listeners.length && i < buttons.length; i++) {
            final OnBtnClickL listener = listeners[i];
            // Only buttons given a listener react here, whereas FlycoDialog dismisses the dialog
            // when a button without a listener is tapped.
            buttons[i].setOnClickListener(v -> listener.onBtnClick());
        }
    }
}
