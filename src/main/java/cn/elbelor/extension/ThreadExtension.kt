/*
 * Compares the calling thread's Looper with the main Looper, so a thread without a Looper returns
 * false.
 */
package cn.elbelor.extension

import android.os.Looper

fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}
