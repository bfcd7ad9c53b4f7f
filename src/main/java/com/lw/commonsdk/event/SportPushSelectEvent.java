package com.lw.commonsdk.event;

import com.lw.commonsdk.entities.Sport;

/**
 * 运动推送列表中选中的运动及其所在分组
 */
public class SportPushSelectEvent {
    private Sport sportPushEntity;
    private int parentPosition;

    public SportPushSelectEvent(Sport sportPushEntity, int parentPosition) {
        this.sportPushEntity = sportPushEntity;
        this.parentPosition = parentPosition;
    }

    public Sport getSportPushEntity() {
        return sportPushEntity;
    }

    public int getParentPosition() {
        return parentPosition;
    }
}
