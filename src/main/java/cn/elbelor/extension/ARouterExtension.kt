/*
 * Lets callers configure a NavigationCallbackWrap with a lambda; each call makes a new wrapper,
 * runs init on it and passes it to Postcard.navigation as the callback.
 */
package cn.elbelor.extension

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

fun Postcard.navigation(
    context: Context,
    init: (NavigationCallbackWrap.() -> Unit)
) = this.navigation(context, NavigationCallbackWrap().apply(init))

fun Postcard.navigation(
    context: Activity,
    requestCode: Int,
    init: (NavigationCallbackWrap.() -> Unit)
) = this.navigation(context, requestCode, NavigationCallbackWrap().apply(init))
