/*
 * Singleton implementation of ForceService over ForceServiceApi, covering powers, task lists, task
 * records and sign-in counts. Every method wraps its Retrofit call in the same chain: the request
 * runs on the IO scheduler and results arrive on the Android main thread. A response that
 * NetUtilKt.checkResponse rejects becomes an ApiException, and every error, that one included, is
 * replaced by ExceptionHandler.handler's result. The proxy is fetched from RetrofitUtil on each
 * call, and nothing is sent until subscription.
 */
package cn.elbelor.api;

import cn.elbelor.api.encrypt.CommonFieldEncrypt;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.lormelix.force.net.ForceService;
import com.lormelix.force.pojo.BeReceivedPowerBean;
import com.lormelix.force.pojo.ForceTaskBean;
import com.lormelix.force.pojo.PowersCountPojo;
import com.lormelix.force.pojo.SignCountPojo;
import com.lormelix.force.pojo.TaskRecordData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ForceServiceApiImpl implements ForceService {

    private CommonFieldEncrypt fieldEncrypt = null;

    private ForceServiceApiImpl() {
        fieldEncrypt = new CommonFieldEncrypt();
    }

    /**
     * Lazy holder: the JVM initialises Holder once, on first access, so the private constructor
     * runs a single time.
     */
    public static ForceService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Keeping the instance in a nested class defers construction, and the CommonFieldEncrypt it
     * creates, until getInstance is first called.
     */
    private final static class Holder {
        private final static ForceService INSTANCE = new ForceServiceApiImpl();
    }

    /**
     * Fetches a ForceServiceApi proxy from RetrofitUtil; each public method calls this anew for
     * every request.
     */
    private static ForceServiceApi getApi() {
        return ((ForceServiceApi) RetrofitUtil.getInstance().getService(ForceServiceApi.class, "http://203.0.113.10:8080/"));
    }

    private final <T> String encryptOf(String key, String field, T body) {
        return fieldEncrypt.encrypt(key, field, body);
    }

    public final Observable<BaseResponse<List<BeReceivedPowerBean>>> getPowers() {
        // Order matters: subscribeOn sends the request on the IO pool, and observeOn puts the
        // check in flatMap and the subscriber on the main thread. unsubscribeOn keeps disposal off
        // the main thread.
        return getApi().getPowers().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<BeReceivedPowerBean>>, ObservableSource<BaseResponse<List<BeReceivedPowerBean>>>>() {
                    public Observable<BaseResponse<List<BeReceivedPowerBean>>> apply(BaseResponse<List<BeReceivedPowerBean>> response) throws Exception {
                        // Passes an accepted response through unchanged; otherwise it emits an
                        // ApiException with the response's code and message, which
                        // onErrorResumeNext then hands to ExceptionHandler.handler.
                        return NetUtilKt.checkResponse(response) ? Observable.just(response) : Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<List<BeReceivedPowerBean>>>>() {
                    public Observable<BaseResponse<List<BeReceivedPowerBean>>> apply(Throwable t) throws Exception {
                        // Sits downstream of both the request and the flatMap, so it covers
                        // network, parsing and ApiException failures alike; the stream still ends
                        // in error, and only the throwable changes.
                        return Observable.error(ExceptionHandler.handler(t));
                    }
                });
    }


    /////////////////////////////////////////////////////////////
    //										                   //
    //               Power API                                 //
    //                                                         //
    /////////////////////////////////////////////////////////////

    public final Observable<BaseResponse<List<BeReceivedPowerBean>>> getPowerHistroyList(int type, int currentPage, int pageSize) {
        // Forwards type, currentPage and pageSize unchanged as query parameters; no range check is
        // done here, so paging bounds are whatever the server accepts.
        return getApi().getPowerHistroyList(type, currentPage, pageSize).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                flatMap(new Function<BaseResponse<List<BeReceivedPowerBean>>, ObservableSource<BaseResponse<List<BeReceivedPowerBean>>>>() {
                    // Each page's response is checked on its own; if a page is rejected, the
                    // stream errors and no data for that page is emitted.
                    public Observable<BaseResponse<List<BeReceivedPowerBean>>> apply(BaseResponse<List<BeReceivedPowerBean>> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ? Observable.just(response) : Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).
                onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<List<BeReceivedPowerBean>>>>() {
                    public Observable<BaseResponse<List<BeReceivedPowerBean>>> apply(Throwable t) throws Exception {
                        return Observable.error(ExceptionHandler.handler(t));
                    }
                });
    }

    public final Observable<BaseResponse<Object>> savePower(String powerValue) {
        // The single body field is powerValue, holding the caller's string; a null value is put
        // into the map as is.
        Map<String, Object> map = new HashMap<>();
        map.put("powerValue", powerValue);
        return getApi().savePower(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<Object>>>() {
                    public Observable<BaseResponse<Object>> apply(BaseResponse<Object> response) throws Exception {
                        // The payload is typed Object, so success here is signalled by the
                        // response passing this check rather than by a typed result.
                        return NetUtilKt.checkResponse(response) ? Observable.just(response) : Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<Object>>>() {
                    public Observable<BaseResponse<Object>> apply(Throwable t) throws Exception {
                        // A rejected save also reaches the subscriber as onError, so callers need
                        // an error handler to see that the power was not saved.
                        return Observable.error(ExceptionHandler.handler(t));
                    }
                });
    }

    /////////////////////////////////////////////////////////////
    //										                   //
    //               Task API                                  //
    //                                                         //
    /////////////////////////////////////////////////////////////
    public final Observable<BaseResponse<List<ForceTaskBean>>> getTaskList() {
        // Same chain as getPowers, for the task list endpoint, with no request parameters.
        return getApi().getTaskList().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<ForceTaskBean>>, ObservableSource<BaseResponse<List<ForceTaskBean>>>>() {
                    public Observable<BaseResponse<List<ForceTaskBean>>> apply(BaseResponse<List<ForceTaskBean>> response) throws Exception {
                        // An empty task list that passes checkResponse is emitted normally; only
                        // the response check decides success.
                        return NetUtilKt.checkResponse(response) ? Observable.just(response) : Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<List<ForceTaskBean>>>>() {
                    public Observable<BaseResponse<List<ForceTaskBean>>> apply(Throwable t) throws Exception {
                        return Observable.error(ExceptionHandler.handler(t));
                    }
                });
    }

    public final Observable<BaseResponse<PowersCountPojo>> getPowersCount() {
        // Same chain as getPowers; the reply wraps a single PowersCountPojo rather than a list.
        return getApi().getPowersCount().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<PowersCountPojo>, ObservableSource<BaseResponse<PowersCountPojo>>>() {
                    public Observable<BaseResponse<PowersCountPojo>> apply(BaseResponse<PowersCountPojo> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ? Observable.just(response) : Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<PowersCountPojo>>>() {
                    public Observable<BaseResponse<PowersCountPojo>> apply(Throwable t) throws Exception {
                        return Observable.error(ExceptionHandler.handler(t));
                    }
                });
    }

    public final Observable<BaseResponse<SignCountPojo>> getSigninCount() {
        // Same chain as getPowers, calling the sign-in count endpoint, which the API sends as a
        // POST with no body.
        return getApi().getSigninCount().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<SignCountPojo>, ObservableSource<BaseResponse<SignCountPojo>>>() {
                    public Observable<BaseResponse<SignCountPojo>> apply(BaseResponse<SignCountPojo> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ? Observable.just(response) : Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<SignCountPojo>>>() {
                    public Observable<BaseResponse<SignCountPojo>> apply(Throwable t) throws Exception {
                        return Observable.error(ExceptionHandler.handler(t));
                    }
                });
    }

    public final Observable<BaseResponse<TaskRecordData>> getTaskRecordList(int type, int currentPage, int pageSize) {
        // Hits the same records path as getPowerHistroyList but parses the reply as
        // TaskRecordData.
        return getApi().getTaskRecordList(type, currentPage, pageSize).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<TaskRecordData>, ObservableSource<BaseResponse<TaskRecordData>>>() {

                    @Override
                    public ObservableSource<BaseResponse<TaskRecordData>> apply(BaseResponse<TaskRecordData> response) throws Exception {
                        // Identical check to the other methods; only the payload type differs.
                        return NetUtilKt.checkResponse(response) ? Observable.just(response) : Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<TaskRecordData>>>() {
                    @Override
                    public ObservableSource<BaseResponse<TaskRecordData>> apply(Throwable throwable) throws Exception {
                        // As in the other methods, the error is re-emitted in converted form and
                        // is never swallowed or replaced by a default value.
                        return Observable.error(ExceptionHandler.handler(throwable));
                    }
                });
    }
}
