/*
 * Declares the wallet's server calls, each returning an RxJava Observable of a BaseResponse whose
 * payload type is fixed per call. Calls that take a Map receive their parameters as string
 * key-value pairs built by the caller. The other calls take typed arguments such as a user id or
 * phone number.
 */
package com.lormelix.wallet.net;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.pojo.Recording;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The wallet's calls of WalletServiceApi (cf. mine's MineService), as WalletServiceApiImpl
 * implements them.
 */
public interface WalletService {

    Observable<BaseResponse<String>> openWalletService(String userId);

    Observable<BaseResponse<List<Currency2>>> getCurrencyList(String userId);

    /**
     * value is a BigDecimal so that the amount keeps its exact decimal digits. The response
     * carries a list of Currency2.
     */
    Observable<BaseResponse<List<Currency2>>> transferPayment(String userId, String toUserId, BigDecimal value, String contractAddr, String from, String to, String sign, String coinId, boolean betting);

    Observable<BaseResponse<List<Recording>>> transactionRecording(String userId);

    /**
     * tradePwdStatus and tradePwdStatus2 differ only in input: this one takes a parameter map, the
     * other just a user id.
     */
    Observable<BaseResponse<String>> tradePwdStatus(Map<String, String> map);

    Observable<BaseResponse<String>> tradePwdStatus2(String userId);

    Observable<BaseResponse<String>> touchPwdStatus(Map<String, String> map);

    Observable<BaseResponse<String>> signInPwdStatus(Map<String, String> map);

    Observable<BaseResponse<String>> sendMsg(Map<String, String> map);

    Observable<BaseResponse<String>> resetTouch(Map<String, String> map);

    Observable<BaseResponse<String>> resetSignIn(Map<String, String> map);

    Observable<BaseResponse<String>> resetTrade(Map<String, String> map);

    Observable<BaseResponse<String>> verificationTrade(Map<String, String> map);

    Observable<BaseResponse<String>> verificationTouch(Map<String, String> map);

    Observable<BaseResponse<String>> verificationSignIn(Map<String, String> map);

    /**
     * This is the only call whose payload is a map rather than a string or a list.
     */
    Observable<BaseResponse<Map<String, String>>> getSMSKaptcha(String phone, String type);
}
