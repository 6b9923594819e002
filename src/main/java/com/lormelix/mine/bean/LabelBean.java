/*
 * Holds the label-list reply's status code and message, and its labels as a list of DataBean, each
 * with an id and name.
 */
package com.lormelix.mine.bean;

import java.util.List;

/**
 * The labels of one type (label/list).
 */
public class LabelBean {
    private int code;
    private String message;
    /**
     * No setter or constructor exists, so the list is set only by reflective parsing and is null
     * when nothing sets it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One label.
     */
    public static class DataBean {
        private int id;
        private String labelName;

        public int getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }
    }
}
