package com.lormelix.force.pojo

/**
 * Describes one task from getTaskList, with its finish counts, icon, type and finished flag.
 */
data class ForceTaskBean(
    val sort: Int,
    val taskFinishNum: Int,
    val taskIconUrl: String,
    val taskId: Int,
    val taskName: String,
    val taskResource: Any,
    val taskType: Int,
    val taskWaliNum: Int,
    val finished: Boolean
)
