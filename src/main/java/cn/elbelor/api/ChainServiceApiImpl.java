/*
 * Singleton implementation of ChainService that turns typed arguments into request maps, sends
 * them through ChainServiceApi and shapes the replies. Each call gets a Retrofit proxy from
 * RetrofitUtil, runs the request on the IO scheduler and delivers results on the Android main
 * thread. A response that NetUtilKt.checkResponse rejects becomes an ApiException, and every error
 * passes through ExceptionHandler.handler. Nothing is sent until a caller subscribes to the
 * returned Observable.
 */
package cn.elbelor.api;

import cn.elbelor.api.encrypt.CommonFieldEncrypt;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.lormelix.match.net.ChainService;
import com.lormelix.match.pojo.ChainBlockBean;
import com.lormelix.match.pojo.UserRankingBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChainServiceApiImpl implements ChainService {

    private CommonFieldEncrypt fieldEncrypt = null;

    private ChainServiceApiImpl() {
        fieldEncrypt = new CommonFieldEncrypt();
    }

    /**
     * Returns the one shared instance. The JVM initialises Holder only on the first call here, so
     * the constructor runs once and every caller gets the same object.
     */
    public static ChainService getInstance() {
        return Holder.INSTANCE;
    }

    private final static class Holder {
        private final static ChainService INSTANCE = new ChainServiceApiImpl();
    }

    /**
     * Asks RetrofitUtil for a ChainServiceApi bound to this service's base URL; it is called anew
     * for every request rather than kept in a field.
     */
    private static ChainServiceApi getApi() {
        return ((ChainServiceApi) RetrofitUtil.getInstance().getService(ChainServiceApi.class, "http://203.0.113.10:8081"));
    }

    private final <T> String encryptOf(String key, String field, T body) {
        return fieldEncrypt.encrypt(key, field, body);
    }
    /**
     * 区块链数据
     */
    public final Observable<BaseResponse<ChainBlockBean>> chainDatas(final String userId, final int type, final int page, final int limit) {
        // The map keys become the body field names, so renaming one changes what is sent; type,
        // page and limit are boxed to Integer.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);
        // subscribeOn moves the network call onto the IO pool, while observeOn makes the flatMap
        // below and the subscriber run on the main thread.
        return getApi().chainDatas(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<ChainBlockBean>, ObservableSource<BaseResponse<ChainBlockBean>>>() {

                    @Override
                    public Observable<BaseResponse<ChainBlockBean>> apply(BaseResponse<ChainBlockBean> response) throws Exception {
                        // A response that arrives but fails NetUtilKt.checkResponse becomes an
                        // ApiException with the server's code and message, so callers see a
                        // business failure as onError rather than onNext.
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        } else {
                            return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<ChainBlockBean>>>() {
                    @Override
                    public Observable<BaseResponse<ChainBlockBean>> apply(Throwable t) throws Exception {
                        // Because it sits after flatMap, this catches both transport errors and
                        // the ApiException above, so every failure reaches the subscriber as
                        // whatever ExceptionHandler.handler converts it into.
                        return Observable.error(ExceptionHandler.handler(t));
                    }
                });
    }

    /**
     * 用户统计
     */
    public final Observable<BaseResponse<List<UserRankingBean>>> userRanking(final int type, final String userId) {
        // Same pipeline as chainDatas, with only type and userId in the body.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userId", userId);
        return getApi().userRanking(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<UserRankingBean>>, ObservableSource<BaseResponse<List<UserRankingBean>>>>() {

                    @Override
                    public Observable<BaseResponse<List<UserRankingBean>>> apply(BaseResponse<List<UserRankingBean>> response) throws Exception {
                        if (NetUtilKt.checkResponse(response)) {
                            return Observable.just(response);
                        } else {
                            return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<List<UserRankingBean>>>>() {
                    @Override
                    public Observable<BaseResponse<List<UserRankingBean>>> apply(Throwable t) throws Exception {
                        return Observable.error(ExceptionHandler.handler(t));
                    }
                });
    }
}
