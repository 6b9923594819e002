/*
 * Wraps one page of ArticleRecordBean entries, with the same paging fields as CharmBean.
 */
package com.lormelix.match.pojo

data class MyArticle(
    var current: Int,
    var pages: Int,
    var records: List<ArticleRecordBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
