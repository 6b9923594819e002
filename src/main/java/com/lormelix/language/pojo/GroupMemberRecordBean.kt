/*
 * Holds a summary of one group, and several of its fields stay untyped as Any.
 */
package com.lormelix.language.pojo

data class GroupMemberRecordBean(
    var announcement: Any,
    var code: Any,
    var headUrl: String,
    var intro: String,
    var location: Any,
    var membersCount: Int,
    var ownerName: Any,
    var tname: String
)
