/*
 * A bottom-anchored dialog for choosing a match age range with a range seek bar and a sex from
 * three options. onCreate wires the views, then seeds the range and selection from the
 * constructor's values. Seek bar moves and option taps write into package-visible fields. The
 * confirm listener reads those fields and passes them to the callback. show() restyles the window
 * after the dialog appears.
 */
package com.lormelix.match.ui.planetMatch;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lormelix.match.R;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import org.jetbrains.annotations.NotNull;

public class SmartMatchConditionDialog extends AlertDialog {
    /**
     * Set through the fluent setter; the confirm listener calls it without checking it first.
     */
    onConditionCallBack onConditionCallBack;
    private TextView tvMale;
    private TextView tvFemale;
    private TextView tvUnlimited;
    private RangeSeekBar seekBarValue;
    private TextView rightText;
    private TextView leftText;
    /**
     * The latest seek bar ends, truncated to int. They stay at zero until the seek bar reports a
     * change.
     */
    int mLeftValue;
    int mRightValue;
    /**
     * 0 means male, 1 female, and -1 no limit, as notificate assigns it; any other constructor
     * value selects the unlimited option.
     */
    int sex;
    private int minValue;
    private int maxValue;

    public SmartMatchConditionDialog setOnConditionCallBack(onConditionCallBack onConditionCallBack) {
        this.onConditionCallBack = onConditionCallBack;
        return this;
    }

    /**
     * The values are only stored here; onCreate reads them later, when the dialog is first
     * created.
     */
    public SmartMatchConditionDialog(int sex, int minValue, int maxValue, @NotNull Context context) {
        this(context, R.style.common_dialog);
        this.sex = sex;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    private SmartMatchConditionDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_dialog_smart_match_condition);
        findViewById(R.id.bt_confirm).setOnClickListener(new SmartMatchConditionDialog$1(this));
        tvMale = findViewById(R.id.tv_male);
        tvFemale = findViewById(R.id.tv_female);
        tvUnlimited = findViewById(R.id.tv_unlimited);
        seekBarValue = findViewById(R.id.seekbar);
        leftText = findViewById(R.id.left_txt);
        rightText = findViewById(R.id.right_txt);
        // One listener serves all three options; it tells them apart by view id.
        SmartMatchConditionDialog$2 onClickListener = new SmartMatchConditionDialog$2(this);
        seekBarValue.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast truncates toward zero, so 25.7 becomes 25, and that same value is both
                // shown and sent on confirm.
                mLeftValue = (int) leftValue;
                mRightValue = (int) rightValue;
                leftText.setText(mLeftValue + "");
                rightText.setText(mRightValue + "");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // The age range shown when the dialog opens, set once the listener is there so that
        // confirm sends it too.
        seekBarValue.setValue(minValue, maxValue);
        // Listeners are attached before performClick, so the preselection goes through notificate
        // and sets both styling and sex.
        tvMale.setOnClickListener(onClickListener);
        tvFemale.setOnClickListener(onClickListener);
        tvUnlimited.setOnClickListener(onClickListener);
        // For example, an initial sex of 2 falls to the unlimited branch, and notificate then
        // stores it as -1.
        if (sex == 0) {
            tvMale.performClick();
        } else if (sex == 1) {
            tvFemale.performClick();
        } else {
            tvUnlimited.performClick();
        }
    }

    /**
     * Each option turns white with its checked background if its id matches, and grey with its
     * normal background otherwise. Any id other than male or female yields sex -1.
     */
    final void notificate(int selectedId) {
        tvMale.setTextColor(getContext().getResources().getColor(selectedId == R.id.tv_male ? R.color.white : R.color.grey_66));
        tvFemale.setTextColor(getContext().getResources().getColor(selectedId == R.id.tv_female ? R.color.white : R.color.grey_66));
        tvUnlimited.setTextColor(getContext().getResources().getColor(selectedId == R.id.tv_unlimited ? R.color.white : R.color.grey_66));
        tvMale.setBackgroundResource(selectedId == R.id.tv_male ? R.drawable.match_sex_male_checked : R.drawable.match_sex_male_normal);
        tvFemale.setBackgroundResource(selectedId == R.id.tv_female ? R.drawable.match_sex_female_checked : R.drawable.match_sex_female_normal);
        tvUnlimited.setBackgroundResource(selectedId == R.id.tv_unlimited ? R.drawable.match_sex_unlimited_checked : R.drawable.match_sex_unlimited_normal);
        if (selectedId == R.id.tv_male) {
            sex = 0;
        } else if (selectedId == R.id.tv_female) {
            sex = 1;
        } else {
            sex = -1;
        }
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() on every call: full width, content height, pinned to the
        // bottom. The transparent default ColorDrawable and zero decor padding let it reach the
        // screen edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(new ColorDrawable());
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    public interface onConditionCallBack {
        /**
         * Arguments come in the order of the dialog's left value, right value and sex code.
         */
        void notify(int minAge, int maxAge, int sex);
    }
}
