/*
 * Describes one queued command: a priority, an id, the bytes to send, a type and a task id, plus
 * start, end and execution time fields that callers fill in. Its natural order puts higher
 * priorities first and, among equal priorities, the smaller taskId first, so a sorted collection
 * or priority queue built on it yields tasks in that order.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.Arrays;

public class BleCmdTask implements Comparable<BleCmdTask> {

    /**
     * 蓝牙任务优先级
     */
    private int priority;
    private String cmdId;
    /**
     * cmdData: 发送内容
     */
    private byte[] cmdData;
    private int cmdType;
    /**
     * Serves as the tie-breaker in compareTo, so tasks of equal priority are ordered by their ids.
     */
    private long taskId;
    /**
     * startTime, endTime and executionTime are not set by either constructor and stay 0 until
     * their setters run.
     */
    private long startTime;
    private long endTime;
    private long executionTime;

    public BleCmdTask(int priority, String cmdId, byte[] cmdData, int cmdType, long taskId) {
        this.priority = priority;
        this.cmdId = cmdId;
        this.cmdData = cmdData;
        this.cmdType = cmdType;
        this.taskId = taskId;
    }

    /**
     * Leaves every field at its default, so priority and taskId are 0 and cmdData is null until
     * set.
     */
    public BleCmdTask() {

    }

    /**
     * Returns the array reference itself, so changes made by the caller alter the bytes this task
     * holds.
     */
    public byte[] getCmdData() {
        return cmdData;
    }

    public String getCmdId() {
        return cmdId;
    }

    public int getCmdType() {
        return cmdType;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getExecutionTime() {
        return executionTime;
    }

    public int getPriority() {
        return priority;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setCmdData(byte[] cmdData) {
        this.cmdData = cmdData;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExecutionTime(long executionTime) {
        this.executionTime = executionTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // Leaves out taskId and the three time fields; Arrays.toString prints the bytes as signed
        // numbers, or null when cmdData is null.
        return "BleCmdTask{" +
                "priority=" + priority +
                ", cmdId='" + cmdId + '\'' +
                ", cmdData=" + Arrays.toString(cmdData) +
                ", cmdType=" + cmdType +
                '}';
    }

    @Override
    public int compareTo(BleCmdTask bleCmdTask) {
        // For priorities 5 and 3, diff is 2 and Integer.compare(0, 2) gives -1, so the priority-5
        // task sorts first; for equal priority with taskIds 7 and 9, the inner value is 9 - 7 = 2,
        // again -1, so task 7 sorts first.
        int diff = this.priority - bleCmdTask.priority;
        //优先级高的排在前面，优先级相同时taskId小的排在前面
        return Integer.compare(0, (diff == 0 ? (int) (bleCmdTask.taskId - taskId) : diff));
    }


}
