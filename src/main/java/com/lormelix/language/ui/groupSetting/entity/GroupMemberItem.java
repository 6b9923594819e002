package com.lormelix.language.ui.groupSetting.entity;

/**
 * One member tile of the group settings; delete marks it for removal.
 */
public class GroupMemberItem {

    private String name;
    private String headUrl;
    private boolean delete;

    public GroupMemberItem(String name, String headUrl) {
        this.name = name;
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
