/*
 * Wraps the remote account endpoints in RxJava pipelines and hands them out through one lazily
 * created instance. The endpoints cover the SMS code, registration, login, profile, labels,
 * upload, privacy, blacklist and star calls. Each public method collects its arguments, sometimes
 * into a HashMap keyed by wire field names, and gets the Retrofit interface from getApi. It runs
 * the call on the io scheduler and delivers on the Android main thread. Most methods turn a
 * response that NetUtilKt.checkResponse rejects into an ApiException, and all of them pass errors
 * through ExceptionHandler.handler. The Observables are cold, so nothing is sent until a caller
 * subscribes.
 */
package cn.elbelor.api;

import cn.elbelor.api.encrypt.CommonFieldEncrypt;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.mine.net.MineService;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Callers hold the MineService interface from getInstance, not this class. The only per-instance
 * state is the field-encryption helper, so every method here stays independent of earlier calls.
 */
public final class MineServiceApiImpl implements MineService {

    /**
     * Assigned once in the constructor and read only by encryptOf. Because Holder creates a single
     * instance, the whole class shares this one helper.
     */
    private CommonFieldEncrypt fieldEncrypt = null;

    /**
     * Private so that instances come from Holder. Code outside the class goes through getInstance
     * and cannot build a second object with its own helper.
     */
    private MineServiceApiImpl() {
        fieldEncrypt = new CommonFieldEncrypt();
    }

    /**
     * Returning Holder.INSTANCE makes the JVM load and initialize Holder on the first call. The
     * instance is therefore created lazily, exactly once, even if several threads make the first
     * call at the same time.
     */
    public static MineService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Looks the API up again on every request method call, using a fixed base URL and the
     * MineServiceApi interface. Whether the proxy is cached is left to RetrofitUtil.
     */
    private static MineServiceApi getApi() {
        // getService hands back an untyped service, so this cast is checked only at runtime.
        // Passing a different class here would fail with ClassCastException on the first request.
        return (MineServiceApi) RetrofitUtil.getInstance().getService(MineServiceApi.class, "http://203.0.113.10:8080/");
    }

    /**
     * Passes the key, the value and an arbitrary object to CommonFieldEncrypt.encrypt and returns
     * its String unchanged. T only types the third argument and adds no conversion.
     */
    private final <T> String encryptOf(String key, String value, T object) {
        return fieldEncrypt.encrypt(key, value, object);
    }

