// Stand-in for PicZip's PicZipEventCallback: receives compression and decompression results.
package com.compress.api;

public interface PicZipEventCallback {
    void compressRets(int width, int status, int totalSize, byte[] finalBuf);

    void deCompressRets(int width, int status, DecompressRet data);
}
