package com.lw.commonsdk.event;

/**
 * 闹钟变更事件：state 0 新增，1 修改，2 删除，3 指定位置的开关变更，4 闹钟同步完成
 */
public class AlarmEvent {
    private Long id;
    private int position;
    private int state;
    private int open;

    public AlarmEvent(int state) {
        this.state = state;
    }

    public AlarmEvent(Long id, int state) {
        this.id = id;
        this.state = state;
    }

    public AlarmEvent(Long id, int position, int state, int open) {
        this.id = id;
        this.position = position;
        this.state = state;
        this.open = open;
    }

    public Long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public int getOpen() {
        return open;
    }
}
