package com.lormelix.mine.pojo;

/**
 * One entry of POST /user/blackList/save: the user to block.
 */
public class BlackParamsBean {

    private String userName;

    public BlackParamsBean(String userName) {
        this.userName = userName;
    }
}
