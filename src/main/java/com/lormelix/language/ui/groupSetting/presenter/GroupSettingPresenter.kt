/*
 * Answers complaint, invite and remove requests by calling the view back at once. Exit first
 * checks ownership, then runs an asynchronous Single and reports success or an error to the view.
 * Ownership is drawn at random once and then cached, so every check on one presenter agrees.
 */
package com.lormelix.language.ui.groupSetting.presenter

import android.annotation.SuppressLint

import cn.elbelor.api.throwable.LocalException
import cn.elbelor.extension.transformSchedulersIo2Ui

import com.lormelix.language.ui.groupSetting.contract.GroupSettingContract

import io.reactivex.Single
import io.reactivex.functions.Consumer

class GroupSettingPresenter(view: GroupSettingContract.View) : GroupSettingContract.Presenter(view) {

    /**
     * Drawn on first access and kept for this presenter's life.
     */
    private val mockIsGroupOwnerResult by lazy { Math.random() > 0.5 }

    override fun onComplaint() {
        view.onComplaintResult("投诉成功")
    }

    override fun isGroupOwner(): Boolean {
        return mockIsGroupOwnerResult
    }

    /**
     * The Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    override fun onExit() {
        // An owner gets an error and no exit attempt is made.
        if (isGroupOwner()) {
            view.onError(LocalException("群主不能退出"))
            return
        }
        Single.create<Int> {
            // The sleep blocks whichever thread runs the subscription, and about half the attempts
            // fail.
            Thread.sleep(500)
            if (Math.random() > 0.5) it.onSuccess(0)
            else it.onError(LocalException("退出失败,请重试"))
        }
            .transformSchedulersIo2Ui()
            .subscribe(Consumer { view.onExitResult("退出成功") }, Consumer { view.onError(it) })

    }

    override fun onInvite() {
        view.onInviteMemberResult()
    }

    override fun onRemove() {
        view.onRemoveMemberResult()
    }

}
