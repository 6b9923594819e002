/*
 * Reads colors and strings through a View's Context, and focuses an EditText before asking for its
 * soft keyboard.
 */
package cn.elbelor.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

@ColorInt
fun View.getColorEx(@ColorRes id: Int): Int = context.getColorEx(id)

fun View.getStringEx(@StringRes id: Int): String = context.getString(id)

/**
 * Focuses the box and opens the soft keyboard on it.
 */
fun showKeyboard(editText: EditText) {
    // Focus comes first, since showSoftInput acts on the view the input method is serving; its
    // result is ignored.
    editText.requestFocus()
    val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
