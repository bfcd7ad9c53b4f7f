package com.lw.commonsdk.event;

/**
 * 设备开关事件：id 为设置项，notes 为开关状态（1 开）
 */
public class DeviceEvent {
    private int id;
    private int notes;
    private String content;

    public DeviceEvent(int id, int notes) {
        this.id = id;
        this.notes = notes;
    }

    public DeviceEvent(int id, int notes, String content) {
        this(id, notes);
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public int getNotes() {
        return notes;
    }

    public String getContent() {
        return content;
    }
}
