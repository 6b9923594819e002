/*
 * Wraps Observable, Single, Completable, Maybe and Flowable chains in one transformer that reports
 * each subscription's start, normal end and error through three abstract hooks, suited to showing
 * and hiding a loading indicator. Each apply puts doOnSubscribe ahead of subscribeOn(mainThread),
 * so that hook runs on the main thread. observeOn(mainThread) then moves the end hooks and all
 * downstream delivery there too. A subclass supplies only the three hooks and can be passed to
 * compose on any of the five types.
 */
package cn.elbelor.api.transformer

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import org.reactivestreams.Publisher

/**
 * 显示加载框的复杂类型转换器
 */
abstract class ComplexObservableShowLoadingTransformer<T>
    : ObservableTransformer<T, T>,
    SingleTransformer<T, T>,
    CompletableTransformer,
    MaybeTransformer<T, T>,
    FlowableTransformer<T, T> {

    /**
     * doOnComplete and doOnError sit after observeOn, so they fire on the main thread. Disposing
     * before a terminal event calls neither hook.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.doOnSubscribe { doOnSubscribe() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { doOnComplete() }
            .doOnError { doOnError(it) }
    }

    override fun apply(upstream: Completable): CompletableSource {
        return upstream.doOnSubscribe { doOnSubscribe() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { doOnComplete() }
            .doOnError { doOnError(it) }
    }

    /**
     * Single has no completion event, so its success value triggers doOnComplete instead.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.doOnSubscribe { doOnSubscribe() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { doOnComplete() }
            .doOnError { doOnError(it) }
    }

    override fun apply(upstream: Flowable<T>): Publisher<T> {
        return upstream.doOnSubscribe { doOnSubscribe() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { doOnComplete() }
            .doOnError { doOnError(it) }
    }

    /**
     * For Maybe, doOnComplete fires only when the source ends with no value; a success passes
     * through without calling it.
     */
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        return upstream.doOnSubscribe { doOnSubscribe() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { doOnComplete() }
            .doOnError { doOnError(it) }
    }

    abstract fun doOnSubscribe()

    abstract fun doOnComplete()

    /**
     * Receives the same throwable that then reaches the downstream subscriber; the hook does not
     * consume it.
     */
    abstract fun doOnError(throwable: Throwable)
}
