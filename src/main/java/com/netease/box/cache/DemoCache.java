package com.netease.box.cache;

import android.content.Context;

/**
 * The app context and the IM account in use, held for the IM code.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void clear() {
        account = null;
    }
}
