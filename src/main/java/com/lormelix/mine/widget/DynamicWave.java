/*
 * Draws one period of a sine wave across the view's width and fills below the curve with a
 * vertical line per pixel column. After start(), each frame shifts the phase by 4 px and requests
 * another frame, so the wave keeps scrolling.
 */
package com.lormelix.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sine wave that moves along once start() is called (the planet's energy level).
 */
public class DynamicWave extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset;
    private boolean running;

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x667F7FFF);
    }

    public void start() {
        running = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (int x = 0; x < width; x++) {
            // The centre line sits at half the height and the amplitude is a quarter of it.
            // Math.max keeps the divisor at least 1 while the width is 0. For example, with width
            // 400, x + offset = 100 gives y = 3/4 of the height.
            float y = (float) (height / 2 + height / 4 * Math.sin((x + offset) * 2 * Math.PI / Math.max(width, 1)));
            canvas.drawLine(x, y, x, height, paint);
        }
        if (running) {
            offset += 4;
            postInvalidateOnAnimation();
        }
    }
}
