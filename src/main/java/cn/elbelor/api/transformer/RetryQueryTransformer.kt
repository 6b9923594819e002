package cn.elbelor.api.transformer

import android.content.Context
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import java.io.IOException

/**
 * Asks a query once more when it failed on the way (an IOException); answers, server errors
 * included, pass as they are. Queries made as a Single (the IM's) or a Completable are retried the same way.
 */
class RetryQueryTransformer<T>(private val context: Context?) : ObservableTransformer<T, T>, SingleTransformer<T, T>, CompletableTransformer {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.retry(1) { it is IOException }
    }

    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.retry(1) { it is IOException }
    }

    override fun apply(upstream: Completable): CompletableSource {
        return upstream.retry(1) { it is IOException }
    }
}
