/*
 * Immutable holder of three non-null strings: chatHxId, headUrl and name.
 */
package com.lormelix.language.pojo

data class Record(
    val chatHxId: String,
    val headUrl: String,
    val name: String
)
