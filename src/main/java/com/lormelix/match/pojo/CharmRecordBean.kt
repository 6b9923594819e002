/*
 * Holds one charm entry; charmValue is a String here, though addCharm sends it as an Int.
 */
package com.lormelix.match.pojo

data class CharmRecordBean(
    var charmValue: String,
    var content: String,
    var type: Int
)
