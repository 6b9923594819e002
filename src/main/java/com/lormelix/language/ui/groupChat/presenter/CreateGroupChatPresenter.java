/*
 * Compresses a picked image, uploads it to object storage and hands the view a full URL, all as
 * one Single chain. Compression runs on the IO scheduler, and its output path feeds a second
 * Single that bridges the storage manager's callback. A loading dialog and lifecycle binding then
 * wrap the stream. After that the returned key is turned into a URL and delivered on the main
 * thread. Each stage turns its failure into a LocalException with a fixed message, so the view's
 * onError gets a single error type.
 */
package com.lormelix.language.ui.groupChat.presenter;

import android.content.Context;

import cn.elbelor.api.adapter.SingleObserverAdapter;
import cn.elbelor.api.throwable.LocalException;

import com.lormelix.basic.upload.OssCallbackAdapter;
import com.lormelix.basic.upload.OssManager;
import com.lormelix.language.ui.groupChat.contract.CreateGroupChatContract;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class CreateGroupChatPresenter extends CreateGroupChatContract.Presenter {

    public CreateGroupChatPresenter(@NotNull CreateGroupChatContract.View view) {
        super(view);
    }

    @Override
    public void onUpLoadByOss(String filePath) {
        // The view is cast to Context for the compressor, so this presenter needs a view that is
        // an Android Context, such as an activity.
        Single.<String>create(emitter -> {
            try {
                String resultPath = Luban.with((Context) getView())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Only files larger than 1024 * 500 = 512,000 bytes pass the
                                // predicate for compression; a 300,000-byte file does not.
                                return new File(path).length() > 1024 * 500;
                            }
                        })
                        .get(filePath)
                        .getAbsolutePath();
                emitter.onSuccess(resultPath);
            } catch (Exception e) {
                // Any compression exception is replaced by a LocalException with a fixed message,
                // which discards the original cause.
                emitter.onError(new LocalException("图片压缩失败"));
            }
        })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, io.reactivex.SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String path) {
                        return Single.create(new SingleOnSubscribe<String>() {
                            @Override
                            public void subscribe(SingleEmitter<String> emitter) {
                                // The asynchronous upload callback completes the inner Single:
                                // success carries the storage key, and failure becomes a
                                // fixed-message LocalException that drops the failure text.
                                OssManager.getInstance().asyncUpload(path, new OssCallbackAdapter() {
                                    @Override
                                    public void onSuccess(String url) {
                                        emitter.onSuccess(url);
                                    }

                                    @Override
                                    public void onFailure(String e) {
                                        emitter.onError(new LocalException("图片上传失败"));
                                    }
                                });

                            }
                        });
                    }
                })
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().bindToLifecycle())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String url) {
                        // Prepends a fixed base address to the key returned by the upload. For
                        // example, a key "g/1.jpg" becomes that base followed by "g/1.jpg".
                        return "http://uploads.example/" + url;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserverAdapter<String>() {
                    @Override
                    public void onSuccess(String path) {
                        getView().onUpdateResult(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e);
                    }
                });
    }
}
