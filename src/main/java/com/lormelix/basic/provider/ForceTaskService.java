/*
 * Retrofit API that fetches one task's info as an Observable, looked up by the taskName query
 * parameter.
 */
package com.lormelix.basic.provider;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ForceTaskService {
    @GET("/taskInfo/info")
    Observable<ForceTaskBean> taskInfo(@Query("taskName") String taskName);
}
