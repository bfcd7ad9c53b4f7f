package com.tordalia.sdk.media;

import com.realsil.sdk.core.logger.ZLogger;

import java.io.File;

/**
 * Encoder of the voice sent to the watch's speaker (PCM 16 kHz mono to SBC). The SBC engine is
 * a native library that is not part of this build, so startEncode writes no output: it reports
 * onStart and onCompleted and returns false.
 */
public class RtkMediaCodec {

    public RtkMediaCodec() {
    }

    /**
     * Encodes src into dest in packets of framesPerPacket SBC frames, handing each packet to
     * listener.onBufferProgress. False when nothing was encoded.
     */
    public boolean startEncode(File src, File dest, int framesPerPacket, AudioCodecListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        ZLogger.w("SBC encoder not available, " + src + " not encoded to " + dest);
        if (listener != null) {
            listener.onCompleted();
        }
        return false;
    }
}
