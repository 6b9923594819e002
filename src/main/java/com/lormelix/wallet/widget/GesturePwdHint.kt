/*
 * Draws a fixed grid of filled dots, sized to fit the view, as a hint for a gesture password.
 * Styled attributes set the dot radius and colour when the view is built. Each onMeasure rebuilds
 * the dot centres from the measured size, and onDraw paints a circle at each stored centre with
 * the shared paint.
 */
package com.lormelix.wallet.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lormelix.wallet.R
import kotlin.math.min
import kotlin.math.sqrt

class GesturePwdHint @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Created on first use, normally the first onDraw, so it takes pointColor as it stands then;
     * later changes to pointColor do not reach the paint.
     */
    val paint: Paint by lazy {
        Paint().apply {
            color = pointColor
            style = Paint.Style.FILL
            strokeWidth = 10f
        }
    }

    /**
     * Used only to get the row count as its square root; the grid loop makes nine dots either way.
     */
    var pointCount = 9

    var pointRadius = 0

    var pointWidth = 0

    var pointColor = 0

    private val points = arrayListOf<Point>()

    init {
        initialize(attrs, defStyleAttr)
    }

    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.gesture_pwd_hint, defStyleAttr, 0)
        // The radius defaults to 9 pixels when the attribute is absent.
        pointRadius = ta.getDimensionPixelOffset(R.styleable.gesture_pwd_hint_point_radius, 9)
        pointWidth = ta.getDimensionPixelOffset(R.styleable.gesture_pwd_hint_point_width, 0)
        pointColor =
            ta.getColor(R.styleable.gesture_pwd_hint_point_color, resources.getColor(R.color.grey_d8))
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        initPoints()
    }

    // Lays out the points as a 3x3 grid inside the largest centred square
    private fun initPoints() {
        // Cleared first because onMeasure can run several times, and each run would otherwise add
        // another nine dots.
        points.clear()
        val min = min(measuredHeight, measuredWidth)
        val row = sqrt(pointCount.toDouble()).toInt()
        // This is the top edge of the centred square; for a 300x200 view, min is 200, unit is 66
        // and startPoint is 0.
        val startPoint = (measuredHeight / 2 - min / 2)
        val centerPoint = measuredWidth / 2
        val unit = min / row
        val count = Math.pow(3.0, 2.0).toInt()
        for (index in 1..count) {
            val point = Point()
            // index % 3 picks the column: 1 is the left column, 2 the middle and 0 the right.
            val r = index % 3
            when (index) {
                1, 2, 3 -> {
                    when (r) {
                        0 -> point.x = startPoint + unit / 2 + unit * 2
                        1 -> point.x = startPoint + unit / 2
                        2 -> point.x = startPoint + unit / 2 + unit
                    }
                    point.y = startPoint + unit / 2
                }
                4, 5, 6 -> {
                    when (r) {
                        0 -> point.x = startPoint + unit / 2 + unit * 2
                        1 -> point.x = startPoint + unit / 2
                        2 -> point.x = startPoint + unit / 2 + unit
                    }
                    point.y = startPoint + unit / 2 + unit * 1
                }
                7, 8, 9 -> {
                    when (r) {
                        0 -> point.x = startPoint + unit / 2 + unit * 2
                        1 -> point.x = startPoint + unit / 2
                        2 -> point.x = startPoint + unit / 2 + unit
                    }
                    point.y = startPoint + unit / 2 + unit * 2
                }
            }
            // Swaps the vertical offset for the horizontal one, so x is measured from the left
            // edge of the centred square; in the 300x200 example the shift is 50, which puts index
            // 1 at (83, 33) and index 3 at (215, 33).
            point.x += centerPoint - min / 2 - startPoint
            points.add(point)
            println(point)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        points.forEach {
            canvas?.drawCircle(
                it.x.toFloat(),
                it.y.toFloat(),
                pointRadius.toFloat(),
                paint
            )
        }
    }

    /**
     * Holds the pixel centre of one dot; onDraw reads only x and y.
     */
    private class Point {
        var x = 0
        var y = 0
        var radius = 0
        var lineWith = 0
    }
}
