package com.lormelix.match.pojo;

/**
 * One countdown frame of the perpetual-motion socket: the seconds left in the current round.
 */
public class SocketBean {

    private int timestemp;

    public int getTimestemp() {
        return timestemp;
    }

    public void setTimestemp(int timestemp) {
        this.timestemp = timestemp;
    }
}
