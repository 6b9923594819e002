package com.lormelix.force.pojo

/**
 * Body of getTaskRecordList: one page of the power records.
 */
data class TaskRecordData(
    val records: MutableList<TaskRecordListBean>
)
