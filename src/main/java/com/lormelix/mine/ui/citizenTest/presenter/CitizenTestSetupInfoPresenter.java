/*
 * Uploads an image for the info step and loads the star list, reporting both to the contract view.
 * onUpLoadByOss runs one Single chain, starting with Luban compression on an io thread. An
 * asynchronous OSS upload follows, and its success also pushes the avatar to the NIM user profile
 * through updateUserInfoView. A final map prefixes the upload result with the OSS host, and the
 * main-thread observer hands the full address to the view. onBoxStarList without arguments
 * requests page 1 with size 370, and a response without records counts as an error.
 */
package com.lormelix.mine.ui.citizenTest.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.elbelor.api.MineServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.adapter.SingleObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.LocalException;

import com.lormelix.basic.upload.OssCallbackAdapter;
import com.lormelix.basic.upload.OssManager;
import com.lormelix.mine.pojo.StarInfo;
import com.lormelix.mine.ui.citizenTest.contract.CitizenTestSetupInfoContract;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class CitizenTestSetupInfoPresenter extends CitizenTestSetupInfoContract.Presenter{

    public CitizenTestSetupInfoPresenter(@NotNull CitizenTestSetupInfoContract.View view) {
        super(view);
    }

    @Override
    public void onUpLoadByOss(String filePath) {

        // 压缩图片后上传到OSS，返回完整的图片地址
        Single.create(new SingleOnSubscribe<String>() {

                    @Override
                    public void subscribe(SingleEmitter<String> emitter) {
                        try {
                            // The view is cast to Context for Luban, so it must be one; a failed
                            // cast is caught below like any other compression failure.
                            emitter.onSuccess(Luban.with((Context) CitizenTestSetupInfoPresenter.this.getView() )
                                    .filter( new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            // Luban compresses only the paths this filter accepts,
                                            // so small files go through as they are: 400 KB is
                                            // 409600 bytes, at most 512000, so it is skipped,
                                            // while a 600 KB file is compressed.
                                            return !( new File( path ).length() <= 500*1024 );
                                        }

                                    } )
                                    .get(filePath).getAbsolutePath());
                        } catch (Exception e) {
                            // Every exception becomes the same fixed compression-failure error,
                            // and the original cause is dropped.
                            emitter.onError(new LocalException("图片压缩失败"));
                        }
                    }


                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String path) {

                        // Wraps the callback-based upload in a Single so that its result or
                        // failure continues the chain.
                        return Single.create(new SingleOnSubscribe<String>() {
                            @Override
                            public void subscribe(SingleEmitter<String> emitter) {
                                OssManager.getInstance()
                                        .asyncUpload(path, new OssCallbackAdapter() {
                                            @Override
                                            public void onSuccess(String result) {
                                                emitter.onSuccess(result);

                                                // The NIM profile update starts after success has
                                                // been emitted, using the same prefix the later map
                                                // adds; its outcome does not affect this chain.
                                                updateUserInfoView("http://oss.example/" + result);
                                            }

                                            @Override
                                            public void onFailure(String error) {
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
                    public String apply(String path) {
                        // The view receives this prefixed address, not the raw upload result.
                        return "http://oss.example/" + path;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserverAdapter<String>() {
                    @Override
                    public void onSuccess(String result) {
                        getView().onUpdateResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures from compression, from the upload or from the chain itself all
                        // end here.
                        getView().onError(e);
                    }
                });
    }

    protected void updateUserInfoView(String avatar) {
        // A capacity of 1 fits the single field that may be put below.
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        // With an empty avatar the map stays empty, and the update is still sent with no fields.
        if (!TextUtils.isEmpty(avatar)) {
            fields.put(UserInfoFieldEnum.AVATAR, avatar);
        }
        NIMClient.getService(UserService.class).updateUserInfo(fields)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogUtil.i("--云信个人资料---", "更新成功");
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    @Override
    public void onBoxStarList() {
        onBoxStarList(1, 370);
    }

    @Override
    public void onBoxStarList(int page, int size) {
        MineServiceApiImpl.getInstance().boxStarList(page, size)
                .compose(getCompatView().showLoadingDialog())
                .subscribe(new ObserverAdapter<BaseResponse<StarInfo>>() {
                    @Override
                    public void onNext(BaseResponse<StarInfo> response) {
                        StarInfo starInfo = response.getData();
                        // Null data, null records and an empty record list are all reported as the
                        // same failure, so the view only ever receives a list with at least one
                        // record.
                        if(starInfo!=null && starInfo.getRecords()!=null && !starInfo.getRecords().isEmpty()){
                            getView().onBoxStarListResult(starInfo);
                        }else{
                            getView().onError(new LocalException("星球列表获取失败"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport or server errors are replaced by the fixed star-list failure
                        // message rather than passed through.
                        getView().onError(new LocalException("星球列表获取失败"));
                    }
                });
    }
}
