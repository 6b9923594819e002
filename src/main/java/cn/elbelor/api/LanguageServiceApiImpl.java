/*
 * Gives the rest of the app one shared LanguageService whose calls each forward to a
 * Retrofit-built LanguageServiceApi and wrap the result in the same reactive pipeline. Every
 * method runs its request on the RxJava IO scheduler and delivers on the Android main thread. A
 * response that NetUtilKt.checkResponse rejects becomes an ApiException carrying the response code
 * and message. Any error, including that ApiException, then passes through ExceptionHandler before
 * it reaches the subscriber. Only getGiftList reshapes its argument before the request; the other
 * methods pass their parameters through unchanged.
 */
package cn.elbelor.api;

import cn.elbelor.api.encrypt.CommonFieldEncrypt;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.lormelix.language.net.LanguageService;
import com.lormelix.language.ui.add.entity.RecommendBean;
import com.lormelix.language.ui.add.entity.SearchGroupBean;
import com.lormelix.language.ui.add.entity.SearchPersonBean;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;
import com.lormelix.language.ui.addressBook.entity.GroupChatBean;
import com.lormelix.language.ui.groupChat.entity.ApplyJoinGroupBean;
import com.lormelix.language.ui.session.entity.GiftItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LanguageServiceApiImpl implements LanguageService {

    /**
     * Created once by the constructor and read only through encryptOf.
     */
    private CommonFieldEncrypt fieldEncrypt = null;

    /**
     * Private so callers must go through getInstance; builds the CommonFieldEncrypt the instance
     * keeps for its whole lifetime.
     */
    private LanguageServiceApiImpl() {
        this.fieldEncrypt = new CommonFieldEncrypt();
    }

    /**
     * Initialization-on-demand holder: the JVM initializes Holder, and so builds INSTANCE, once,
     * on the first getInstance call, so concurrent first calls still receive the same object
     * without explicit locking.
     */
    private static class Holder {
        private static final LanguageService INSTANCE = new LanguageServiceApiImpl();
    }

    /**
     * Returned as the LanguageService interface, so callers see only the service contract and not
     * this class.
     */
    public static LanguageService getInstance() {
        return LanguageServiceApiImpl.Holder.INSTANCE;
    }

    /**
     * Asked for anew on every request rather than stored in a field, so whatever RetrofitUtil does
     * with repeated calls for the same interface and base URL decides whether a client is reused.
     */
    private static LanguageServiceApi getApi() {
        return RetrofitUtil.getInstance().getService(LanguageServiceApi.class,"http://203.0.113.10:8080/");
    }

    /**
     * Hands the type, field name and value straight to the shared CommonFieldEncrypt and returns
     * its string unchanged; the generic parameter lets any value type through without casts.
     */
    private final <T> String encryptOf(String type, String field, T value) {
        return fieldEncrypt.encrypt(type, field, value);
    }


    /**
     * The chain order matters. subscribeOn(io) moves the network call off the main thread, and
     * observeOn(main) makes the flatMap check and everything downstream run on the main thread.
     * Because onErrorResumeNext comes after flatMap, an ApiException built from a rejected
     * response is also rewritten by ExceptionHandler rather than reaching the subscriber raw.
     */
    @Override
    public final Observable<BaseResponse<AttentionBean>> getUserFocusList(int level, int currentPage, int pageSize) {
        return getApi().getUserFocusList(level, currentPage, pageSize).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<AttentionBean>, Observable<BaseResponse<AttentionBean>>>) stringBaseResponse -> NetUtilKt.checkResponse(stringBaseResponse) ? Observable.just(stringBaseResponse) : Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<AttentionBean>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Same pipeline as getUserFocusList, but the argument order differs from that method:
     * currentPage and pageSize come first and level last, and getApi() receives them in this same
     * order.
     */
    @Override
    public final Observable<BaseResponse<AttentionBean>> getChatFriendList(int currentPage, int pageSize, String session, int level) {
        return getApi().getChatFriendList(currentPage, pageSize, session, level).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<AttentionBean>, Observable<BaseResponse<AttentionBean>>>) stringBaseResponse -> NetUtilKt.checkResponse(stringBaseResponse) ? Observable.just(stringBaseResponse) : Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<AttentionBean>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * A rejected response becomes Observable.error, so subscribers get onError instead of onNext
     * for it; an accepted response is re-emitted as the same object through Observable.just.
     */
    @Override
    public final Observable<BaseResponse<String>> userFocus(String userId) {
        return getApi().userFocus(userId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<String>, Observable<BaseResponse<String>>>) stringBaseResponse -> NetUtilKt.checkResponse(stringBaseResponse) ? Observable.just(stringBaseResponse) : Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<String>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Mirror of userFocus with the same single userId argument; unsubscribeOn(io) means disposing
     * the subscription from the main thread still tears the request down on an IO thread.
     */
    @Override
    public final Observable<BaseResponse<String>> cancelUserFocus(String userId) {
        return getApi().cancelUserFocus(userId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<String>, Observable<BaseResponse<String>>>) stringBaseResponse -> NetUtilKt.checkResponse(stringBaseResponse) ? Observable.just(stringBaseResponse) : Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<String>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Takes no arguments; the emitted BaseResponse carries a String payload, and that payload is
     * handed over untouched once checkResponse accepts it.
     */
    @Override
    public final Observable<BaseResponse<String>> refreshImToken() {
        return getApi().refreshImToken().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<String>, Observable<BaseResponse<String>>>) stringBaseResponse -> NetUtilKt.checkResponse(stringBaseResponse) ? Observable.just(stringBaseResponse) : Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<String>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * All seven strings go to the API in declaration order; the payload type is Object, so callers
     * must cast or inspect whatever the server returns.
     */
    @Override
    public final Observable<BaseResponse<Object>> createChatGroup(String members, String msg, String tname, String announcement, String intro, String icon, String location) {
        return getApi().createChatGroup(members, msg, tname, announcement, intro, icon, location).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<Object>, Observable<BaseResponse<Object>>>) baseResponseObservable -> NetUtilKt.checkResponse(baseResponseObservable) ? Observable.just(baseResponseObservable) : Observable.error(new ApiException(baseResponseObservable.getCode(), baseResponseObservable.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<Object>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Like the other paged calls, currentPage and pageSize come first; grading and session follow
     * them unchanged.
     */
    @Override
    public final Observable<BaseResponse<GroupChatBean>> searchGroupOrMemberList(int currentPage, int pageSize, int grading, String session) {
        return getApi().searchGroupOrMemberList(currentPage, pageSize, grading, session).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<GroupChatBean>, Observable<BaseResponse<GroupChatBean>>>) baseResponseObservable -> NetUtilKt.checkResponse(baseResponseObservable) ? Observable.just(baseResponseObservable) : Observable.error(new ApiException(baseResponseObservable.getCode(), baseResponseObservable.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<GroupChatBean>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * A single userId goes in and one ApplyJoinGroupBean response comes out; any failure surfaces
     * as whatever ExceptionHandler.handler returns for the throwable.
     */
    @Override
    public final Observable<BaseResponse<ApplyJoinGroupBean>> getGroupMemberInfo(String userId) {
        return getApi().getGroupMemberInfo(userId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<ApplyJoinGroupBean>, Observable<BaseResponse<ApplyJoinGroupBean>>>) applyJoinGroupBeanBaseResponse -> NetUtilKt.checkResponse(applyJoinGroupBeanBaseResponse) ? Observable.just(applyJoinGroupBeanBaseResponse) : Observable.error(new ApiException(applyJoinGroupBeanBaseResponse.getCode(), applyJoinGroupBeanBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<ApplyJoinGroupBean>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    @Override
    public final Observable<BaseResponse<Object>> removeMemberForGgroupMembers(String groupName, String memberId) {
        return getApi().removeMemberForGgroupMembers(groupName, memberId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<Object>, Observable<BaseResponse<Object>>>) baseResponseObservable -> NetUtilKt.checkResponse(baseResponseObservable) ? Observable.just(baseResponseObservable) : Observable.error(new ApiException(baseResponseObservable.getCode(), baseResponseObservable.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<Object>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }


    /**
     * totalAmount is passed through as a double exactly as given, with no rounding in this layer,
     * so a caller-computed sum such as 0.1 + 0.2 arrives as 0.30000000000000004.
     */
    @Override
    public final Observable<BaseResponse<Object>> sendRedEnvelope(double totalAmount, String groupId, int totalCount, int redpacketClass, int way, String bless) {
        return getApi().sendRedEnvelope(totalAmount, groupId, totalCount, redpacketClass, way, bless).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<Object>, Observable<BaseResponse<Object>>>) baseResponseObservable -> NetUtilKt.checkResponse(baseResponseObservable) ? Observable.just(baseResponseObservable) : Observable.error(new ApiException(baseResponseObservable.getCode(), baseResponseObservable.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<Object>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Takes the same six parameters in the same order as sendRedEnvelope but forwards them to the
     * separate sendRedPacket API method.
     */
    @Override
    public final Observable<BaseResponse<Object>> sendRedPacket(double totalAmount, String groupId, int totalCount, int redpacketClass, int way, String bless) {
        return getApi().sendRedPacket(totalAmount, groupId, totalCount, redpacketClass, way, bless).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<Object>, Observable<BaseResponse<Object>>>) baseResponseObservable -> NetUtilKt.checkResponse(baseResponseObservable) ? Observable.just(baseResponseObservable) : Observable.error(new ApiException(baseResponseObservable.getCode(), baseResponseObservable.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<Object>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * id, fromuid and from are forwarded as given, with no null or empty check in this layer.
     */
    @Override
    public final Observable<BaseResponse<Object>> receiveRedPacket(String id, String fromuid, String from) {
        return getApi().receiveRedPacket(id, fromuid, from).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<Object>, Observable<BaseResponse<Object>>>) baseResponseObservable -> NetUtilKt.checkResponse(baseResponseObservable) ? Observable.just(baseResponseObservable) : Observable.error(new ApiException(baseResponseObservable.getCode(), baseResponseObservable.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<Object>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * The only method that builds its own request parameters. The inId argument is stored under
     * the key "type", so a call with "3" hands the API the map {type=3}. A null inId is still put
     * into the HashMap, which permits null values.
     */
    @Override
    public final Observable<BaseResponse<List<GiftItem>>> getGiftList(String inId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", inId);
        return getApi().getGiftList(paramsMap).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<List<GiftItem>>, Observable<BaseResponse<List<GiftItem>>>>) listBaseResponse -> NetUtilKt.checkResponse(listBaseResponse) ? Observable.just(listBaseResponse) : Observable.error(new ApiException(listBaseResponse.getCode(), listBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<List<GiftItem>>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Takes no parameters; the response is emitted on the main thread once checkResponse accepts
     * it.
     */
    @Override
    public final Observable<BaseResponse<RecommendBean>> getRecommendList() {
        return getApi().getRecommendList().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<RecommendBean>, Observable<BaseResponse<RecommendBean>>>) stringBaseResponse -> NetUtilKt.checkResponse(stringBaseResponse) ? Observable.just(stringBaseResponse) : Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<RecommendBean>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * All four filters are Strings and are passed positionally, so swapping two of them at a call
     * site still compiles yet sends them in the wrong slots.
     */
    @Override
    public final Observable<BaseResponse<SearchPersonBean>> getSearchPersonList(String location, String area, String gender, String next) {
        return getApi().getSearchPersonList(location, area, gender, next).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<SearchPersonBean>, Observable<BaseResponse<SearchPersonBean>>>) stringBaseResponse -> NetUtilKt.checkResponse(stringBaseResponse) ? Observable.just(stringBaseResponse) : Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<SearchPersonBean>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }

    /**
     * Same shape as getSearchPersonList with grading in place of gender; grading is a String here,
     * though searchGroupOrMemberList takes it as an int.
     */
    @Override
    public final Observable<BaseResponse<SearchGroupBean>> getSearchGroupList(String location, String area, String grading, String next) {
        return getApi().getSearchGroupList(location, area, grading, next).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap((Function<BaseResponse<SearchGroupBean>, Observable<BaseResponse<SearchGroupBean>>>) stringBaseResponse -> NetUtilKt.checkResponse(stringBaseResponse) ? Observable.just(stringBaseResponse) : Observable.error(new ApiException(stringBaseResponse.getCode(), stringBaseResponse.getMessage()))).onErrorResumeNext((Function<Throwable, ObservableSource<? extends BaseResponse<SearchGroupBean>>>) throwable -> Observable.error(ExceptionHandler.INSTANCE.handler(throwable)));
    }
}
