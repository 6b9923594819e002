// Stand-in for OkGo 3 OkGo (library not served): only the members the app calls.
// Holds the OkHttpClient the app configures and starts GET/POST requests.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public final class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient mClient;
    private int mRetryCount;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        mClient = client;
        return this;
    }

    /** Nothing is cached: the app only sets NO_CACHE. */
    public OkGo setCacheMode(CacheMode cacheMode) {
        return this;
    }

    /** Nothing is cached, so the cache time has no effect. */
    public OkGo setCacheTime(long cacheTime) {
        return this;
    }

    /** A request that fails with an IOException is sent again up to this many times. */
    public OkGo setRetryCount(int retryCount) {
        mRetryCount = retryCount;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        return mClient;
    }

    public int getRetryCount() {
        return mRetryCount;
    }
}
