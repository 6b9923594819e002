// Stand-in for the jaygoo RangeSeekBar library: a bar over 0..100 with two thumbs; a touch moves
// the nearer thumb, and every change (setValue too) is reported to the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final float min = 0;
    private final float max = 100;
    private float left = min;
    private float right = max;
    private boolean touchLeft;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The attrs only reach View here, so the library's rsb_ attributes (range, colors, sizes,
        // mode) are not read, and the range stays 0 to 100.
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setValue(float leftValue, float rightValue) {
        left = Math.max(min, Math.min(leftValue, rightValue));
        right = Math.min(max, Math.max(leftValue, rightValue));
        changed(false);
        invalidate();
    }

    private void changed(boolean fromUser) {
        if (listener != null) {
            listener.onRangeChanged(this, left, right, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = min + (max - min) * Math.max(0, Math.min(1, event.getX() / Math.max(1, getWidth())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchLeft = Math.abs(value - left) <= Math.abs(value - right);
                if (listener != null) listener.onStartTrackingTouch(this, touchLeft);
                // fall through: the thumb follows the finger from the first touch
            case MotionEvent.ACTION_MOVE:
                if (touchLeft) left = Math.min(value, right);
                else right = Math.max(value, left);
                changed(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, touchLeft);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(48, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float w = getWidth();
        paint.setColor(0xFFD8D8D8);
        canvas.drawLine(0, y, w, y, paint);
        paint.setColor(0xFF3BC4FF);
        canvas.drawLine(w * left / max, y, w * right / max, y, paint);
        canvas.drawCircle(w * left / max, y, 16, paint);
        canvas.drawCircle(w * right / max, y, 16, paint);
    }
}
