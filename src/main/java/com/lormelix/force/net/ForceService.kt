/*
 * Declares the Retrofit endpoints that read force tasks, sign-in counts and power data, and that
 * save power records. Each call returns an RxJava Observable of BaseResponse wrapping a type from
 * the pojo package. Every path starts with a slash, so Retrofit resolves it from the host root of
 * the base URL rather than from any base path.
 */
package com.lormelix.force.net

import cn.elbelor.api.pojo.BaseResponse
import com.lormelix.force.pojo.BeReceivedPowerBean
import com.lormelix.force.pojo.ForceTaskBean
import com.lormelix.force.pojo.PowersCountPojo
import com.lormelix.force.pojo.SignCountPojo
import com.lormelix.force.pojo.TaskRecordData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getTaskRecordList and getPowerHistroyList send the same GET path with the same paging query, but
 * decode the body as TaskRecordData or as a list of BeReceivedPowerBean. savePower posts
 * powerValue as a form field to that same path.
 */
interface  ForceService {
    //力量任务列表
    @GET("/taskInfo/list")
    fun getTaskList(): Observable<BaseResponse<List<ForceTaskBean>>>

    //签到次数
    @POST("/user/userSignin/queryUserSigninList")
    fun getSigninCount(): Observable<BaseResponse<SignCountPojo>>

    //获取当前力量值
    @GET("/communion/powers")
    fun getPowers(): Observable<BaseResponse<List<BeReceivedPowerBean>>>

    //获取力量统计
    @GET("/communion/TaskRecord/count/powers")
    fun getPowersCount(): Observable<BaseResponse<PowersCountPojo>>

    //保存力量记录
    @FormUrlEncoded
    @POST("/communion/TaskRecord/records")
    fun savePower(@Field("powerValue") powerValue: String): Observable<BaseResponse<Any>>

    //查询当前被给予的力量列表
    @GET("/communion/TaskRecord/records")
    fun getTaskRecordList(@Query("type") type: Int,
                          @Query("currentPage") currentPage: Int,
                          @Query("pageSize") pageSize: Int)
            : Observable<BaseResponse<TaskRecordData>>

    //查询当前被给予的力量列表
    @GET("/communion/TaskRecord/records")
    fun getPowerHistroyList(@Query("type") type: Int,
                            @Query("currentPage") currentPage: Int,
                            @Query("pageSize") pageSize: Int)
            : Observable<BaseResponse<List<BeReceivedPowerBean>>>

}
