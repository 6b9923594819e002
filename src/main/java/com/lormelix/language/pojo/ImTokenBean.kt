/*
 * Immutable value holder pairing the accid string with a token string.
 */
package com.lormelix.language.pojo

data class ImTokenBean(
    val accid: String,
    val token: String
)
