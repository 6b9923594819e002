/*
 * Generic response wrapper with code, message, payload and two extra string fields, printed as
 * JSON.
 */
package cn.elbelor.api.pojo

import com.google.gson.Gson

/**
 * Description： 网络请求模板
 */
data class BaseResponse2<T>(
        var code: Int,
        var message: String?,
        var data: T? = null,
        var version: String?,
        var mobile: String?
) {
    override fun toString(): String {
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            // If Gson throws, this falls back to Any's class-name-and-hash text, not the
            // data-class form.
            super.toString()
        }
    }
}