    @Override
    public final Observable<BaseResponse<SMSKaptcha>> getSMSKaptcha(String mobile) {
        // This chain is the template for the methods below. subscribeOn(io) runs the network call
        // off the UI thread, and unsubscribeOn(io) runs disposal, and with it any cancel work, on
        // io as well. observeOn(mainThread) sits before flatMap, so the response check, the error
        // mapping and the subscriber callbacks all run on the main thread.
        return getApi()
                .getSMSKaptcha(mobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<SMSKaptcha>, Observable<BaseResponse<SMSKaptcha>>>() {
                    @Override
                    public Observable<BaseResponse<SMSKaptcha>> apply(BaseResponse<SMSKaptcha> response) throws Exception {
                        // Splits a well-formed reply into success or failure. If checkResponse
                        // returns true, the same response object is emitted again. Otherwise the
                        // stream fails with ApiException(code, message), so a reply carrying code
                        // c and message m reaches onError as ApiException(c, m), never onNext.
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<SMSKaptcha>>>() {
                    // Placed after flatMap on purpose, so the ApiException built by the check also
                    // goes through ExceptionHandler. Moving it above flatMap would let rejected
                    // responses reach subscribers unconverted.
                    @Override
                    public Observable<BaseResponse<SMSKaptcha>> apply(Throwable e) throws Exception {
                        // The mapped Throwable goes into Observable.error, so the stream still
                        // ends in onError. The subscriber sees whatever handler returns, not the
                        // original exception, and no fallback value is emitted.
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    @Override
    public final Observable<BaseResponse<RegisterBean>> userRegister(String userName, String name, String sex, String mobile, String headUrl, String password, String validateCode) {
        // Map<String, Object> is sent as the request body or fields in place of a typed bean. Each
        // key string is a wire field name, so renaming a key changes the request silently, with no
        // compile error.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", userName);
        map.put("name", name);
        map.put("sex", sex);
        map.put("mobile", mobile);
        map.put("headUrl", headUrl);
        map.put("password", password);
        // The validation code travels with the other registration fields in one request. This
        // method neither checks nor clears it, and every value goes in as given.
        map.put("validateCode", validateCode);
        // The request map is already complete at this point. The returned Observable captures it,
        // and nothing is sent until subscription.
        return getApi()
                .userRegister(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<RegisterBean>, Observable<BaseResponse<RegisterBean>>>() {
                    @Override
                    public Observable<BaseResponse<RegisterBean>> apply(BaseResponse<RegisterBean> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<RegisterBean>>>() {
                    @Override
                    public Observable<BaseResponse<RegisterBean>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Login reuses the RegisterBean response type used by userRegister, so the subscriber gets the
     * same data shape from both calls.
     */
    @Override
    public final Observable<BaseResponse<RegisterBean>> userLogin(String userName, String password) {
        // Only two keys are sent, and the password goes in exactly as passed. No hashing or
        // trimming happens in this method.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", userName);
        map.put("password", password);
        return getApi()
                .userLogin(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<RegisterBean>, Observable<BaseResponse<RegisterBean>>>() {
                    @Override
                    public Observable<BaseResponse<RegisterBean>> apply(BaseResponse<RegisterBean> response) throws Exception {
                        // Same acceptance rule as the other calls. A login the server refuses
                        // appears as an ApiException carrying the server's code and message, after
                        // ExceptionHandler has mapped it.
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<RegisterBean>>>() {
                    @Override
                    public Observable<BaseResponse<RegisterBean>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * The user name goes straight to the API method as its own argument rather than through a map.
     * How it is encoded is decided by the MineServiceApi annotations.
     */
    @Override
    public final Observable<BaseResponse<UserInfo>> getUserInfo(String userName) {
        return getApi()
                .getUserInfo(userName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<UserInfo>, Observable<BaseResponse<UserInfo>>>() {
                    @Override
                    public Observable<BaseResponse<UserInfo>> apply(BaseResponse<UserInfo> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<UserInfo>>>() {
                    @Override
                    public Observable<BaseResponse<UserInfo>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Sends account changes with a data type of Object, so subscribers get an untyped payload on
     * success.
     */
    @Override
    public final Observable<BaseResponse<Object>> userUpdate2(String mobile,
                                                              String userName,
                                                              String name,
                                                              String headUrl,
                                                              String password,
                                                              String repassword) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", mobile);
        map.put("userName", userName);
        map.put("name", name);
        map.put("headUrl", headUrl);
        // password and repassword are both sent as given. This method does not compare them, and
        // any check of whether they match is not done here.
        map.put("password", password);
        map.put("repassword", repassword);
        // Like the other map-based calls, the map is built on the caller's thread, while the
        // request itself runs on io once someone subscribes.
        return getApi()
                .userUpdate2(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<Object>, Observable<BaseResponse<Object>>>() {
                    @Override
                    public Observable<BaseResponse<Object>> apply(BaseResponse<Object> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<Object>>>() {
                    @Override
                    public Observable<BaseResponse<Object>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Unlike the other map-based methods, the caller supplies the whole parameter map. It is
     * forwarded as the same object, so its keys and values are the caller's responsibility.
     */
    @Override
    public final Observable<BaseResponse<String>> userLogout(Map<String, String> params) {
        return getApi()
                .userLogout(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * The type filter is forwarded unchanged. Success carries a list of Label in the response
     * data, and this layer does not inspect or filter that list.
     */
    @Override
    public final Observable<BaseResponse<List<Label>>> getLabels(int type) {
        return getApi()
                .getLabels(type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<Label>>, Observable<BaseResponse<List<Label>>>>() {
                    @Override
                    public Observable<BaseResponse<List<Label>>> apply(BaseResponse<List<Label>> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<List<Label>>>>() {
                    @Override
                    public Observable<BaseResponse<List<Label>>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Takes profile fields, including sex as an int. That is why the map's value type is Object:
     * it holds Strings and a boxed Integer side by side.
     */
    @Override
    public final Observable<BaseResponse<ForceTaskStatus>> updateInfo(String userName,
                                                                      String headUrl,
                                                                      String address,
                                                                      int sex,
                                                                      String starId,
                                                                      String birthday,
                                                                      String hobby,
                                                                      String interesting) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", userName);
        map.put("headUrl", headUrl);
        map.put("address", address);
        // Autoboxes sex to Integer, so the value is sent as a number, not a string.
        map.put("sex", sex);
        map.put("starId", starId);
        map.put("birthday", birthday);
        // The key names differ from the parameters: hobby is sent as hobbyIds, and the next line
        // sends interesting as interestingIds. Keep these names if the parameters are renamed.
        map.put("hobbyIds", hobby);
        map.put("interestingIds", interesting);
        // The response data is a ForceTaskStatus. The method only passes it on once checkResponse
        // accepts the response.
        return getApi()
                .updateInfo(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<ForceTaskStatus>, Observable<BaseResponse<ForceTaskStatus>>>() {
                    @Override
                    public Observable<BaseResponse<ForceTaskStatus>> apply(BaseResponse<ForceTaskStatus> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<ForceTaskStatus>>>() {
                    @Override
                    public Observable<BaseResponse<ForceTaskStatus>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Forwards a single multipart part built by the caller. No body, name or media type is set
     * here. Success yields a list of strings.
     */
    @Override
    public final Observable<BaseResponse<List<String>>> mulupload(MultipartBody.Part part) {
        return getApi()
                .mulupload(part)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<String>>, Observable<BaseResponse<List<String>>>>() {
                    @Override
                    public Observable<BaseResponse<List<String>>> apply(BaseResponse<List<String>> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<List<String>>>>() {
                    @Override
                    public Observable<BaseResponse<List<String>>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    @Override
    public final Observable<BaseResponse<SaveUserInfo>> getSaveUserInfo(String id) {
        // The id is passed straight through, and the response data is typed as SaveUserInfo.
        return getApi()
                .getSaveUserInfo(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<SaveUserInfo>, Observable<BaseResponse<SaveUserInfo>>>() {
                    @Override
                    public Observable<BaseResponse<SaveUserInfo>> apply(BaseResponse<SaveUserInfo> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<SaveUserInfo>>>() {
                    @Override
                    public Observable<BaseResponse<SaveUserInfo>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Sends two int flags and two strings as one map. The string arguments are passed as single
     * values, not split or parsed here.
     */
    @Override
    public final Observable<BaseResponse<String>> updatePrivacySetting(int enableMaching, int enableNearby, String filterPhones, String invisibleToSomeone) {
        Map<String, Object> map = new HashMap<>();
        // The key is spelled enableMaching, and that exact spelling is what goes over the wire.
        // Correcting it here would change the field the server receives.
        map.put("enableMaching", enableMaching);
        map.put("enableNearby", enableNearby);
        map.put("filterPhones", filterPhones);
        map.put("invisibleToSomeone", invisibleToSomeone);
        return getApi()
                .updatePrivacySetting(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * page and limit are forwarded without range checks. Zero, negative or very large values reach
     * the server as given, and any rejection comes back through the ApiException path.
     */
    @Override
    public final Observable<BaseResponse<List<BlackListBean>>> getBlackList(int page, int limit) {
        return getApi()
                .getBlackList(page, limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<BlackListBean>>, Observable<BaseResponse<List<BlackListBean>>>>() {
                    @Override
                    public Observable<BaseResponse<List<BlackListBean>>> apply(BaseResponse<List<BlackListBean>> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<List<BlackListBean>>>>() {
                    @Override
                    public Observable<BaseResponse<List<BlackListBean>>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Uses the raw BaseResponse type, so the check can still read getCode and getMessage but the
     * data is untyped. The list of BlackParamsBean is passed on without being copied or validated.
     */
    @Override
    public final Observable<BaseResponse> saveBlackList(List<BlackParamsBean> beans) {
        return getApi()
                .saveBlackList(beans)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(BaseResponse response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Takes no arguments, and its data is typed as a plain String, not a bean.
     */
    @Override
    public final Observable<BaseResponse<String>> getStarInfo() {
        return getApi()
                .getStarInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(BaseResponse<String> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Paged like getBlackList, but success carries one StarInfo object rather than a list.
     */
    @Override
    public final Observable<BaseResponse<StarInfo>> boxStarList(int page, int limit) {
        return getApi()
                .boxStarList(page, limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<StarInfo>, Observable<BaseResponse<StarInfo>>>() {
                    @Override
                    public Observable<BaseResponse<StarInfo>> apply(BaseResponse<StarInfo> response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<StarInfo>>>() {
                    @Override
                    public Observable<BaseResponse<StarInfo>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * This chain has no flatMap, so checkResponse is never applied. Any reply that parses,
     * whatever its code, reaches onNext, and callers must read the code themselves. Only transport
     * or conversion failures reach onError, mapped by ExceptionHandler.
     */
    @Override
    public final Observable<BaseResponse<MyStarInfo>> getMyStarInfo() {
        return getApi()
                .getMyStarInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse<MyStarInfo>>>() {
                    @Override
                    public Observable<BaseResponse<MyStarInfo>> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * The map has one key, starId. The string is sent as given with no local format check, and the
     * raw BaseResponse gives an untyped result.
     */
    @Override
    public final Observable<BaseResponse> updateStar(String starId) {
        Map<String, Object> map = new HashMap<>();
        map.put("starId", starId);
        return getApi()
                .updateStar(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(BaseResponse response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Takes no parameters, unlike userLogout, which forwards a caller-supplied map. They call
     * different MineServiceApi methods. Errors and rejected responses are handled the same way as
     * elsewhere.
     */
    @Override
    public final Observable<BaseResponse> logout() {
        return getApi()
                .logout()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(BaseResponse response) throws Exception {
                        return NetUtilKt.checkResponse(response) ?
                                Observable.just(response) :
                                Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionHandler.handler(e));
                    }
                });
    }

    /**
     * Holder follows the initialization-on-demand idiom. INSTANCE is built when Holder is first
     * initialized, which happens only through getInstance, so loading MineServiceApiImpl alone
     * does not create the object or its helper.
     */
    private static class Holder {
        private static final MineService INSTANCE = new MineServiceApiImpl();
    }
}
