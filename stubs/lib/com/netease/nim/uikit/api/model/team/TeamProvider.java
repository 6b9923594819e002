// Stand-in for the NIM UI kit fork (not served): teams, read from the in-memory cloud (the
// backend makes them for the groups it creates).
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamProvider {

    public Team getTeamById(String teamId) {
        return NimCloud.get().getTeam(teamId);
    }
}
