/*
 * Declares the Retrofit endpoints for wallet, security-center and SMS operations, which
 * RetrofitUtil.getService can turn into a proxy. Most calls are POSTs whose Map argument Gson
 * writes as the JSON body. transactionRecording instead puts the address into the path, and
 * getSMSKaptcha takes a full request URL at call time and adds the phone number as a query
 * parameter. Each call returns an Observable of BaseResponse.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.pojo.Recording;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The paths begin with "/", so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries.
 */
public interface WalletServiceApi {

    /**
     * 获取币种列表
     * @url /app/wallet/core/index
     */
    @POST("/app/wallet/core/index")
    Observable<BaseResponse<List<Currency2>>> getCurrencyList(@Body Map<String, Object> params);

    /**
     * 转账支付
     * @method POST
     * @url /app/wallet/payment/pay
     */
    @POST("/app/wallet/payment/pay")
    Observable<BaseResponse<List<Currency2>>> transferPayment(@Body Map<String, Object> params);
    /**
     * 交易记录
     * @method GET
     * @url /app/wallet/tx/{address}
     */
    @GET("/app/wallet/tx/{address}")
    Observable<BaseResponse<List<Recording>>> transactionRecording(@Path("address") String address );

    /**
     * 开放钱包服务
     * @url /app/wallet/register/eth
     */
    @POST("/app/wallet/register/eth")
    Observable<BaseResponse<String>> openWalletService(@Body Map<String, Object> params);

    /**
     * 发送短信
     * @url /app/SecurityCenter/sendMsg
     */
    @POST("/app/SecurityCenter/sendMsg")
    Observable<BaseResponse<String>> sendMsg(@Body Map<String, String> params);

    /**
     * 登录密码校验
     * @url /app/SecurityCenter/verification/signIn
     */
    @POST("/app/SecurityCenter/verification/signIn")
    Observable<BaseResponse<String>> verificationSignIn(@Body Map<String, String> params);

    /**
     * 登录密码状态
     * @url /app/SecurityCenter/status/signIn
     */
    @POST("/app/SecurityCenter/status/signIn")
    Observable<BaseResponse<String>> signInPwdStatus(@Body Map<String, String> params);

    /**
     * 重置登录密码
     * @url /app/SecurityCenter/reset/signIn
     */
    @POST("/app/SecurityCenter/reset/signIn")
    Observable<BaseResponse<String>> resetSignIn(@Body Map<String, String> params);

    /**
     * 交易密码校验
     * @url /app/security/verification/trade
     */
    @POST("/app/security/verification/trade")
    Observable<BaseResponse<String>> verificationTrade(@Body Map<String, String> params);

    /**
     * 交易密码状态
     * @url /app/security/status/trade
     */
    @POST("/app/security/status/trade")
    Observable<BaseResponse<String>> tradePwdStatus(@Body Map<String, String> params);

    /**
     * Uses the same endpoint as tradePwdStatus, but the body map takes Object values, so numbers
     * or booleans are written as JSON numbers or booleans instead of strings.
     */
    @POST("/app/security/status/trade")
    Observable<BaseResponse<String>> tradePwdStatus2(@Body Map<String, Object> params);

    /**
     * 重置交易密码
     * @url /app/security/reset/trade
     */
    @POST("/app/security/reset/trade")
    Observable<BaseResponse<String>> resetTrade(@Body Map<String, String> params);

    /**
     * 指纹密码校验
     * @url /app/security/verification/touch
     */
    @POST("/app/security/verification/touch")
    Observable<BaseResponse<String>> verificationTouch(@Body Map<String, String> params);

    /**
     * 指纹密码状态
     * @url /app/security/status/touch
     */
    @POST("/app/security/status/touch")
    Observable<BaseResponse<String>> touchPwdStatus(@Body Map<String, String> params);

    /**
     * 重置指纹密码
     * @url /app/security/reset/touch
     */
    @POST("/app/security/reset/touch")
    Observable<BaseResponse<String>> resetTouch(@Body Map<String, String> params);

    /**
     * 获取最新验证码
     * @method GET
     */
    @GET
    Observable<BaseResponse<Map<String,String>>> getSMSKaptcha(@Url String url, @Query("phone")String phone);

}
