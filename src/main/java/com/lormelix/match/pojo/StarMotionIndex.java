/*
 * Holds the page's reply as an envelope of code, message and data. The data joins the latest
 * records with the current round's sums and the pool's total. Amounts and times arrive as strings
 * and are not parsed here, so callers convert or format them.
 */
package com.lormelix.match.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The perpetual-motion page: the latest records, the current bomb's sums and the bonus pool.
 */
public class StarMotionIndex {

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
         * Starts as an empty ArrayList, so getList is not null unless something replaces it with
         * null; bomb and bonuspool have no such default and can be null.
         */
        private List<ListBean> list = new ArrayList<>();
        private BombBean bomb;
        private BonuspoolBean bonuspool;

        public List<ListBean> getList() {
            return list;
        }

        public BombBean getBomb() {
            return bomb;
        }

        public BonuspoolBean getBonuspool() {
            return bonuspool;
        }

        /** The sums staked in the current round. */
        public static class BombBean {
            /**
             * Kept as strings, so any arithmetic on the sums needs parsing first.
             */
            private String stcSum;
            private String ethSum;

            public String getStcSum() {
                return stcSum;
            }

            public String getEthSum() {
                return ethSum;
            }
        }

        /** The bonus pool's total. */
        public static class BonuspoolBean {
            /**
             * Also a string, so a missing total reads as null rather than zero.
             */
            private String totalValue;

            public String getTotalValue() {
                return totalValue;
            }
        }

        /** One record: the resident, the phone, what happened and when. */
        public static class ListBean {
            /**
             * An int, unlike the long ids that HomeInfo uses for users.
             */
            private int id;
            private String phone;
            private String remark;
            private String createtime;

            public int getId() {
                return id;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
