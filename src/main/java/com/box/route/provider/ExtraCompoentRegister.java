/*
 * Declares an ARouter provider for a component that registers itself using an Android Context.
 */
package com.box.route.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ExtraCompoentRegister extends IProvider {

    void register(Context context);
}
