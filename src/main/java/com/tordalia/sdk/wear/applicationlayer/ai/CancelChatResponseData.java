/*
 * Parsed cancel message: only the first payload byte, a message id, is kept.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import java.util.Locale;

public final class CancelChatResponseData {
    public final byte messageId;

    public CancelChatResponseData(byte messageId) {
        this.messageId = messageId;
    }

    /**
     * Null or empty data gives null, which AiClient treats as nothing to report; bytes after the
     * first are ignored.
     */
    public static CancelChatResponseData fromBytes(byte[] data) {
        if (data != null && data.length >= 1) {
            return new CancelChatResponseData(data[0]);
        }

        return null;
    }

    public byte getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CancelChatResponseData {");
        sb.append(String.format(Locale.US, "\n\tmessageId=0x%02X", messageId));
        sb.append("\n}");
        return sb.toString();
    }
}
