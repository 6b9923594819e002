/*
 * Has fields only for the status code and message of the home-page reply.
 */
package com.lormelix.mine.pojo;

/**
 * A user's home page (communion/queryHomePageUser).
 */
public class HomeInfo {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
