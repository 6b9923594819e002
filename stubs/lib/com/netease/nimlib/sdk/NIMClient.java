// Stand-in for the NIM SDK (not served): the SDK's entry. init starts a fresh in-memory cloud
// (NimCloud) and logs the stored account back in; getService hands out that cloud as any of the
// service interfaces.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {

    private NIMClient() {
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCloud.current = new NimCloud();
        if (info != null) {
            NimCloud.current.login(info.getAccount(), info.getToken());
        }
    }

    public static <T> T getService(Class<T> service) {
        return service.cast(NimCloud.current);
    }

    public static void toggleNotification(boolean on) {
        NimCloud.current.notification = on;
    }
}
