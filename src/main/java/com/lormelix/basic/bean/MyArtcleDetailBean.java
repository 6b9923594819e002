package com.lormelix.basic.bean;

import java.util.List;

/**
 * The signed-in user's own articles (GET communion/article/my/articles), as the timeline reads
 * them and hands one on to the sky detail screens.
 */
public class MyArtcleDetailBean {

    /**
     * One page of a user's articles.
     */
    public static class AriticleCount {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One article; type 0 text, 1 one picture, 2 several pictures, 3 a video; imgUrls is
         * comma-separated.
         */
        public static class RecordsBean {
            private int id;
            private int creator;
            private int type;
            private String content;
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
}
