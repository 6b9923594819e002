/*
 * Pairs the screen's result callbacks with the presenter's request methods. The presenter gets the
 * view in its constructor and hands it to BasePresenter.
 */
package com.lormelix.force.ui.myForce.contract

import com.lormelix.basic.mvp.BasePresenter
import com.lormelix.basic.mvp.IView
import com.lormelix.force.pojo.PowersCountPojo
import com.lormelix.force.pojo.TaskRecordListBean

interface MyForceContract{
    interface View : IView{
        fun getPowersCount(powersCount: PowersCountPojo)
        fun onTaskRecordListResult(list:MutableList<TaskRecordListBean>)
    }

    abstract class Presenter(view: View): BasePresenter<View>(view){
        abstract fun getPowersCount()
        abstract fun onTaskRecordList()
    }
}
