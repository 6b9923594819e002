/*
 * A view that gets one non-null result of type T through onShowData, besides the IView error
 * callbacks.
 */
package com.lormelix.basic.mvp

interface SimpleView<T : Any> : IView {
    fun onShowData(data: T)
}
