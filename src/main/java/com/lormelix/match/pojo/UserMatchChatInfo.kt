/*
 * Holds one user's profile, hobbies and location as a plain data class with no logic of its own
 * beyond the generated equals, hashCode, toString and copy over every property.
 */
package com.lormelix.match.pojo

/**
 * Properties typed Any take any non-null value, so callers must cast them before use.
 */
data class UserMatchChatInfo(
    var address: String,
    var age: Int,
    var birthday: Any,
    var charmValue: Int,
    var cityId: Any,
    var createTime: Long,
    var enableMaching: Any,
    var enableNearby: Any,
    var filterPhones: Any,
    var headUrl: String,
    var hobbyIds: Any,
    var hobbyList: List<Hobby>,
    var hxChatId: Any,
    var id: Any,
    var idCard: String,
    var interestingIds: Any,
    var interestingList: Any,
    var latitude: Int,
    var level: Int,
    var longitude: Int,
    var mobile: String,
    var name: String,
    var sex: Int,
    var starId: Any,
    var starName: String,
    var userName: Any
)
