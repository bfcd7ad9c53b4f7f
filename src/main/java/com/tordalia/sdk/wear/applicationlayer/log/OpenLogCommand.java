/*
 * Asks the wearable to switch logging on under key FUNC_OPEN. The payload is the caller's array
 * itself, not a copy.
 */
package com.tordalia.sdk.wear.applicationlayer.log;

/**
 * {@link LogCommand}
 * 设置开启log功能
 * <p>
 * key:1
 */
public final class OpenLogCommand extends LogCommand {
    public final byte[] data;

    public OpenLogCommand(byte[] data) {
        super(Key.FUNC_OPEN, true, false);
        this.data = data;
    }

    @Override
    public final byte[] encodePayload() {
        return data;
    }
}
