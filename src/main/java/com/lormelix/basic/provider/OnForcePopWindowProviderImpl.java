/*
 * ARouter-registered implementation of the pop window provider. show looks up the task by its code
 * in an in-memory cache and displays it at once on a hit. On a miss, getTask fetches it through
 * Retrofit on the io scheduler, then caches and displays it on the main thread. showPopWindow
 * reuses one ForcePopWindow per Activity, keyed by hashCode and held weakly, sets the task value
 * and shows the window, after which the optional callback's onComplete receives it. Fetch errors
 * are reported to the CompatView.
 */
package com.lormelix.basic.provider;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import cn.elbelor.api.RetrofitUtil;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.throwable.ExceptionHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.mvp.CompatView;
import com.lormelix.basic.net.BaseUrl;
import com.lormelix.basic.widget.ForcePopWindow;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/Force2/force_pop_wind")
public class OnForcePopWindowProviderImpl implements ForcePopWindowProvider {
    // 按 Activity 的 hashCode 缓存弹窗，弱引用避免泄漏
    private SparseArray<WeakReference<ForcePopWindow>> weakReferenceMap;
    /**
     * Maps a task code to its fetched bean; entries are never removed, so after one successful
     * fetch a code is served without a network call for the life of this provider instance.
     */
    private Map<String, ForceTaskBean> forceTaskBeanMap;
    private ForceTaskService service;

    public OnForcePopWindowProviderImpl() {
        weakReferenceMap = new SparseArray<>();
        forceTaskBeanMap = new HashMap<>();
        // Retrofit service bound to the shared base URL, built once per provider instance.
        service = RetrofitUtil.getInstance().getService(ForceTaskService.class, BaseUrl.baseUrl);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void show(Activity activity, TaskInfo code, @NonNull CompatView compatView) {
        show(activity, code, compatView, null);
    }

    @Override
    public void show(Activity activity, TaskInfo taskInfo, @NonNull CompatView compatView, OnPopWindowCallBack onPopWindowCallBack) {
        // Example: TaskInfo.READ yields its label, which serves both as the cache key and as the
        // taskName query value.
        String codeKey = taskInfo.getCode();
        ForceTaskBean forceTaskBean = forceTaskBeanMap.get(codeKey);
        if (forceTaskBean != null) {
            ForcePopWindow popWindow = showPopWindow(codeKey, activity, forceTaskBean, compatView, onPopWindowCallBack);
            if (onPopWindowCallBack != null) {
                onPopWindowCallBack.onComplete(popWindow);
            }
        } else {
            getTask(codeKey, activity, compatView, onPopWindowCallBack);
        }
    }

    private void getTask(final String name, final Activity activity, @NonNull final CompatView compatView, final OnPopWindowCallBack callBack) {
        // Errors are mapped through ExceptionHandler before they reach the view's lifecycle and
        // retry transformers and the observer; the view supplies both transformers, which is why
        // compatView must be non-null.
        service.taskInfo(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ForceTaskBean>>() {
                    @Override
                    public ObservableSource<? extends ForceTaskBean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandler.handler(throwable));
                    }
                })
                .compose(compatView.<ForceTaskBean>bindToLifecycle())
                .compose(compatView.<ForceTaskBean>onRetryQuery())
                .subscribe(new ObserverAdapter<ForceTaskBean>() {
                    @Override
                    public void onNext(ForceTaskBean forceTaskBean) {
                        // Cached before the window is shown, so a later show for the same code
                        // skips the request.
                        forceTaskBeanMap.put(name, forceTaskBean);
                        LogUtils.i("onNext" + "--tvValue--" + forceTaskBean.getTaskWaliNum() + "forceTaskBean--" + forceTaskBean.toString());
                        ForcePopWindow popWindow = showPopWindow(name, activity, forceTaskBean, compatView, callBack);
                        if (callBack != null) {
                            callBack.onComplete(popWindow);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the adapter's own error handling first, then reports the error to
                        // the view.
                        super.onError(e);
                        compatView.onError(e);
                    }
                });
    }

    private ForcePopWindow showPopWindow(String name, Activity activity, ForceTaskBean forceTaskBean, CompatView compatView, OnPopWindowCallBack callBack) {
        ForcePopWindow popWindow = null;
        // The Activity's hash code is the cache key, so each Activity gets its own window slot.
        int key = activity.hashCode();
        WeakReference<ForcePopWindow> reference = weakReferenceMap.get(key);
        // A cleared weak reference counts as absent, and a new window replaces it in the same
        // slot.
        popWindow = reference == null ? null : reference.get();
        if (popWindow == null) {
            popWindow = new ForcePopWindow(activity);
            reference = new WeakReference<>(popWindow);
            weakReferenceMap.put(key, reference);
        }
        LogUtils.i("forceTaskBean--tvValue--" + forceTaskBean.getTaskWaliNum());
        popWindow.setTaskValue(String.valueOf(forceTaskBean.getTaskWaliNum()));
        popWindow.show(compatView, callBack);
        return popWindow;
    }
}
