/*
 * Sends an app notification under key INCOMING_OTHER_NOTIFY. The payload is one source byte
 * followed by the message text bytes, with the source taken from NotificationSource.
 */
package com.tordalia.sdk.wear.applicationlayer.notification;

import android.text.TextUtils;

/**
 * {@link NotificationCommand}
 * <p>
 * DATA: 1byte 来源 + 内容
 * 来源参考 {@link NotificationSource}
 */
public final class IncomingOtherNotificationCommand extends NotificationCommand {
    public final byte info;
    public final String message;

    public IncomingOtherNotificationCommand(byte info, String message) {
        super(Key.INCOMING_OTHER_NOTIFY, true, false);
        this.info = info;
        this.message = message;
    }

    @Override
    public final byte[] encodePayload() {
        byte[] packet;

        // Android's TextUtils.isEmpty treats null and "" alike, so either one sends just the
        // source byte.
        if (TextUtils.isEmpty(message)) {
            packet = new byte[1];
            packet[0] = info;
            return packet;
        }

        // The text is encoded with the default charset and placed one byte in, e.g. source 0x02
        // with "Hi" gives {0x02, 'H', 'i'}, three bytes in all.
        byte[] srcContent = message.getBytes();
        int length = srcContent.length;
        packet = new byte[length + 1];
        packet[0] = info;
        System.arraycopy(srcContent, 0, packet, 1, length);

        return packet;
    }

    @Override
    public String toString() {
        String content = "IncomingOtherNotificationCommand{";

        content += String.format("\n\tinfo=(0x%02X) message=%s", info, message);

        content += "\n}";
        return content;
    }
}
