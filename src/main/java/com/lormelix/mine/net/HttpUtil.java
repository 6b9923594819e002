/*
 * Static helpers that build OkGo GET or POST requests for a URL, attach the caller's tag, add
 * query or form parameters, a JSON body or multipart file parts, and run the request with a
 * JsonCallback that receives the converted result.
 */
package com.lormelix.mine.net;

import com.lormelix.mine.net.callbck.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpUtil {


    /**
     * The params map is added through OkGo's params(), which for a GET request is sent as URL
     * query parameters.
     */
    public static <T> void getRequets(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        GetRequest request = OkGo.get(url)
                .tag(tag)
                .params(params);

        request.execute(callback);
    }

    public static <T> void getRequets(String url, Object tag,  JsonCallback<T> callback) {

        GetRequest request = OkGo.get(url)
                .tag(tag);
        request.execute(callback);
    }

    /**
     * Same shape as the GET helper, but the map is sent as POST form parameters.
     */
    public static <T> void postRequest(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {

        PostRequest request = OkGo.post(url)
                .tag(tag)
                .params(params);
        request.execute(callback);
    }

    /**
     * upJson sends the given string as the JSON request body instead of form fields.
     */
    public static <T> void postRequest(String url, Object tag, String json, JsonCallback<T> callback) {

        PostRequest request = OkGo.post(url)
                .tag(tag)
                .upJson(json);
        request.execute(callback);
    }


    /**
     * Despite its name this sends a multipart POST, not a GET, carrying one part named "file".
     */
    public static <T> void getRequetsFile(String url, Object tag, File file,  JsonCallback<T> callback) {

        PostRequest request = OkGo.post(url).tag(tag).params("file", file).isMultipart(true);
        request.execute(callback);
    }

    /**
     * Every file in the list is sent as its own part under the same field name "file".
     */
    public static <T> void postRequest(String url, Object tag,List<File> files, JsonCallback<T> callback) {

        PostRequest request = OkGo.post(url)
                .tag(tag)
                .addFileParams("file", files)
                .isMultipart(true);        //强制使用multipart/form-data表单传递文件

        request.execute(callback);
    }




}
