package com.lormelix.basic.pojo;

/**
 * A reply whose data is not read: only the envelope's code and message.
 */
public class ResponseBeanNromal {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
