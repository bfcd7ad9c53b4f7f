/*
 * Describes one static image placed on a dial, with its position, centre point, rotation angle,
 * image ID and AOD mode. getData packs these into a fixed 16-byte record, building a new array
 * sized by getDataSize on each call.
 */
package com.sysadex.wear.sdk.v2.bean;

import com.vellario.wear.sdk.util.NumberUtil;

/**
 * 静态图点控件 IMAGE_STATICIMG_DTM
 */

public class HsDialStaticImg {
    /** 数据大小(字节) */
    private int dataSize;
    /** 图片bin数据 **/
    private byte[] data;
    /** 图片点X **/
    private int pointX;
    /** 图片点y **/
    private int pointY;
    /** 中心X **/
    private int centerX;
    /** 中心y **/
    private int centerY;
    /** 旋转**/
    private float rotate;
    /** 图片ID**/
    private int imgId;
    /** AOD显示模式:0默认 1高亮显示  2中等亮度 3低亮度 */
    private int aodMode;
    /**
     * getData writes bytes 0 to 14 of this length; byte 15 stays zero.
     */
    public static final int DIAL_STATIC_IMG_SIZE = 16;

    public int getAodMode() {
        return aodMode;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public byte[] getData() {
        data = new byte[getDataSize()];
        // Four two-byte coordinates fill bytes 0 to 7 in the order point X, point Y, centre X,
        // centre Y.
        System.arraycopy(NumberUtil.dialIntToByte2LH(pointX), 0, data, 0, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(pointY), 0, data, 2, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(centerX), 0, data, 4, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(centerY), 0, data, 6, 2);
        // The float rotation takes four bytes at 8 through NumberUtil.floatToBytes. The two-byte
        // image ID follows at 12, and the AOD mode, cut to its low eight bits, at 14.
        System.arraycopy(NumberUtil.floatToBytes(rotate), 0, data, 8, 4);
        System.arraycopy(NumberUtil.dialIntToByte2LH(imgId), 0, data, 12, 2);
        data[14] = (byte) aodMode;
        return data;
    }

    public int getDataSize() {
        return DIAL_STATIC_IMG_SIZE;
    }

    public int getImgId() {
        return imgId;
    }

    public int getPointX() {
        return pointX;
    }

    public int getPointY() {
        return pointY;
    }

    public float getRotate() {
        return rotate;
    }

    public void setAodMode(int aodMode) {
        this.aodMode = aodMode;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    public void setPointY(int pointY) {
        this.pointY = pointY;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
