/*
 * Declares an ARouter provider whose one method opens a named service and reports the outcome as
 * an RxJava Completable.
 */
package com.box.route.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Completable;

public interface OnWalletService extends IProvider {

    Completable onOpenService(String service);
}
