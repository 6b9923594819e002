// Stand-in for OkGo 3 base Request (library not served): only the members the app calls.
// execute() sends the request through OkGo's OkHttpClient on the OkHttp dispatcher, converts the
// response with the callback, and reports the result on the Android main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    /** The OkHttp request to send. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final AbsCallback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final int retryCount = OkGo.getInstance().getRetryCount();
        OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).enqueue(new Callback() {
            private int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException is retried, up to the retry count unless the call was cancelled;
                // OkGo 3 itself retries only on a SocketTimeoutException.
                if (!call.isCanceled() && retries < retryCount) {
                    retries++;
                    call.clone().enqueue(this);
                    return;
                }
                deliver(new Response<T>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                try {
                    // Every status code is converted, so a 404 or 5xx reply can reach onSuccess;
                    // OkGo 3 sends those to onError without converting them.
                    response = new Response<>(callback.convertResponse(rawResponse), null, rawResponse.code());
                } catch (Throwable t) {
                    response = new Response<>(null, t, rawResponse.code());
                } finally {
                    rawResponse.close();
                }
                deliver(response);
            }

            private void deliver(final Response<T> response) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        });
    }
}
