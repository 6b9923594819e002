/*
 * Holds one power history entry with its amount, time, avatar URL and content.
 */
package com.lormelix.force.pojo

data class PowerHistoryBean(
    var coinValue: Int, //  力量
    var createTime: String,
    var headUrl: String,
    var id: Int,
    var operateContent: String
)
