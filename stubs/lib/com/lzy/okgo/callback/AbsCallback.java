// Stand-in for OkGo 3 AbsCallback (library not served): the callback a request delivers to.
// convertResponse runs on the OkHttp thread; onSuccess or onError runs on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Converter<T> {

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
