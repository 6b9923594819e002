/*
 * Retrofit declarations for chain block data and user ranking; each POSTs a caller-built map as
 * the request body and returns an Observable of the wrapped response.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.match.pojo.ChainBlockBean;
import com.lormelix.match.pojo.UserRankingBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChainServiceApi {

    @POST("/app/bomb/chain/data")
    Observable<BaseResponse<ChainBlockBean>> chainDatas(@Body Map<String, Object> map);

    @POST("/ranking/list")
    Observable<BaseResponse<List<UserRankingBean>>> userRanking(@Body Map<String, Object> map);
}
