/*
 * Plain holder for a response with an int code, a message, a data payload kept as one string, a
 * version and a mobile field. Each setter returns this, so all values can be set in one chained
 * expression.
 */
package com.lormelix.match.pojo;

public class BettingInfo {

    /**
     * Stays 0 until setCode is called.
     */
    private int code;
    private String message;
    private String data;
    private String version;
    private String mobile;

    public int getCode() {
        return code;
    }

    public BettingInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public BettingInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getData() {
        return data;
    }

    public BettingInfo setData(String data) {
        this.data = data;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public BettingInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public BettingInfo setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }
}
