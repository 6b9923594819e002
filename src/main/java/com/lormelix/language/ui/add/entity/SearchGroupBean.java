package com.lormelix.language.ui.add.entity;

import java.util.List;

/**
 * One page of groups found by the search.
 */
public class SearchGroupBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A group found: id, name, introduction and picture.
     */
    public static class RecordsBean {
        private long id;
        private String tname;
        private String intro;
        private String headUrl;

        public long getId() {
            return id;
        }

        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public String getIntro() {
            return intro;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
