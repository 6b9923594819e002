/*
 * Holds one task record, with createTime as a Long where BeReceivedPowerBean uses a String.
 */
package com.lormelix.force.pojo

data class TaskRecordListBean(
    val createTime: Long,
    val id: Long,
    val operateContent: String,
    val powerValue: Int
)
