package com.lormelix.mine.bean;

/**
 * How the signed-in user stands to another (communion/about/stranger).
 */
public class IsStanger {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The other user's id and whether they are a friend or followed.
     */
    public static class DataBean {
        private String userId;
        private boolean isFriend;
        private boolean isFocus;

        public String getUserId() {
            return userId;
        }

        public boolean isIsFriend() {
            return isFriend;
        }

        public boolean isIsFocus() {
            return isFocus;
        }
    }
}
