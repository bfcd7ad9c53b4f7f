/*
 * Outgoing end-of-voice response sent with key CHAT_RESPONSE_VOICE_DATA_COMPLETE, with an ack and
 * writeType 2. Its one-byte payload is 0x01 when cancelled and 0x00 otherwise.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class ChatResponseVoiceDataCompletePacket extends WearCommand {
    public final boolean cancel;

    public ChatResponseVoiceDataCompletePacket(boolean cancel) {
        super(WearProfile.CMD_AI, AiCommand.Key.CHAT_RESPONSE_VOICE_DATA_COMPLETE);
        this.cancel = cancel;
    }

    @Override
    public final byte[] toBytes() {
        // Encoded by WearCommand this gives six bytes, for example 0x0F, 0x00, 0x08, 0x00, 0x01,
        // 0x01 for a cancel.
        byte[] res = new byte[1];
        if (this.cancel) {
            res[0] = (byte) 0x01;
        } else {
            res[0] = (byte) 0x00;
        }
        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatResponseVoiceDataCompletePacket {");
        sb.append(String.format(Locale.US, "\n\tcancel=%b", this.cancel));
        sb.append(String.format(Locale.US, "\n\tkeyData=(%d)%s",
                this.payloadLength(), DataConverter.bytes2Hex(this.toBytes())));
        sb.append("\n}");
        return sb.toString();
    }
}
