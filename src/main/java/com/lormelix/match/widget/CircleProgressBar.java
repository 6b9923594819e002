/*
 * Draws a ring as a full white circle with a round-capped gradient arc on top that sweeps value
 * degrees. All constructors lead into initialize, which sets up both paints. onSizeChanged then
 * works out the centre, radius and arc bounds from the view size and rebuilds the gradient around
 * the real centre. onDraw uses those values, so drawing relies on a size change having happened
 * first.
 */
package com.lormelix.match.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lormelix.match.R;
import com.blankj.utilcode.util.AdaptScreenUtils;

public class CircleProgressBar extends View {

    /**
     * Sweep angle of the arc in degrees, where 180 draws half the ring.
     */
    private int value = 180;
    Paint paint;
    Paint whitePaint;
    private int centerX, centerY;
    private RectF rectF;
    private int radius;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }


    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        //　　应该传入的是像素值, 这里为了方便传入pt px dp , 所以需要通过AdaptScreenUtils.pt2Px把pt值转换为px值
        paint.setStrokeWidth(AdaptScreenUtils.pt2Px(15));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        //扫描渐变
        Shader shader = new SweepGradient(centerX, centerY, ContextCompat.getColor(getContext(), R.color.blue_77f8da), ContextCompat.getColor(getContext(), R.color.blue_52c8e7));
        // centerX and centerY are still 0 here, so this gradient is centred on the top-left corner
        // until onSizeChanged replaces it.
        paint.setShader(shader);

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.STROKE);
        //　　应该传入的是像素值, 这里为了方便传入pt px dp , 所以需要通过AdaptScreenUtils.pt2Px把pt值转换为px值
        whitePaint.setStrokeWidth(AdaptScreenUtils.pt2Px(15));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The white circle is drawn first so that the arc paints over it.
        canvas.drawCircle(centerX, centerY, radius, whitePaint);
        // Android measures angles clockwise from three o'clock, so a start of 90 puts the start of
        // the arc at the bottom of the ring. With the default of 180 it runs through the left side
        // to the top.
        canvas.drawArc(rectF, 90, value, false, paint);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        paint.setShader(new SweepGradient(centerX, centerY, ContextCompat.getColor(getContext(), R.color.blue_77f8da), ContextCompat.getColor(getContext(), R.color.blue_52c8e7)));
        //　　应该传入的是像素值, 这里为了方便传入pt px dp , 所以需要通过AdaptScreenUtils.pt2Px把pt值转换为px值
        int paintHalfWidth = AdaptScreenUtils.pt2Px(15) / 2;
        // Insetting by half the stroke keeps the stroke inside the view. For a 400 by 300 view and
        // a 30 px stroke, the radius is 150 minus 15, which is 135.
        radius = Math.min(w, h) / 2 - paintHalfWidth;
        // The arc bounds are a square around the centre with the same radius as the ring.
        rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }
}
