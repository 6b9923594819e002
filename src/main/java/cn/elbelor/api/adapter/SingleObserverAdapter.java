package cn.elbelor.api.adapter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A SingleObserver with empty callbacks; an error is only logged unless a subclass handles it.
 */
public class SingleObserverAdapter<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e);
    }
}
