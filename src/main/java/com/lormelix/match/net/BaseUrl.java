/*
 * Fixed endpoint strings: three complete wallet and bomb request URLs plus one root URL, all plain
 * HTTP on port 8081.
 */
package com.lormelix.match.net;

public class BaseUrl {
    public static final String HTTP_payment = "http://203.0.113.1:8081/app/wallet/payment/pay";
    public static final String HTTP_pushrecord = "http://203.0.113.2:8081/app/bomb/bonupool/pushRecord";
    public static final String HTTP_pustarIndex = "http://203.0.113.2:8081/app/bomb/index";

    public static final String baseUrl = "http://203.0.113.2:8081/";
}
