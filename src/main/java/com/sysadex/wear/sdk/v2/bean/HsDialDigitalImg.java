/*
 * Holds the settings of a digit-image dial widget and packs them into a fixed 38-byte record
 * through getData. Callers fill the fields with the setters, then call getData. getData allocates
 * a new buffer each time and writes every field at a fixed offset. getDataSize returns the
 * constant length that sizes that buffer. Multi-byte numbers go through
 * NumberUtil.dialIntToByte2LH as two-byte pieces, and single-byte fields are narrowed with a cast,
 * so only their low eight bits survive.
 */
package com.sysadex.wear.sdk.v2.bean;

import com.vellario.wear.sdk.util.NumberUtil;

/**
 * 数字控件 IMAGE_DIGITALIMG_DTM
 */

public class HsDialDigitalImg {
    /** 数据大小(字节) */
    private int dataSize;
    /** 图片bin数据 **/
    private byte[] data;
    /** 对齐 **/
    private int alignType;
    /** 整数位长度 **/
    private int integerLength;
    /** 小数位长度 **/
    private int decimalPrecision;
    /** 对齐方式X坐标点 **/
    private int alignPositionX;
    /** 对齐方式Y坐标点 **/
    private int alignPositionY;
    /** 绑定数据 **/
    private int bindData;
    /** 符号图片ID **/
    private int signImgId;
    /** 小数点图片ID **/
    private int decimalPointImgId;
    /** 数字间距 **/
    private int space;
    /** 是否有小数点 **/
    private boolean isPeriod;
    /** 零位不显示个数 **/
    private int zeroCnt;
    /** AOD显示模式:0默认 1高亮显示  2中等亮度 3低亮度 */
    private int aodMode;
    /** 需要显示的图片ID **/
    private int[] imgIds;

    /**
     * Bytes 2 to 21 of the record hold ten two-byte image ID slots, which is why the later fields
     * sit at their base offsets plus 10.
     */
    private static final int DIGITALIMG_IMG_MAX_NUM = 10; //图片个数 最多10张
    public static final int DIAL_DIGITAL_IMG_SIZE = 38;  //数据部分长度

    public int getAlignPositionX() {
        return alignPositionX;
    }

    public int getAlignPositionY() {
        return alignPositionY;
    }

    public int getAlignType() {
        return alignType;
    }

    public int getAodMode() {
        return aodMode;
    }

    public int getBindData() {
        return bindData;
    }

    public byte[] getData() {
        // A fresh 38-byte array replaces the field on each call, so an array returned earlier is
        // not touched by later calls.
        data = new byte[getDataSize()];
        // Byte 0 packs alignType into the high nibble and the low four bits of integerLength into
        // the low nibble; for example alignType 1 and integerLength 3 give 0x13.
        data[0] = (byte) (alignType << 4 | integerLength & 0xf);
        data[1] = (byte) decimalPrecision;
        // Each ID takes two bytes starting at offset 2, so the third ID (i = 2) lands at bytes 6
        // and 7. A null or empty array leaves the slots zero. At most ten IDs fit before byte 22,
        // where the sign image ID is written.
        if (imgIds != null && imgIds.length > 0) {
            for (int i = 0; i < imgIds.length; i++) {
                System.arraycopy(NumberUtil.dialIntToByte2LH(imgIds[i]), 0, data, 2 + 2 * i, 2);
            }
        }
        // The fixed tail starts at byte 22, right after the ten ID slots, and each two-byte value
        // follows the previous one up to bindData at bytes 32 and 33.
        System.arraycopy(NumberUtil.dialIntToByte2LH(signImgId), 0, data, 12 + 10, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(decimalPointImgId), 0, data, 14 + 10, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(space), 0, data, 16 + 10, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(alignPositionX), 0, data, 18 + 10, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(alignPositionY), 0, data, 20 + 10, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(bindData), 0, data, 22 + 10, 2);
        // Bytes 34 to 36 hold the period flag as 1 or 0, the zero count and the AOD mode; byte 37
        // is left zero.
        data[24 + 10] = (byte) (isPeriod ? 1 : 0);
        data[25 + 10] = (byte) zeroCnt;
        data[26 + 10] = (byte) aodMode;
        return data;
    }

    public int getDecimalPointImgId() {
        return decimalPointImgId;
    }

    public int getDecimalPrecision() {
        return decimalPrecision;
    }

    public int[] getImgIds() {
        return imgIds;
    }

    public int getIntegerLength() {
        return integerLength;
    }

    public int getSignImgId() {
        return signImgId;
    }

    public int getSpace() {
        return space;
    }

    public int getZeroCnt() {
        return zeroCnt;
    }

    public boolean isPeriod() {
        return isPeriod;
    }

    public void setAlignPositionX(int alignPositionX) {
        this.alignPositionX = alignPositionX;
    }

    public void setAlignPositionY(int alignPositionY) {
        this.alignPositionY = alignPositionY;
    }

    public void setAlignType(int alignType) {
        this.alignType = alignType;
    }

    public void setAodMode(int aodMode) {
        this.aodMode = aodMode;
    }

    public void setBindData(int bindData) {
        this.bindData = bindData;
    }

    public void setDecimalPointImgId(int decimalPointImgId) {
        this.decimalPointImgId = decimalPointImgId;
    }

    public void setDecimalPrecision(int decimalPrecision) {
        this.decimalPrecision = decimalPrecision;
    }

    public void setImgIds(int[] imgIds) {
        this.imgIds = imgIds;
    }

    public void setIntegerLength(int integerLength) {
        this.integerLength = integerLength;
    }

    public void setPeriod(boolean period) {
        isPeriod = period;
    }

    public void setSignImgId(int signImgId) {
        this.signImgId = signImgId;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setZeroCnt(int zeroCnt) {
        this.zeroCnt = zeroCnt;
    }

    /**
     * 图片bin数据长度
     * @return
     */
    public int getDataSize() {
        return DIAL_DIGITAL_IMG_SIZE;
    }
}
