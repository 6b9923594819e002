package com.lormelix.language.ui.add.entity;

import java.util.List;

/**
 * The hot lists of the search-and-add page: recommended persons, groups nearby and groups with
 * many members.
 */
public class RecommendBean {

    private List<UserDataBean> userData;
    private List<NearbyGroupsBean> nearbyGroups;
    private List<GroupMembersListBean> groupMembersList;

    public List<UserDataBean> getUserData() {
        return userData;
    }

    public List<NearbyGroupsBean> getNearbyGroups() {
        return nearbyGroups;
    }

    public List<GroupMembersListBean> getGroupMembersList() {
        return groupMembersList;
    }

    /**
     * A recommended person; sex -1 unknown, 0 male, 1 female; level 0 none, 1 knight, 2 goddess.
     */
    public static class UserDataBean {
        private int id;
        private String userName;
        private String hxChatId;
        private String name;
        private int sex;
        private int age;
        private int level;
        private String headUrl;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getHxChatId() {
            return hxChatId;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getLevel() {
            return level;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }

    /**
     * A group of the hot lists: id, name, introduction and icon.
     */
    public static class GroupBean {
        private long id;
        private String tname;
        private String intro;
        private String icon;

        public long getId() {
            return id;
        }

        public String getTname() {
            return tname;
        }

        public String getIntro() {
            return intro;
        }

        public String getIcon() {
            return icon;
        }
    }

    /** A group near the user. */
    public static class NearbyGroupsBean extends GroupBean {
    }

    /** A group with many members. */
    public static class GroupMembersListBean extends GroupBean {
    }
}
