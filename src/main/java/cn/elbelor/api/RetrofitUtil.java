/*
 * Builds one shared OkHttp client and turns Retrofit service interfaces into cached proxies. The
 * lazily created singleton runs init once, which sets up a persistent cookie jar and a disk cache
 * before building the client that reads both. Every Retrofit instance reuses that client, a Gson
 * converter and an RxJava2 adapter that subscribes calls on the io scheduler.
 */
package cn.elbelor.api;

import cn.elbelor.api.okhttp.CacheInterceptor;
import cn.elbelor.api.okhttp.cookie.CookieJarImpl;
import cn.elbelor.api.okhttp.cookie.PersistentCookieStore;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private static final int TIMEOUT_CONNECTION = 10;   //连接超时，默认 10
    private static final int TIMEOUT_READ = 20;         //读取超时，默认 20
    /**
     * Logs request and response headers and bodies through LogUtils at error level for every call
     * made by the shared client.
     */
    private static final HttpLoggingInterceptor LOGGER_INTERCEPTOR  = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(@NotNull String message) {
            LogUtils.e( message);
        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);

    private static CacheInterceptor cacheInterceptor = new CacheInterceptor();

    private CookieJar cookieJarImpl;
    private OkHttpClient okHttpClient;
    private Cache apiCache;

    private Map<String, Object> serviceMaps;

    public static RetrofitUtil getInstance() {
        return RetrofitUtil.Holder.INSTANCE;
    }

    public CookieJar getCookieJar() {
        return this.cookieJarImpl;
    }

    private RetrofitUtil() {
        init();
    }

    /**
     * The cookie jar and cache must be assigned before getOkHttpClient runs, because the builder
     * reads both fields and would otherwise get null.
     */
    private void init() {
        cookieJarImpl = new CookieJarImpl(new PersistentCookieStore(AppUtil.getContext()));
        File file = new File(AppUtil.getContext().getCacheDir(), "cache");
        // 100 * 1024 * 1024 is 104,857,600 bytes, a 100 MiB cap in a "cache" folder under the
        // app's cache directory.
        apiCache = new Cache(file, 100 * 1024 * 1024);
        okHttpClient = getOkHttpClient();
        serviceMaps = new HashMap<>();
    }

    private Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClient)
                .build();
    }

    private OkHttpClient getOkHttpClient() {
        // The write timeout reuses the 20-second read value, and the connect timeout is 10
        // seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .addInterceptor(LOGGER_INTERCEPTOR)
                .proxy(null)
                .cache(getCache())
                .cookieJar(cookieJarImpl)
                .build();
    }

    public Cache getCache() {
        return apiCache;
    }

    public Gson getGson(){
        return new Gson();
    }

    public OkHttpClient getOkHttp() {
        return okHttpClient;
    }

    /**
     * On a miss it builds a new Retrofit for baseUrl and stores the proxy, so later calls with the
     * same pair get the same object. The cast to T is unchecked.
     */
    public <T> T getService(Class serviceClass, String baseUrl) {
        T  service = null;
        String key = composeKey(serviceClass, baseUrl);
        if(serviceMaps.get(key) == null) {
            service =(T)getRetrofit(baseUrl).create(serviceClass);
            serviceMaps.put(key, service);
        } else {
            service =(T)serviceMaps.get( key);
        }
        return service;
    }

    private String composeKey(final Class serviceClass, final String baseUrl){
        // Joins the base URL and the canonical class name with no separator.
        return baseUrl + serviceClass.getCanonicalName();
    }

    /**
     * Construction waits until getInstance first touches Holder, and class initialization runs it
     * once.
     */
    private static class Holder {
        private static final RetrofitUtil INSTANCE = new RetrofitUtil();
    }

}
