/*
 * Pairs each group-setting action on the presenter with a result callback on the view; the
 * presenter receives its view through BasePresenter's constructor.
 */
package com.lormelix.language.ui.groupSetting.contract

import com.lormelix.basic.mvp.BasePresenter
import com.lormelix.basic.mvp.IView

interface GroupSettingContract {


    interface View : IView {

        fun onComplaintResult(msg: String?)

        fun onExitResult(msg: String?)

        fun onInviteMemberResult()

        fun onRemoveMemberResult()

    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun onComplaint()

        abstract fun onExit()

        abstract fun onInvite()

        abstract fun onRemove()

        /**
         * Lets callers check ownership before acting, as onExit does.
         */
        abstract fun isGroupOwner(): Boolean
    }

}
