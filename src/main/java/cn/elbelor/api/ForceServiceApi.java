/*
 * Retrofit declarations for the task, power and sign-in endpoints. Most are GETs with query
 * parameters, savePower POSTs a map body, and getSigninCount POSTs with no body. Each returns an
 * Observable of BaseResponse that does nothing until subscribed.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.force.pojo.BeReceivedPowerBean;
import com.lormelix.force.pojo.ForceTaskBean;
import com.lormelix.force.pojo.PowersCountPojo;
import com.lormelix.force.pojo.SignCountPojo;
import com.lormelix.force.pojo.TaskRecordData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForceServiceApi {

    @GET("/taskInfo/list")
    @NotNull
    Observable<BaseResponse<List<ForceTaskBean>>> getTaskList();

    @GET("/communion/powers")
    @NotNull
    Observable<BaseResponse<List<BeReceivedPowerBean>>> getPowers();

    @POST("/communion/TaskRecord/records")
    @NotNull
    Observable<BaseResponse<Object>> savePower(@Body Map<String, Object> map);

    /**
     * Shares its path and query parameters with getPowerHistroyList below; the two differ only in
     * the type the reply is parsed into.
     */
    @GET("/communion/TaskRecord/records")
    @NotNull
    Observable<BaseResponse<TaskRecordData>> getTaskRecordList(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("/communion/TaskRecord/count/powers")
    @NotNull
    Observable<BaseResponse<PowersCountPojo>> getPowersCount();

    /**
     * A POST with no parameters, so the request carries no body.
     */
    @POST("/user/userSignin/queryUserSigninList")
    @NotNull
    Observable<BaseResponse<SignCountPojo>> getSigninCount();

    @GET("/communion/TaskRecord/records")
    @NotNull
    Observable<BaseResponse<List<BeReceivedPowerBean>>> getPowerHistroyList(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

}
