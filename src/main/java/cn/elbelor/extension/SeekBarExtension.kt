/*
 * Builds a listener wrapper, runs the caller's block to register callbacks on it, then installs it
 * on the seek bar.
 */
package cn.elbelor.extension

import android.widget.SeekBar

fun SeekBar.setOnSeekBarChangeListener(init: OnSeekBarChangeListenerWrap.() -> Unit){
    val wrap = OnSeekBarChangeListenerWrap()
    init(wrap)
    this.setOnSeekBarChangeListener(wrap)
}
