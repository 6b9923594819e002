/*
 * Backs the ViewPager.addOnPageChangeListener block. Inside that block, the setters store lambdas
 * in the private properties. Once the listener is added, the ViewPager's calls to the overrides
 * forward to whichever lambdas were set.
 */
package cn.elbelor.extension

import androidx.viewpager.widget.ViewPager

/**
 * 用来包装 [ViewPager.OnPageChangeListener] ，使用 lambda 来设置回调
 */
class OnPageChangeListenerWrap : ViewPager.OnPageChangeListener {
    /**
     * Each property shares its name with a setter and an override. A call like
     * onPageSelected?.invoke reads the property, while onPageSelected(x) resolves to a function by
     * argument type.
     */
    private var onPageScrollStateChanged: ((state: Int) -> Unit)? = null
    private var onPageScrolled: ((
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) -> Unit)? = null
    private var onPageSelected: ((position: Int) -> Unit)? = null

    fun onPageScrollStateChanged(callBack: (state: Int) -> Unit) {
        onPageScrollStateChanged = callBack
    }

    fun onPageScrolled(callBack: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) {
        onPageScrolled = callBack
    }

    fun onPageSelected(callBack: (position: Int) -> Unit) {
        onPageSelected = callBack
    }

    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChanged?.invoke(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Passes the three arguments straight through; with no handler set, scroll updates are
        // ignored.
        onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }
}
