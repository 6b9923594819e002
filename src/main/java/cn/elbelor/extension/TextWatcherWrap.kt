/*
 * Adapts TextWatcher to Kotlin lambdas. The three registration methods each store one callback.
 * Each TextWatcher override forwards its arguments unchanged to the matching callback, or does
 * nothing when none is set. Registering again replaces the earlier callback, so only the latest
 * lambda per event runs.
 */
package cn.elbelor.extension

import android.text.Editable
import android.text.TextWatcher

class TextWatcherWrap : TextWatcher {

    private var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterTextChanged: ((Editable?) -> Unit)? = null

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    fun afterTextChanged(callBack: (Editable?) -> Unit) {
        this.afterTextChanged = callBack
    }

    fun beforeTextChanged(callBack: (CharSequence?, Int, Int, Int) -> Unit) {
        this.beforeTextChanged = callBack
    }

    fun onTextChanged(callBack: (CharSequence?, Int, Int, Int) -> Unit) {
        this.onTextChanged = callBack
    }
}
