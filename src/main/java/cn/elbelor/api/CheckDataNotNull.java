/*
 * Reusable RxJava transformer that unwraps a BaseResponse to its data, emitting the data itself
 * and failing with a LocalException that carries the caller's message when there is none.
 */
package cn.elbelor.api;

import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.LocalException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CheckDataNotNull<T> implements ObservableTransformer<BaseResponse<T>, T> {

    private @NotNull String msg;

    public CheckDataNotNull(@NotNull String msg) {
        this.msg = msg;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(BaseResponse<T> response) throws Exception {
                // A non-empty list takes the first branch, and any other non-null value, an empty
                // list included, takes the second. Only null data becomes LocalException(msg), and
                // downstream never sees the code or message.
                T data = response.getData();
                if ((data instanceof List) && (!((List) data).isEmpty())) {
                    return Observable.just(response.getData());
                } else if(data != null) {
                    return Observable.just(response.getData());
                } else {
                    return Observable.error(new LocalException(msg));
                }
            }
        });
    }
}
