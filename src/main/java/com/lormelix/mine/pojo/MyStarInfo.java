/*
 * Holds the user's planet: the user's role and ID-card text, today's star coins, the planet's name
 * and type, its resident count, its power value and its chat groups. Every field except chatGroup
 * is read-only here, so only the group list can be replaced after parsing.
 */
package com.lormelix.mine.pojo;

import java.util.List;

/**
 * The user's planet of GET /communion/groupMembers/starInfo, with its chat groups.
 */
public class MyStarInfo {

    private String roleName;
    private String idCard;
    private int todayStarCoin;
    private String name;
    /**
     * type is text, unlike the numeric residentCount and powerValue.
     */
    private String type;
    private int residentCount;
    private int powerValue;
    /**
     * chatGroup is null unless parsing or setChatGroup fills it, so callers must check before
     * iterating.
     */
    private List<ChatGroupBean> chatGroup;

    public String getRoleName() {
        return roleName;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getTodayStarCoin() {
        return todayStarCoin;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getResidentCount() {
        return residentCount;
    }

    public int getPowerValue() {
        return powerValue;
    }

    public List<ChatGroupBean> getChatGroup() {
        return chatGroup;
    }

    public void setChatGroup(List<ChatGroupBean> chatGroup) {
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through getChatGroup.
        this.chatGroup = chatGroup;
    }

    /** One chat group of the planet. */
    public static class ChatGroupBean {
        /**
         * code is a string kept apart from the numeric id below; each group has both.
         */
        private String code;
        private String intro;
        private String tname;
        private int groupSize;
        private int id;
        private String icon;

        public String getCode() {
            return code;
        }

        public String getIntro() {
            return intro;
        }

        public String getTname() {
            return tname;
        }

        public int getGroupSize() {
            return groupSize;
        }

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }
    }
}
