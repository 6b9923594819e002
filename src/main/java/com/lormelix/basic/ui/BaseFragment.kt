/*
 * Base fragment that mirrors the activity hooks: initExtras runs at attach, and once the view
 * exists ButterKnife binds to it before initViews and then initDatas are called. Errors are turned
 * into LocalException messages and toasted through the host BaseActivity when there is one,
 * otherwise through the toastEx extension on the activity. A lazily built progress dialog of its
 * own is shown and hidden by the loading transformer around a stream.
 */
package com.lormelix.basic.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import butterknife.ButterKnife
import cn.elbelor.api.throwable.ExceptionHandler
import cn.elbelor.api.throwable.LocalException
import cn.elbelor.api.transformer.ComplexObservableShowLoadingTransformer
import cn.elbelor.api.transformer.RetryQueryTransformer
import cn.elbelor.extension.toastEx
import com.lormelix.basic.R
import com.lormelix.basic.mvp.CompatView
import com.trello.rxlifecycle3.components.support.RxFragment

abstract class BaseFragment : RxFragment(), CompatView {

    private val dialog: AlertDialog by lazy {
        // Built from the fragment's context on first use, so the first showDialog has to happen
        // while the fragment is attached.
        AlertDialog.Builder(context!!).setView(ProgressBar(context!!)).create().apply {
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs at attach, before any view exists, so it can read arguments but not views.
        initExtras()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding targets the inflated view, and it comes before initViews so the bound fields are
        // ready there.
        ButterKnife.bind(this, view)
        this.initViews(savedInstanceState)
        this.initDatas(savedInstanceState)
    }

    protected open fun initExtras() {

    }

    protected open fun initViews(savedInstanceState: Bundle?) {

    }

    protected open fun initDatas(savedInstanceState: Bundle?) {

    }

    override fun onError(throwable: Throwable, flag: Int) {
        val exception = if (throwable !is LocalException) {
            ExceptionHandler.handler(throwable)
        } else {
            throwable
        }
        // Going through the host BaseActivity reuses its toast formatting; other hosts fall back
        // to toastEx.
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.toast(exception.errorMessage)
        } else {
            activity.toastEx(exception.errorMessage)
        }
    }


    override fun showDialog() {
        dialog.show()
    }

    override fun showToast(message: String) {
        Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: Int) {
        Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
    }

    override fun <U> showLoadingDialog(): ComplexObservableShowLoadingTransformer<U> {
        // Shows on subscribe and hides on completion or error, so one dialog is shared by every
        // stream using it.
        return object : ComplexObservableShowLoadingTransformer<U>() {
            override fun doOnSubscribe() {
                this@BaseFragment.showDialog()
            }

            override fun doOnComplete() {
                this@BaseFragment.dismiss()
            }

            override fun doOnError(throwable: Throwable) {
                this@BaseFragment.dismiss()
            }
        }
    }

    override fun dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss()
        }
    }

    override fun onError(throwable: Throwable) {
        onError(throwable, 0)
    }

    override fun <T> onRetryQuery(): RetryQueryTransformer<T> {
        // The retry transformer is given the fragment's current context.
        return RetryQueryTransformer(context)
    }
}
