package com.lw.commonsdk.event;

import com.lw.commonsdk.gen.WatchFaceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 表盘编辑事件：15 删除，29 新增我的表盘，30 新增收藏，31 删除收藏
 */
public class DialEditEvent {
    private int type;
    private List<Long> ids;
    private List<WatchFaceEntity> watchFaceEntities;

    public DialEditEvent(int type, List<Long> ids, List<WatchFaceEntity> watchFaceEntities) {
        this.type = type;
        this.ids = ids;
        this.watchFaceEntities = watchFaceEntities;
    }

    /**
     * The ids are taken from the given dials.
     */
    public DialEditEvent(int type, List<WatchFaceEntity> watchFaceEntities) {
        this.type = type;
        this.watchFaceEntities = watchFaceEntities;
        this.ids = new ArrayList<>();
        if (watchFaceEntities != null) {
            for (WatchFaceEntity entity : watchFaceEntities) {
                ids.add(entity.getId());
            }
        }
    }

    public int getType() {
        return type;
    }

    public List<Long> getIds() {
        return ids;
    }

    public List<WatchFaceEntity> getWatchFaceEntities() {
        return watchFaceEntities;
    }
}
