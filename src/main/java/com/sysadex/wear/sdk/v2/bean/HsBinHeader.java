/*
 * Builds an 8-byte header from a directory id and an image count.
 */
package com.sysadex.wear.sdk.v2.bean;

import com.vellario.wear.sdk.util.NumberUtil;

/**
 * 头部信息
 */
public class HsBinHeader {

    /**
     * dirId starts at 0, not at this constant, unless setDirId is called with it.
     */
    public static final int DEFAULT_DIR_ID = 0xfef;

    /**
     * 文件目录id
     */
    private int dirId;

    /**
     * 图片数量
     */
    private int imgCount;


    private byte[] data;

    private int dataSize;



    public HsBinHeader() {
    }

    public byte[] getData() {
        // Allocates a new array on every call and also keeps it in the data field. dirId fills
        // offsets 0 to 3 and imgCount offsets 4 to 7, and each NumberUtil result must hold at
        // least four bytes or arraycopy throws.
        data = new byte[getDataSize()];
        System.arraycopy(NumberUtil.intToByte4HighEnd(dirId), 0, data, 0, 4);
        System.arraycopy(NumberUtil.intToByte4HighEnd(imgCount), 0, data, 4, 4);
        return data;
    }

    public int getDirId() {
        return dirId;
    }

    public int getImgCount() {
        return imgCount;
    }

    public int getDataSize() {
        return 8;
    }



    public void setDirId(int dirId) {
        this.dirId = dirId;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }
}
