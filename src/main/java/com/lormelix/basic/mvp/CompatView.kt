/*
 * Screen-side operations a presenter reaches through compatView: dialogs, toasts, error reports,
 * and Rx transformers that bind a stream to the lifecycle, show loading or retry a query.
 */
package com.lormelix.basic.mvp

import android.annotation.SuppressLint
import cn.elbelor.api.transformer.ComplexObservableShowLoadingTransformer
import cn.elbelor.api.transformer.RetryQueryTransformer
import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.annotations.CheckReturnValue

@SuppressLint("CheckResult")
interface CompatView {
    fun showDialog()
    fun dismiss()
    fun showToast(message:String)
    fun onError(throwable: Throwable)
    fun onError(throwable: Throwable, flag: Int)
    /**
     * The transformer does nothing until it is applied, for example with compose.
     */
    @CheckReturnValue
    fun <T : Any> bindToLifecycle(): LifecycleTransformer<T>

    fun <U> showLoadingDialog(): ComplexObservableShowLoadingTransformer<U>

    fun <T> onRetryQuery():RetryQueryTransformer<T>
}
