package com.lormelix.mine.pojo

/**
 * One row of the black list (GET user/blackList/list); itemType 1 and 2 are the add and remove cells.
 */
class BlackListBean(var userName: String, var id: Int, var name: String, var headUrl: String, var itemType: Int = 0) {

    var selected: Boolean = false

    @get:JvmName("isSelectedFlag")
    @set:JvmName("setSelectedFlag")
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    val type: Int
        get() = itemType
}
