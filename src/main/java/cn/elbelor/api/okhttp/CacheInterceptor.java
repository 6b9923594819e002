package cn.elbelor.api.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Lets a GET answer be kept in the client's cache for a minute.
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!"GET".equals(chain.request().method())) {
            return response;
        }
        return response.newBuilder().header("Cache-Control", "public, max-age=60").build();
    }
}
