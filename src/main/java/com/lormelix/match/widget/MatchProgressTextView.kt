/*
 * Draws a pill-shaped progress bar behind the text of a TextView and shows the progress as a
 * percentage label. The constructor reads the progress value and three colors from XML attributes.
 * onMeasure sets the corner radius from the measured height. onDraw then paints the grey rounded
 * background, overlays a gradient rounded rect whose width follows progress, and lets TextView
 * draw the label on top. The paths and the gradient paint are rebuilt on every draw, so they
 * follow size changes without extra bookkeeping.
 */
package com.lormelix.match.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView
import com.lormelix.match.R
import kotlin.properties.Delegates

class MatchProgressTextView : TextView {

    private val DEFAULT_BACKGROUND_COLOR = Color.parseColor("#D8D8D8") //默认背景色
    private var background_color by Delegates.notNull<Int>()

    private val DEFAULT_PREGRESS_COLOR_START = Color.parseColor("#278DF6") //默认进度条起始颜色
    private var progress_color_start by Delegates.notNull<Int>()

    private val DEFAULT_PREGRESS_COLOR_END = Color.parseColor("#DC74F0") //默认进度条结束颜色
    private var progress_color_end by Delegates.notNull<Int>()

    /**
     * Progress is a percentage from 0 to 100; the label uses its truncated integer value, so 42.9
     * shows as "42" plus "%".
     */
    var progress: Float = 0F
        set(value) {
            field = value
            //更新TextView的值
            text = resources.getString(R.string.home_match_progress, value.toInt().toString(), "%")
        }

    private var progress_radius by Delegates.notNull<Float>()

    /**
     * Lazy, so it captures background_color on first draw; initialize has set that color by then.
     */
    val backgroundPaint by lazy {
        Paint().apply {
            color = background_color
            //绘制模式
            style = Paint.Style.FILL
        }
    }
    /**
     * Built on each read, so it follows the current width, height and radius.
     */
    val backgroundPath: Path get() = run {
        Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), progress_radius, progress_radius, Path.Direction.CW)
        }
    }
    /**
     * The gradient runs diagonally from top-left to bottom-right, using the current size.
     */
    val progressPaint: Paint get() = run {
        Paint().apply {
            shader = LinearGradient(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                progress_color_start,
                progress_color_end,
                Shader.TileMode.CLAMP

            )
            //绘制模式
            style = Paint.Style.FILL
        }
    }
    /**
     * Right edge is width * progress / 100, e.g. width 200 and progress 40 give a filled rect 80
     * wide; the same radius keeps both ends rounded.
     */
    fun getProgressPath() : Path?{
        return Path().apply {
            addRoundRect(
                RectF(0f, 0f, width * progress/100, height.toFloat()),
                progress_radius,
                progress_radius,
                Path.Direction.CW
            )
        }
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attr: AttributeSet?) : this(context, attr, 0)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Forces the context to non-null; a null context throws here before any attribute is read.
        initialize(context!!, attrs, defStyleAttr)
    }

    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.lormelix.match.R.styleable.MatchProgressTextView,
            defStyleAttr,
            0
        )
        // Assigning through the setter also fills the label text right away.
        progress = typedArray.getFloat(
            com.lormelix.match.R.styleable.MatchProgressTextView_progress,
            0F
        )
        // notNull delegates throw if read before they are set, so these colors must be assigned
        // before the paints are first built.
        background_color = typedArray.getColor(
            com.lormelix.match.R.styleable.MatchProgressTextView_back_ground_color,
            DEFAULT_BACKGROUND_COLOR
        )
        progress_color_start = typedArray.getColor(
            com.lormelix.match.R.styleable.MatchProgressTextView_progress_color_start,
            DEFAULT_PREGRESS_COLOR_START
        )
        progress_color_end = typedArray.getColor(
            com.lormelix.match.R.styleable.MatchProgressTextView_progress_color_end,
            DEFAULT_PREGRESS_COLOR_END
        )
        // The attributes must all be read before this; the typed array is not used after recycle.
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the height gives fully rounded ends, e.g. a height of 45 gives 45 / 2 = 22 by
        // integer division, so 22.0. Drawing reads this radius, so measure must run before the
        // first draw.
        progress_radius = (measuredHeight / 2).toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            // Background first, progress over it, and the label last through super.onDraw, so the
            // text stays visible above both fills.
            drawPath(backgroundPath, backgroundPaint)
            getProgressPath()?.let {
                drawPath(it, progressPaint)
            }
        }
        super.onDraw(canvas)
    }
}
