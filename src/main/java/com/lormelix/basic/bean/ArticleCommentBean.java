/*
 * Holds one top-level comment with getters only, plus a list of ChildrenBean replies. Replies
 * carry just id, userId, nickName and content, and have no list of their own, so this model nests
 * one level deep.
 */
package com.lormelix.basic.bean;

import java.util.List;

/**
 * A top-level comment of an article (GET communion/articleComment/list), with its writer's card
 * and the replies under it.
 */
public class ArticleCommentBean {
    private int id;
    private int userId;
    private String userHeadUrl;
    private String nickName;
    private int userSex;
    private int age;
    private int userLevel;
    private String content;
    private String createTime;
    /**
     * The reply list; it may be empty or null depending on what the reply parser sets.
     */
    private List<ChildrenBean> children;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserSex() {
        return userSex;
    }

    public int getAge() {
        return age;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * A reply under a top-level comment: who wrote it and what.
     */
    public static class ChildrenBean {
        /**
         * A reply has no avatar, sex, age or level fields, unlike its parent comment.
         */
        private int id;
        private int userId;
        private String nickName;
        private String content;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }
    }
}
