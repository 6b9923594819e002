/*
 * Wraps only the nested DataBean; the outer class declares no fields of its own.
 */
package com.lormelix.mine.bean;

/**
 * The Mine tab's counts and state of the signed-in user (communion/count/user/info).
 */
public class HomeUserInfoBean {

    /**
     * Name, states and counts; the counts are read as text.
     */
    public static class DataBean {
        /**
         * There are no setters or constructors, so these fields can be filled only by reflection,
         * as a JSON parser does, and otherwise stay null, 0 or false.
         */
        private String name;
        private String headUrl;
        private String idCard;
        private String introduce;
        private int realAuth;
        private int level;
        private int sex;
        private boolean hasFinishedExam;
        /**
         * todayArticleCount is an int, unlike the four counts below.
         */
        private int todayArticleCount;
        /**
         * The follow, fan, friend and power counts are strings, so they can be shown as they come
         * but must be parsed before any arithmetic, and a missing one is null.
         */
        private String myFocusCount;
        private String fansCount;
        private String friendCount;
        private String powerValue;

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getRealAuth() {
            return realAuth;
        }

        public int getLevel() {
            return level;
        }

        public int getSex() {
            return sex;
        }

        /**
         * The getter is named isHasFinishedExam, which is the name a JavaBean reader derives from
         * the field hasFinishedExam.
         */
        public boolean isHasFinishedExam() {
            return hasFinishedExam;
        }

        public int getTodayArticleCount() {
            return todayArticleCount;
        }

        public String getMyFocusCount() {
            return myFocusCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getFriendCount() {
            return friendCount;
        }

        public String getPowerValue() {
            return powerValue;
        }
    }
}
