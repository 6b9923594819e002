/*
 * Reads a stored user value as type T through a Gson round trip, or returns the default when the
 * key is absent.
 */
package com.box.route.provider

import com.google.gson.Gson

/**
 * 非空检查
 */
private inline fun <reified T> UserInfoService.getValue(key: String, default: T? = null): T? {
    val t = get(key)
    return if (t == null) default else Gson().run { fromJson(toJson(t), T::class.java) }
}
