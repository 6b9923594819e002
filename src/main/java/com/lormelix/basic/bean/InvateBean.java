/*
 * Holds a recommendation summary of a count, a coin value and a code, exposed through plain
 * getters and setters.
 */
package com.lormelix.basic.bean;

public class InvateBean {

    private int recommendCount;
    private int recommendCoinValue;
    private String  recommendCode;

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public int getRecommendCoinValue() {
        return recommendCoinValue;
    }

    public void setRecommendCoinValue(int recommendCoinValue) {
        this.recommendCoinValue = recommendCoinValue;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    /**
     * Unlike the other setters this one returns this, so the code can be set in a chained call on
     * a new instance.
     */
    public InvateBean setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
        return this;
    }
}
