/*
 * Base class for control-group commands. Every constructor fixes the command group to
 * WearProfile.CMD_CTRL and forwards the key id, so a subclass only picks a key from Key and, if
 * needed, either payload data or the response and encryption flags.
 */
package com.tordalia.sdk.wear.applicationlayer.control;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

/**
 * 控制命令
 */
public class ControlCommand extends WearCommand {
    /**
     * Key集合
     */
    public static final class Key {
        /**
         * 0x01拍照回复
         */
        public static final byte PHOTO_RSP = 0x01;
        /**
         * 0x02找手机
         */
        public static final byte FIND_PHONE = 0x02;
        /**
         * 0x03双击响应
         */
        public static final byte DOUBLE_CLICK_RSP = 0x03;
        /**
         * 0x11 Camera APP 前后台状态
         * <p>
         * {@link #CAMERA_CONTROL_APP_IN_FORE}
         * {@link #CAMERA_CONTROL_APP_IN_BACK}
         */
        public static final byte APP_REQ = 0x11;
    }

    /**
     * Camera APP 位于前台
     */
    public static final byte CAMERA_CONTROL_APP_IN_FORE = 0;
    /**
     * Camera APP 位于后台
     */
    public static final byte CAMERA_CONTROL_APP_IN_BACK = 1;

    /**
     * Leaves the response and encryption settings to the two-argument WearCommand constructor.
     */
    public ControlCommand(byte id) {
        super(WearProfile.CMD_CTRL, id);
    }

    /**
     * AppControlCommand uses this form with withResponse true and encrypt false, and supplies its
     * byte through encodePayload.
     */
    public ControlCommand(byte id, boolean withResponse, boolean encrypt) {
        super(WearProfile.CMD_CTRL, id, withResponse, encrypt);
    }

    /**
     * Passes a prepared data array straight to WearCommand, together with the control group and
     * key.
     */
    public ControlCommand(byte id, byte[] data) {
        super(WearProfile.CMD_CTRL, id, data);
    }
}
