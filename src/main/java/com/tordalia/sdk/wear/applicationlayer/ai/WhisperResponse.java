/*
 * Encodes the whisper response for the AI command group: a message id byte, a flag byte, then the
 * key data copied in unchanged. The FLAG_ constants give the flag values for a single packet or
 * for parts of a multi-part transfer. toString logs the header and a hex dump of the whole encoded
 * payload.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class WhisperResponse extends WearCommand {

    public static final int FLAG_SINGLE = 0;
    public static final int FLAG_MULTI_START = 1;
    public static final int FLAG_MULTI_CONTINUE = 2;
    public static final int FLAG_MULTI_END = 2;

    public final byte messageId;
    public final int flag;
    public final byte[] keyData;

    public WhisperResponse(byte messageId, int flag, byte[] keyData) {
        super(WearProfile.CMD_AI, AiCommand.Key.WHISPER_RESPONSE);
        this.messageId = messageId;
        this.flag = flag;
        this.keyData = keyData;
    }

    @Override
    public byte[] toBytes() {
        // The length is two header bytes plus the key data, so three key bytes give a five-byte
        // payload. keyData must not be null here.
        byte[] value = new byte[2 + keyData.length];
        value[0] = (byte) (messageId & 0xff);
        // Only the low eight bits of flag are sent, so 0x101 goes out as 0x01.
        value[1] = (byte) (flag & 0xff);
        // When keyData is empty the copy is skipped and only the two header bytes are returned.
        if (value.length > 2) {
            System.arraycopy(keyData, 0, value, 2, keyData.length);
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WhisperResponse {");
        sb.append(String.format(Locale.US, "\n\tmessageId=0x%02X,flag=0x%02X", messageId, flag));
        // The hex dump comes from toBytes(), so it shows the message id and flag bytes ahead of
        // the key data.
        return StringFormatter.appendFormatted(Locale.US, "\n\tkeyData=(%d)%s",
                new Object[]{payloadLength(), DataConverter.bytes2Hex(toBytes())}, sb, "\n}");
    }
}
