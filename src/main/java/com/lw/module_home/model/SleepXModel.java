package com.lw.module_home.model;

/**
 * 睡眠图表中一个分段的序号（id）与其结束处的横坐标（x）
 */
public class SleepXModel {
    private int id;
    private int x;

    public SleepXModel(int id, int x) {
        this.id = id;
        this.x = x;
    }

    public int getId() {
        return id;
    }

    public int getX() {
        return x;
    }
}
