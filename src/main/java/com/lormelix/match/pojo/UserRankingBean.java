package com.lormelix.match.pojo;

/**
 * One row of a star-war ranking: the user, their head picture and the value ranked (force, wealth,
 * charm or star stones, by the ranking's type).
 */
public class UserRankingBean {
    private String name;
    private String headUrl;
    private long value;

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public long getValue() {
        return value;
    }
}
