/*
 * Holds one article record; imgUrls is typed Any, so the deserializer decides its shape.
 */
package com.lormelix.match.pojo

data class ArticleRecordBean(
    var content: String,
    var createTime: String,
    var creator: Int,
    var hasDel: Int,
    var id: Int,
    var imgUrls: Any,
    var location: String,
    var title: String
)
