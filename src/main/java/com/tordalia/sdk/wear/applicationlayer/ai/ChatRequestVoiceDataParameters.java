/*
 * Parses the parameters that open an incoming voice request and exposes responseType as four
 * independent bit flags. Fewer than 8 bytes is rejected with null.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.realsil.sdk.core.utility.BitUtils;

import java.util.Arrays;
import java.util.Locale;

public final class ChatRequestVoiceDataParameters {

    public byte codecType;
    public byte messageId;
    public int sampleRate;
    public final byte responseType;
    /**
     * Converted with BitUtils.uint8, so the channel byte is treated as unsigned.
     */
    public int channels;

    public ChatRequestVoiceDataParameters(byte codecType, byte messageId, int channels,
                                          int sampleRate, byte responseType) {
        this.codecType = codecType;
        this.messageId = messageId;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.responseType = responseType;
    }

    public static ChatRequestVoiceDataParameters fromBytes(byte[] data) {
        // Layout: byte 0 codec, 1 message id, 2 channels, 3–6 sample rate via
        // BitUtils.bytesToBEInt, 7 response type; bytes after index 7 are ignored.
        if (data != null && data.length >= 8) {
            int sampleRate = BitUtils.bytesToBEInt(Arrays.copyOfRange(data, 3, 7));
            return new ChatRequestVoiceDataParameters(data[0], data[1],
                    BitUtils.uint8(data[2]), sampleRate, data[7]);
        }

        return null;
    }

    /**
     * For example responseType 0x06 sets text and voice responses, while whisper and A2DP stay
     * false.
     */
    public boolean isNeedWhisperResponse() {
        return (responseType & 0x01) == 0x01;
    }

    public boolean isNeedAiTextResponse() {
        return (responseType & 0x02) == 0x02;
    }

    public boolean isNeedAiVoiceResponse() {
        return (responseType & 0x04) == 0x04;
    }

    public boolean isNeedAiVoiceResponseViaA2dp() {
        return (responseType & 0x08) == 0x08;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatVoiceParameters" + " {");
        sb.append(String.format(Locale.US, "\ncodecType=%02X, messageId=%02X, channels=%d, sampleRate=%d," +
                        "responseType=%02X",
                codecType, messageId, channels, sampleRate, responseType));
        sb.append("\n}");
        return sb.toString();
    }
}
