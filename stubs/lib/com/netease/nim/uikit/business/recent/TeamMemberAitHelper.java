// Stand-in for the NIM UI kit fork (not served): the "someone @-mentioned you" mark of a team
// session. The in-memory cloud keeps no such mark.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public final class TeamMemberAitHelper {

    private TeamMemberAitHelper() {
    }

    public static boolean hasAitExtension(RecentContact recent) {
        return false;
    }

    public static void clearRecentContactAited(RecentContact recent) {
    }

    public static String getAitAlertString(String content) {
        return "[有人@你] " + content;
    }
}
