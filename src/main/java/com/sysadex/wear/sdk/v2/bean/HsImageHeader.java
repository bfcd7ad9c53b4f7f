/*
 * Packs an image's basic header into 8 bytes: colour mode, compression mode and version, a
 * reserved value, then width and height. getData writes the first four bytes through a ByteBuffer
 * and copies the two-byte width and height after them. It then logs the result as hex through
 * FissionLogUtils.
 */
package com.sysadex.wear.sdk.v2.bean;

import com.blankj.utilcode.util.ConvertUtils;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.util.NumberUtil;

import java.nio.ByteBuffer;

/**
 * 图片头结构，用于存放图片的基本信息
 */
public class HsImageHeader {

    /** 数据大小(字节) */
    private int dataSize;
    /** 图片bin数据 **/
    private byte[] data;
    /** 颜色模式 **/
    private int colorMode;
    /** 压缩模式 **/
    private int compressMode;
    /** 版本 **/
    private int version;
    /** 保留 **/
    private int reserved;
    /** 图片宽度 **/
    private int width;
    /** 图片高度 **/
    private int height;
    /** 默认头长度 **/
    public static final int IMAGE_HEADER_SIZE = 8;

    public int getColorMode() {
        return colorMode;
    }

    public int getCompressMode() {
        return compressMode;
    }

    /**
     * 获取bin数据
     * @return
     */
    public byte[] getData() {
        data = new byte[getDataSize()];
        // ByteBuffer defaults to big-endian order, so reserved is stored high byte first in bytes
        // 2 and 3, and the buffer's full 4-byte array is copied as is.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.put((byte) (colorMode & 0xff));
        // Byte 1 puts the low nibble of version on top and the low nibble of compressMode below;
        // version 1 with compressMode 2 gives 0x12.
        byteBuffer.put((byte) ((version & 0xf) << 4 | compressMode & 0xf));
        byteBuffer.putShort((short) (reserved & 0xffff));
        System.arraycopy(byteBuffer.array(), 0, data, 0, 4);
        // Width and height follow at bytes 4 and 6, two bytes each, unlike the big-endian reserved
        // field before them.
        System.arraycopy(NumberUtil.dialIntToByte2LH(width), 0, data, 4, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(height), 0, data, 6, 2);
        FissionLogUtils.d("wl", "HsImageHeader hex data:" + ConvertUtils.bytes2HexString(data));
        return data;
    }

    public int getDataSize() {
        return IMAGE_HEADER_SIZE;
    }

    public int getHeight() {
        return height;
    }

    public int getReserved() {
        return reserved;
    }

    public int getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }

    public void setCompressMode(int compressMode) {
        this.compressMode = compressMode;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
