/*
 * Outgoing header that opens a response audio stream, sent with key
 * CHAT_RESPONSE_VOICE_DATA_START, with an ack and writeType 2. toBytes always returns 16 bytes:
 * codec, message id, six timestamp bytes, a 4-byte big-endian frequency, then blocks, channel
 * mode, allocation method and subband number. codecType and frequency can be changed after
 * construction, and the new values appear in the next encode.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class ChatResponseVoiceDataStartPacket extends WearCommand {
    public byte codecType;
    public final byte messageId;
    public final byte[] timeStamp;
    public int frequency;
    public final byte blocks;
    public final byte channelMode;
    public final byte allocMethod;
    public final byte subBandNumber;

    public ChatResponseVoiceDataStartPacket(byte codecType, byte messageId, byte[] timeStamp,
                                            int frequency, byte blocks, byte channelMode, byte allocMethod,
                                            byte subBandNumber) {
        super(WearProfile.CMD_AI, AiCommand.Key.CHAT_RESPONSE_VOICE_DATA_START);
        this.codecType = codecType;
        this.messageId = messageId;
        this.timeStamp = timeStamp;
        this.frequency = frequency;
        this.blocks = blocks;
        this.channelMode = channelMode;
        this.allocMethod = allocMethod;
        this.subBandNumber = subBandNumber;
    }

    @Override
    public final byte[] toBytes() {
        // Fixed size, so the frame from encode is always 21 bytes with length bytes 0x00 0x10.
        byte[] res = new byte[16];
        res[0] = (byte) (codecType & 0xFF);
        res[1] = (byte) (messageId & 0xFF);
        // A null timestamp or one shorter than six bytes leaves bytes 2–7 zero; only the first six
        // of a longer one are copied.
        if (timeStamp != null && timeStamp.length >= 6) {
            System.arraycopy(timeStamp, 0, res, 2, 6);
        }
        // Most significant byte first, for example 16000 (0x3E80) is written to bytes 8–11 as 00
        // 00 3E 80.
        res[8] = (byte) ((frequency >> 24) & 0xFF);
        res[9] = (byte) ((frequency >> 16) & 0xFF);
        res[10] = (byte) ((frequency >> 8) & 0xFF);
        res[11] = (byte) (frequency & 0xFF);
        // The four SBC fields are written exactly as given, with no range check, so they take
        // codes such as those in AiConstants rather than counts.
        res[12] = (byte) (blocks & 0xFF);
        res[13] = (byte) (channelMode & 0xFF);
        res[14] = (byte) (allocMethod & 0xFF);
        res[15] = (byte) (subBandNumber & 0xFF);
        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatResponseVoiceDataStartPacket {");
        sb.append(String.format(Locale.US, "\n\tcodecType=%d,messageTimeStamp=%s",
                codecType, DataConverter.bytes2Hex(timeStamp)));
        sb.append(String.format(Locale.US,
                "\n\tfrequency=%d,messageTimeStamp=%d,channelMode=%d,allocMethod=%d,subBandNumber=%d",
                frequency, blocks, channelMode, allocMethod, subBandNumber));
        sb.append(String.format(Locale.US, "\n\tkeyData=(%d)%s",
                this.payloadLength(), DataConverter.bytes2Hex(this.toBytes())));
        sb.append("\n}");
        return sb.toString();
    }
}
