/*
 * Two-field holder that pairs a name with a star owner's name. Each setter returns this, so both
 * can be set in one chained call.
 */
package com.lormelix.match.pojo;

public class StarRankingBean {

    private String name;
    private String starOwnerName;

    public String getName() {
        return name;
    }

    public StarRankingBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getStarOwnerName() {
        return starOwnerName;
    }

    public StarRankingBean setStarOwnerName(String starOwnerName) {
        this.starOwnerName = starOwnerName;
        return this;
    }
}
