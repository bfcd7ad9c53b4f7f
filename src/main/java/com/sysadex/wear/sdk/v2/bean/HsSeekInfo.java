package com.sysadex.wear.sdk.v2.bean;

import com.vellario.wear.sdk.util.NumberUtil;

/**
 * 表盘图片索引结构：图片数据的偏移量与大小
 */
public class HsSeekInfo {

    /** 默认长度 **/
    public static final int SEEK_INFO_SIZE = 8;
    /** 图片数据偏移 **/
    private int offset;
    /** 图片数据大小 **/
    private int size;
    /** bin数据 **/
    private byte[] data;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * 获取bin数据：偏移量与大小各4字节，低字节在前
     */
    public byte[] getData() {
        data = new byte[getDataSize()];
        System.arraycopy(NumberUtil.intToByte4HighEnd(offset), 0, data, 0, 4);
        System.arraycopy(NumberUtil.intToByte4HighEnd(size), 0, data, 4, 4);
        return data;
    }

    public int getDataSize() {
        return SEEK_INFO_SIZE;
    }
}
