// Stand-in for MagicIndicator's LinePagerIndicator (library not served): a line at the bottom,
// under the selected title (mode 1 = exact line width, else the title's width less the x offsets).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * MODE_EXACTLY is 1 here but 2 in the library, where 1 is MODE_WRAP_CONTENT; use the constant,
     * not the number.
     */
    public static final int MODE_EXACTLY = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private float lineWidth;
    private float xOffset;
    /**
     * This is 6 px here; the library defaults to 3 dp.
     */
    private float lineHeight = 6;
    private View title;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onPageSelected(View title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title == null) {
            return;
        }
        float left;
        float right;
        if (mode == MODE_EXACTLY) {
            left = title.getLeft() + (title.getWidth() - lineWidth) / 2;
            right = left + lineWidth;
        } else {
            left = title.getLeft() + xOffset;
            right = title.getRight() - xOffset;
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
