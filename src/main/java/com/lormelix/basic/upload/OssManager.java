/*
 * Uploads one local file to object storage as a raw HTTP PUT to BASE_URL plus a new random object
 * name. The call runs through the shared OkHttp client from RetrofitUtil. Each result is posted to
 * the main thread, and a success gives the callback that object name.
 */
package com.lormelix.basic.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import cn.elbelor.api.RetrofitUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local file to object storage with an HTTP PUT to BASE_URL plus a new object name,
 * and hands that object name to the callback.
 */
public class OssManager {

    public static final String BASE_URL = "http://oss.example/";

    /**
     * Bound to the main looper, so every callback method runs on the main thread, whatever thread
     * OkHttp answers on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holder.INSTANCE is created when Holder is first used, so the instance is only built on the
     * first call.
     */
    public static OssManager getInstance() {
        return Holder.INSTANCE;
    }

    private OssManager() {
    }

    public void asyncUpload(String localPath, final OssCallback callback) {
        File file = new File(localPath);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The name is a dash-free UUID (32 hex characters) plus the extension from the last dot.
        // "photo.jpg" gives 32 hex characters then ".jpg". A name without a dot gets no extension.
        // ".bashrc" has its dot at index 0, so the whole name becomes the extension.
        final String objectName = UUID.randomUUID().toString().replace("-", "")
                + (dot >= 0 ? name.substring(dot) : "");
        Request request = new Request.Builder()
                .url(BASE_URL + objectName)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // enqueue returns at once; the two methods below run later on an OkHttp thread.
        RetrofitUtil.getInstance().getOkHttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final String message = e.getMessage();
                mainHandler.post(() -> callback.onFailure(message));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Status and code are read before close, then only these values go to the main
                // thread, so the body is closed before the callback runs.
                final boolean ok = response.isSuccessful();
                final int code = response.code();
                response.close();
                mainHandler.post(() -> {
                    if (ok) {
                        callback.onSuccess(objectName);
                    } else {
                        // The message carries the HTTP status, for example "上传失败(403)" for a 403
                        // reply.
                        callback.onFailure("上传失败(" + code + ")");
                    }
                });
            }
        });
    }

    private static class Holder {
        private static final OssManager INSTANCE = new OssManager();
    }
}
