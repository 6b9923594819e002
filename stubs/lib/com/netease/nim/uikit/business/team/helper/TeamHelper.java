// Stand-in for the NIM UI kit fork (not served): a team member's shown name (the in-memory cloud
// keeps no team nicknames, so it is the member's own title name).
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class TeamHelper {

    private TeamHelper() {
    }

    public static String getTeamMemberDisplayName(String teamId, String account) {
        return UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P);
    }
}
