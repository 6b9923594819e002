package com.lormelix.mine.pojo;

import java.util.List;

/**
 * One page of GET /communion/boxStar/list: the planets a user can join.
 */
public class StarInfo {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** One planet. */
    public static class RecordsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
