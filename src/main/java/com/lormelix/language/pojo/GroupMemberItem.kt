package com.lormelix.language.pojo

/**
 * Immutable display row for a group member, with type defaulting to 0.
 */
data class GroupMemberItem(val name: String, val hearUrl: String, val type: Int = 0)
