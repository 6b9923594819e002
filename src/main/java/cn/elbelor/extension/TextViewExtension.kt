/*
 * Registers on the TextView a TextWatcherWrap set up by the given block.
 */
package cn.elbelor.extension

import android.widget.TextView

fun TextView.addTextChangedListener(init: TextWatcherWrap.() -> Unit) {
    val wrap = TextWatcherWrap()
    init(wrap)
    this.addTextChangedListener(wrap)
}
