/*
 * opened is the only state: setOpened stores it and invalidates, and onDraw reads it to choose the
 * track colour and to put the thumb at the right or left end. performClick sends each click to
 * toggleToOn or toggleToOff, so a listener that never calls setOpened leaves the switch as it was.
 */
package com.lormelix.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click asks the listener to
 * turn it on or off; the listener decides by calling setOpened. Without a listener of its own the
 * switch simply flips.
 */
public class SwitchView extends View {

    private static final int COLOR_ON = 0xFF4CD964;
    private static final int COLOR_OFF = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;
    private OnStateChangedListener listener = new OnStateChangedListener() {
        @Override
        public void toggleToOn(SwitchView view) {
            view.setOpened(true);
        }

        @Override
        public void toggleToOff(SwitchView view) {
            view.setOpened(false);
        }
    };

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The request follows the state before the click: an open switch asks for off, and a
        // closed one asks for on.
        if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        // Runs after the listener, so when the listener calls setOpened at once, any
        // OnClickListener already sees the new state.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 50×30 dp, for example 150×90 px at density 3; resolveSize lets an exact spec,
        // or a smaller at-most spec, from the parent take precedence.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        // The thumb's centre sits one radius in from an end: with w 150 and h 90 it is at x 105
        // when opened and at x 45 when not.
        float cx = opened ? w - radius : radius;
        // The thumb radius is h/2 minus h/15, which leaves a gap of h/15 (6 px when h is 90)
        // between the thumb and the edge of the track.
        canvas.drawCircle(cx, radius, radius - h / 15f, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
