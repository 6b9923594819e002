/*
 * Wraps a WalletServiceApi, obtained from RetrofitUtil, behind a single WalletService instance,
 * and returns each wallet call as an RxJava Observable of the server's BaseResponse. Every public
 * call uses the same pipeline. It builds or forwards the request parameters, runs the call on the
 * IO scheduler, delivers results on the Android main thread, and sends any error through
 * ExceptionHandler.INSTANCE.handler before the subscriber sees it. Some calls also add a flatMap
 * gate that turns a response rejected by NetUtilKt.checkResponse into an ApiException; the others
 * emit every response they receive unchanged. Nothing is sent until the returned Observable is
 * subscribed.
 */
package cn.elbelor.api;

import cn.elbelor.api.encrypt.CommonFieldEncrypt;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.lormelix.wallet.net.WalletService;
import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.pojo.Recording;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final, with a private constructor, so the only instance is the one Holder creates; callers reach
 * it through getInstance, typed as the WalletService interface.
 */
public final class WalletServiceApiImpl implements WalletService {

    /**
     * Assigned once in the constructor and then shared by every encryptOf call on the singleton.
     */
    private CommonFieldEncrypt fieldEncrypt = null;
    /**
     * Private, so the only caller is Holder's static initializer.
     */
    private WalletServiceApiImpl() {
        fieldEncrypt = new CommonFieldEncrypt();
    }

    /**
     * Returns the same object on every call; the first call causes Holder to be initialized, which
     * builds it.
     */
    public static WalletService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * JVM class initialization runs INSTANCE's initializer exactly once, when getInstance first
     * touches Holder, so construction is deferred until needed and needs no explicit locking.
     */
    private static class Holder {
        private static final WalletService INSTANCE = new WalletServiceApiImpl();
    }

    /**
     * Asks RetrofitUtil for the WalletServiceApi on every request, with a fixed base URL. The cast
     * assumes getService returns an object of the class it is given.
     */
    private static WalletServiceApi getApi() {
        return (WalletServiceApi) RetrofitUtil.getInstance().getService(WalletServiceApi.class, "http://203.0.113.10:8081");
    }

    /**
     * Passes name, field and value straight to the shared CommonFieldEncrypt and returns its
     * string; the type parameter lets a caller hand over a value of any type.
     */
    private <T> String encryptOf(String name, String field, T value) {
        return fieldEncrypt.encrypt(name, field, value);
    }

