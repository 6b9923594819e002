// Stand-in for the NIM UI kit fork (not served): teams, read from the in-memory cloud, which
// has none (the app makes no call that creates one).
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

public class TeamProvider {

    public Team getTeamById(String teamId) {
        return null;
    }
}
