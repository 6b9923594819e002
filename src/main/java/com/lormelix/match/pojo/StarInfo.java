/*
 * Holds one page of ranking rows, each row exposing getters only; records has no initializer, so
 * it is null unless something fills it.
 */
package com.lormelix.match.pojo;

import java.util.List;

/**
 * A page of the planets' ranking.
 */
public class StarInfo {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String name;
        private String starOwnerName;
        private int residentCount;
        /**
         * An int, so power values here are whole numbers.
         */
        private int powerValue;

        public String getName() {
            return name;
        }

        public String getStarOwnerName() {
            return starOwnerName;
        }

        public int getResidentCount() {
            return residentCount;
        }

        public int getPowerValue() {
            return powerValue;
        }
    }
}
