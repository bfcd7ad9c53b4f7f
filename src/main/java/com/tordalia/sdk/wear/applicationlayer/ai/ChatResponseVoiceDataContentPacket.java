/*
 * Outgoing chunk of response audio whose payload is the message id followed by the content bytes.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;

import java.util.Locale;

public final class ChatResponseVoiceDataContentPacket extends WearCommand {
    public final byte messageId;
    public final byte[] content;

    // uses the default command: AI opcode, voice data content key, no ack
    public ChatResponseVoiceDataContentPacket(byte messageId, byte[] content) {
        this.messageId = messageId;
        this.content = content;
    }

    @Override
    public final byte[] toBytes() {
        // content must not be null; empty content gives a one-byte payload of just the id. For
        // example, 160 content bytes give 161 payload bytes and a 166-byte frame with length bytes
        // 0x00 0xA1.
        byte[] res = new byte[content.length + 1];
        res[0] = (byte) (messageId & 0xFF);
        if (content.length > 0) {
            System.arraycopy(content, 0, res, 1, content.length);
        }
        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatResponseVoiceDataContentPacket {");
        sb.append(String.format(Locale.US, "\n\tmessageId=0x%02X", messageId));
        sb.append(String.format(Locale.US, "\n\tkeyData=(%d)%s",
                this.payloadLength(), DataConverter.bytes2Hex(this.toBytes())));
        sb.append("\n}");
        return sb.toString();
    }
}
