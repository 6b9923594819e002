package cn.elbelor.api.transformer

import android.content.Context
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.io.IOException

/**
 * Asks a query once more when it failed on the way (an IOException); answers, server errors
 * included, pass as they are.
 */
class RetryQueryTransformer<T>(private val context: Context?) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.retry(1) { it is IOException }
    }
}
