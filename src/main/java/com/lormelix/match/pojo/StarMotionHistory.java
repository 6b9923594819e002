package com.lormelix.match.pojo;

import java.util.List;

/**
 * The user's bonus-pool record: who they are, their sto and eth, and the entries of their history.
 */
public class StarMotionHistory {

    private int code;
    private String message;
    private Datashow data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Datashow getData() {
        return data;
    }

    public static class Datashow {
        private List<ListBean> list;
        private DataBean data;

        public List<ListBean> getList() {
            return list;
        }

        public DataBean getData() {
            return data;
        }

        /** The user and the amounts they hold. */
        public static class DataBean {
            private String userName;
            private String userId;
            private String sto;
            private String eth;

            public String getUserName() {
                return userName;
            }

            public String getUserId() {
                return userId;
            }

            public String getSto() {
                return sto;
            }

            public String getEth() {
                return eth;
            }
        }

        /** One entry: what happened, the amount and when. */
        public static class ListBean {
            private String remark;
            private String value;
            private String createtime;

            public String getRemark() {
                return remark;
            }

            public String getValue() {
                return value;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
