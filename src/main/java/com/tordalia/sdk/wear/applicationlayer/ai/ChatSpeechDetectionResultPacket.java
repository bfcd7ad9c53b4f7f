/*
 * Builds the one-byte payload that reports a speech detection result for a single chat message
 * under the AI command group. toString shows the message id as two uppercase hex digits.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class ChatSpeechDetectionResultPacket extends WearCommand {

    public final byte messageId;

    public ChatSpeechDetectionResultPacket(byte messageId) {
        super(WearProfile.CMD_AI, AiCommand.Key.CHAT_SPEECH_DETECTION_RESULT);
        this.messageId = messageId;
    }

    @Override
    public byte[] toBytes() {
        // Masking with 0xff and casting back leaves the byte as it was, so messageId 0x1A encodes
        // as exactly {0x1A}.
        return new byte[]{(byte) (messageId & 0xff)};
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatSpeechDetectionResultPacket {");
        return StringFormatter.appendFormatted(Locale.US, "\n\tmessageId=0x%02X", new Object[]{messageId}, sb, "\n}");
    }
}
