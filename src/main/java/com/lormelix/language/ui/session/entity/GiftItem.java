package com.lormelix.language.ui.session.entity;

/**
 * One gift of the chat's gift panel: name, price, picture and whether it is picked.
 */
public class GiftItem {

    private String name;
    private int price;
    private String imgUrl;
    private boolean selector;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
