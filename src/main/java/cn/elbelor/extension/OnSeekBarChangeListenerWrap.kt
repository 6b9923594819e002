/*
 * Adapts SeekBar.OnSeekBarChangeListener to Kotlin lambdas. Each registration method stores one
 * callback, and the matching override forwards the seek bar's event to it. Registering again
 * replaces the earlier callback, and an event with no stored callback is dropped. Callers
 * therefore set only the events they need.
 */
package cn.elbelor.extension

import android.widget.SeekBar

class OnSeekBarChangeListenerWrap : SeekBar.OnSeekBarChangeListener {

    private var onProgressChanged: ((SeekBar?, Int, Boolean) -> Unit)? = null
    private var onStopTrackingTouch: ((SeekBar?) -> Unit)? = null
    private var onStartTrackingTouch: ((SeekBar?) -> Unit)? = null

    fun onProgressChanged(callBack: (SeekBar?, Int, Boolean) -> Unit) {
        this.onProgressChanged = callBack
    }

    fun onStartTrackingTouch(callBack: (SeekBar?) -> Unit) {
        this.onStartTrackingTouch = callBack
    }

    fun onStopTrackingTouch(callBack: (SeekBar?) -> Unit) {
        this.onStopTrackingTouch = callBack
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        onProgressChanged?.invoke(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        onStartTrackingTouch?.invoke(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onStopTrackingTouch?.invoke(seekBar)
    }
}
