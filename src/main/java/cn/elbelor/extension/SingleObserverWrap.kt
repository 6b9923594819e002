/*
 * Lets a SingleObserver be set up with lambdas. The registration methods store callbacks, and the
 * interface overrides invoke them when RxJava delivers subscription, success or error.
 */
package cn.elbelor.extension

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SingleObserverWrap<T> : SingleObserver<T> {

    private var subscribe: ((Disposable) -> Unit)? = null

    private var success: ((T) -> Unit)? = null

    private var error: ((Throwable) -> Unit)? = null

    fun onSubscribe(callback: (Disposable) -> Unit) {
        this.subscribe = callback
    }

    fun onSuccess(callback: (T) -> Unit) {
        this.success = callback
    }

    fun onError(callback: (Throwable) -> Unit) {
        this.error = callback
    }

    /**
     * Without an onSubscribe callback the Disposable is dropped, leaving no handle through this
     * wrapper to dispose the subscription.
     */
    override fun onSubscribe(d: Disposable) {
        subscribe?.invoke(d)

    }

    override fun onSuccess(t: T) {
        success?.invoke(t)

    }

    override fun onError(e: Throwable) {
        error?.invoke(e)
    }
}
