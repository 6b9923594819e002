/*
 * Runs a Single's subscription work on the IO scheduler and delivers its result on Android's main
 * thread.
 */
package cn.elbelor.extension

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.transformSchedulersIo2Ui(): Single<T> {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
