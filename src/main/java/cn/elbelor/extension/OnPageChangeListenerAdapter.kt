package cn.elbelor.extension

import androidx.viewpager.widget.ViewPager

/**
 * An OnPageChangeListener with empty callbacks, for overriding only the ones needed.
 */
open class OnPageChangeListenerAdapter : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
