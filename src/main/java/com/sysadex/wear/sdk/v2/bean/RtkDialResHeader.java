/*
 * Builds the 8-byte header placed before each dial image: an options byte, a color format code,
 * 2-byte width and height, and a version. The options byte packs four settings as bit fields, and
 * each setter changes only its own bits, so they can be called in any order.
 */
package com.sysadex.wear.sdk.v2.bean;

import com.vellario.wear.sdk.util.NumberUtil;

/**
 * bin header
 */
public class RtkDialResHeader {
    // 格式枚举
    public static final int COLOR_TYPE_RGB565 = 0x00;

    public static final int COLOR_TYPE_ARGB8565 = 0x01;

    public static final int COLOR_TYPE_RGB = 0x03;

    public static final int COLOR_TYPE_ARGB = 0x04;

    public static final int COLOR_TYPE_BINARY = 0x05;

    public static final int COLOR_TYPE_RTKARGB8565 = 0x0F;

    public static final int DIAL_RES_HEADER_SIZE = 8;


    public static final int RESIZE_NO = 0;

    public static final int RESIZE_50P = 1;

    public static final int RESIZE_70P = 2;

    public static final int RESIZE_80P = 3;

    private byte[] data;

    private int type;

    private int width;

    private int height;

    private int version;

    /**
     * Bit 0 is scan direction, bit 1 alignment, bits 2-3 the resize code and bit 4 compression;
     * these setters never set the remaining bits.
     */
    private byte options;

    public int getDataSize() {
        return DIAL_RES_HEADER_SIZE;
    }


    /**
     * Byte 7 is never written and stays zero; type and version are cast to byte, so only their low
     * 8 bits are kept.
     */
    public byte[] getData() {
        data = new byte[getDataSize()];
        data[0] = options;
        data[1] = (byte) type;
        System.arraycopy(NumberUtil.dialIntToByte2LH(width), 0, data, 2, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(height), 0, data, 4, 2);
        data[6] = (byte) version;
        return data;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }


    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isAlign() {
        return (options & 0x02) != 0;
    }

    public boolean isCompress() {
        return (options & 0x10) != 0;
    }

    public void setAlign(boolean align) { //设定对齐(对齐为1，不对齐为0)
        if (align) {
            options |= 0x02;//对齐
        } else {
            // Each clear mask is the complement of its bit within 8 bits, so the other option bits
            // are preserved.
            options &= 0xFD;//不对齐
        }
    }

    public void setCompress(boolean compress) { //设定压缩(压缩为1，不压缩为0)
        if (compress) {
            options |= 0x10;//压缩
        } else {
            options &= 0xEF;//不压缩
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getResize() {
        return (options >> 2) & 0x03;
    }

    public boolean isScan() {
        return (options & 0x01) != 0;
    }

    public void setResize(int size) {//缩放比例存于 bit2~3
        // Clears bits 2-3 with 0xF3 and inserts the new code there. For example, options 0x13 with
        // RESIZE_80P (3) gives 0x0C | 0x13 = 0x1F, and getResize then reads (0x1F >> 2) & 3 = 3.
        // Codes above 3 lose their high bits, so 5 is stored as 1.
        options = (byte) (((size << 2) & 0x0C) | ((byte) (options & 0xF3)));
    }

    public void setScan(boolean scan) {//数据扫描方式(逐行为1，逐列为0)
        if (scan) {
            options |= 0x01;
        } else {
            options &= 0xFE;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }


}
