/*
 * Declares Retrofit endpoints for the match features, each returning an RxJava Observable of
 * BaseResponse that emits when the request completes. Paths start with a slash, so Retrofit
 * resolves them against the root of the base URL's host, dropping any path segment the base URL
 * has.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.match.pojo.MyStartInfo;
import com.lormelix.match.pojo.PeopleBean;
import com.lormelix.match.pojo.StarInfo;
import com.lormelix.match.pojo.StarRankingBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MatchServiceApi {
    @GET("/communion/userFocus/focus")
    @NotNull
    Observable<BaseResponse<Object>> userFocus(@Query("userId") @NotNull String userId);

    /**
     * The map is serialized into the request body by whichever converter the Retrofit instance was
     * built with.
     */
    @POST("/communion/giftHistory/add")
    @NotNull
    Observable<BaseResponse<Object>> addCharm(@Body Map<String, Object> params);

    @GET("/user/list")
    @NotNull
    Observable<BaseResponse<List<PeopleBean>>> getMatchFaceList(@Query("level") int level, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("/communion/userFocus/user/info")
    @NotNull
    Observable<BaseResponse<PeopleBean>> getMatchFaceUserInfo(@Query("userId") @NotNull String userId);

    @GET("/communion/nearby/people")
    @NotNull
    Observable<BaseResponse<List<PeopleBean>>> getNearbyPeople(@Query("type") @Nullable String type);

    @GET("/communion/boxStar/last/star/two")
    @NotNull
    Observable<BaseResponse<List<StarRankingBean>>> lastExplosionRanking();

    @GET("/communion/online/count")
    @NotNull
    Observable<BaseResponse<Map<String, Integer>>> getOnlineCount();

    @GET("/communion/boxStar/my/starInfo")
    @NotNull
    Observable<BaseResponse<MyStartInfo>> myStarInfo();

    @GET("/communion/boxStar/list")
    @NotNull
    Observable<BaseResponse<StarInfo>> boxStarList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("/user/blast/star")
    @NotNull
    Observable<BaseResponse<String>> blastStar(@Query("starId") int starId);

    /**
     * Posts its params map as the request body, unlike blastStar, which sends only starId as a
     * query parameter.
     */
    @POST("/user/resetStarOwner")
    @NotNull
    Observable<BaseResponse<String>> resetStarOwner(@Body Map<String, Object> params);
}
