/*
 * A read-only holder for a reply in three nested levels: the outer envelope, its data, and one
 * entry per listed user. Every field has a getter and none has a setter or constructor argument,
 * so values only come from whatever fills the object.
 */
package com.lormelix.match.pojo;

import java.util.List;

/**
 * The match home's reply: users to show and the counts of the smart and face match entries.
 */
public class HomeInfo {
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

    public static class DataBean {
        /**
         * Has no initializer, so it is null when nothing sets it.
         */
        private List<ListBean> userList;
        private int intelligentNum;
        private int faceSwipingNum;

        public List<ListBean> getUserList() {
            return userList;
        }

        public int getIntelligentNum() {
            return intelligentNum;
        }

        public int getFaceSwipingNum() {
            return faceSwipingNum;
        }

        public static class ListBean {
            private long id;
            private String hxChatId;
            private String headUrl;
            private String nickName;
            /**
             * Kept as text, unlike the int distance in PeopleBean, so it is shown as given and not
             * computed with.
             */
            private String distance;

            public long getId() {
                return id;
            }

            public String getHxChatId() {
                return hxChatId;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getDistance() {
                return distance;
            }
        }
    }
}
