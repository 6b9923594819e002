/*
 * Static helpers that wrap OkGo request builders: each builds a GET or POST for the URL,
 * optionally tags it and attaches form params, a JSON body or files, then executes it with the
 * given JsonCallback.
 */
package com.lormelix.basic.net;

import com.lormelix.basic.net.callbck.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpUtil {
    /**
     * The tag is attached to the request so OkGo can find it later, for example to cancel every
     * request sharing that tag object.
     */
    public static <T> void getRequets(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(url)
                .tag(tag)
                .params(params)
                .execute(callback);
    }

    public static <T> void getRequets(String url, JsonCallback<T> callback) {
        OkGo.<T>get(url)
                .execute(callback);
    }

    public static <T> void getRequets(String url, Object tag, JsonCallback<T> callback) {
        OkGo.<T>get(url)
                .tag(tag)
                .execute(callback);
    }

    public static <T> void postRequest(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .params(params)
                .execute(callback);
    }

    /**
     * Sends the string as the raw request body with a JSON content type instead of form params.
     */
    public static <T> void postRequest(String url, Object tag, String json, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .upJson(json)
                .execute(callback);
    }

    /**
     * Issues a multipart POST with the single file placed under the form field named file.
     */
    public static <T> void getRequetsFile(String url, Object tag, File file, JsonCallback<T> callback) {

        OkGo.<T>post(url)
                .tag(tag)
                .params("file", file)
                .isMultipart(true)
                .execute(callback);
    }

    /**
     * Every file in the list goes under the same field name file in one multipart POST.
     */
    public static <T> void postRequest(String url, Object tag, List<File> files, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .addFileParams("file", files)
                .isMultipart(true)
                .execute(callback);
    }
}
