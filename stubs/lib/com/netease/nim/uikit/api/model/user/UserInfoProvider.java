// Stand-in for the NIM UI kit fork (not served): IM profiles, read from the in-memory cloud.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoProvider {

    /** Null for an account that never logged in. */
    public UserInfo getUserInfo(String account) {
        return NimCloud.get().getUser(account);
    }

    public void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback) {
        NimUserInfo user = NimCloud.get().getUser(account);
        callback.onResult(user != null, user, user != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST);
    }
}
