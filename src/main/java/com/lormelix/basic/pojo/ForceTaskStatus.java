/*
 * Mutable flag recording whether a task is finished; it is false until set, and the setter returns
 * this for chaining.
 */
package com.lormelix.basic.pojo;

public class ForceTaskStatus {
    private boolean hasFinishedTask=false;

    public boolean isHasFinishedTask() {
        return hasFinishedTask;
    }

    public ForceTaskStatus setHasFinishedTask(boolean hasFinishedTask) {
        this.hasFinishedTask = hasFinishedTask;
        return this;
    }
}
