/*
 * Holds one key-length-value entry of an application-layer packet: a key byte, two length bytes
 * and the payload. An entry is either built directly from a key and a byte array, or decoded from
 * raw bytes by parseData, which takes the opcode because opcode 0 reads the length field
 * differently.
 */
package com.tordalia.sdk.wear.applicationlayer;

import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.format.StringFormatter;

import java.util.Locale;

/**
 * KeyPacket
 */
public class ApplicationLayerKeyPacket {
    public byte key;
    public byte[] keyData;
    /**
     * Both the constructor and parseData keep this in step with keyData; a null array counts as
     * length 0.
     */
    public int keyDataLength;

    public ApplicationLayerKeyPacket() {

    }

    public ApplicationLayerKeyPacket(byte key, byte[] keyValue) {
        this.key = key;
        this.keyData = keyValue;
        if (keyValue == null) {
            keyDataLength = 0;
        } else {
            keyDataLength = keyValue.length;
        }
    }

    public byte getKey() {
        return key;
    }

    public byte[] getKeyData() {
        return keyData;
    }

    public int getKeyDataLength() {
        return keyDataLength;
    }

    public int getPacketDataLength() {
        // Three header bytes (the key plus two length bytes) come before the payload, so a 5-byte
        // payload gives 8.
        return 3 + keyDataLength;
    }

    public boolean parseData(int opcode, byte[] data) {
        if (data == null || data.length < 3) {
            ZLogger.w("invalid key packet");
            return false;
        }

        key = data[0];
        if (opcode == 0) {
            // For opcode 0 only the low bit of data[1] counts, so the length ranges from 0 to 511;
            // otherwise it uses the full 16 bits. With data[1]=0x03 and data[2]=0x10, opcode 0
            // gives 0x0110 (272) and any other opcode gives 0x0310 (784).
            keyDataLength = ((data[1] << 8) & 0x0100) | (data[2] & 0xFF);
        } else {
            keyDataLength = ((data[1] << 8) & 0xFF00) | (data[2] & 0xFF);
        }

        // Fails when the buffer is shorter than the header plus the declared length; extra
        // trailing bytes are ignored. By this point key and keyDataLength have already been
        // overwritten.
        if (data.length < 3 + keyDataLength) {
            ZLogger.w(String.format(Locale.US, "invalid key data length:%02X, 0x%04X(%d)",
                    opcode, keyDataLength, keyDataLength));
            return false;
        }

        keyData = new byte[keyDataLength];
        if (keyDataLength > 0) {
            System.arraycopy(data, 3, keyData, 0, keyDataLength);
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApplicationLayerKeyPacket {");
        builder.append(String.format("\n\tkey=%02X", key));
        return StringFormatter.appendFormatted(Locale.US,
                "\n\tpayload=0x%04X(%d) %s",
                new Object[]{keyDataLength, keyDataLength, DataConverter.bytes2Hex(keyData)},
                builder, "\n}");
    }
}
