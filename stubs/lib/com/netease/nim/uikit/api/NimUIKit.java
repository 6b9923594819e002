// Stand-in for the NIM UI kit fork (not served): the kit's entry. Login goes to the in-memory
// cloud (NimCloud) and answers through the callback: success when it takes the account and
// token, otherwise onFailed with its code (302: refused).
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.ObserverList;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NimUIKit {

    private NimUIKit() {
    }

    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.init(context, options);
    }

    public static void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        // The callback runs synchronously, before login returns; the real kit logs in over the
        // network, answers later and returns an AbortableFuture, where this returns nothing.
        int code = NimCloud.get().login(info.getAccount(), info.getToken());
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(info);
        } else {
            callback.onFailed(code);
        }
    }

    public static void logout() {
        NimCloud.get().logout();
    }

    /** The logged-in account, or null. */
    public static String getAccount() {
        return NimCloud.get().getAccount();
    }

    public static boolean enableOnlineState() {
        return NimUIKitImpl.enableOnlineState();
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonP2PSessionCustomization(customization);
    }

    public static UserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    public static TeamProvider getTeamProvider() {
        return NimUIKitImpl.getTeamProvider();
    }

    public static ObserverList<UserInfoObserver> getUserInfoObservable() {
        return NimUIKitImpl.getUserInfoObservable();
    }

    public static ObserverList<ContactChangedObserver> getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return NimUIKitImpl.getOnlineStateChangeObservable();
    }
}
