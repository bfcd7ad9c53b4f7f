/*
 * Outgoing AI text response sent with key CHAT_RESPONSE_TEXT_DATA, with an ack and writeType 2.
 * Its payload is a message id, six timestamp bytes, a flag byte and then the content bytes.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class ChatResponseTextDataPacket extends WearCommand {
    public static final int FLAG_SINGLE = 0x00;
    public static final int FLAG_MULTI_START = 0x01;
    public static final int FLAG_MULTI_CONTINUE = 0x02;
    public static final int FLAG_MULTI_END = 0x02;

    public final byte messageId;
    public final byte[] timeStamp;
    public final int flag;
    public final byte[] content;

    public ChatResponseTextDataPacket(byte messageId, byte[] timeStamp, int flag, byte[] content) {
        super(WearProfile.CMD_AI, AiCommand.Key.CHAT_RESPONSE_TEXT_DATA);
        this.messageId = messageId;
        this.timeStamp = timeStamp;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final byte[] toBytes() {
        int contentLen = content.length;
        // Eight fixed bytes plus the content, for example 5 content bytes give 13; content must
        // not be null, since its length is read here.
        byte[] res = new byte[8 + contentLen];
        res[0] = (byte) (messageId & 0xFF);

        // A null timestamp or one shorter than six bytes leaves bytes 1–6 zero; only the first six
        // of a longer one are copied.
        if (timeStamp != null && timeStamp.length >= 6) {
            System.arraycopy(timeStamp, 0, res, 1, 6);
        }

        // Only the low 8 bits of flag are sent.
        res[7] = (byte) (flag & 0xFF);

        if (res.length > 8) {
            System.arraycopy(content, 0, res, 8, contentLen);
        }

        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WhisperResponse {");
        sb.append(String.format(Locale.US, "\n\tmessageId=0x%02X,flag=0x%02X",
                messageId, flag));
        // Builds the payload twice, once through payloadLength and once for the hex.
        sb.append(String.format(Locale.US, "\n\tkeyData=(%d)%s",
                this.payloadLength(), DataConverter.bytes2Hex(this.toBytes())));
        sb.append("\n}");
        return sb.toString();
    }
}
