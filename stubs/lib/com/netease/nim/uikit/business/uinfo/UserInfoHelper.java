// Stand-in for the NIM UI kit fork (not served): the name a session is shown under.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    /** One-to-one: the friend's alias, else the profile name, else the account. A team: its name, or its id when the cloud holds no such team. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimCloud.get().getTeam(id);
            return team == null ? id : team.getName();
        }
        String alias = NimCloud.get().getAlias(id);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        NimUserInfo user = NimCloud.get().getUser(id);
        return user == null || TextUtils.isEmpty(user.getName()) ? id : user.getName();
    }
}
