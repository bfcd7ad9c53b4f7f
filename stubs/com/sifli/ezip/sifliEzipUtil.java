// Stand-in for the SiFli eZip encoder (com.sifli.ezip): no native encoder; gives the picture's raw
// pixels in the asked colour format (rgb888 / rgb565 / argb8888), uncompressed.
package com.sifli.ezip;

import android.graphics.Bitmap;

public final class sifliEzipUtil {
    public static byte[] pngToEzip(Bitmap bitmap, String colorType, int compress, int binType, int platform) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        boolean alpha = "argb8888".equalsIgnoreCase(colorType);
        boolean rgb565 = "rgb565".equalsIgnoreCase(colorType);
        int size = rgb565 ? 2 : alpha ? 4 : 3;
        byte[] out = new byte[px.length * size];
        int o = 0;
        for (int c : px) {
            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            if (rgb565) {
                int v = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
                out[o++] = (byte) v;
                out[o++] = (byte) (v >> 8);
            } else {
                if (alpha) out[o++] = (byte) (c >>> 24);
                out[o++] = (byte) r;
                out[o++] = (byte) g;
                out[o++] = (byte) b;
            }
        }
        return out;
    }
}
