/*
 * Retrofit declarations for the social features: following users, friend and focus lists, group
 * search, creation and membership, red packets, gifts and token refresh. Requests use three
 * encodings. @FormUrlEncoded methods send @Field values as a form body, @Query values go into the
 * URL even on POSTs, and getGiftList posts a caller-built map as the body. Several methods share a
 * path and differ in the type the reply is parsed into.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.language.ui.add.entity.RecommendBean;
import com.lormelix.language.ui.add.entity.SearchGroupBean;
import com.lormelix.language.ui.add.entity.SearchPersonBean;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;
import com.lormelix.language.ui.addressBook.entity.GroupChatBean;
import com.lormelix.language.ui.groupChat.entity.ApplyJoinGroupBean;
import com.lormelix.language.ui.session.entity.GiftItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LanguageServiceApi {

    @FormUrlEncoded
    @POST("/communion/userFocus/focus")
    @NotNull
    Observable<BaseResponse<String>> userFocus(@Field("userId") @NotNull
                                               String userId);


    @FormUrlEncoded
    @POST("/communion/userFocus/cancelFocus")
    @NotNull
    Observable<BaseResponse<String>> cancelUserFocus(@Field("userId") @NotNull
                                                     String userId);


    /**
     * Paged list; currentPage, pageSize and type are sent as query values exactly as given.
     */
    @GET("/communion/userFocus/list")
    @NotNull
    Observable<BaseResponse<AttentionBean>> getUserFocusList(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize,@Query("type") int type);

    /**
     * Paths that start with a slash resolve from the host root, while paths without one, like this
     * one, are appended to the base URL's own path; the two only coincide when the base URL has no
     * path.
     */
    @GET("communion/groupMembers/hot/info")
    @NotNull
    Observable<BaseResponse<RecommendBean>> getRecommendList();

    /**
     * Takes every query value as a String, unlike searchGroupOrMemberList, which sends ints to the
     * same path; the caller formats the numbers.
     */
    @GET("communion/groupMembers/group/list")
    @NotNull
    Observable<BaseResponse<SearchGroupBean>> getSearchGroupList(@Query("currentPage") @NotNull
                                                                 String currentPage,
                                                                 @Query("pageSize") @NotNull
                                                                 String pageSize, @Query("type") @NotNull
                                                                 String type, @Query("param") @NotNull
                                                                 String param);

    /**
     * Same path and parameters as getSearchGroupList; the reply is parsed as SearchPersonBean only
     * because this method is called, whatever the server returns.
     */
    @GET("communion/groupMembers/group/list")
    @NotNull
    Observable<BaseResponse<SearchPersonBean>> getSearchPersonList(@Query("currentPage") @NotNull
                                                                   String currentPage,
                                                                   @Query("pageSize") @NotNull
                                                                   String pageSize, @Query("type") @NotNull
                                                                   String type, @Query("param") @NotNull
                                                                   String param);


    @GET("communion/groupMembers/group/list")
    @NotNull
    Observable<BaseResponse<GroupChatBean>> searchGroupOrMemberList(@Query("type") int type,
                                                                    @Query("currentPage") int currentPage,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("param") @NotNull
                                                                    String param);



    @GET("/communion/chatFriends/list")
    @NotNull
    Observable<BaseResponse<AttentionBean>> getChatFriendList(@Query("currentPage") int currentPage,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("nickName") @Nullable
                                                              String nickName,@Query("type") int type);

    /**
     * Creates a group with a GET: all seven values travel in the query string, URL-encoded by
     * Retrofit, so long announcement or intro text lengthens the URL.
     */
    @GET("/communion/groupMembers/create")
    @NotNull
    Observable<BaseResponse<Object>> createChatGroup(@Query("members") @NotNull
                                                     String members,
                                                     @Query("msg") @NotNull
                                                     String msg,
                                                     @Query("tname") @NotNull
                                                     String tname,
                                                     @Query("announcement") @NotNull
                                                     String announcement,
                                                     @Query("intro") @NotNull
                                                     String intro,
                                                     @Query("icon") @NotNull
                                                     String icon,
                                                     @Query("location") @NotNull
                                                     String location);

    @GET("communion/groupMembers/removeMembers")
    @NotNull
    Observable<BaseResponse<Object>> removeMemberForGgroupMembers(@Query("members") @NotNull String members, @Query("id") @NotNull String id);

    /**
     * Takes no parameters; the reply's data is a String.
     */
    @GET("wwy/api/refresh/token")
    @NotNull
    Observable<BaseResponse<String>> refreshImToken();

    @GET("communion/groupMembers/group/info")
    @NotNull
    Observable<BaseResponse<ApplyJoinGroupBean>> getGroupMemberInfo(@Query("id") @NotNull String id);

    /**
     * The Java parameter followId is sent under the form field name Id; renaming the parameter
     * does not change the wire name.
     */
    @FormUrlEncoded
    @POST("app/package/receive")
    @NotNull
    Observable<BaseResponse<Object>> receiveRedPacket(@Field("userId") @NotNull String userId, @Field("Id") @NotNull String followId, @Field("type") @NotNull String type);

    /**
     * Form-body variant of the send call; sign is passed through as given and is not computed
     * here.
     */
    @FormUrlEncoded
    @POST("app/package/send")
    @NotNull
    Observable<BaseResponse<Object>> sendRedPacket(@Field("amount") double amount, @Field("userId") @NotNull String userId, @Field("coinId") int coinId, @Field("redPackageNum") int redPackageNum, @Field("type") int type, @Field("sign") @NotNull String sign);

    /**
     * Same path as sendRedPacket, but a POST whose values all travel in the query string, with no
     * body.
     */
    @POST("app/package/send")
    @NotNull
    Observable<BaseResponse<Object>> sendRedEnvelope(@Query("amount") double amount, @Query("userId") @NotNull String userId, @Query("coinId") int coinId, @Query("redPackageNum") int redPackageNum, @Query("type") int type, @Query("sign") @NotNull String sign);

    @POST("communion/chatGifts/list")
    @NotNull
    Observable<BaseResponse<List<GiftItem>>> getGiftList(@Body Map<String, Object> map);
}
