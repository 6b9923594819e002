package cn.elbelor.extension

import androidx.viewpager.widget.ViewPager

/**
 * 给 [ViewPager] 添加 page change listener
 * @param init 初始化回调 receiver [OnPageChangeListenerWrap]
 */
fun ViewPager.addOnPageChangeListener(init: OnPageChangeListenerWrap.() -> Unit) {
    // init runs before registration, so the callbacks exist before the first event; every call
    // adds another listener.
    val listener = OnPageChangeListenerWrap()
    listener.init()
    addOnPageChangeListener(listener)
}
