/*
 * Turns one-finger touches on a square 3 x 3 grid into an ordered list of dots, and draws that
 * list. onTouchEvent passes each touch point to addDotAt. addDotAt uses cellSize to map the point
 * to a grid cell and appends that cell's dot when the point is near the cell's centre. onDraw
 * reads the same pattern list and cellSize to draw the joining lines and the dots. onProgress and
 * onComplete receive copies of the list, so a list a listener holds does not change when later
 * touches extend or clear the pattern.
 */
package com.lormelix.wallet.widget.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lormelix.wallet.widget.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A square grid of dots (3 x 3) on which the user draws a pattern with one finger. Each dot the
 * finger enters joins the pattern once; lifting the finger completes it. Listeners hear the
 * start, each new dot, the completion and a clear.
 */
public class PatternLockView extends View {

    private static final int DOT_COUNT = 3;
    private static final int COLOR_NORMAL = 0xFFD8D8D8;
    private static final int COLOR_SELECTED = 0xFF4A90E2;

    /**
     * Filled once in the constructor with one instance per cell. Dot does not override equals, so
     * pattern.contains compares by identity, and every pattern entry must come from this array.
     */
    private final Dot[][] dots = new Dot[DOT_COUNT][DOT_COUNT];
    private final List<Dot> pattern = new ArrayList<>();
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                dots[row][column] = new Dot(row, column);
            }
        }
        // The stroke width only affects the joining lines; the dots are drawn with the paint's
        // default fill style.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void clearPattern() {
        pattern.clear();
        invalidate();
        for (PatternLockViewListener listener : listeners) {
            listener.onCleared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch starts a new pattern; the old one is dropped without an onCleared
                // call.
                pattern.clear();
                for (PatternLockViewListener listener : listeners) {
                    listener.onStarted();
                }
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                // The lift point is tested too, so a dot reached exactly at release still counts.
                addDotAt(event.getX(), event.getY());
                List<Dot> done = new ArrayList<>(pattern);
                for (PatternLockViewListener listener : listeners) {
                    listener.onComplete(done);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * A point inside a dot's cell and within a third of the cell from its centre hits the dot.
     */
    private void addDotAt(float x, float y) {
        float cell = cellSize();
        int column = (int) (x / cell);
        int row = (int) (y / cell);
        // A zero-size view makes cell 0, so the division above gives no usable row or column;
        // testing cell first rejects that case. Points outside the 3 x 3 cells are dropped as
        // well.
        if (cell <= 0 || row < 0 || row >= DOT_COUNT || column < 0 || column >= DOT_COUNT) {
            return;
        }
        float dx = x - (column + 0.5f) * cell;
        float dy = y - (row + 0.5f) * cell;
        Dot dot = dots[row][column];
        // Worked example: a 300 x 300 view gives cell 100. A touch at (130, 150) falls in row 1,
        // column 1 with dx = -20, and 400 <= 10000 / 9 (about 1111), so the middle dot is added.
        // At (190, 150), dx = 40 gives 1600, which misses.
        if (dx * dx + dy * dy > cell * cell / 9 || pattern.contains(dot)) {
            return;
        }
        pattern.add(dot);
        invalidate();
        List<Dot> progress = new ArrayList<>(pattern);
        for (PatternLockViewListener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * The grid is sized by the shorter side and starts at the top-left corner, so any extra width
     * or height stays empty.
     */
    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / (float) DOT_COUNT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Asks for a height equal to the given width; an exact or smaller height limit wins, and
        // the grid then shrinks to fit.
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        paint.setColor(COLOR_SELECTED);
        // Lines are drawn before the dots so that the dots cover the line ends.
        for (int i = 1; i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1);
            Dot b = pattern.get(i);
            canvas.drawLine((a.column + 0.5f) * cell, (a.row + 0.5f) * cell, (b.column + 0.5f) * cell, (b.row + 0.5f) * cell, paint);
        }
        for (Dot[] row : dots) {
            for (Dot dot : row) {
                paint.setColor(pattern.contains(dot) ? COLOR_SELECTED : COLOR_NORMAL);
                canvas.drawCircle((dot.column + 0.5f) * cell, (dot.row + 0.5f) * cell, cell / 8, paint);
            }
        }
    }

    /**
     * One dot of the grid, by row and column.
     */
    public static class Dot {
        private final int row;
        private final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * The dot's place in the grid read row by row, from 0.
         */
        public int getId() {
            return row * DOT_COUNT + column;
        }
    }
}
