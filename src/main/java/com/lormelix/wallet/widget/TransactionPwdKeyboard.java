/*
 * A digit keyboard for entering a transaction password, built on the platform KeyboardView with
 * its layout loaded from an XML keyboard resource. On construction the digits are shuffled across
 * the digit keys, so their positions vary from one instance to the next, while the blank and
 * delete keys keep their places. onDraw paints the blank and delete keys with a background colour
 * and draws a delete icon sized from styled attributes. When a key is released, it becomes an
 * OperateListener call: the digit value for digit keys, or onDelete for the delete key.
 */
package com.lormelix.wallet.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.util.AttributeSet;

import com.lormelix.wallet.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 交易密码键盘
 */
public class TransactionPwdKeyboard extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    /**
     * 删除按钮的Drawable
     */
    private Drawable deleteDrawable;
    /**
     * The bounds of the delete icon are computed on the first draw and reused afterwards.
     */
    private Rect deleteDrawRect;
    /**
     * -1 (the default read in initialize) or any value that is not positive means no size was set,
     * so the icon's intrinsic size or aspect ratio is used.
     */
    private int deleteWidth = 0, deleteHeight = 0;
    private int deleteBackgroundColor = Color.parseColor("#d2d2d2");

    private OperateListener operateListener;

    /**
     * onPress receives the digit value 0 to 9, not a character code.
     */
    public interface OperateListener {
        void onPress(int key);

        void onDelete();
    }

    //空白键keycode
    public static final int KEYCODE_EMPTY = -10;
    /**
     * Holds the ten digit characters, which are shuffled in place and then handed out one per
     * digit key.
     */
    private List<Character> keyCodes = Arrays.asList('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');

    public TransactionPwdKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs);
    }

    public TransactionPwdKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TransactionPwdKeyboard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyboardView, 0, 0);
        deleteDrawable = a.getDrawable(R.styleable.KeyboardView_delete_drawable);
        deleteBackgroundColor = a.getColor(R.styleable.KeyboardView_delete_background_color, deleteBackgroundColor);
        deleteWidth = a.getDimensionPixelOffset(R.styleable.KeyboardView_delete_width, -1);
        deleteHeight = a.getDimensionPixelOffset(R.styleable.KeyboardView_delete_height, -1);
        a.recycle();

        Keyboard keyboard = new Keyboard(context, R.xml.wallet_transaction_pwd_keyboard);
        this.setKeyboard(keyboard);
        this.setEnabled(true);
        this.setPreviewEnabled(false);
        this.setOnKeyboardActionListener(this);
        // Shuffling has to come after setKeyboard, because shuffleKeyboard reads the keyboard back
        // and returns early when none is set.
        shuffleKeyboard();
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Keyboard.Key> keys = this.getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            // Only the blank and delete keys are painted here, on top of what the superclass drew,
            // and both use the delete background colour.
            if (key.codes[0] == KEYCODE_EMPTY) {
                this.drawKeyBackground(key, canvas, deleteBackgroundColor);
            } else if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                this.drawKeyBackground(key, canvas, deleteBackgroundColor);
                this.drawDeleteButton(key, canvas);
            }
        }
    }

    private void drawDeleteButton(Keyboard.Key key, Canvas canvas) {
        if (deleteDrawable == null) return;
        // The rect is built once, from the first delete key drawn, and is reused on later draws.
        if (deleteDrawRect == null || deleteDrawRect.isEmpty()) {
            int deleteIntrinsicWidth = deleteDrawable.getIntrinsicWidth();
            int deleteIntrinsicHeight = deleteDrawable.getIntrinsicHeight();

            int deleteMeasuredWidth, deleteMeasuredHeight;

            if (deleteWidth > 0 && deleteHeight > 0) {
                deleteMeasuredWidth = deleteWidth;
                deleteMeasuredHeight = deleteHeight;
            } else if (deleteWidth > 0 && deleteHeight <= 0) {
                deleteMeasuredWidth = deleteWidth;
                // With only a width set, the height keeps the icon's aspect ratio: a width of 60
                // on a 48x32 icon gives 60 * 32 / 48 = 40.
                deleteMeasuredHeight = deleteMeasuredWidth * deleteIntrinsicHeight / deleteIntrinsicWidth;
            } else if (deleteWidth <= 0 && deleteHeight > 0) {
                deleteMeasuredHeight = deleteHeight;
                deleteMeasuredWidth = deleteMeasuredHeight * deleteIntrinsicWidth / deleteIntrinsicHeight;
            } else {
                deleteMeasuredWidth = deleteIntrinsicWidth;
                deleteMeasuredHeight = deleteIntrinsicHeight;
            }

            // Clamping the width and then the height keeps the icon inside the key; for example, a
            // 60x40 icon on a 50x100 key becomes 50x33 by integer division.
            if (deleteMeasuredWidth > key.width) {
                deleteMeasuredWidth = key.width;
                deleteMeasuredHeight = deleteMeasuredWidth * deleteIntrinsicHeight / deleteIntrinsicWidth;
            }

            if (deleteMeasuredHeight > key.height) {
                deleteMeasuredHeight = key.height;
                deleteMeasuredWidth = deleteMeasuredHeight * deleteIntrinsicWidth / deleteIntrinsicHeight;
            }

            // Centres the icon in the key: a key at x 100 that is 80 wide, holding an icon 40
            // wide, gives a left edge of 100 + 20 = 120.
            int x = key.x + (key.width - deleteMeasuredWidth) / 2;
            int y = key.y + (key.height - deleteMeasuredHeight) / 2;
            deleteDrawRect = new Rect(x, y, x + deleteMeasuredWidth, y + deleteMeasuredHeight);
        }
        if (deleteDrawRect != null && !deleteDrawRect.isEmpty()) {
            deleteDrawable.setBounds(deleteDrawRect.left, deleteDrawRect.top, deleteDrawRect.right, deleteDrawRect.bottom);
            deleteDrawable.draw(canvas);
        }
    }

    private void drawKeyBackground(Keyboard.Key key, Canvas canvas, int backgroundColor) {
        Drawable buttonDrawable = new ColorDrawable(backgroundColor);
        buttonDrawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        buttonDrawable.draw(canvas);
    }

    @Override
    public void onRelease(int primaryCode) {
        switch (primaryCode) {
            case KEYCODE_EMPTY:
                break;
            case Keyboard.KEYCODE_DELETE:
                if (operateListener != null) {
                    operateListener.onDelete();
                }
                break;
            default:
                if (operateListener != null) {
                    // Digit keys carry the characters '0' to '9', whose codes start at 48, so
                    // subtracting 48 gives the digit: '7' (55) gives 7.
                    operateListener.onPress(primaryCode - 48);
                }
                break;
        }
    }

    /**
     * Input is handled only in onRelease, and these other listener callbacks do nothing.
     */
    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }


    /**
     * 打乱数字键顺序，空白键和删除键除外
     */
    private void shuffleKeyboard() {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null || keyboard.getKeys() == null || keyboard.getKeys().size() <= 0)
            return;

        Collections.shuffle(keyCodes);
        int currentIndex = 0;
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // Every key other than blank and delete takes the next shuffled digit as its code and
            // label, so the layout must have at most ten such keys, or get reads past the end of
            // the list and throws.
            if (key.codes[0] != KEYCODE_EMPTY && key.codes[0] != Keyboard.KEYCODE_DELETE) {
                Character character = keyCodes.get(currentIndex);
                key.codes[0] = character;
                key.label = Character.toString(character);
                currentIndex++;
            }
        }
        // Setting the same keyboard again makes the view redraw its keys with the new labels.
        setKeyboard(keyboard);

    }

}
