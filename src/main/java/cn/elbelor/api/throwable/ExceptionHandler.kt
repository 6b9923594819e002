/*
 * Turns any throwable from a request into a LocalException with a display message and a numeric
 * category from the private ERROR table. The when branches are tried from top to bottom, and the
 * first matching type wins. HTTP, parse, connection, SSL and timeout failures get fixed messages,
 * while ApiException keeps its own code and message.
 */
package cn.elbelor.api.throwable

import android.net.ParseException
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandler {

    private val UNAUTHORIZED = 401
    private val FORBIDDEN = 403
    private val NOT_FOUND = 404
    private val REQUEST_TIMEOUT = 408
    private val INTERNAL_SERVER_ERROR = 500
    private val BAD_GATEWAY = 502
    private val SERVICE_UNAVAILABLE = 503
    private val GATEWAY_TIMEOUT = 504

    @JvmStatic
    fun handler(e: Throwable): LocalException {

        // An existing LocalException is returned unchanged, so passing a result back through
        // handler yields the same object.
        when (e) {
            is LocalException -> return e
            is HttpException -> {
                // Every status, listed or not, yields the same HTTP_ERROR result; for example, 404
                // and 418 give the same message and code.
                when (e.code()) {
                    UNAUTHORIZED,
                    FORBIDDEN,
                    NOT_FOUND,
                    REQUEST_TIMEOUT,
                    GATEWAY_TIMEOUT,
                    INTERNAL_SERVER_ERROR,
                    BAD_GATEWAY,
                    SERVICE_UNAVAILABLE -> return LocalException("网络错误", ERROR.HTTP_ERROR, e)
                    else -> return LocalException("网络错误", ERROR.HTTP_ERROR, e)
                }
            }
            is JsonParseException,
            is JSONException,
            is ParseException -> {
                return LocalException("解析错误", ERROR.PARSE_ERROR, e)
            }
            is ConnectException -> {
                return LocalException("网络连接失败", ERROR.NETWORD_ERROR, e)
            }
            is javax.net.ssl.SSLHandshakeException -> {

                return LocalException("证书验证失败", ERROR.SSL_ERROR, e)
            }
            is org.apache.http.conn.ConnectTimeoutException -> {
                return LocalException("连接超时", ERROR.TIMEOUT_ERROR, e)
            }
            is java.net.SocketTimeoutException -> {
                return LocalException("连接超时", ERROR.TIMEOUT_ERROR, e)
            }
            is ApiException -> {
                // Uses the cause-only constructor, which copies the ApiException's message and
                // errorCode instead of a category from ERROR.
                return LocalException(e)
            }
            else -> {
                return LocalException("发生错误", ERROR.UNKNOWN, e)
            }
        }
    }

    /**
     * Category codes that handler stores as LocalException.errorCode.
     */
    private object ERROR {
        val UNKNOWN = 1000
        val PARSE_ERROR = 1001
        val NETWORD_ERROR = 1002
        val HTTP_ERROR = 1003
        val SSL_ERROR = 1005
        val TIMEOUT_ERROR = 1006
    }
}
