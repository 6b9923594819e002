/*
 * Holds the continueTime sign-in value that getSigninCount returns inside BaseResponse.
 */
package com.lormelix.force.pojo

data class SignCountPojo(
    val continueTime: Int
)
