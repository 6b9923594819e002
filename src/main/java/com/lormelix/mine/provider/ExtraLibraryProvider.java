/*
 * Sets up shared third-party libraries for this module and is reached through an ARouter route.
 * register installs a Glide-backed image loader for the Phoenix picker. notificationNet builds the
 * OkHttp client behind OkGo with full body logging, 10-second timeouts and the cookie jar supplied
 * by RetrofitUtil, and turns off OkGo caching. init only stores the context, and neither setup
 * step reads it.
 */
package com.lormelix.mine.provider;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import cn.elbelor.api.RetrofitUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.box.route.provider.ExtraCompoentRegister;
import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

@Route(path = "/Mine/okgo")
public class ExtraLibraryProvider implements ExtraCompoentRegister {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void register(Context context) {
        PhoenixConfig();
    }

    /**
     * The argument must be an Application at runtime because initOkGo casts it. A declared
     * IOException is only printed, so the caller never learns that setup failed.
     */
    public void notificationNet(Object application) {
        try {
            initOkGo(application);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void PhoenixConfig() {
        // Phoenix calls this loader to show each image: Glide loads the url into the given view,
        // and the type argument is ignored.
        Phoenix.config().imageLoader(new ImageLoader() {
            @Override
            public void loadImage(Context context, ImageView imageView, String url, int type) {
                Glide.with(context).load(url).into(imageView);
            }
        });

    }

    public void initOkGo(Object application) throws IOException {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        //拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor("OkHttp");
        httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.setColorLevel(Level.INFO);
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        // Read, write and connect timeouts are each 10000 ms, that is 10 seconds.
        okHttpClientBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.cookieJar(RetrofitUtil.getInstance().getCookieJar());

        // A ClassCastException is thrown here if the argument is not an Application. The client
        // built above replaces OkGo's default one, and CacheMode.NO_CACHE keeps requests from
        // using OkGo's cache.
        OkGo.getInstance().init((Application) application).setOkHttpClient(okHttpClientBuilder.build())
                .setCacheMode(CacheMode.NO_CACHE).setCacheTime(-1L)
                .setRetryCount(3);
    }
}
