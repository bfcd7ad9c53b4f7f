package com.lw.commonsdk.event;

/**
 * 勋章记录已同步到服务器
 */
public class MedalCreateEvent {
}
