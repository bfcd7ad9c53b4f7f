/*
 * Describes one outgoing command: an opcode, a key, an optional payload and delivery settings
 * (write type, ack, response). encode builds a frame of the opcode, a zero byte, the key, a
 * two-byte big-endian payload length and then the payload. Both the length and the bytes come from
 * toBytes, which encode reaches twice, once through payloadLength and once directly. An override
 * must therefore return the same bytes on each call.
 */
package com.tordalia.sdk.wear.applicationlayer;

import com.tordalia.sdk.wear.applicationlayer.ai.AiCommand;

import java.util.Locale;

public class WearCommand {
    public final byte opcode;
    public final byte key;
    /**
     * The only field a caller can change after construction; only the three-argument constructor
     * sets it, so otherwise it stays null and the payload is empty unless a subclass overrides one
     * of the payload methods.
     */
    public byte[] payload;
    public final int writeType;
    public final boolean needAck;
    public final boolean needResponse;

    /**
     * This constructor uses writeType 1 without ack; the others use writeType 2.
     */
    public WearCommand() {
        this.opcode = WearProfile.CMD_AI;
        this.key = AiCommand.Key.CHAT_RESPONSE_VOICE_DATA_CONTENT;
        this.writeType = 1;
        this.needAck = false;
        this.needResponse = false;
    }

    /**
     * Same as the three-argument constructor, so the command gets an ack, no response and
     * writeType 2.
     */
    public static WearCommand build(byte opcode, byte key, byte[] keyData) {
        return new WearCommand(opcode, key, keyData);
    }

    /**
     * Ack on, no response, writeType 2 and a null payload, which encodes as length zero.
     */
    public WearCommand(byte opcode, byte key) {
        this.needAck = true;
        this.needResponse = false;
        this.writeType = 2;
        this.opcode = opcode;
        this.key = key;
    }

    public WearCommand(byte opcode, byte key, byte[] payload) {
        this.needAck = true;
        this.needResponse = false;
        this.writeType = 2;
        this.opcode = opcode;
        this.key = key;
        this.payload = payload;
    }

    /**
     * writeType 2 with the flags chosen by the caller; payload stays null.
     */
    public WearCommand(byte opcode, byte key, boolean needAck, boolean needResponse) {
        this.writeType = 2;
        this.opcode = opcode;
        this.key = key;
        this.needAck = needAck;
        this.needResponse = needResponse;
    }

    public byte[] toBytes() {
        return encodePayload();
    }

    // Subclasses build their payload by overriding any one of toBytes, encodePayload, getPayload
    // or getKeyData; each falls through to the next, the last one to payload.
    public byte[] encodePayload() {
        return getPayload();
    }

    public byte[] getPayload() {
        return getKeyData();
    }

    public byte[] getKeyData() {
        return payload;
    }

    public final int getKeyDataLength() {
        return payloadLength();
    }

    public final int payloadLength() {
        int payloadSize = 0;
        // A null result counts as length 0.
        byte[] payload = toBytes();
        if (payload != null) {
            payloadSize = payload.length;
        }
        return payloadSize;
    }

    public byte[] encode() {
        int payloadSize = this.payloadLength();
        byte[] payload = this.toBytes();
        // Five header bytes plus the payload, for example a 3-byte payload gives opcode, 0x00,
        // key, 0x00, 0x03 and the three bytes, 8 in all.
        byte[] result = new byte[5 + payloadSize];
        result[0] = opcode;
        result[1] = 0;
        result[2] = key;
        // Only the low 16 bits of the size fit in these two bytes, for example 300 bytes is
        // written as 0x01 0x2C.
        result[3] = (byte) ((payloadSize >> 8) & 0xFF);
        result[4] = (byte) (payloadSize & 0xFF);

        if (payloadSize > 0) {
            System.arraycopy(payload, 0, result, 5, payloadSize);
        }

        return result;
    }

    public int getWriteType() {
        return writeType;
    }

    public boolean isNeedAck() {
        return needAck;
    }

    public boolean isNeedResponse() {
        return needResponse;
    }

    @Override
    public String toString() {
        // Only the header fields are printed, not the payload.
        StringBuilder sb = new StringBuilder("WearCommand" + "{");
        sb.append(String.format(Locale.US, "\n\topcode=%02X,key=%02X, ack=%b, response=%b",
                opcode, key, needAck, needResponse));

        sb.append("\n}");
        return sb.toString();
    }
}
