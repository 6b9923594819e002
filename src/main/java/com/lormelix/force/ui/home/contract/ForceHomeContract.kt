/*
 * Declares the contract for the force home screen: the presenter offers three queries (powers
 * count, task list, sign-in count), and each result returns to the View through its own callback.
 */
package com.lormelix.force.ui.home.contract

import com.lormelix.basic.mvp.BasePresenter
import com.lormelix.basic.mvp.IView
import com.lormelix.force.pojo.ForceTaskBean
import com.lormelix.force.pojo.PowersCountPojo
import com.lormelix.force.pojo.SignCountPojo

interface ForceHomeContract {

    interface View : IView {
        fun getPowersCount(powersCount: PowersCountPojo)

        fun onTaskListResult(list: List<ForceTaskBean>)

        fun getSigninCountResult(signCountPojo: SignCountPojo)
    }

    /**
     * Built with the View, which is handed straight to BasePresenter.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        //查询力量值
        abstract fun getPowersCount()

        //task-list
        abstract fun onTaskList()

        //签到次数
        abstract fun getSigninCount()
    }

}
