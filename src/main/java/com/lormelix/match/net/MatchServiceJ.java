/*
 * Retrofit interface for two calls, both returning RxJava Observables. Online matching sends sex
 * and an age range as GET query parameters, and the position update POSTs latitude and longitude
 * as form fields.
 */
package com.lormelix.match.net;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.match.pojo.PeopleBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MatchServiceJ {

    @GET("/communion/online/matching")
    Observable<BaseResponse<PeopleBean>> matchOnLine(@Query("sex") int sex, @Query("minAge") int minAge, @Query("maxAge") int maxAge);

    @FormUrlEncoded
    @POST("/communion/update/position")
    Observable<BaseResponse<String>> updateLocation(@Field("latitude") double latitude, @Field("longitude") double longitude);
}
