/*
 * Reserves space between RecyclerView items and paints solid divider bars into that space. The
 * companion create functions resolve a color and a pixel height and pass them to the private
 * constructor. getItemOffsets then sets each item's bottom or top space according to the flag
 * mode. onDraw repeats the same position checks, so each bar fills exactly the gap that was
 * reserved. The two overrides must keep matching conditions, or bars will cover item content or
 * leave empty gaps.
 */
package com.lormelix.basic.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import cn.elbelor.extension.getColorEx
import com.lormelix.basic.R
import com.blankj.utilcode.util.AdaptScreenUtils

/**
 * 通用分隔线 ItemDecoration
 */
class CommonDividerDecoration private constructor(
        private var flag: Int = NONE,
        divider: Double,
        @ColorInt divideColor: Int,
        marLeft: Double,
        marRight: Double
) : RecyclerView.ItemDecoration() {

    /**
     * Both overrides compare these modes by equality, not as bit masks, so a combined value such
     * as TOP plus BOTTOM (6) matches no branch and nothing is offset or drawn.
     */
    companion object {
        /**
         * 首尾不显示
         */
        const val NONE = 1

        /**
         * 顶部显示
         */
        const val TOP = 2

        /**
         * 底部显示
         */
        const val BOTTOM = 4

        /**创建分割线 根据id 来设置颜色
         * 高度使用pt 适配屏幕尺寸(1.pt)
         */
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, @ColorRes color: Int = R.color.grey_e4, divider: Double = AdaptScreenUtils.pt2Px(1f).toDouble(), marLeft: Int = 0, marRight: Int = 0, flag: Int = NONE): CommonDividerDecoration = CommonDividerDecoration(flag,
                divider,
                context.getColorEx(color),
                marLeft.toDouble(),
                marRight.toDouble())

        /**
         * 创建分割线 根据颜色值
         */
        @JvmStatic
        fun create(@ColorInt divideColor: Int, divider: Double = AdaptScreenUtils.pt2Px(1f).toDouble(), marLeft: Int = 0, marRight: Int = 0, flag: Int = NONE): CommonDividerDecoration = CommonDividerDecoration(flag,
                divider,
                divideColor,
                marLeft.toDouble(),
                marRight.toDouble())
    }

    /**
     * It is created lazily but first touched in init, so it exists from construction; only its
     * color is set, so the default fill style paints solid bars.
     */
    private val paint: Paint by lazy {
        Paint()
    }

    private var dividerHeight = 0
    private var marLeft = 0      //左侧边距
    private var marRight = 0      //右侧边距

    init {
        // The conversion truncates toward zero, so a height of 1.8 px becomes 1 px, and a height
        // under 1 px reserves and draws nothing.
        dividerHeight = divider.toInt()
        paint.color = divideColor
        this.marLeft = marLeft.toInt()
        this.marRight = marRight.toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Example with three items and a 2 px height: NONE gives positions 0 and 1 a 2 px bottom
        // and position 2 none; TOP also adds 2 px above position 0; BOTTOM gives all three items 2
        // px below.
        when (flag) {
            TOP -> {
                // The last adapter item gets no bottom space, so no divider trails the list; with
                // a single item, position 0 is also the last one, and only the top space from the
                // next check applies.
                when (parent.getChildLayoutPosition(view)) {
                    state.itemCount - 1 -> {
                    }
                    else -> {
                        outRect.bottom = dividerHeight
                    }
                }
                when (parent.getChildLayoutPosition(view)) {
                    0 -> outRect.top = dividerHeight
                }
            }

            // Every item, the last one included, gets space below it.
            BOTTOM -> {
                outRect.bottom = dividerHeight
            }

            NONE -> {
                when (parent.getChildLayoutPosition(view)) {
                    state.itemCount - 1 -> {
                    }
                    else -> {
                        outRect.bottom = dividerHeight
                    }
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val count = parent.childCount
        // Only attached child views are visited, so bars are painted for laid-out items only, and
        // drawing in onDraw places them beneath the item views.
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            when (flag) {
                TOP -> {
                    when (parent.getChildLayoutPosition(child)) {
                        state.itemCount - 1 -> {
                        }
                        else -> {
                            // The bar spans the child's width, inset by the two margins, and fills
                            // the gap from child.bottom to child.bottom plus dividerHeight that
                            // getItemOffsets reserved.
                            c.drawRect(child.left.toFloat() + marLeft, child.bottom.toFloat(), child.right.toFloat() - marRight, child.bottom + dividerHeight.toFloat(), paint)
                        }
                    }
                    when (parent.getChildLayoutPosition(child)) {
                        // This fills the top space reserved for position 0, from dividerHeight
                        // above child.top down to child.top.
                        0 -> c.drawRect(child.left.toFloat() + marLeft, child.top - dividerHeight.toFloat(), child.right.toFloat() - marRight, child.top.toFloat(), paint)
                    }
                }

                NONE -> {
                    when (parent.getChildLayoutPosition(child)) {
                        state.itemCount - 1 -> {
                        }
                        else -> {
                            c.drawRect(child.left.toFloat() + marLeft, child.bottom.toFloat(), child.right.toFloat() - marRight, child.bottom + dividerHeight.toFloat(), paint)
                        }
                    }
                }

                BOTTOM -> {
                    c.drawRect(child.left.toFloat() + marLeft, child.bottom.toFloat(), child.right.toFloat() - marRight, child.bottom + dividerHeight.toFloat(), paint)
                }
            }
        }
    }
}
