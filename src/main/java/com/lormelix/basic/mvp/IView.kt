/*
 * Error callbacks shared by every view interface; the flag overload lets the caller pass an int so
 * the view can handle each case differently.
 */
package com.lormelix.basic.mvp

import android.annotation.SuppressLint

@SuppressLint("CheckResult")
interface IView {
    /**
     * 默认的错误处理
     * */
    fun onError(throwable: Throwable)
    /**
     * 可以传入类型来处理
     * */
    fun onError(throwable: Throwable, flag: Int)
}
