/*
 * Base class for notification-group commands. Every constructor fixes the group to
 * WearProfile.CMD_NOTIFY and forwards the key. Key lists the keys used in both directions: the
 * ones this side sends and the ones NotificationClient receives. NotificationSource lists the
 * source codes placed in the first payload byte of other notifications. Two shared instances
 * accept or reject an incoming call.
 */
package com.tordalia.sdk.wear.applicationlayer.notification;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

/**
 * 通知命令
 */
public class NotificationCommand extends WearCommand {
    /**
     * Key集合
     */
    public static final class Key {
        /**
         * 来电通知
         */
        public static final byte INCOMING_CALL = 0x01;
        /**
         * 接听来电
         */
        public static final byte INCOMING_CALL_ACCEPT = 0x02;
        /**
         * 拒接来电
         */
        public static final byte INCOMING_CALL_REJECT = 0x03;
        /**
         * 其他通知，来源参考 {@link NotificationSource}
         */
        public static final byte INCOMING_OTHER_NOTIFY = 0x04;
        /**
         * 挂断电话
         */
        public static final byte END_CALL = 0x05;
        /**
         * Data区的具体内容： 1Byte，充电状态
         */
        public static final byte BATTERY_IS_CHARGE = 0x06;
        /**
         * 接通电话
         */
        public static final byte ACCEPT_RING_CALL = 0x07;
    }

    /**
     * NOTIFICATION SOURCE DATA定义。
     */
    public static final class NotificationSource {
        /**
         * Each value is sent as the single source byte in IncomingOtherNotificationCommand.
         */
        public static final byte QQ = 0x1;
        public static final byte WECHAT = 0x2;
        public static final byte MESSAGE = 0x4;
    }

    /**
     * Shared accept and reject commands are built with withResponse false and encrypt false. The
     * call and notice subclasses pass withResponse true instead.
     */
    public static NotificationCommand INCOMING_CALL_ACCEPT = new NotificationCommand(Key.INCOMING_CALL_ACCEPT, false, false);
    public static NotificationCommand INCOMING_CALL_REJECT = new NotificationCommand(Key.INCOMING_CALL_REJECT, false, false);

    /**
     * Leaves the response and encryption settings to WearCommand's two-argument constructor.
     */
    public NotificationCommand(byte id) {
        super(WearProfile.CMD_NOTIFY, id);
    }

    public NotificationCommand(byte id, boolean withResponse, boolean encrypt) {
        super(WearProfile.CMD_NOTIFY, id, withResponse, encrypt);
    }

    /**
     * Passes a prepared data array to WearCommand, together with the notification group and key.
     */
    public NotificationCommand(byte id, byte[] data) {
        super(WearProfile.CMD_NOTIFY, id, data);
    }
}
