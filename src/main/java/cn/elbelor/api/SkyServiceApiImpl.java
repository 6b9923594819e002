/*
 * Implements SkyService by wrapping each call declared in SkyServiceApi in the same RxJava
 * pipeline. Every method fetches the cached proxy from RetrofitUtil, runs the request on the io
 * scheduler and delivers results on the Android main thread. A response that
 * NetUtilKt.checkResponse rejects becomes an ApiException with the server's code and message, and
 * any error is then passed through ExceptionHandler. The POST methods first pack their arguments
 * into a map that becomes the JSON body, and one instance is created lazily through the nested
 * holder.
 */
package cn.elbelor.api;

import cn.elbelor.api.encrypt.CommonFieldEncrypt;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.sky.net.SkyService;
import com.lormelix.sky.pojo.ArticleBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final with a private constructor, so getInstance is the only way to obtain it.
 */
public final class SkyServiceApiImpl implements SkyService {

    /**
     * Built once by the constructor; encryptOf delegates to it with a group, a field name and a
     * value.
     */
    private CommonFieldEncrypt fieldEncrypt = null;

    private SkyServiceApiImpl() {
        fieldEncrypt = new CommonFieldEncrypt();
    }

    public static SkyService getInstance() {
        return SkyServiceApiImpl.Holder.INSTANCE;
    }

    /**
     * Goes through RetrofitUtil on each call, which returns the same proxy after the first time
     * because the base URL and interface never change.
     */
    private static SkyServiceApi getApi() {
        return RetrofitUtil.getInstance().getService(SkyServiceApi.class, "http://203.0.113.10:8080/");
    }

    private < T> String encryptOf(final String group, final String name, final T value) {
        return fieldEncrypt.encrypt(group, name, value);
    }

    @Override
    public final Observable<BaseResponse<ArticleBean>> articles(int currentPage, int pageSize, String dynamicType){
        // The order of steps matters. subscribeOn and unsubscribeOn keep the network work and its
        // cancellation off the main thread, and observeOn moves the later steps, including the
        // flatMap check, onto the main thread. onErrorResumeNext comes last so it sees both
        // transport failures and the ApiException raised by flatMap.
        return getApi()
                .articles(currentPage, pageSize, dynamicType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<ArticleBean>, ObservableSource<BaseResponse<ArticleBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ArticleBean>> apply(BaseResponse<ArticleBean> response) throws Exception {
                        // A response that passes checkResponse is re-emitted unchanged. Otherwise
                        // the stream fails instead of emitting, so subscribers never receive a
                        // rejected response in onNext.
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<ArticleBean>>>() {
                    @Override
                    public Observable<BaseResponse<ArticleBean>> apply(Throwable throwable) throws Exception {
                        // Wraps whatever ExceptionHandler builds from the throwable in a new
                        // error, so the stream still ends in onError and never resumes with a
                        // value.
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    @Override
    public final Observable<BaseResponse<ArtcleDetailBean>> articleDetail(String articleId){
        // Same pipeline as articles, differing only in the request and the payload type.
        return getApi()
                .articleDetail(articleId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<ArtcleDetailBean>, ObservableSource<BaseResponse<ArtcleDetailBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ArtcleDetailBean>> apply(BaseResponse<ArtcleDetailBean> response) throws Exception {
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<ArtcleDetailBean>>>() {
                    @Override
                    public Observable<BaseResponse<ArtcleDetailBean>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    @Override
    public final Observable<BaseResponse<List<ArticleCommentBean>>> articleComment(String articleId){
        return getApi()
                .articleComment(articleId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<ArticleCommentBean>>, ObservableSource<BaseResponse<List<ArticleCommentBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<ArticleCommentBean>>> apply(BaseResponse<List<ArticleCommentBean>> response) throws Exception {
                        // The check rests only on what checkResponse decides about the whole
                        // response; the comment list inside is not inspected here.
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<List<ArticleCommentBean>>>>() {
                    @Override
                    public Observable<BaseResponse<List<ArticleCommentBean>>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    @Override
    public final Observable<BaseResponse> articleLike(String articleId, int status){
        // The body has two keys, and status is boxed to an Integer, so articleId "a1" with status
        // 1 is sent as a JSON object with a string field and a number field.
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("status", status);
        return getApi()
                .articleLike(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(BaseResponse response) throws Exception {
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    @Override
    public final Observable<BaseResponse<ForceTaskStatus>> articleComment(String articleId, String parentId, String content, String firstComment){
        // All four arguments go into the body map exactly as the caller passes them, with no check
        // on parentId or firstComment.
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("parentId", parentId);
        params.put("content", content);
        params.put("firstComment", firstComment);
        // Calls the POST overload of articleComment, which is chosen by the Map argument, not the
        // GET overload that takes an id string.
        return getApi()
                .articleComment(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<ForceTaskStatus>, ObservableSource<BaseResponse<ForceTaskStatus>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ForceTaskStatus>> apply(BaseResponse<ForceTaskStatus> response) throws Exception {
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<ForceTaskStatus>>>() {
                    @Override
                    public Observable<BaseResponse<ForceTaskStatus>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });

    }

    @Override
    public final Observable<BaseResponse<ForceTaskStatus>> focusUser(String userId){
        // A GET with userId as a query parameter that still carries a ForceTaskStatus payload
        // through the same success check.
        return getApi()
                .focusUser(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<ForceTaskStatus>, ObservableSource<BaseResponse<ForceTaskStatus>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ForceTaskStatus>> apply(BaseResponse<ForceTaskStatus> response) throws Exception {
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<ForceTaskStatus>>>() {
                    @Override
                    public Observable<BaseResponse<ForceTaskStatus>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    @Override
    public final Observable<BaseResponse> cancelFocusUser(String userId){
        // Typed as raw BaseResponse, so no payload type is declared for callers; only the success
        // check applies.
        return getApi()
                .cancelFocusUser(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(BaseResponse response) throws Exception {
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * INSTANCE is created on first access from getInstance, which runs the constructor and builds
     * fieldEncrypt once.
     */
    private static class Holder{
        private static final SkyService INSTANCE = new SkyServiceApiImpl();
    }

}
