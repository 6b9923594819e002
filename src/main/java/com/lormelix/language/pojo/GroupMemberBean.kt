/*
 * Holds one page of group records together with its paging counters.
 */
package com.lormelix.language.pojo

data class GroupMemberBean(
    var current: Int,
    var pages: Int,
    var records: List<GroupMemberRecordBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
