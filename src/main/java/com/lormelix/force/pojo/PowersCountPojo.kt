/*
 * Holds the power totals for today and overall returned by getPowersCount.
 */
package com.lormelix.force.pojo

data class PowersCountPojo(
    val todayCount: Int,
    val totalCount: Int
)
