package com.lormelix.mine.bean;

/**
 * One received gift: its text and charm value.
 */
public class GiftBean {
    private String content;
    private int charmValue;

    public String getContent() {
        return content;
    }

    public int getCharmValue() {
        return charmValue;
    }
}
