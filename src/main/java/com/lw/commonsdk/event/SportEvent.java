package com.lw.commonsdk.event;

import java.util.List;

/**
 * 手表显示的运动列表
 */
public class SportEvent {
    private List<Integer> displayList;

    public SportEvent(List<Integer> displayList) {
        this.displayList = displayList;
    }

    public List<Integer> getDisplayList() {
        return displayList;
    }
}
