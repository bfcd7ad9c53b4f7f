/*
 * Sends an incoming-call notice to the wearable under key INCOMING_CALL, with the caller's number
 * or name as text bytes, withResponse true and encrypt false.
 */
package com.tordalia.sdk.wear.applicationlayer.notification;

import com.realsil.sdk.core.utility.StringUtils;

/**
 * {@link NotificationCommand}
 * 来电通知
 */
public final class IncomingCallNotificationCommand extends NotificationCommand {
    public final String message;

    /**
     * @param message 来电号码或名字
     */
    public IncomingCallNotificationCommand(String message) {
        super(Key.INCOMING_CALL, true, false);
        this.message = message;
    }

    @Override
    public final byte[] encodePayload() {
        byte[] packet = new byte[0];

        // An empty message gives an empty payload.
        if (StringUtils.isEmpty(message)) {
            return packet;
        }

        // Uses the platform's default charset, so the byte count follows the encoding, e.g. "Ann"
        // becomes three bytes.
        return message.getBytes();
    }

    @Override
    public String toString() {
        String content = "IncomingCallNotificationCommand{";

        content += String.format("\n\tmessage=%s", message);

        content += "\n}";
        return content;
    }
}
