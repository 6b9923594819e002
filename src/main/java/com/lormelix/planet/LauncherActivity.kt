/*
 * Picks the first screen at startup. It looks up the UserInfoService provider through ARouter on a
 * computation thread, fails when none exists or its account is blank, and otherwise runs its
 * auto-login. Success routes to the main screen and failure to the join page, both on the main
 * thread, and the launcher finishes once either route arrives. The subscription is stored so that
 * onDestroy can dispose of it.
 */
package com.lormelix.planet

import android.os.Bundle

import cn.elbelor.api.throwable.LocalException

import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.box.route.provider.OnLoginStateListener
import com.box.route.provider.UserInfoService

import android.content.Intent

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LauncherActivity : BaseActivity() {

    private lateinit var disposable: Disposable

    override fun initExtras(savedInstanceState: Bundle?) {
        // A missing provider and a blank account both go to the error callback, so they end at the
        // join page just as a failed login does.
        disposable = Single.create<UserInfoService> {
            val provider = ARouter.getInstance().navigation(UserInfoService::class.java)
            if (provider == null || provider.getAccount().isNullOrBlank()) {
                it.onError(LocalException(""))
            } else {
                it.onSuccess(provider)
            }
        }.subscribeOn(Schedulers.computation())
            .flatMap {
                // autoLogin emits the same service only after the listener reports success, so
                // navigation waits for login to finish.
                autoLogin(it)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                navigation("/Main/MainActivity") {
                    onArrival {
                        finish()
                    }
                    // Route not found: open MainActivity directly
                    onLost {
                        startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }, {
                navigation("/Mine/JoinPageActivity") {
                    onArrival {
                        finish()
                    }
                    onLost {
                        startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
                        finish()
                    }
                }
            })
    }

    /**
     * Wraps the callback-based onAutoLogon in a Single: onSuccess emits the given service, onFail
     * wraps the cause in LocalException, and onStart is ignored.
     */
    private fun autoLogin(userInfoService: UserInfoService): Single<UserInfoService> {
        return Single.create<UserInfoService> {
            userInfoService.onAutoLogon(object : OnLoginStateListener {
                override fun onStart() {
                }

                override fun onSuccess() {
                    it.onSuccess(userInfoService)
                }

                override fun onFail(throwable: Throwable) {
                    it.onError(LocalException(throwable))
                }
            })
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setMarginTopStatusBar()
        super.initViews(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the navigation callbacks from running after the activity has been
        // destroyed.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
