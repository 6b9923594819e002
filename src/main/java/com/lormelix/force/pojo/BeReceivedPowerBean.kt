/*
 * Holds one power entry decoded from the getPowers and getPowerHistroyList lists.
 */
package com.lormelix.force.pojo

data class BeReceivedPowerBean(
    var coinValue: Int,// 力量
    var createTime: String
)
