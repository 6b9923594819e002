/*
 * Exposes the match-related HTTP endpoints as RxJava Observables behind the MatchService
 * interface. Each public method gets the Retrofit proxy through getApi on every call and forwards
 * its arguments, packing some into a map first. Every method then applies the same pipeline: the
 * network call runs on the io scheduler, results are delivered on the Android main thread, a
 * response that fails checkResponse becomes an ApiException, and every error is passed through
 * ExceptionHandler. One instance exists; the nested Holder creates it lazily and getInstance
 * returns it.
 */
package cn.elbelor.api;

import cn.elbelor.api.encrypt.CommonFieldEncrypt;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.lormelix.match.net.MatchService;
import com.lormelix.match.pojo.MyStartInfo;
import com.lormelix.match.pojo.PeopleBean;
import com.lormelix.match.pojo.StarInfo;
import com.lormelix.match.pojo.StarRankingBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is final and its constructor private, so the Holder instance is the only one, and
 * callers receive it typed as MatchService.
 */
public final class MatchServiceApiImpl implements MatchService {

    /**
     * Created once in the constructor and read only by encryptOf.
     */
    private CommonFieldEncrypt fieldEncrypt;

    /**
     * Private, so instances can only come from Holder.
     */
    private MatchServiceApiImpl() {
        fieldEncrypt = new CommonFieldEncrypt();
    }

    /**
     * Reading Holder.INSTANCE is what first loads Holder, so the instance is built on the first
     * call rather than when this class loads. The JVM runs class initialization once, so
     * concurrent first calls still share one object.
     */
    public static MatchService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Asks RetrofitUtil for a MatchServiceApi proxy bound to the fixed base URL. Each request
     * method calls this anew, so whether proxies are reused is up to RetrofitUtil.
     */
    private static MatchServiceApi getApi() {
        return RetrofitUtil.getInstance()
                .getService(
                        MatchServiceApi.class,
                        "http://203.0.113.10:8080/"
                );
    }

    private final <T> String encryptOf(String m, String key, T origin) {
        return this.fieldEncrypt.encrypt(m, key, origin);
    }

    /**
     * The two int arguments are autoboxed to Integer in the map. HashMap does not keep insertion
     * order, so the key order of the map is not the order of the puts.
     */
    @Override
    public final Observable<BaseResponse<Object>> addCharm(String userId, String giftId, int charmValue, String content, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("userId", userId);
        map.put("charmValue", charmValue);
        map.put("content", content);
        map.put("type", type);
        // subscribeOn runs the HTTP call on the io pool, and unsubscribeOn keeps disposal there
        // too, so cancelling from the UI does not close the connection on the main thread.
        // observeOn hands every later step, including the flatMap and the subscriber, to the main
        // thread.
        return getApi().addCharm(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<Object>, Observable<BaseResponse<Object>>>) response -> {
                    // A response that arrives but fails checkResponse is never emitted as data, so
                    // onNext only ever sees accepted responses.
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    // onErrorResumeNext comes after this flatMap, so this ApiException goes
                    // through ExceptionHandler just as transport errors do. The handler replaces
                    // the throwable rather than recovering, so the stream still ends in error.
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<Object>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Same pipeline with no arguments. The payload is a map from strings to integers.
     */
    @Override
    public final Observable<BaseResponse<Map<String, Integer>>> getOnlineCount() {
        return getApi().getOnlineCount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<Map<String, Integer>>, Observable<BaseResponse<Map<String, Integer>>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<Map<String, Integer>>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * userId is forwarded unchanged. The accepted response keeps its PeopleBean list untouched.
     */
    @Override
    public final Observable<BaseResponse<List<PeopleBean>>> getNearbyPeople(String userId) {
        return getApi().getNearbyPeople(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<List<PeopleBean>>, Observable<BaseResponse<List<PeopleBean>>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<List<PeopleBean>>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * The payload is typed as Object, so callers get no typed data back, only the checked response
     * or a handled error.
     */
    @Override
    public final Observable<BaseResponse<Object>> userFocus(String userId) {
        return getApi().userFocus(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<Object>, Observable<BaseResponse<Object>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<Object>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * No bounds are checked here, so a zero or negative currentPage or pageSize reaches the server
     * as given.
     */
    @Override
    public final Observable<BaseResponse<List<PeopleBean>>> getMatchFaceList(int currentPage, int pageSize, int sex) {
        return getApi().getMatchFaceList(currentPage, pageSize, sex)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<List<PeopleBean>>, Observable<BaseResponse<List<PeopleBean>>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<List<PeopleBean>>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * A rejected lookup arrives as a handled error, not as a response with empty data.
     */
    @Override
    public final Observable<BaseResponse<PeopleBean>> getMatchFaceUserInfo(String userId) {
        return getApi().getMatchFaceUserInfo(userId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function<BaseResponse<PeopleBean>, Observable<BaseResponse<PeopleBean>>>) response -> {
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    })
                    .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<PeopleBean>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Takes no arguments. The StarRankingBean list is delivered on the main thread once
     * checkResponse accepts it.
     */
    @Override
    public final Observable<BaseResponse<List<StarRankingBean>>> lastExplosionRanking() {
        return getApi().lastExplosionRanking()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<List<StarRankingBean>>, Observable<BaseResponse<List<StarRankingBean>>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<List<StarRankingBean>>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * starOwner is boxed to Long in the map, so it keeps its 64-bit range. For example, 3000000000
     * is not truncated to an int.
     */
    @Override
    public final Observable<BaseResponse<String>> resetStarOwner(long starOwner, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("starOwner", starOwner);
        map.put("id", id);
        return getApi().resetStarOwner(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<String>, Observable<BaseResponse<String>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<String>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * type is passed through as is. The checked response carries a String payload.
     */
    @Override
    public final Observable<BaseResponse<String>> blastStar(int type) {
        return getApi().blastStar(type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<String>, Observable<BaseResponse<String>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<String>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * No arguments. The response is filtered and its errors handled the same way as every other
     * method here.
     */
    @Override
    public final Observable<BaseResponse<MyStartInfo>> myStarInfo() {
        return getApi().myStarInfo()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<MyStartInfo>, Observable<BaseResponse<MyStartInfo>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<MyStartInfo>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Unlike the list methods above, the payload is a single StarInfo object, not a list.
     */
    @Override
    public final Observable<BaseResponse<StarInfo>> boxStarList(int currentPage, int pageSize) {
        return getApi().boxStarList(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse<StarInfo>, Observable<BaseResponse<StarInfo>>>) response -> {
                    if (NetUtilKt.checkResponse(response)) {
                        return Observable.just(response);
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Function<Throwable, Observable<BaseResponse<StarInfo>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Initialized only when getInstance first reads INSTANCE. This lazy class initialization gives
     * a single instance without locks.
     */
    private static class Holder {
        private static final MatchService INSTANCE = new MatchServiceApiImpl();
    }
}
