/*
 * Retrofit declares the HTTP endpoints for following users, chat friends, gifts, red packets,
 * group members, search and IM token refresh. Each method returns an RxJava Observable of
 * BaseResponse holding the parsed body, and no request is sent until it is subscribed. GET methods
 * put their arguments in the query string, while @FormUrlEncoded methods send @Field values as a
 * form body. A path that starts with "/" replaces the path part of the base URL, and one without
 * it is resolved against that URL.
 */
package com.lormelix.language.net

import cn.elbelor.api.pojo.BaseResponse
import com.lormelix.language.ui.add.entity.RecommendBean
import com.lormelix.language.ui.add.entity.SearchGroupBean
import com.lormelix.language.ui.add.entity.SearchPersonBean
import com.lormelix.language.ui.addressBook.entity.AttentionBean
import com.lormelix.language.ui.addressBook.entity.GroupChatBean
import com.lormelix.language.ui.groupChat.entity.ApplyJoinGroupBean
import com.lormelix.language.ui.session.entity.GiftItem
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LanguageService {

    @GET("/communion/userFocus/list")
    fun getUserFocusList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
    ): Observable<BaseResponse<AttentionBean>>

    @FormUrlEncoded
    @POST("/communion/userFocus/focus")
    fun userFocus(
        @Field("userId") userId: String,
    ): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/communion/userFocus/cancelFocus")
    fun cancelUserFocus(
        @Field("userId") userId: String,
    ): Observable<BaseResponse<String>>

    @GET("/communion/chatFriends/list")
    fun getChatFriendList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("nickName") nickName: String?,
        @Query("type") type: Int,
    ): Observable<BaseResponse<AttentionBean>>

    /**
     * A null type is left out of the form body, not sent as an empty value.
     */
    @FormUrlEncoded
    @POST("communion/chatGifts/list") //礼物列表
    fun getGiftList(
        @Field("type") type: String?,
    ): Observable<BaseResponse<List<GiftItem>>>

    /**
     * amount is turned into text with toString, so 5.0 is sent as "5.0".
     */
    @FormUrlEncoded
    @POST("app/package/send") //发送红包
    fun sendRedPacket(
        @Field("amount") amount: Double, @Field("userId") userId: String, @Field(
            "coinId"
        ) coinId: Int, @Field("redPackageNum") redPackageNum: Int, @Field("type") type: Int,
        @Field("sign") sign: String
    ): Observable<BaseResponse<Any>>

    /**
     * This hits the same path as sendRedPacket but sends every value in the query string, and the
     * request has no form body.
     */
    @POST("app/package/send") //发送红包
    fun sendRedEnvelope(
        @Query("amount") amount: Double, @Query("userId") userId: String, @Query(
            "coinId"
        ) coinId: Int, @Query("redPackageNum") redPackageNum: Int, @Query("type") type: Int,
        @Query("sign") sign: String
    ): Observable<BaseResponse<Any>>

    /**
     * The Kotlin name packageId goes out under the form key "Id".
     */
    @FormUrlEncoded
    @POST("app/package/receive") //领取红包
    fun receiveRedPacket(
        @Field("userId") userId: String,
        @Field("Id") packageId: String,
        @Field("type") type: String
    ): Observable<BaseResponse<Any>>

    /**
     * members is sent as one query value, so several members must be packed into that single
     * string by the caller.
     */
    @GET("communion/groupMembers/removeMembers") //删除群聊成员
    fun removeMemberForGgroupMembers(
        @Query("members") members: String,
        @Query("id") id: String
    ): Observable<BaseResponse<Any>>

    @GET("communion/groupMembers/group/info")
    fun getGroupMemberInfo(@Query("id") id: String): Observable<BaseResponse<ApplyJoinGroupBean>>

    /**
     * Three methods share this path and differ in their parameter types and declared result type.
     * The converter parses the body into the declared type, so the method chosen must match the
     * response that the type value brings back.
     */
    @GET("communion/groupMembers/group/list")
    fun getSearchGroupList(
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
        @Query("type") type: String,
        @Query("param") param: String
    ): Observable<BaseResponse<SearchGroupBean?>>

    @GET("communion/groupMembers/group/list")
    fun getSearchPersonList(
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
        @Query("type") type: String,
        @Query("param") param: String
    ): Observable<BaseResponse<SearchPersonBean?>>

    @GET("communion/groupMembers/hot/info")
    fun getRecommendList(): Observable<BaseResponse<RecommendBean?>>

    /**
     * All group details travel as query parameters on a GET, so each one is URL-encoded into the
     * request URL.
     */
    @GET("/communion/groupMembers/create")
    fun createChatGroup(
        @Query("members") members: String,
        @Query("msg") msg: String,
        @Query("tname") tname: String,
        @Query("announcement") announcement: String,
        @Query("intro") intro: String,
        @Query("icon") icon: String,
        @Query("location") location: String
    ): Observable<BaseResponse<Any?>>

    @GET("communion/groupMembers/group/list")
    fun searchGroupOrMemberList(
        @Query("type") type: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("param") param: String
    ): Observable<BaseResponse<GroupChatBean>>

    /**
     * The token can be null inside the response, so callers must handle a missing value.
     */
    @GET("wwy/api/refresh/token")
    fun refreshImToken(): Observable<BaseResponse<String?>>
}
