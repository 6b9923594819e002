/*
 * Searches for either a user account or a chat team by a search key and reports the outcome to the
 * contract's view. onSearchList normalizes the key, then wraps one asynchronous NIM callback in a
 * Single. Each callback outcome becomes a value or a LocalException, and the result goes through
 * the scheduler and lifecycle transformers to view.onUserResult, view.onTeamResult or
 * view.onError.
 */
package com.lormelix.language.ui.add.presenter

import cn.elbelor.api.TransformerScheduler
import cn.elbelor.api.throwable.LocalException
import cn.elbelor.extension.encryptMD5
import cn.elbelor.extension.subscribeBy
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.language.ui.add.contract.SearchForAddContract
import com.box.route.provider.UserInfoService
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import io.reactivex.Single

class SearchForAddPresenter(view: SearchForAddContract.View) : SearchForAddContract.Presenter(view) {

    override fun onRecommendList() {
    }

    override fun onSearchList(key: String?, type: Int) {
        // Null, empty and whitespace-only keys return silently, so the view gets no callback at
        // all.
        if (key == null || key.isBlank() || key.trim().isEmpty()) return
        // The self check, the user lookup and the team search all use this lowercase form, so
        // "Alice" and "alice" find the same target.
        val searchKey = key.lowercase()

        // Only type 1 searches users; every other value, including 0, searches teams.
        if (type == 1) {
            // The !! throws if the router returns no UserInfoService.
            val userInfoService = ARouter.getInstance().navigation(UserInfoService::class.java)!!
            // A search for the current user's own account fails at once, before any lookup is
            // started.
            if (searchKey == userInfoService.getAccount()) {
                view.onError(LocalException("不能添加自己"))
                return
            }

            // User accounts are stored under the MD5 of the lowercase search key
            Single.create<NimUserInfo> { emitter ->
                NimUIKit.getUserInfoProvider().getUserInfoAsync(searchKey.encryptMD5(), object : SimpleCallback<NimUserInfo> {
                    override fun onResult(success: Boolean, result: NimUserInfo?, code: Int) {
                        // A null result emits an error even when success is true; success only
                        // chooses between the two error messages once a result exists.
                        result.apply {
                            if (null == result) {
                                emitter.onError(LocalException("不存在该用户"))
                            } else {
                                if (success) {
                                    emitter.onSuccess(result)
                                } else {
                                    emitter.onError(LocalException("用户搜索失败"))
                                }
                            }
                        }
                    }
                })
            }.compose(TransformerScheduler())
                    .compose(compatView.bindToLifecycle())
                    .subscribeBy {
                        onSuccess { t: NimUserInfo -> view.onUserResult(t) }
                        onError { t -> view.onError(t) }
                    }

        } else {

            // Inside this lambda "it" is the emitter, which the callbacks below complete.
            Single.create<Team> {
                NIMClient.getService(TeamService::class.java).searchTeam(searchKey).setCallback(object : RequestCallback<Team> {
                    override fun onSuccess(t: Team?) {
                        t?.apply {
                            it.onSuccess(this)
                        } ?: run {
                            it.onError(LocalException("不存在该群"))
                        }
                    }

                    override fun onFailed(code: Int) {
                        // Failure code 803 gets its own message; any other code gets the second
                        // message.
                        if (code.toShort() == 803.toShort()) {
                            it.onError(LocalException("群号不存在"))
                        } else {
                            it.onError(LocalException("群号填写有误"))
                        }
                    }

                    // A thrown exception is replaced by a fixed message, so the original cause
                    // does not reach the view.
                    override fun onException(exception: Throwable?) {
                        it.onError(LocalException("群聊搜索失败"))
                    }
                })
            }.compose(TransformerScheduler())
                    .compose(compatView.bindToLifecycle())
                    .subscribeBy {
                        onSuccess { t: Team -> view.onTeamResult(t) }
                        onError { t -> view.onError(t) }
                    }
        }
    }
}
