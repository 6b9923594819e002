/*
 * Treats a wrapped server response as successful only when its code is exactly 200.
 */
package cn.elbelor.api

import cn.elbelor.api.pojo.BaseResponse

fun <T> checkResponse(response: BaseResponse<T>): Boolean {
    return response.code == 200
}
