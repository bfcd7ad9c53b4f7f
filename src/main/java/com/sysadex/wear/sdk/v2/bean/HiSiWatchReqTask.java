/*
 * Describes a queued request with an id, a priority, a command id, an arbitrary payload and two
 * optional extras. Tasks are ordered so that higher priority sorts first and, among equal
 * priorities, the lower taskId comes first.
 */
package com.sysadex.wear.sdk.v2.bean;

public class HiSiWatchReqTask implements Comparable<HiSiWatchReqTask> {
    private String bdCoord;
    private String cmdId;
    private Object data;
    private int priority;
    private int request;
    private long taskId;

    public HiSiWatchReqTask() {
    }

    public String getBdCoord() {
        return this.bdCoord;
    }

    public String getCmdId() {
        return this.cmdId;
    }

    public Object getData() {
        return this.data;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getRequest() {
        return this.request;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public void setBdCoord(String bdCoord) {
        this.bdCoord = bdCoord;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return "HiSiWatchReqTask{" +
                "taskId=" + taskId +
                ", priority=" + priority +
                ", cmdId='" + cmdId +
                "', data=" + data +
                '}';
    }

    /**
     * Leaves bdCoord null and request 0; the six-argument constructor below sets those as well.
     */
    public HiSiWatchReqTask(long id, int priority, String cmdId, Object data) {
        this.taskId = id;
        this.priority = priority;
        this.cmdId = cmdId;
        this.data = data;
    }

    @Override
    public int compareTo(HiSiWatchReqTask hiSiWatchReqTask) {
        int compare = Integer.compare(hiSiWatchReqTask.priority, this.priority);
        return compare == 0 ? Long.compare(this.taskId, hiSiWatchReqTask.taskId) : compare;
    }

    public HiSiWatchReqTask(long id, int priority, String cmdId, Object data, String coord, int request) {
        this.taskId = id;
        this.priority = priority;
        this.cmdId = cmdId;
        this.data = data;
        this.bdCoord = coord;
        this.request = request;
    }
}
