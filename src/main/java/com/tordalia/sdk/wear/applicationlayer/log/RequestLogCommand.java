/*
 * Requests log data under key REQ with a one-byte payload holding the type value, e.g. type 2
 * encodes as {0x02}.
 */
package com.tordalia.sdk.wear.applicationlayer.log;

/**
 * {@link LogCommand}
 * <p>
 * log 请求
 */
public final class RequestLogCommand extends LogCommand {
    public final byte type;

    public RequestLogCommand(byte type) {
        super(Key.REQ, true, false);
        this.type = type;
    }

    @Override
    public final byte[] encodePayload() {
        byte[] packet = new byte[1];
        packet[0] = type;

        return packet;
    }
}
