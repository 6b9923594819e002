/*
 * Holds the payload of the register and login calls: the token, the numeric user id, the name, the
 * accid and whether the exam has been finished. Each setter returns this, so values can be set in
 * one chained expression.
 */
package com.lormelix.mine.pojo;

public class RegisterBean {

    private boolean hasFinishedExam;
    private String token;
    private int userId;
    private String name;
    private String accid;

    public String getAccid() {
        return accid;
    }

    public RegisterBean setAccid(String accid) {
        this.accid = accid;
        return this;
    }

    public String getName() {
        return name;
    }

    public RegisterBean setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isHasFinishedExam() {
        return hasFinishedExam;
    }

    public RegisterBean setHasFinishedExam(boolean hasFinishedExam) {
        this.hasFinishedExam = hasFinishedExam;
        return this;
    }

    public String getToken() {
        return token;
    }

    public RegisterBean setToken(String token) {
        this.token = token;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public RegisterBean setUserId(int userId) {
        this.userId = userId;
        return this;
    }
}
