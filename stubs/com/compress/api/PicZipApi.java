// Stand-in for PicZip's PicZipApi. The compressed format belongs to the watch and no encoder for it is served, so
// compress hands the picture back through the callback as it was given: its red, green, blue and alpha planes one
// after another, with status 0.
package com.compress.api;

public final class PicZipApi {
    private static final PicZipApi INSTANCE = new PicZipApi();
    private PicZipEventCallback mCallback;

    private PicZipApi() {
    }

    public static PicZipApi getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void setCallback(PicZipEventCallback callback) {
        mCallback = callback;
    }

    public void compress(CompressParam param) {
        byte[][] planes = {param.getRedChannel(), param.getGreenChannel(), param.getBlueChannel(), param.getAlphaChannel()};
        int size = 0;
        for (byte[] plane : planes) size += plane == null ? 0 : plane.length;
        byte[] buf = new byte[size];
        int pos = 0;
        for (byte[] plane : planes) {
            if (plane == null) continue;
            System.arraycopy(plane, 0, buf, pos, plane.length);
            pos += plane.length;
        }
        if (mCallback != null) mCallback.compressRets(param.getWidth(), 0, buf.length, buf);
    }
}
