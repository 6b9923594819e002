/*
 * Subscribes an Observable or Single through a lambda-configured wrapper; initialize runs before
 * subscribe, so the handlers exist before the first signal.
 */
package cn.elbelor.extension

import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.subscribeBy(initialize: ObserverWrap<T>.() -> Unit) {
    val observer = ObserverWrap<T>()
    observer.initialize()
    subscribe(observer)
}

fun <T> Single<T>.subscribeBy(initialize: SingleObserverWrap<T>.() -> Unit) {
    val observer = SingleObserverWrap<T>()
    observer.initialize()
    subscribe(observer)
}
