/*
 * Holds an optional image-loading callback: one overload stores it, the other calls it, and the
 * call does nothing if none was set.
 */
package com.lormelix.language.adapter

import android.widget.ImageView

class OnAddressBookListAdapterWrap<T> {
    private var loadImage: ((view: ImageView, path: String) -> Unit)? = null

    fun onLoadImage(callback: (view: ImageView, path: String) -> Unit) {
        loadImage = callback
    }

    fun onLoadImage(view: ImageView, path: String) {
        loadImage?.invoke(view, path)
    }
}
