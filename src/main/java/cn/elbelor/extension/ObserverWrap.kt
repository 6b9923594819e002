/*
 * Builds an RxJava Observer from lambdas: each setter stores one handler, and the matching
 * override calls it, so a signal with no handler is ignored. A later call to the same setter
 * replaces the earlier handler.
 */
package cn.elbelor.extension

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ObserverWrap<T> : Observer<T> {
    private var subscribe: ((Disposable) -> Unit)? = null
    private var next: ((T) -> Unit)? = null
    private var error: ((Throwable) -> Unit)? = null
    private var complete: (() -> Unit)? = null

    fun onSubscribe(callback: (Disposable) -> Unit) {
        subscribe = callback
    }

    fun onNext(callback: (T) -> Unit) {
        next = callback
    }

    fun onError(callback: (Throwable) -> Unit) {
        error = callback
    }

    fun onComplete(callback: () -> Unit) {
        complete = callback
    }

    override fun onSubscribe(d: Disposable) {
        subscribe?.invoke(d)
    }

    override fun onNext(t: T) {
        next?.invoke(t)
    }

    /**
     * Errors reach only the onError handler; with none set, this returns without acting.
     */
    override fun onError(e: Throwable) {
        error?.invoke(e)
    }

    override fun onComplete() {
        complete?.invoke()
    }
}
