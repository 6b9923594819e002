/*
 * App-side exception holding a display message and an error code, built from a message, an
 * explicit code or a wrapped cause. A null message becomes the generic busy-network text. With no
 * explicit code, an ApiException cause supplies its code, and any other cause yields NONE.
 */
package cn.elbelor.api.throwable

class LocalException : RuntimeException {
    companion object {
        const val NONE = -4
    }

    var errorCode: Int = -1

    var errorMessage: String = ""
        private set

    constructor(message: String?) : super(message) {
        errorMessage = message ?: "网络繁忙"
        errorCode = NONE
    }

    constructor(message: String?, code: Int, cause: Throwable?) : super(message, cause) {
        errorMessage = message ?: "网络繁忙"
        errorCode = code
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        errorMessage = message ?: "网络繁忙"
        errorCode = if (cause is ApiException) cause.errorCode else NONE
    }

    /**
     * The message is taken from the ApiException's RuntimeException message, not from its
     * table-based errorMessage.
     */
    constructor(cause: Throwable?) : super(cause) {
        if (cause is ApiException) {
            errorMessage = cause.message ?: "网络繁忙"
            errorCode = cause.errorCode
        } else {
            errorMessage = "网络繁忙"
            errorCode = NONE
        }
    }
}
