/*
 * Exposes the location-update and online-matching endpoints through the MatchServiceJ interface,
 * using the same request pipeline as MatchServiceApiImpl. Calls run on the io scheduler and
 * results arrive on the Android main thread. A response that fails checkResponse becomes an
 * ApiException, and every error is passed through ExceptionHandler. A single lazily created
 * instance is returned by getInstance.
 */
package cn.elbelor.api;

import cn.elbelor.api.encrypt.CommonFieldEncrypt;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.lormelix.match.net.MatchServiceJ;
import com.lormelix.match.pojo.PeopleBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public final class MatchServiceJApiImpl implements MatchServiceJ {

    private CommonFieldEncrypt fieldEncrypt;

    private MatchServiceJApiImpl() {
        fieldEncrypt = new CommonFieldEncrypt();
    }

    public static MatchServiceJ getInstance() {
        return Holder.INSTANCE;
    }

    private static MatchServiceJApi getApi() {
        return RetrofitUtil.getInstance()
                .getService(
                        MatchServiceJApi.class,
                        "http://203.0.113.10:8080/"
                );
    }

    private final <T> String encryptOf(String m, String key, T origin) {
        return this.fieldEncrypt.encrypt(m, key, origin);
    }

    @Override
    public final Observable<BaseResponse<String>> updateLocation(double latitude, double longitude) {
        // latitude and longitude are autoboxed to Double in the map. HashMap does not keep
        // insertion order, so the key order is not the order of the puts.
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        return getApi().updateLocation(map)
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
     * startAge and endAge are sent as minAge and maxAge. Nothing here checks that startAge is at
     * most endAge, so a pair such as 30 and 20 reaches the server as given.
     */
    @Override
    public final Observable<BaseResponse<PeopleBean>> matchOnLine(int sex, int startAge, int endAge) {
        return getApi().matchOnLine(sex, startAge, endAge)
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
     * Loaded only when getInstance first reads INSTANCE, so JVM class initialization builds the
     * one instance lazily and exactly once.
     */
    private static class Holder {
        private static final MatchServiceJ INSTANCE = new MatchServiceJApiImpl();
    }
}
