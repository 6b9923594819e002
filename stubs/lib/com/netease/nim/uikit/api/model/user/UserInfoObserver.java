// Stand-in for the NIM UI kit fork (not served): profile changes of accounts.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {

    void onUserInfoChanged(List<String> accounts);
}
