package com.lormelix.basic.bean;

/**
 * A bare reply of the backend (follow, match): its code and message.
 */
public class FoucousSomeone {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
