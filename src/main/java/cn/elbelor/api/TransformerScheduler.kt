/*
 * Runs the upstream work of Observable and Single chains on the RxJava io scheduler and delivers
 * results on the Android main thread, for use with compose() on network calls.
 */
package cn.elbelor.api

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 网络请求调度
 */
class TransformerScheduler<T> : ObservableTransformer<T, T>, SingleTransformer<T, T> {

    /**
     * Both overloads use the same pair: subscribeOn picks where the request runs, and observeOn
     * picks where downstream callbacks run.
     */
    override fun apply(upstream: io.reactivex.Single<T>): SingleSource<T> {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
