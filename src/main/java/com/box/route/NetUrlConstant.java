/*
 * Holds server base addresses, a socket address, a page size, login text and fixed web page
 * addresses, all as implicitly public, static and final interface constants.
 */
package com.box.route;

public interface NetUrlConstant {
    /**
     * The six strings from here through MATCH hold the same text and end with a slash. WALLET and
     * baselocalurl point to other hosts or ports.
     */
    String baseUrl = "http://203.0.113.1:8080/";
    String SKY ="http://203.0.113.1:8080/";
    String LANGUAGE ="http://203.0.113.1:8080/";
    String FORCE ="http://203.0.113.1:8080/";
    String MINE = "http://203.0.113.1:8080/";
    String MATCH ="http://203.0.113.1:8080/";
    /**
     * Unlike the strings above, this one has no trailing slash, so any path joined to it must
     * start with one.
     */
    String WALLET = "http://203.0.113.1:8081";
    String baselocalurl = "http://203.0.113.2:8081/";


    /**
     * Uses the ws scheme for a WebSocket connection, not http.
     */
    String socketUrl = "ws://203.0.113.2:8099";

    /**
     * This is an int and is separate from Constants.PAGE_SIZE.
     */
    int PAGE_SIZE = 10;

    /**
     * 账号：
     */
    String phone = "10000000000";
    String pwd = "YOUR_PASSWORD";

    //新闻链接
    String newsUrl = "http://www.ltaaa.com/";
    //音乐链接
    String musicUrl = "https://music.163.com/";
    //小说链接
    String novelUrl = "https://www.qidian.com/";
    //视屏链接
    String veidoUrl = "https://www.douyin.com";
    //游戏链接
    String gameUrl = "http://www.4399.com/";

    //用户协议
    String user_agreement = "http://203.0.113.3/server/prodoc/user_agreement.html";
    //隐私协议
    String privacy_protocol = "http://203.0.113.3/server/prodoc/privacy_protocol.html";
    //永久条例
    String planetary = "http://203.0.113.3/server/prodoc/planetary_permanence_rules.html";

    //分享链接
    String shareUrl = "http://www.share.example/server/register/register.html?recommendCode=";
}
