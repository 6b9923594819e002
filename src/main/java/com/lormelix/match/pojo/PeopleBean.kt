package com.lormelix.match.pojo

/**
 * A user as the match endpoints send them: sex 0 male, 1 female; level 1 knight, 2 goddess;
 * distance in metres; matchingDegree a percentage.
 */
data class PeopleBean(
    var id: Long = 0,
    var hxChatId: String? = null,
    var headUrl: String? = null,
    var name: String? = null,
    var userName: String? = null,
    var sex: Int = 0,
    var age: Int = 0,
    var level: Int = 0,
    var nearHours: String? = null,
    var distance: Int = 0,
    var isFocus: Boolean = false,
    var matchingDegree: Float = 0f
)
