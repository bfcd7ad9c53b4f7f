package com.lw.commonsdk.event;

/**
 * 设备连接状态：0 断开，1 已连接，2 连接中，3 连接失败
 */
public class ConnectedStateEvent {
    private int state;

    public ConnectedStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
