package com.tordalia.sdk.media.opus;

import com.realsil.sdk.core.logger.ZLogger;
import com.sysadex.wear.sdk.v2.utils.OpusWrapper;
import com.tordalia.sdk.media.MediaDecoder;

/**
 * Opus frames from the watch to 16-bit PCM through the native decoder of OpusWrapper. Without
 * the native library the session reports onError at start.
 */
public final class OpusDecoder extends MediaDecoder {
    /** Samples per channel of one 20 ms frame at 16 kHz. */
    public static final int FRAME_SIZE = 320;

    private OpusWrapper wrapper;

    @Override
    public boolean start(DecoderParameters parameters) {
        super.start(parameters);
        try {
            OpusWrapper w = new OpusWrapper();
            if (!w.initDecoder(parameters.getSampleRate(), parameters.getChannels())) {
                throw new IllegalStateException("initDecoder failed");
            }
            wrapper = w;
            return true;
        } catch (Throwable t) {
            ZLogger.w("opus decoder not available: " + t);
            wrapper = null;
            if (parameters.getCallback() != null) {
                parameters.getCallback().onError();
            }
            return false;
        }
    }

    @Override
    public boolean handleData(byte[] data) {
        super.handleData(data);
        if (wrapper == null) {
            return false;
        }
        byte[] pcm = wrapper.decode(data, FRAME_SIZE);
        if (pcm == null) {
            throw new ReturnValueCheck.InvalidPacket();
        }
        writePcm(pcm);
        return true;
    }

    @Override
    public void process() {
        // Every frame is decoded as it arrives; nothing is held back.
    }

    @Override
    public void release() {
        if (wrapper != null) {
            wrapper.releaseDecoder();
            wrapper = null;
        }
    }
}
