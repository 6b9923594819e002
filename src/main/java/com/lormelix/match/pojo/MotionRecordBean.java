/*
 * Holds a response envelope with code, message, version, mobile, an untyped interfaceName and a
 * list of DataBean records. The outer setters return nothing, while the DataBean setters return
 * this so record fields can be chained.
 */
package com.lormelix.match.pojo;

import java.util.List;

public class MotionRecordBean {

    private int code;
    private String message;
    private String version;
    private String mobile;
    /**
     * Declared as Object, so it can hold a value of any type, and callers must check or cast it
     * before use.
     */
    private Object interfaceName;
    /**
     * Null until setData is called, so callers must tell an absent list apart from an empty one.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(Object interfaceName) {
        this.interfaceName = interfaceName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record: its own id, a separate user id, a value, creation and update times as long
     * values, a remark, a people count, a total value and a phone string.
     */
    public static class DataBean {

        private int id;
        /**
         * An int separate from the record's own id.
         */
        private int userid;
        private String value;
        private long createtime;
        private long updatetime;
        private String remark;
        private int people;
        /**
         * Kept as text like value, so any arithmetic on it needs parsing first.
         */
        private String totalValue;
        private String phone;

        public int getId() {
            return id;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public int getUserid() {
            return userid;
        }

        public DataBean setUserid(int userid) {
            this.userid = userid;
            return this;
        }

        public String getValue() {
            return value;
        }

        public DataBean setValue(String value) {
            this.value = value;
            return this;
        }

        public long getCreatetime() {
            return createtime;
        }

        public DataBean setCreatetime(long createtime) {
            this.createtime = createtime;
            return this;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public DataBean setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
            return this;
        }

        public String getRemark() {
            return remark;
        }

        public DataBean setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public int getPeople() {
            return people;
        }

        public DataBean setPeople(int people) {
            this.people = people;
            return this;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public DataBean setTotalValue(String totalValue) {
            this.totalValue = totalValue;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public DataBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }
    }
}
