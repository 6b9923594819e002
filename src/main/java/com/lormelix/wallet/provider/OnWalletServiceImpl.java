/*
 * Opens the wallet service for a user as one Completable built from two chained requests. It first
 * asks for the user's trade-password status and calls openWalletService only when that reply has
 * code 200; any other code ends the chain with a LocalException whose message asks the user to set
 * a trade password first. The open reply then completes on 200 or 40012 and fails with an
 * ApiException carrying the reply code otherwise. The class is registered under an ARouter path
 * and keeps no state between calls.
 */
package com.lormelix.wallet.provider;

import android.content.Context;

import cn.elbelor.api.WalletServiceApiImpl;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.ApiException;
import cn.elbelor.api.throwable.LocalException;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.box.route.provider.OnWalletService;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

@Route(path = "/Wallet/Service")
public class OnWalletServiceImpl implements OnWalletService {

    /**
     * Nothing is prepared here, because each onOpenService call fetches the API singleton itself.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Completable onOpenService(String userId) {

        return WalletServiceApiImpl.getInstance()
                .tradePwdStatus2(userId)
                .flatMap(new Function<BaseResponse<String>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(BaseResponse<String> response) throws Exception {
                        // Any code other than 200 stops the chain here, so the open request is
                        // never sent for that user.
                        if (response.getCode() == 200) {
                            return WalletServiceApiImpl.getInstance().openWalletService(userId);
                        } else {
                            return Observable.error(new LocalException("请先前往安全中心设置交易密码"));
                        }
                    }
                })
                .flatMapCompletable(new Function<BaseResponse<String>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(BaseResponse<String> response) throws Exception {
                        // 40012: the wallet service is already open
                        if (response.getCode() == 200 || response.getCode() == 40012) {
                            return Completable.complete();
                        } else {
                            // Any other code, for example 500, is passed on unchanged inside the
                            // ApiException so callers can tell failures apart.
                            return Completable.error(new ApiException(response.getCode(), "钱包开通失败"));
                        }
                    }
                });
    }
}
