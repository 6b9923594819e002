/*
 * Declares the Retrofit HTTP endpoints for user lists, nearby people, gifts, follows, box stars
 * and online counts. Each method returns an RxJava Observable of a BaseResponse wrapper, so an
 * RxJava call adapter must be registered on the Retrofit instance. Every path starts with a slash,
 * so Retrofit resolves it against the host of the base URL and drops any path the base URL has.
 */
package com.lormelix.match.net

import cn.elbelor.api.pojo.BaseResponse
import com.lormelix.match.pojo.MyStartInfo
import com.lormelix.match.pojo.PeopleBean
import com.lormelix.match.pojo.StarInfo
import com.lormelix.match.pojo.StarRankingBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MatchService {
    @GET("/user/list")
    fun getMatchFaceList(
        @Query("level") level: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<List<PeopleBean>>>

    /**
     * 获取人脸识别用户信息
     */
    @GET("/communion/userFocus/user/info")
    fun getMatchFaceUserInfo(
        @Query("userId") userId: String
    ): Observable<BaseResponse<PeopleBean>>

    /**
     *  获取附近的人
     */
    @GET("/communion/nearby/people")
    fun getNearbyPeople(@Query("type") type: String?): Observable<BaseResponse<List<PeopleBean>>>

    @FormUrlEncoded
    @POST("/communion/giftHistory/add")
    fun addCharm(
        @Field("userId") userId: String,
        @Field("giftId") giftId: String,
        @Field("charmValue") charmValue: Int,
        @Field("content") content: String,
        @Field("type") type: Int
    ): Observable<BaseResponse<Any>>

    /**
     * This is a GET, so userId goes in the query string rather than in a form body as it does in
     * addCharm.
     */
    @GET("/communion/userFocus/focus")
    fun userFocus(
        @Query("userId") userId: String,
    ): Observable<BaseResponse<Any>>

    /**
     * The data inside BaseResponse is nullable, so callers must handle a successful response that
     * carries no StarInfo.
     */
    @GET("/communion/boxStar/list")
    fun boxStarList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponse<StarInfo?>>

    @GET("/communion/boxStar/last/star/two")
    fun lastExplosionRanking(): Observable<BaseResponse<List<StarRankingBean>>>

    @GET("/communion/boxStar/my/starInfo")
    fun myStarInfo(): Observable<BaseResponse<MyStartInfo>>

    /**
     * This is form-encoded like addCharm, and starOwner is sent as a Long.
     */
    @FormUrlEncoded
    @POST("/user/resetStarOwner")
    fun resetStarOwner(
        @Field("starOwner") starOwner: Long,
        @Field("id") id: String
    ): Observable<BaseResponse<String>>

    /**
     * starId is an Int, while resetStarOwner takes its id as a String.
     */
    @GET("/user/blast/star")
    fun blastStar(@Query("starId") starId: Int): Observable<BaseResponse<String>>

    /**
     * The data maps String keys to Int counts; the keys are not defined here.
     */
    @GET("/communion/online/count")
    fun getOnlineCount(): Observable<BaseResponse<Map<String, Int>>>
}
