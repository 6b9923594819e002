/*
 * Retrofit interface for two form-encoded POST calls, a ranking list and paged chain data. Each
 * returns an RxJava Observable that emits the decoded BaseResponse.
 */
package com.lormelix.match.net;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.match.pojo.ChainBlockBean;
import com.lormelix.match.pojo.UserRankingBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChainService {

    @FormUrlEncoded
    @POST("/ranking/list")
    Observable<BaseResponse<List<UserRankingBean>>> userRanking(@Field("type")int type,@Field("userId") String userId);

    /**
     * The page and limit fields are sent exactly as given. The leading slash makes Retrofit
     * resolve the path from the host root.
     */
    @FormUrlEncoded
    @POST("/app/bomb/chain/data")
    Observable<BaseResponse<ChainBlockBean>> chainDatas(@Field("userId")String userId,@Field("type")int type,@Field("page")int page,@Field("limit")int limit);
}
