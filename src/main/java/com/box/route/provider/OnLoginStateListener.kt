/*
 * Callbacks reporting when a login starts, succeeds, or fails.
 */
package com.box.route.provider

/**
 *@description: 登录状态监听
 */
interface OnLoginStateListener {
    fun onStart()

    fun onSuccess()

    fun onFail(it: Throwable)
}
