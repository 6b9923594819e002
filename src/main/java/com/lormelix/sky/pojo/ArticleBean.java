/*
 * Holds a feed response as fields that are read through getters only; no setters are declared. The
 * outer class carries the list of records. Each SkyArticleBean flattens one article and its
 * author's card into a single object, so a feed row needs nothing else to draw itself.
 */
package com.lormelix.sky.pojo;

import java.util.List;

/**
 * One page of the square's feed (GET communion/article/articles): its article records.
 */
public class ArticleBean {
    /**
     * No default list is assigned, so this is null until the object is filled, and callers must
     * check it before iterating.
     */
    private List<SkyArticleBean> records;

    public List<SkyArticleBean> getRecords() {
        return records;
    }

    /**
     * One article of the feed with its author's card; type 0 text, 1 one picture, 2 several
     * pictures, any other a video; imgUrls is comma-separated.
     */
    public static class SkyArticleBean {
        /**
         * The int fields are primitives, so a value that is never set reads as 0 rather than null.
         */
        private int id;
        private int creator;
        private String hxChatId;
        private String name;
        private String headUrl;
        private int sex;
        private int age;
        private int level;
        private int type;
        private String content;
        /**
         * MultiPictureItemProvider splits this on commas to fill its three-column grid, for
         * example "a.jpg,b.jpg" gives two pictures.
         */
        private String imgUrls;
        private String location;
        private String createTime;
        private int likeCount;
        private int commentCount;
        private int likeStatus;

        public int getId() {
            return id;
        }

        public int getCreator() {
            return creator;
        }

        public String getHxChatId() {
            return hxChatId;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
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

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public String getLocation() {
            return location;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLikeStatus() {
            return likeStatus;
        }
    }
}
