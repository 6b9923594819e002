/*
 * Declares two Retrofit match endpoints: a POST that sends a location map as the request body, and
 * a GET that sends sex and the age range as the minAge and maxAge query parameters.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.match.pojo.PeopleBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MatchServiceJApi {
    /**
     * 实时定位
     */
    @POST("/communion/update/position")
    Observable<BaseResponse<String>> updateLocation(@Body Map<String, Object> params);

    /**
     * 随机匹配
     */
    @GET("/communion/online/matching")
    Observable<BaseResponse<PeopleBean>> matchOnLine(@Query("sex") int sex, @Query("minAge") int startAge, @Query("maxAge") int endAge);

}
