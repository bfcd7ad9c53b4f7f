/*
 * Wraps a certification action packet whose first key-data byte selects starting or stopping
 * certification. The constructor parses that byte into actionCode, and BizBusClient reads it
 * through getAction() to pick which callback to fire.
 */
package com.tordalia.sdk.wear.bizbus;

import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerKeyPacket;

public final class BizBusCertificateActionCommand extends ApplicationLayerKeyPacket {
    public static final byte ACTION_START_CERTIFICATION = (byte) 0x00;
    public static final byte ACTION_STOP_CERTIFICATION = (byte) 0x01;

    /**
     * Stays 0 when key data is null or empty, and 0 is the same value as
     * ACTION_START_CERTIFICATION.
     */
    public byte actionCode;

    public BizBusCertificateActionCommand(byte key, byte[] keyData) {
        super(key, keyData);
        parseAction(keyData);
    }

    /**
     * Reads only the first byte, so any bytes after it are ignored.
     */
    public final void parseAction(byte[] keyData) {
        if (keyData == null || keyData.length <= 0) {
            return;
        }

        actionCode = keyData[0];
    }

    public byte getAction() {
        return actionCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("BizBusCertificateActionCommand {");
        // %02X prints the byte as two hex digits; a negative byte such as (byte) 0xFF prints as
        // FF, not a sign-extended value.
        builder.append(String.format("\n\taction=%02X", actionCode));
        builder.append("\n}");

        return builder.toString();
    }

    /**
     * Copies the key and key data of a generic packet into a typed action command.
     */
    public static BizBusCertificateActionCommand fromKeyPacket(ApplicationLayerKeyPacket keyPacket) {
        BizBusCertificateActionCommand command = new BizBusCertificateActionCommand(keyPacket.getKey(),
                keyPacket.getKeyData());
        command.parseAction(keyPacket.getKeyData());
        return command;
    }
}
