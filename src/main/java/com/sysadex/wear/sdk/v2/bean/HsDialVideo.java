/*
 * Packs a video dial widget into a fixed 24-byte record: its top-left position, size, an offset
 * into the frame group, a key colour, a bound image ID and the AOD mode. getData fills a new array
 * at fixed offsets. It also logs the encoded key colour in hex through FissionLogUtils under tag
 * "wl". colorKey starts at 0; DEFAULT_COLOR only takes effect when a caller passes it to
 * setColorKey.
 */
package com.sysadex.wear.sdk.v2.bean;

import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

/**
 * 视频表盘控件 VIDEO_DTM
 */
public class HsDialVideo {
    /** 默认抠的颜色 */
    public static final long DEFAULT_COLOR = 606282239L;
    /** 数据大小(字节) */
    private int dataSize;
    /** 图片bin数据 **/
    private byte[] data;
    /** 左上角X坐标 **/
    private int alignPositionX;
    /** 左上角Y坐标 **/
    private int alignPositionY;
    /** 宽 **/
    private int width;
    /** 高 **/
    private int height;
    /** 抠掉颜色是一组磨板图在视频图片组中的偏移  **/
    private int offset;
    /** 磨板图片颜色 **/
    private long colorKey;
    /** 绑定的资源图中的图片id **/
    private int imgId;
    /** AOD显示模式:0默认 1高亮显示  2中等亮度 3低亮度 */
    private int aodMode;
    /**
     * Record length; getData writes bytes 0 to 20 of it.
     */
    public static final int DIAL_VIDEO_SIZE = 24;

    public int getAlignPositionX() {
        return alignPositionX;
    }

    public int getAlignPositionY() {
        return alignPositionY;
    }

    public int getAodMode() {
        return aodMode;
    }

    public long getColorKey() {
        return colorKey;
    }

    public byte[] getData() {
        data = new byte[getDataSize()];
        // Position and size fill bytes 0 to 7 as two-byte values.
        System.arraycopy(NumberUtil.dialIntToByte2LH(alignPositionX), 0, data, 0, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(alignPositionY), 0, data, 2, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(width), 0, data, 4, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(height), 0, data, 6, 2);
        // Offset, key colour and image ID each take four bytes, at 8, 12 and 16, via the
        // NumberUtil HighEnd helpers; colorKey is a long, but only four bytes of its encoding are
        // copied.
        System.arraycopy(NumberUtil.intToByte4HighEnd(offset), 0, data, 8, 4);
        System.arraycopy(NumberUtil.longToByte4HighEnd(colorKey), 0, data, 12, 4);
        // The key colour is encoded a second time here only for the log line; the buffer already
        // holds the copy made above.
        FissionLogUtils.d("wl", "默认绿幕值：" + StringUtil.bytesToHexStr(NumberUtil.longToByte4HighEnd(colorKey)));
        System.arraycopy(NumberUtil.intToByte4HighEnd(imgId), 0, data, 16, 4);
        // Byte 20 carries the low eight bits of the AOD mode; bytes 21 to 23 stay zero.
        data[20] = (byte) aodMode;
        return data;
    }

    public int getDataSize() {
        return DIAL_VIDEO_SIZE;
    }

    public int getHeight() {
        return height;
    }

    public int getImgId() {
        return imgId;
    }

    public int getOffset() {
        return offset;
    }

    public int getWidth() {
        return width;
    }

    public void setAlignPositionX(int alignPositionX) {
        this.alignPositionX = alignPositionX;
    }

    public void setAlignPositionY(int alignPositionY) {
        this.alignPositionY = alignPositionY;
    }

    public void setAodMode(int aodMode) {
        this.aodMode = aodMode;
    }

    public void setColorKey(long colorKey) {
        this.colorKey = colorKey;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
