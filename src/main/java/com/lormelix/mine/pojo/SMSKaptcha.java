/*
 * Carries the verification-code payload of getSMSKaptcha: the code string and a long timeout, with
 * plain getters and setters.
 */
package com.lormelix.mine.pojo;

public class SMSKaptcha {
    private String kaptcha;
    private long timeout;

    public String getKaptcha() {
        return kaptcha;
    }

    public void setKaptcha(String kaptcha) {
        this.kaptcha = kaptcha;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
