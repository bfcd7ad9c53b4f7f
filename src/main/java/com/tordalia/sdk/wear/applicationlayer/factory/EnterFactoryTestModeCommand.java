/*
 * Builds the factory-test request to enter test mode under key ENTER_SPUER_KEY, with withResponse
 * true and encrypt false. The payload must be exactly 32 bytes.
 */
package com.tordalia.sdk.wear.applicationlayer.factory;

import com.realsil.sdk.core.logger.ZLogger;

/**
 * {@link FactoryCommand}
 * <p>
 * 向穿戴端下发进入测试模式请求
 */
public final class EnterFactoryTestModeCommand extends FactoryCommand {
    public final byte[] payload;

    /**
     * @param payload 32 byte
     */
    public EnterFactoryTestModeCommand(byte[] payload) {
        super(Key.ENTER_SPUER_KEY, true, false);
        this.payload = payload;
    }

    @Override
    public final byte[] encodePayload() {
        // A null payload gives an empty array. A payload of the wrong length, e.g. 31 or 33 bytes,
        // is logged and also gives an empty array. Exactly 32 bytes are copied into a fresh array.
        byte[] packet = new byte[0];
        if (payload != null) {
            if (payload.length != 32) {
                ZLogger.d("The length is not right.");
                return new byte[0];
            }
            packet = new byte[32];
            System.arraycopy(payload, 0, packet, 0, 32);
        }

        return packet;
    }
}
