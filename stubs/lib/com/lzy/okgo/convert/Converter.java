// Stand-in for OkGo 3 Converter (library not served): turns an OkHttp response into T.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
