/*
 * Holds the server root address and the endpoint addresses built on it; each endpoint is baseUrl
 * followed by a relative path.
 */
package com.lormelix.mine.basic;

public class BaseUrl {

    /**
     * baseUrl ends with a slash and the paths start without one, so joining them gives a single
     * separator. All of these are compile-time constants, so classes that use them hold copied
     * values and must be recompiled when this changes.
     */
    public static final String baseUrl="http://203.0.113.10:8080/";
    //获取个人信息(自己)
    public static final String HTTP_get_user_info= baseUrl+"communion/count/user/info";
    //判断一个用户是否陌生人
    public static final String HTTP_Isstranger= baseUrl+"communion/about/stranger";
    /**
     * This path sits under userCountCoin/ rather than communion/.
     */
    public static final String HTTP_userCountCoin_share = baseUrl+"userCountCoin/count/coinvalue";
    //投诉
    public static final String HTTP_complaintRecord_add=baseUrl+"communion/complaintRecord/add";
    //保存文章
    public static final String HTTP_article_save=baseUrl+"communion/article/save";
    //关注
    public static final String HTTP_userFocus=baseUrl+"communion/userFocus/focus";
    //标签
    public static final String HTTP_label_list=baseUrl+"label/list";
    //获取自己的文章
    public static final String HTTP_my_articles=baseUrl+"communion/article/my/articles";
    //删除文章
    public static final String HTTP_Delete_Article=baseUrl+"communion/article/my/delete";
    //保存提升权限记录
    public static final String HTTP_save_userPromotionAuthentication=baseUrl+"user/userPromotionAuthentication/save";
    //保存实名信息
    public static final String HTTP_userRealAuthentication_add=baseUrl+"user/userRealAuthentication/add";
    //获取实名认证信息
    public static final String HTTP_getMyRealAuthenticationInfo=baseUrl+"user/userRealAuthentication/getMyRealAuthenticationInfo";
    //获取个人信息(编辑)
    public static final String HTTP_get_user_info_eidt=baseUrl+"user/info";
    //更新个人信息
    public static final String HTTP_updateInfo=baseUrl+"user/update";
    //礼物记录
    public static final String HTTP_giftHistory=baseUrl+"communion/giftHistory/list";

}
