/*
 * Declares the mine module's HTTP endpoints as a Retrofit service: Retrofit implements it from the
 * annotations, turning @Query into URL parameters, @Field into a form-encoded body on the
 * @FormUrlEncoded methods, @Body into a converted request body and @Part into a multipart section.
 * Each method returns an RxJava Observable of BaseResponse, and the request is made only when that
 * Observable is subscribed. Paths starting with "/" replace the path of the base URL, while
 * "user/blackList/list" and "user/update/filter" are resolved relative to it. The two styles
 * therefore reach the same server path only when the base URL has no path of its own.
 */
package com.lormelix.mine.net;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.mine.pojo.BlackListBean;
import com.lormelix.mine.pojo.BlackParamsBean;
import com.lormelix.mine.pojo.Label;
import com.lormelix.mine.pojo.MyStarInfo;
import com.lormelix.mine.pojo.RegisterBean;
import com.lormelix.mine.pojo.SMSKaptcha;
import com.lormelix.mine.pojo.StarInfo;
import com.lormelix.mine.pojo.UserInfo;
import com.lormelix.mine.saveinfo.SaveUserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Some methods share an endpoint. getSaveUserInfo and getUserInfo both GET /user/info with the
 * same userName query and differ only in the class the payload is converted into. logout and
 * userLogout both target /sys/logout: one is a GET with no body, the other a POST whose map is
 * sent as the body. Methods declared with a raw BaseResponse, such as saveBlackList, logout and
 * updateStar, leave the payload type unchecked. getStarInfo posts with no parameters and expects a
 * String payload.
 */
public interface MineService {
    /**
     * 获取验证码
     */
    @GET("/sys/getSMSKaptcha")
    Observable<BaseResponse<SMSKaptcha>> getSMSKaptcha(@Query("phone") String phone);

    /**
     * 获取黑名单
     */
    @GET("user/blackList/list")
    Observable<BaseResponse<List<BlackListBean>>> getBlackList(@Query("currentPage") int currentPage,
                                                               @Query("pageSize") int pageSize);


    /**
     * 保存黑名单
     */
    @POST("/user/blackList/save")
    Observable<BaseResponse> saveBlackList(@Body List<BlackParamsBean> blackListBean);


    /**
     * 分页获取明星列表
     */
    @GET("/communion/boxStar/list")
    Observable<BaseResponse<StarInfo>> boxStarList(@Query("currentPage") int currentPage,
                                                   @Query("pageSize") int pageSize);

    /**
     * 获取明星信息
     */
    @POST("/communion/count/user/info")
    Observable<BaseResponse<String>> getStarInfo();

    /**
     * 获取标签
     */
    @GET("/label/list")
    Observable<BaseResponse<List<Label>>> getLabels(@Query("type") int type);

    /**
     * 修改用户信息
     */

    @FormUrlEncoded
    @POST("/sys/update")
    Observable<BaseResponse<Object>> userUpdate2(@Field("mobile") String mobile,
                                                 @Field("userName") String userName,
                                                 @Field("name") String name,
                                                 @Field("headUrl") String headUrl,
                                                 @Field("password") String password,
                                                 @Field("repassword") String repassword);

    /**
     * 登出
     */
    @GET("/sys/logout")
    Observable<BaseResponse> logout();

    /**
     * 登出
     */
    @POST("/sys/logout")
    Observable<BaseResponse<String>> userLogout(@Body Map<String, String> uid);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/sys/register")
    Observable<BaseResponse<RegisterBean>> userRegister(@Field("userName") String userName,
                                                        @Field("name") String name,
                                                        @Field("sex") String sex,
                                                        @Field("mobile") String mobile,
                                                        @Field("headUrl") String headUrl,
                                                        @Field("password") String password,
                                                        @Field("validateCode") String validateCode);

    /**
     * 登录
     */

    @FormUrlEncoded
    @POST("/sys/login")
    Observable<BaseResponse<RegisterBean>> userLogin(@Field("userName") String userName,
                                                     @Field("password") String password);

    /**
     * 获取用户信息
     */
    @GET("/user/info")
    Observable<BaseResponse<SaveUserInfo>> getSaveUserInfo(@Query("userName") String userName);

    /**
     * 获取用户信息
     */
    @GET("/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("userName") String userName);

    /**
     * 获取我的明星信息
     */
    @GET("/communion/groupMembers/starInfo")
    Observable<BaseResponse<MyStarInfo>> getMyStarInfo();

    /**
     * 修改用户的明星
     */
    @FormUrlEncoded
    @POST("/user/update")
    Observable<BaseResponse> updateStar(@Field("starId") String stardId);

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("/sys/updateInfo")
    Observable<BaseResponse<ForceTaskStatus>> updateInfo(@Field("userName") String userName,
                                                         @Field("headUrl") String headUrl,
                                                         @Field("address") String address,
                                                         @Field("sex") int sex,
                                                         @Field("starId") String starId,
                                                         @Field("birthday") String birthday,
                                                         @Field("hobbyIds") String hobbyIds,
                                                         @Field("interestingIds") String interestingIds);

    /**
     * 通用上传
     */
    @Multipart
    @POST("/resources/mulupload")
    Observable<BaseResponse<List<String>>> mulupload(@Part MultipartBody.Part image);


    /**
     * Sends the privacy settings as form fields. The two enable flags go as ints. filterPhones and
     * invisibleToSomeone are single strings, so any list of phones or users has to be joined into
     * one value by the caller. Field names, including "enableMaching", are sent exactly as written
     * and must match the names the server reads.
     */
    @FormUrlEncoded
    @POST("user/update/filter")
    Observable<BaseResponse<String>> updatePrivacySetting(@Field("enableMaching") int enableMaching,
                                                          @Field("enableNearby") int enableNearby,
                                                          @Field("filterPhones") String filterPhones,
                                                          @Field("invisibleToSomeone") String invisibleToSomeone);


}
