/*
 * Holds an image-group dial widget: an anchor point, bound data, a period flag, an AOD mode and a
 * list of image IDs. getData asks getDataSize for the length, which is 10 plus two bytes per
 * counted image. It then writes the fixed fields and the IDs into a fresh buffer. The count field,
 * not the array length, sets the buffer size.
 */
package com.sysadex.wear.sdk.v2.bean;

import com.vellario.wear.sdk.util.NumberUtil;

import java.util.Arrays;

/**
 * 控件点集图组 IMAGE_OPTION_DTM
 */

public class HsDialOptionImg {
    /** 数据大小(字节) */
    private int dataSize;
    /** 图片bin数据 **/
    private byte[] data;
    /** 点X坐标 **/
    private int pointX;
    /** 点Y坐标 **/
    private int pointY;
    /** 绑定数据 **/
    private int bindData;
    /** 是否有表针式时间数据 **/
    private boolean isPeriod;
    /** 需要显示的图片总个数  **/
    private int count;
    /** AOD显示模式:0默认 1高亮显示  2中等亮度 3低亮度 */
    private int aodMode;
    /** 需要显示的图片ID **/
    private int[] imgIds;

    public int getAodMode() {
        return aodMode;
    }

    public int getBindData() {
        return bindData;
    }

    public int getCount() {
        return count;
    }

    public byte[] getData() {
        data = new byte[getDataSize()];
        // Bytes 0 to 5 hold pointX, pointY and bindData as two-byte values; bytes 6 to 8 hold the
        // flag, count and AOD mode, and byte 9 stays zero.
        System.arraycopy(NumberUtil.dialIntToByte2LH(pointX), 0, data, 0, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(pointY), 0, data, 2, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(bindData), 0, data, 4, 2);
        data[6] = (byte) (isPeriod ? 1 : 0);
        data[7] = (byte) count;
        data[8] = (byte) aodMode;
        // IDs start at byte 10, two bytes each. imgIds must hold no more than count entries,
        // because System.arraycopy throws IndexOutOfBoundsException past the buffer end. With
        // count 3 and two IDs, the third slot at bytes 14 and 15 stays zero.
        if (imgIds != null && imgIds.length > 0) {
            for (int i = 0; i < imgIds.length; i++) {
                System.arraycopy(NumberUtil.dialIntToByte2LH(imgIds[i]), 0, data, 10 + 2 * i, 2);
            }
        }
        return data;
    }

    public int getDataSize() {
        // Example: count 3 gives 10 + 6 = 16 bytes; the result is also kept in dataSize.
        dataSize = 10 + 2 * count;
        return dataSize;
    }

    public int[] getImgIds() {
        return imgIds;
    }

    public boolean getIsPeriod() {
        return isPeriod;
    }

    public int getPointX() {
        return pointX;
    }

    public int getPointY() {
        return pointY;
    }

    public void setAodMode(int aodMode) {
        this.aodMode = aodMode;
    }

    public void setBindData(int bindData) {
        this.bindData = bindData;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImgIds(int[] imgIds) {
        this.imgIds = imgIds;
    }

    public void setIsPeriod(boolean isPeriod) {
        this.isPeriod = isPeriod;
    }

    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    public void setPointY(int pointY) {
        this.pointY = pointY;
    }

    @Override
    public String toString() {
        return "HsDialOptionImg{" +
                "pointX=" + pointX +
                ", pointY=" + pointY +
                ", bindData=" + bindData +
                ", isPeriod=" + isPeriod +
                ", count=" + count +
                ", imgIds=" + Arrays.toString(imgIds) +
                '}';
    }
}
