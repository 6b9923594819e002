// Stand-in for OkGo 3 HttpLoggingInterceptor (library not served): only the members the app calls.
// Logs nothing; it passes each request straight through.
package com.lzy.okgo.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        BODY
    }

    public HttpLoggingInterceptor(String tag) {
    }

    public void setPrintLevel(Level level) {
    }

    public void setColorLevel(java.util.logging.Level level) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
