/*
 * Holds one entry made of a type tag, a position, a single UserRankingBean and a list of them.
 * Setters return this for chaining, and static getters expose the three type constants.
 */
package com.lormelix.match.pojo;

import java.util.List;

public class StarWarBean {

    public static final int NONE = 0;
    public static final int SIMPLE_ITEM = 1;
    public static final int COMPLEX_ITEM = 2;
    /**
     * Starts as NONE (0), so an entry whose type is never set reads as untyped rather than
     * SIMPLE_ITEM (1) or COMPLEX_ITEM (2).
     */
    private int type = NONE;
    private int position;
    private List<UserRankingBean> itemList;
    private UserRankingBean item;

    public int getPosition() {
        return position;
    }

    public StarWarBean setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getType() {
        return type;
    }

    public StarWarBean setType(int type) {
        this.type = type;
        return this;
    }

    public List<UserRankingBean> getItemList() {
        return itemList;
    }

    public StarWarBean setItemList(List<UserRankingBean> itemList) {
        this.itemList = itemList;
        return this;
    }

    public UserRankingBean getItem() {
        return item;
    }

    public StarWarBean setItem(UserRankingBean item) {
        this.item = item;
        return this;
    }

    public static int getNONE() {
        return NONE;
    }

    public static int getSimpleItem() {
        return SIMPLE_ITEM;
    }

    public static int getComplexItem() {
        return COMPLEX_ITEM;
    }
}
