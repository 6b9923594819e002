/*
 * Declares the HTTP calls behind the article feed, article detail, comment list, likes, following
 * and comment posting, as a Retrofit interface in which every method returns an RxJava Observable
 * of a BaseResponse wrapper. Reads go out as GET with query parameters, like and comment writes go
 * out as POST with form-encoded fields, and follow and unfollow use GET. A request is made when
 * the returned Observable is subscribed.
 */
package com.lormelix.sky.net;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.sky.pojo.ArticleBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Two methods share the name articleComment: the one with a single articleId fetches a comment
 * list, and the four-argument one posts a comment with parentId and firstComment, both as strings.
 * The feed is paged by the int currentPage and pageSize and filtered by the dynamicType string.
 * focusUser and comment posting carry a ForceTaskStatus payload, while like and unfollow return an
 * untyped BaseResponse.
 */
public interface SkyService {

    /**
     * 天空广场文章列表
     */
    @GET("/communion/article/articles")
    Observable<BaseResponse<ArticleBean>> articles(@Query("currentPage") int currentPage,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("dynamicType") String type);

    /**
     * 文章详情
     */
    @GET("/communion/article/info")
    Observable<BaseResponse<ArtcleDetailBean>> articleDetail(@Query("articleId") String articleId);

    /**
     * 文章评论
     */
    @GET("/communion/articleComment/list")
    Observable<BaseResponse<List<ArticleCommentBean>>> articleComment(@Query("articleId") String articleId);


    /**
     * 点赞/取消点赞
     */
    @FormUrlEncoded
    @POST("/communion/articleLike/save")
    Observable<BaseResponse> articleLike(@Field("articleId") String articleId, @Field("status") int status);


    /**
     * 他人关注（添加关注）
     */
    @GET("/communion/userFocus/focus")
    Observable<BaseResponse<ForceTaskStatus>> focusUser(@Query("userId") String userId);

    /**
     * 取消关注
     */
    @GET("/communion/userFocus/cancelFocus")
    Observable<BaseResponse> cancelFocusUser(@Query("userId") String userId);

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("/communion/articleComment/save")
    Observable<BaseResponse<ForceTaskStatus>> articleComment(@Field("articleId") String articleId,
                                                             @Field("parentId") String parentId,
                                                             @Field("content") String content,
                                                             @Field("firstComment") String firstComment);
}
