/*
 * Declares Retrofit endpoints for register, login, profile, star, blacklist, SMS code, upload,
 * label, privacy and app-update requests. Each returns an RxJava Observable of BaseResponse; some
 * are typed and some are raw. Request bodies are maps or lists sent via @Body, lookups use @Query,
 * and the upload sends a single multipart part. Paths that start with a slash replace the base
 * URL's path, while the blacklist list and privacy filter paths, which have no leading slash,
 * resolve relative to it.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.mine.pojo.BlackListBean;
import com.lormelix.mine.pojo.BlackParamsBean;
import com.lormelix.mine.pojo.Label;
import com.lormelix.mine.pojo.MyStarInfo;
import com.lormelix.mine.pojo.RegisterBean;
import com.lormelix.mine.pojo.SMSKaptcha;
import com.lormelix.mine.pojo.StarInfo;
import com.lormelix.mine.pojo.UserInfo;
import com.lormelix.mine.saveinfo.SaveUserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation from these annotations. /sys/logout is declared twice:
 * once as a GET with no body and once as a POST with a string map.
 */
public interface MineServiceApi {

    /**
     * Register and login both take a parameter map and both yield a RegisterBean.
     */
    @POST("/sys/register")
    Observable<BaseResponse<RegisterBean>> userRegister(@Body Map<String,Object> params);

    @POST("/sys/login")
    Observable<BaseResponse<RegisterBean>> userLogin(@Body Map<String,Object> params);

    /**
     * Posts to /sys/update, a different path from updateStar's /user/update.
     */
    @POST("/sys/update")
    Observable<BaseResponse<Object>> userUpdate2(@Body Map<String, Object> submit);

    /**
     * This method and getSaveUserInfo call the same GET /user/info with the same userName query.
     * They differ only in the type the response body is converted into.
     */
    @GET("/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("userName") String userName);

    @GET("/user/info")
    Observable<BaseResponse<SaveUserInfo>> getSaveUserInfo(@Query("userName")String userName);

    /**
     * @devs 登出
     */
    @GET("/sys/logout")
    Observable<BaseResponse> logout();

    /**
     * @devs 个人λ群成员信息-具体
     */
    @GET("/communion/groupMembers/starInfo")
    Observable<BaseResponse<MyStarInfo>> getMyStarInfo();

    /**
     * @devs 星爆排序
     */
    @GET("/communion/boxStar/list")
    Observable<BaseResponse<StarInfo>> boxStarList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * @desc 更新个人信息
     */
    @POST("/user/update")
    Observable<BaseResponse> updateStar(@Body Map<String, Object> params);

    /**
     * @desc 存储黑名单
     */
    @POST("/user/blackList/save")
    Observable<BaseResponse> saveBlackList(@Body List<BlackParamsBean> params);

    /**
     * @desc 获取黑名单列表
     */
    @GET("user/blackList/list")
    Observable<BaseResponse<List<BlackListBean>>> getBlackList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * @desc 获取短信验证码
     */
    @GET("/sys/getSMSKaptcha")
    Observable<BaseResponse<SMSKaptcha>> getSMSKaptcha(@Query("phone") String phone);

    /**
     * @desc 上传图片
     */
    @Multipart()
    @POST("/resources/mulupload")
    Observable<BaseResponse<List<String>>> mulupload(@Part MultipartBody.Part file);

    /**
     * @desc 用户退出接口
     */
    @POST("/sys/logout")
    Observable<BaseResponse<String>> userLogout(@Body Map<String,String> map);


    /**
     * @desc 获取标签
     */
    @GET("/label/list")
    Observable<BaseResponse<List<Label>>> getLabels(@Query("type")int type
    );

    /**
     * 修改隐私设置
     */
    @POST("user/update/filter")
    Observable<BaseResponse<String>> updatePrivacySetting(@Body Map<String, Object> params);

    /**
     * 更新APP
     */
    @POST("/sys/updateInfo")
    Observable<BaseResponse<ForceTaskStatus>> updateInfo(@Body Map<String, Object> params);

    /**
     * 点星
     */
    @POST("/communion/count/user/info")
    Observable<BaseResponse<String>> getStarInfo();
}
