/*
 * Wraps one page of CharmRecordBean entries together with its paging counters.
 */
package com.lormelix.match.pojo

 data class CharmBean(
    var current: Int,
    var pages: Int,
    var records: List<CharmRecordBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
