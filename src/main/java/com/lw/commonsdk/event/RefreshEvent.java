package com.lw.commonsdk.event;

import java.util.List;

/**
 * 通用刷新事件：type 说明刷新的内容，其余字段按 type 携带数据
 */
public class RefreshEvent {
    private int type;
    private boolean isRefresh;
    private String content;
    /**
     * 未读消息数（type 11）
     */
    private int unMsgNum;
    /**
     * 运动类型（type 18）
     */
    private int sportType;
    /**
     * 电量（type 7）
     */
    private boolean isCharging;
    private int percentage;
    /**
     * 订单（type 32/33）
     */
    private int position;
    private String orderNo;
    /**
     * 开关类型与开关状态，按下标一一对应
     */
    private List<Integer> id;
    private List<?> isOpen;
    private List<?> ids;
    private List<Integer> sportList;
    private long startTime;
    private long endTime;

    public RefreshEvent(int type, boolean isRefresh) {
        this.type = type;
        this.isRefresh = isRefresh;
    }

    public RefreshEvent(int type, boolean isRefresh, String content) {
        this(type, isRefresh);
        this.content = content;
    }

    /**
     * The int is the unread count for type 11 and the sport type for type 18.
     */
    public RefreshEvent(int type, boolean isRefresh, int value) {
        this(type, isRefresh);
        this.unMsgNum = value;
        this.sportType = value;
    }

    public RefreshEvent(int type, boolean isRefresh, boolean isCharging, int percentage) {
        this(type, isRefresh);
        this.isCharging = isCharging;
        this.percentage = percentage;
    }

    public RefreshEvent(int type, int position, String orderNo) {
        this.type = type;
        this.position = position;
        this.orderNo = orderNo;
    }

    public RefreshEvent(int type, List<Integer> id, List<?> isOpen) {
        this.type = type;
        this.id = id;
        this.isOpen = isOpen;
    }

    public RefreshEvent(int type, long startTime, long endTime, boolean isRefresh) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isRefresh = isRefresh;
    }

    public int getType() {
        return type;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public String getContent() {
        return content;
    }

    public int getUnMsgNum() {
        return unMsgNum;
    }

    public int getSportType() {
        return sportType;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getPosition() {
        return position;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<Integer> getId() {
        return id;
    }

    public List<?> getIsOpen() {
        return isOpen;
    }

    public List<?> getIds() {
        return ids;
    }

    public void setIds(List<?> ids) {
        this.ids = ids;
    }

    public List<Integer> getSportList() {
        return sportList;
    }

    public void setSportList(List<Integer> sportList) {
        this.sportList = sportList;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
