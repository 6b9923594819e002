/*
 * Declares an ARouter provider for an account session: an RxJava login stream, logout, and saving
 * the account and token.
 */
package com.box.route.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

public interface NeteaseImService extends IProvider {

    <T> Observable<T> onLogin(T call, String account, String token);

    void onLoginOut();

    void onPersistent(String account, String token);
}
