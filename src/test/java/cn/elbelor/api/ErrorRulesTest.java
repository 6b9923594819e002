/*
 * Pins how replies and failures map to LocalException codes and texts. checkResponse accepts code
 * 200 and rejects 40001. ExceptionHandler.handler gives each exception type its own code. An
 * ApiException without a message falls back to a text chosen by its code.
 */
package cn.elbelor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;
import cn.elbelor.api.throwable.LocalException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A reply's code, and every failure on the way, end as a LocalException with the text the
 * screens toast.
 */
public class ErrorRulesTest {

    @Test
    public void onlyCode200IsSuccessAndOtherCodesKeepTheServersMessage() {
        BaseResponse<String> response = new BaseResponse<>();
        response.setCode(200);
        assertTrue(NetUtilKt.checkResponse(response));
        response.setCode(40001);
        assertFalse(NetUtilKt.checkResponse(response));

        LocalException local = ExceptionHandler.handler(new ApiException(40001, "交易密码错误了"));
        assertEquals("交易密码错误了", local.getErrorMessage());
        assertEquals(40001, local.getErrorCode());
        // A LocalException passed in comes back as the same object, not wrapped again.
        assertSame(local, ExceptionHandler.handler(local));
        // With no message, code 40001 gives its own fixed text, which differs from the server's
        // text used above.
        assertEquals("交易密码错误", new ApiException(40001, null).getErrorMessage());
        // An unknown code such as 999 gets the same text as a LocalException with no cause.
        assertEquals("网络繁忙", new ApiException(999, null).getErrorMessage());
    }

    @Test
    public void failuresOnTheWayGetTheirOwnTextAndCode() {
        // An empty plain-text body is enough to build a 404 reply for HttpException.
        HttpException http = new HttpException(Response.error(404, ResponseBody.create(MediaType.get("text/plain"), "")));
        assertError("网络错误", 1003, ExceptionHandler.handler(http));
        assertError("解析错误", 1001, ExceptionHandler.handler(new JsonParseException("bad")));
        assertError("网络连接失败", 1002, ExceptionHandler.handler(new ConnectException()));
        assertError("连接超时", 1006, ExceptionHandler.handler(new SocketTimeoutException()));
        assertError("发生错误", 1000, ExceptionHandler.handler(new IllegalStateException()));
        // LocalException.NONE is the code of a LocalException made without a cause.
        assertError("网络繁忙", LocalException.NONE, new LocalException((Throwable) null));
    }

    private static void assertError(String message, int code, LocalException exception) {
        assertEquals(message, exception.getErrorMessage());
        assertEquals(code, exception.getErrorCode());
    }
}
