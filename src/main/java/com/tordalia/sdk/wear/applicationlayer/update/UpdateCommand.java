package com.tordalia.sdk.wear.applicationlayer.update;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

/**
 * Update (OTA) commands, group 1.
 */
public class UpdateCommand extends WearCommand {

    public static final class Key {
        public static final byte ENTER_OTA_MODE = 0x01;
        public static final byte ENTER_OTA_MODE_RSP = 0x02;
    }

    /** Asks the watch to restart into OTA mode; payload is the single byte 1. */
    public static final UpdateCommand ENTER_OTA_MODE = new UpdateCommand(Key.ENTER_OTA_MODE, new byte[]{0x01});

    public UpdateCommand(byte key, byte[] payload) {
        super(WearProfile.CMD_IMAGE_UPDATE, key, payload);
    }
}
