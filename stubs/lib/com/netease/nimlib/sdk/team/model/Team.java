// Stand-in for the NIM SDK (not served): a team (group chat).
package com.netease.nimlib.sdk.team.model;

public interface Team {

    String getId();

    String getName();

    String getIcon();

    String getAnnouncement();
}
