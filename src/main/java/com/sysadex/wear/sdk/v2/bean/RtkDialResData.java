/*
 * Joins an 8-byte resource header with the image bytes into one buffer for a single dial resource
 * entry.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * 资源头与图片数据
 */
public class RtkDialResData {
    private byte[] data;

    private RtkDialResHeader header;

    private byte[] imgData;

    /**
     * Both header and imgData must be set, or IllegalArgumentException is thrown. The result is 8
     * bytes plus the image length, built fresh on each call: 100 image bytes give a 108-byte array
     * with the image starting at offset 8.
     */
    public byte[] getData() {
        if (header != null && imgData != null) {
            data = new byte[8 + imgData.length];
            System.arraycopy(header.getData(), 0, data, 0, 8);
            System.arraycopy(imgData, 0, data, 8, imgData.length);
        } else {
            throw new IllegalArgumentException("--RtkDialResData--参数异常");
        }
        return data;
    }

    public RtkDialResHeader getHeader() {
        return header;
    }

    public byte[] getImgData() {
        return imgData;
    }

    public void setHeader(RtkDialResHeader header) {
        this.header = header;
    }

    public void setImgData(byte[] imgData) {
        this.imgData = imgData;
    }
}
