/*
 * Draws TextView text with a vertical gradient set as the paint's shader. Colors come from the
 * textColors XML attribute at construction or from later calls to setLinearGradientTextColors.
 * Each entry is a color string parsed with Color.parseColor.
 */
package com.lormelix.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView
import com.lormelix.basic.R

/**
 * des:
 * 可设置多个颜色的渐变textView
 */
class LinearGradientText @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    init {
        initialize(attrs, defStyleAttr)
    }

    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.LinearGradientText, defStyleAttr, 0)
        val linearGradientText_text_colors = typeArray.getTextArray(R.styleable.LinearGradientText_textColors)
        // Passing false skips invalidate during construction, because the first draw picks up the
        // shader anyway.
        linearGradientText_text_colors?.let { setLinearGradientTextColors(it, false) }
        typeArray.recycle()
    }

    fun setLinearGradientTextColors(colors: Array<CharSequence>, invalied: Boolean = true) {
        if (colors.isEmpty()) {
            throw IllegalArgumentException("colors size can not be 0.")
        }
        // Only the first two entries are used, and a single entry makes a gradient from that color
        // to itself. The gradient spans y 0 to the current text size: with a textSize of 40 px the
        // blend covers the top 40 px, and CLAMP keeps the second color below that.
        // Color.parseColor throws IllegalArgumentException for an unrecognised string.
        val linearGradient = if (colors.size != 1) {
            LinearGradient(0f, 0f, 0f, this.paint.textSize, Color.parseColor(colors[0].toString()), Color.parseColor(colors[1].toString()), Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, 0f, this.paint.textSize, Color.parseColor(colors[0].toString()), Color.parseColor(colors[0].toString()), Shader.TileMode.CLAMP)
        }
        paint.shader = linearGradient
        if (invalied) {
            invalidate()
        }
    }

}
