package com.lw.commonsdk.event;

/**
 * 携带任意对象的事件：type 说明 expansionObject 的类型
 */
public class ObjectEvent {
    private int type;
    private Object expansionObject;

    public ObjectEvent(int type, Object expansionObject) {
        this.type = type;
        this.expansionObject = expansionObject;
    }

    public int getType() {
        return type;
    }

    public Object getExpansionObject() {
        return expansionObject;
    }
}
