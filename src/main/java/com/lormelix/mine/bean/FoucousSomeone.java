package com.lormelix.mine.bean;

/**
 * The reply to a follow (communion/userFocus/focus).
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
