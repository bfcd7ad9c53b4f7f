package com.sysadex.wear.sdk.v2.callback;

/**
 * 回连失败达到次数后，通知上层上传回连日志
 */
public interface BleReconnectLogListener {

    void uploadLog();
}
