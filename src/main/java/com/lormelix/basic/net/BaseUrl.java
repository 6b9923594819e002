/*
 * Server endpoint constants; each address is built by appending a path to the shared base URL.
 */
package com.lormelix.basic.net;

public class BaseUrl {
    public static final String baseUrl = "http://203.0.113.10:8080/";
    /**
     * 获取当前版本
     */
    public static final String HTTP_queryVersion = baseUrl + "version/queryVersion?versionType=ANDROID";

    /**
     * 可被分享的币数
     */
    public static final String HTTP_userCountCoin_share = baseUrl + "userCountCoin/count/coinvalue";
}
