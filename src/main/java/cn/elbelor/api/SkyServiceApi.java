/*
 * Declares the article, comment, like and follow endpoints as a Retrofit interface; RetrofitUtil
 * turns it into a proxy and SkyServiceApiImpl wraps each call.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.sky.pojo.ArticleBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SkyServiceApi {

    /**
     * Paging goes in the query in declaration order, e.g. currentPage 1 and pageSize 20 become
     * currentPage=1&pageSize=20, followed by dynamicType.
     */
    @GET("/communion/article/articles")
    Observable<BaseResponse<ArticleBean>> articles(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("dynamicType") String dynamicType);

    @GET("/communion/article/info")
    Observable<BaseResponse<ArtcleDetailBean>> articleDetail(@Query("articleId") String articleId);

    /**
     * Two methods share the name articleComment: this GET takes a string id, and the POST to the
     * save path takes a body map.
     */
    @GET("/communion/articleComment/list")
    Observable<BaseResponse<List<ArticleCommentBean>>> articleComment(@Query("articleId") String articleId);

    /**
     * The Map body is written as JSON by the Gson converter that RetrofitUtil installs.
     */
    @POST("/communion/articleLike/save")
    Observable<BaseResponse> articleLike(@Body Map<String, Object> params);

    @POST("/communion/articleComment/save")
    Observable<BaseResponse<ForceTaskStatus>> articleComment(@Body Map<String, Object> params);

    /**
     * Following is a GET with the user id in the query, and it returns a ForceTaskStatus payload
     * while its cancel counterpart returns a raw BaseResponse.
     */
    @GET("/communion/userFocus/focus")
    Observable<BaseResponse<ForceTaskStatus>> focusUser(@Query("userId") String userId);

    @GET("/communion/userFocus/cancelFocus")
    Observable<BaseResponse> cancelFocusUser(@Query("userId") String userId);

}
