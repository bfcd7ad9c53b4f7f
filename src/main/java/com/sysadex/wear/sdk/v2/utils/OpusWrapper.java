/*
 * Loads the opus and OpusWrapper native libraries when the class loads and exposes native Opus
 * decoder setup, frame decoding and release.
 */
package com.sysadex.wear.sdk.v2.utils;

public class OpusWrapper {
    static {
        try {
            System.loadLibrary("opus");
            System.loadLibrary("OpusWrapper");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public native boolean initDecoder(int sampleRate, int channels);

    public native byte[] decode(byte[] opusData, int frameSize);

    public native void releaseDecoder();
}
