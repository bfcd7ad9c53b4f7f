package com.lw.commonsdk.event;

/**
 * 设备发来的指令：8 拍照，12 退出拍照
 */
public class ReceiveEvent {
    private int type;

    public ReceiveEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
