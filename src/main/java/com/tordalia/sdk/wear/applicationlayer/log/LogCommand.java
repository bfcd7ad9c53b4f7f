/*
 * Base class for log-group commands. Each constructor fixes the group to WearProfile.CMD_LOG and
 * passes the key through. Key lists the open, close, request, reply, start and end keys.
 * FUNC_CLOSE is a shared instance that switches logging off without a payload override.
 */
package com.tordalia.sdk.wear.applicationlayer.log;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

/**
 * 日志命令
 */
public class LogCommand extends WearCommand {
    /**
     * Key集合
     */
    public static final class Key {
        /**
         * 设置开启log功能
         */
        public static final byte FUNC_OPEN = 1;
        /**
         * 设置关闭log功能
         */
        public static final byte FUNC_CLOSE = 2;
        /**
         * log 回复
         */
        public static final byte RSP = 3;
        /**
         * log 请求
         */
        public static final byte REQ = 4;
        /**
         * log 开始
         */
        public static final byte START = 5;
        /**
         * log 结束
         */
        public static final byte END = 6;
    }

    public static final byte CAMERA_CONTROL_APP_IN_FORE = 0;
    public static final byte CAMERA_CONTROL_APP_IN_BACK = 1;
    /**
     * 设置关闭log功能
     */
    public static LogCommand FUNC_CLOSE = new LogCommand(Key.FUNC_CLOSE);

    /**
     * The shared FUNC_CLOSE instance is built with this form, so its response and encryption
     * settings are whatever WearCommand's two-argument constructor sets.
     */
    public LogCommand(byte id) {
        super(WearProfile.CMD_LOG, id);
    }

    /**
     * OpenLogCommand and RequestLogCommand use this form with withResponse true and encrypt false.
     */
    public LogCommand(byte id, boolean withResponse, boolean encrypt) {
        super(WearProfile.CMD_LOG, id, withResponse, encrypt);
    }

    public LogCommand(byte id, byte[] data) {
        super(WearProfile.CMD_LOG, id, data);
    }
}
