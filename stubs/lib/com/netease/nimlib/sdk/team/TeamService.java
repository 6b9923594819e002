// Stand-in for the NIM SDK (not served): team look-up.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {

    /** Fails with 803 when no team has this id. */
    InvocationFuture<Team> searchTeam(String teamId);
}
