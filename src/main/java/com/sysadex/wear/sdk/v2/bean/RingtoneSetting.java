package com.sysadex.wear.sdk.v2.bean;

/**
 * 铃声设置
 */
public class RingtoneSetting {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "RingtoneSetting{" +
                "type=" + type +
                ", name=" + name +
                "}";
    }
}
