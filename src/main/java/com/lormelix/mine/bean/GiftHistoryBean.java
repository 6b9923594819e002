/*
 * Holds the gift-history reply's status code and message, and its gifts as a list of GiftBean.
 */
package com.lormelix.mine.bean;

import java.util.List;

/**
 * A user's received gifts (communion/giftHistory/list).
 */
public class GiftHistoryBean {
    private int code;
    private String message;
    /**
     * data is public as well as returned by getData, so callers can replace it directly.
     */
    public List<GiftBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<GiftBean> getData() {
        return data;
    }
}
