package com.lormelix.mine.bean;

/**
 * The real-name request the user sent (getMyRealAuthenticationInfo).
 */
public class MyRealAuthenticationInfo {

    /**
     * Name, ID number and review state (0 waiting, 1 passed, 2 refused).
     */
    public static class DataBean {
        private String name;
        private String idCard;
        private int reviewStatus;

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }
    }
}
