/*
 * Holds one hobby label; createTime is a Long here, unlike the String createTime in
 * ArticleRecordBean.
 */
package com.lormelix.match.pojo

data class Hobby(
    var createTime: Long,
    var creator: Int,
    var id: Int,
    var labelName: String,
    var type: Int
)