    /**
     * Sends the user id as the single userId entry of a parameter map. There is no checkResponse
     * gate, so a response carrying a failure code still arrives in onNext, and the subscriber must
     * inspect getCode itself; only errors raised by the call reach onError.
     */
    @Override
    public final Observable<BaseResponse<String>> openWalletService(String userId) {
        // HashMap accepts null values, so a null userId is forwarded as a null entry rather than
        // rejected here.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // subscribeOn runs the request on the IO scheduler and unsubscribeOn keeps disposal there.
        // observeOn moves every later step, including the error mapping, onto the Android main
        // thread.
        return getApi().openWalletService(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        // The stream still ends in onError, but it carries whatever
                        // ExceptionHandler.INSTANCE.handler returns for the original throwable
                        // instead of the raw exception.
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });


    }

    /**
     * Builds the same one-entry userId map as openWalletService, but checks each response before
     * delivering it, so onNext receives only responses that checkResponse accepts.
     */
    @Override
    public final Observable<BaseResponse<List<Currency2>>> getCurrencyList(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return getApi().getCurrencyList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<Currency2>>, Observable<BaseResponse<List<Currency2>>>>() {
                    @Override
                    public Observable<BaseResponse<List<Currency2>>> apply(BaseResponse<List<Currency2>> listBaseResponse) throws Exception {
                        // Runs on the main thread because the flatMap sits after observeOn. An
                        // accepted response is emitted unchanged as the single item.
                        if (NetUtilKt.checkResponse(listBaseResponse)) {
                            return Observable.just(listBaseResponse);
                        }
                        // A rejected response becomes an ApiException built from its own code and
                        // message. Because onErrorResumeNext comes after this flatMap, the
                        // subscriber sees that exception only in the form
                        // ExceptionHandler.INSTANCE.handler returns for it.
                        return Observable.error(new ApiException(listBaseResponse.getCode(), listBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<List<Currency2>>>>() {
                    @Override
                    public Observable<BaseResponse<List<Currency2>>> apply(Throwable throwable) throws Exception {
                        // Catches both failures of the call itself and the ApiException raised by
                        // the gate above, so both go through one mapping.
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Packs all nine arguments into one map keyed by their parameter names and applies the same
     * checkResponse gate as getCurrencyList. The value is kept as a BigDecimal and betting as a
     * boolean rather than being turned into strings.
     */
    @Override
    public final Observable<BaseResponse<List<Currency2>>> transferPayment(String userId, String toUserId, BigDecimal value, String contractAddr, String from, String to, String sign, String coinId, boolean betting) {
        // Each key is written exactly once, so no entry overwrites another; any null argument is
        // stored as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("toUserId", toUserId);
        map.put("value", value);
        map.put("contractAddr", contractAddr);
        map.put("from", from);
        map.put("to", to);
        map.put("sign", sign);
        map.put("coinId", coinId);
        // The boolean is autoboxed to Boolean to fit the Object-valued map.
        map.put("betting", betting);
        return getApi().transferPayment(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<Currency2>>, Observable<BaseResponse<List<Currency2>>>>() {
                    @Override
                    public Observable<BaseResponse<List<Currency2>>> apply(BaseResponse<List<Currency2>> listBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(listBaseResponse)) {
                            return Observable.just(listBaseResponse);
                        }
                        return Observable.error(new ApiException(listBaseResponse.getCode(), listBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<List<Currency2>>>>() {
                    @Override
                    public Observable<BaseResponse<List<Currency2>>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Passes userId directly to the API instead of wrapping it in a map, then gates the list of
     * Recording entries through checkResponse like getCurrencyList.
     */
    @Override
    public final Observable<BaseResponse<List<Recording>>> transactionRecording(String userId) {
        return getApi().transactionRecording(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<Recording>>, Observable<BaseResponse<List<Recording>>>>() {
                    @Override
                    public Observable<BaseResponse<List<Recording>>> apply(BaseResponse<List<Recording>> listBaseResponse) throws Exception {
                        // Any response that checkResponse rejects is turned into an error below,
                        // including one that holds a list.
                        if (NetUtilKt.checkResponse(listBaseResponse)) {
                            return Observable.just(listBaseResponse);
                        }
                        return Observable.error(new ApiException(listBaseResponse.getCode(), listBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<List<Recording>>>>() {
                    @Override
                    public Observable<BaseResponse<List<Recording>>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Forwards the caller's map as it is, so the caller decides which keys are sent. There is no
     * checkResponse gate, so failure codes arrive as normal items.
     */
    @Override
    public final Observable<BaseResponse<String>> tradePwdStatus(Map<String, String> map) {
        return getApi().tradePwdStatus(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Differs from tradePwdStatus only in building a one-entry userId map itself from a single
     * argument. Responses are likewise emitted without a checkResponse gate.
     */
    @Override
    public final Observable<BaseResponse<String>> tradePwdStatus2(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return getApi().tradePwdStatus2(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Forwards the caller's map unchanged and emits every response it receives; only errors from
     * the call pass through the handler.
     */
    @Override
    public final Observable<BaseResponse<String>> touchPwdStatus(Map<String, String> map) {
        return getApi().touchPwdStatus(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Same ungated shape as touchPwdStatus: callers supply the map and must read the response code
     * themselves to tell success from failure.
     */
    @Override
    public final Observable<BaseResponse<String>> signInPwdStatus(Map<String, String> map) {
        return getApi().signInPwdStatus(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Forwards the caller's map and gates the String response through checkResponse, so a rejected
     * response surfaces as a mapped error instead of an item.
     */
    @Override
    public final Observable<BaseResponse<String>> sendMsg(Map<String, String> map) {
        return getApi().sendMsg(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(stringBaseResponse)) {
                            return Observable.just(stringBaseResponse);
                        }
                        return Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Same gated pipeline as sendMsg. A subscriber's onNext therefore means checkResponse accepted
     * the response, and any other outcome arrives through onError.
     */
    @Override
    public final Observable<BaseResponse<String>> resetTouch(Map<String, String> map) {
        return getApi().resetTouch(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(stringBaseResponse)) {
                            return Observable.just(stringBaseResponse);
                        }
                        return Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Identical in shape to resetTouch, with the caller's map forwarded unchanged to a different
     * endpoint method.
     */
    @Override
    public final Observable<BaseResponse<String>> resetSignIn(Map<String, String> map) {
        return getApi().resetSignIn(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(stringBaseResponse)) {
                            return Observable.just(stringBaseResponse);
                        }
                        return Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Gated like the other reset calls; changing the order of the flatMap and onErrorResumeNext
     * would let ApiException reach subscribers without being mapped.
     */
    @Override
    public final Observable<BaseResponse<String>> resetTrade(Map<String, String> map) {
        return getApi().resetTrade(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(stringBaseResponse)) {
                            return Observable.just(stringBaseResponse);
                        }
                        return Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Forwards the caller's map and applies the checkResponse gate. As in every gated call, the
     * check runs on the main thread after delivery has switched there.
     */
    @Override
    public final Observable<BaseResponse<String>> verificationTrade(Map<String, String> map) {
        return getApi().verificationTrade(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(stringBaseResponse)) {
                            return Observable.just(stringBaseResponse);
                        }
                        return Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Same gated pipeline as verificationTrade, applied to the touch variant of the endpoint.
     */
    @Override
    public final Observable<BaseResponse<String>> verificationTouch(Map<String, String> map) {
        return getApi().verificationTouch(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(stringBaseResponse)) {
                            return Observable.just(stringBaseResponse);
                        }
                        return Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Same gated pipeline as the other verification calls; the caller's map is passed through
     * without being copied or changed here.
     */
    @Override
    public final Observable<BaseResponse<String>> verificationSignIn(Map<String, String> map) {
        return getApi().verificationSignIn(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(stringBaseResponse)) {
                            return Observable.just(stringBaseResponse);
                        }
                        return Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }

    /**
     * Forwards type first and phone second, the reverse of this method's own parameter order, so a
     * change to either signature must keep that pairing. The map payload is delivered only when
     * checkResponse accepts the response.
     */
    @Override
    public final Observable<BaseResponse<Map<String, String>>> getSMSKaptcha(String phone, String type) {
        return getApi().getSMSKaptcha(type, phone)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<Map<String, String>>, Observable<BaseResponse<Map<String, String>>>>() {
                    @Override
                    public Observable<BaseResponse<Map<String, String>>> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                        if (NetUtilKt.checkResponse(mapBaseResponse)) {
                            return Observable.just(mapBaseResponse);
                        }
                        // A rejected response becomes an ApiException carrying its code and
                        // message, and it is then mapped by the handler below, the same as in the
                        // other gated calls.
                        return Observable.error(new ApiException(mapBaseResponse.getCode(), mapBaseResponse.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<Map<String, String>>>>() {
                    @Override
                    public Observable<BaseResponse<Map<String, String>>> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.INSTANCE.handler(throwable));
                    }
                });
    }
}
