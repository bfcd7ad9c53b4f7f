package com.lw.commonsdk.event;

/**
 * 用户信息已修改
 */
public class UserInfoEvent {
    private boolean isRefresh;

    public UserInfoEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
