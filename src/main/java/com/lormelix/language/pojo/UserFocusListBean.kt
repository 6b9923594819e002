/*
 * Immutable page of GroupMemberRecordBean records, carrying the paging counters current, pages,
 * size and total.
 */
package com.lormelix.language.pojo

data class UserFocusListBean(
    val current: Int,
    val pages: Int,
    val records: List<GroupMemberRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
