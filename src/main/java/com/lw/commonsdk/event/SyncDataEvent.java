package com.lw.commonsdk.event;

import java.util.List;

/**
 * 数据同步结果：state 1 成功，0 失败/超时；refreshCard 为需要刷新的卡片类型
 */
public class SyncDataEvent {
    private int state;
    private int type;
    private List<Integer> refreshCard;

    public SyncDataEvent(int state) {
        this.state = state;
    }

    public SyncDataEvent(int state, int type) {
        this.state = state;
        this.type = type;
    }

    public SyncDataEvent(int state, List<Integer> refreshCard) {
        this.state = state;
        this.refreshCard = refreshCard;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public List<Integer> getRefreshCard() {
        return refreshCard;
    }
}
