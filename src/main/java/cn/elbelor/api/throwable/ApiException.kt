/*
 * Exception carrying a server-side business error code, with a shared table that maps known codes
 * to display messages. The constructor message goes to RuntimeException, while errorMessage is
 * looked up from the table by code, so the two can differ. ExceptionHandler turns this exception
 * into a LocalException.
 */
package cn.elbelor.api.throwable

import java.util.HashMap

class ApiException(val errorCode: Int, message: String?) : RuntimeException(message) {
    companion object ERROR {
        const val UserNotExist = -3
        const val InputIsNull = -2
        const val InputIsException = -1
        const val TransactionPwdError = 40001
        const val GesturePwdError = 40002
        const val LoginPwdError = 40003
        const val TransactionPwdIsNull = 40004
        const val GesturePwdIsNull = 40005
        const val LoginPwdIsNull = 40006
        const val TransactionPwdNotSet = 40007
        const val GesturePwdNotSet = 40008
        const val LoginPwdNotSet = 40009
        //发送验证码
        const val sendMsgException = 40010

        const val DEFAULT_ERROR_MESSAGE = "网络繁忙"
        /**
         * Filled once in the companion init block and shared by every instance; a code missing
         * from it falls back to DEFAULT_ERROR_MESSAGE in errorMessage.
         */
        val RESPONSE_CODE_MAP: MutableMap<Int, String>

        init {
            RESPONSE_CODE_MAP = HashMap<Int, String>()
            RESPONSE_CODE_MAP.put(UserNotExist, "用户不存在")
            RESPONSE_CODE_MAP.put(InputIsNull, "输入为空")
            RESPONSE_CODE_MAP.put(InputIsException, "输入异常")
            RESPONSE_CODE_MAP.put(TransactionPwdError, "输入异常")
            RESPONSE_CODE_MAP.put(TransactionPwdError, "交易密码错误")
            RESPONSE_CODE_MAP.put(GesturePwdError, "手势密码错误")
            RESPONSE_CODE_MAP.put(LoginPwdError, "登录密码错误")
            RESPONSE_CODE_MAP.put(TransactionPwdIsNull, "交易密码为空")
            RESPONSE_CODE_MAP.put(GesturePwdIsNull, "手势密码为空")
            RESPONSE_CODE_MAP.put(LoginPwdIsNull, "登录密码为空")
            RESPONSE_CODE_MAP.put(TransactionPwdNotSet, "交易密码未设置")
            RESPONSE_CODE_MAP.put(GesturePwdNotSet, "手势密码未设置")
            RESPONSE_CODE_MAP.put(TransactionPwdNotSet, "交易密码未设置")
            RESPONSE_CODE_MAP.put(GesturePwdNotSet, "手势密码未设置")
            RESPONSE_CODE_MAP.put(LoginPwdNotSet, "登录密码未设置")
            RESPONSE_CODE_MAP.put(sendMsgException, "发送验证码异常,请稍后")
        }
    }
    /**
     * Resolved on first access and then cached. For example, code 40003 gives the login password
     * message, while an unlisted code such as 200 gives DEFAULT_ERROR_MESSAGE.
     */
    val errorMessage by lazy {
        RESPONSE_CODE_MAP[errorCode] ?: DEFAULT_ERROR_MESSAGE
    }
}
