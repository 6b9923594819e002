package com.lormelix.language.ui.groupChat.entity;

/**
 * The card of a group a user may apply to join: name, owner, announcement, place and size.
 */
public class ApplyJoinGroupBean {

    private String tname;
    private String ownerName;
    private String announcement;
    private String location;
    private int membersCount;

    public String getTname() {
        return tname;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getLocation() {
        return location;
    }

    public int getMembersCount() {
        return membersCount;
    }
}
