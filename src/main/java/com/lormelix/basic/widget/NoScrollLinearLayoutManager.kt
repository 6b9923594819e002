/*
 * Linear layout manager whose vertical scrolling can be switched off at run time through
 * setScrollEnabled. The flag is read each time RecyclerView calls canScrollVertically.
 */
package com.lormelix.basic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止滑动的 滚动管理
 * 已经废弃，建议直接复写对象的 canScrollVertically或者canScrollHorizontally 方法即可
 * rv_comment_list.layoutManager = object : LinearLayoutManager(this) {
 *             override fun canScrollVertically(): Boolean = false
 *         }
 */
@Deprecated(
    "建议直接复写对象的 canScrollVertically或者canScrollHorizontally 方法即可 rv_comment_list.layoutManager = object : LinearLayoutManager(this) {\n            override fun canScrollVertically(): Boolean = false\n        }",
)
class NoScrollLinearLayoutManager : LinearLayoutManager {

    /**
     * It starts true, so scrolling behaves like the base manager until setScrollEnabled(false) is
     * called.
     */
    private var isScrollEnabled = true

    /**
     * The single-argument form defaults to a horizontal, non-reversed layout, so vertical
     * scrolling is already off whatever the flag says.
     */
    constructor(context: Context?) : this(context, LinearLayoutManager.HORIZONTAL, false)
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    fun setScrollEnabled(flag: Boolean) {
        this.isScrollEnabled = flag
    }

    override fun canScrollVertically(): Boolean {
        return isScrollEnabled && super.canScrollVertically()
    }

     /**
      * This returns the superclass result, so setScrollEnabled has no effect on horizontal
      * scrolling.
      */
     override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally()
    }
}
