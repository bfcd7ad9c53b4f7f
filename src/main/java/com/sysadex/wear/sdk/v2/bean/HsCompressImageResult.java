/*
 * Carries one encoded image: its id, a state code, tile width, pixel width and height, colour mode
 * and the encoded bytes. All of these are set together by the only constructor and can be changed
 * through setters.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.Arrays;

/**
 * 图片压缩后的数据
 */
public class HsCompressImageResult {
    /**
     * 图片id
     */
    private int imgId;
    /**
     * 编码状态
     */
    private int state;
    /**
     * 图片的块 tile 宽度
     */
    private int tileWidth;
    /**
     * 图片数据
     */
    private byte[] data;

    /**
     * width and height are stored as given; nothing checks them against the length of data.
     */
    private int width;

    private int height;

    private int colorMode;

    /**
     * The byte array is stored by reference, not copied, so later writes to the caller's array
     * change this result. getData hands out that same array.
     */
    public HsCompressImageResult(int imgId, int state, int tileWidth, byte[] data,int width,int height,int colorMode) {
        this.imgId = imgId;
        this.state = state;
        this.tileWidth = tileWidth;
        this.data = data;
        this.width = width;
        this.height = height;
        this.colorMode = colorMode;
    }

    public int getColorMode() {
        return colorMode;
    }

    public byte[] getData() {
        return data;
    }

    public int getHeight() {
        return height;
    }

    public int getImgId() {
        return imgId;
    }

    public int getState() {
        return state;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getWidth() {
        return width;
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTileWidth(int tileWidth) {
        this.tileWidth = tileWidth;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, so the output grows with the image size, and a null
        // data prints as data=null.
        return "HsCompressImageResult{" +
                "imgId=" + imgId +
                ", state=" + state +
                ", tileWidth=" + tileWidth +
                ", data=" + Arrays.toString(data) +
                ", width=" + width +
                ", height=" + height +
                ", colorMode=" + colorMode +
                '}';
    }
}
