/*
 * Task record typed as the result of the task info endpoint and cached per task code by the pop
 * window provider. Its fields are read and written through plain accessors, and none is validated
 * or given a default beyond Java's zero, null and false. toString lists every field, for logging.
 */
package com.lormelix.basic.provider;

public class ForceTaskBean {

    private int taskId;
    private String taskName;
    private String taskIconUrl;
    private int taskFinishNum;
    private int taskType;
    private int taskWaliNum;
    /**
     * Held as Object, so its printed form in toString is whatever that object's own toString
     * returns.
     */
    private Object taskResource;
    private int sort;
    private int finishedCount;
    private boolean finished;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskIconUrl() {
        return taskIconUrl;
    }

    public void setTaskIconUrl(String taskIconUrl) {
        this.taskIconUrl = taskIconUrl;
    }

    public int getTaskFinishNum() {
        return taskFinishNum;
    }

    public void setTaskFinishNum(int taskFinishNum) {
        this.taskFinishNum = taskFinishNum;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * This is the only getter the provider calls: the value is logged and then passed to the pop
     * window as text.
     */
    public int getTaskWaliNum() {
        return taskWaliNum;
    }

    public void setTaskWaliNum(int taskWaliNum) {
        this.taskWaliNum = taskWaliNum;
    }

    public Object getTaskResource() {
        return taskResource;
    }

    public void setTaskResource(Object taskResource) {
        this.taskResource = taskResource;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Used by the provider's log line after each successful fetch.
     */
    @Override
    public String toString() {
        return "ForceTaskBean{" +
                "taskId=" + taskId +
                ", taskName='" + taskName + '\'' +
                ", taskIconUrl='" + taskIconUrl + '\'' +
                ", taskFinishNum=" + taskFinishNum +
                ", taskType=" + taskType +
                ", taskWaliNum=" + taskWaliNum +
                ", taskResource=" + taskResource +
                ", sort=" + sort +
                ", finishedCount=" + finishedCount +
                ", finished=" + finished +
                '}';
    }
}
