// Stand-in for PicZip's CompressParam: one picture, as four channel planes, and the compressor settings for it.
package com.compress.api;

public class CompressParam {
    private int id;
    private int width;
    private int height;
    private int stride;
    private int pixelFormat;
    private int modeRgb;
    private int modeAlpha;
    private int cmpMode;
    private int tileWidth;
    private byte[] redChannel;
    private byte[] greenChannel;
    private byte[] blueChannel;
    private byte[] alphaChannel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public int getPixelFormat() {
        return pixelFormat;
    }

    public void setPixelFormat(int pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public void setModeRgb(int modeRgb) {
        this.modeRgb = modeRgb;
    }

    public void setModeAlpha(int modeAlpha) {
        this.modeAlpha = modeAlpha;
    }

    public void setCmpMode(int cmpMode) {
        this.cmpMode = cmpMode;
    }

    public void setTileWidth(int tileWidth) {
        this.tileWidth = tileWidth;
    }

    public byte[] getRedChannel() {
        return redChannel;
    }

    public void setRedChannel(byte[] redChannel) {
        this.redChannel = redChannel;
    }

    public byte[] getGreenChannel() {
        return greenChannel;
    }

    public void setGreenChannel(byte[] greenChannel) {
        this.greenChannel = greenChannel;
    }

    public byte[] getBlueChannel() {
        return blueChannel;
    }

    public void setBlueChannel(byte[] blueChannel) {
        this.blueChannel = blueChannel;
    }

    public byte[] getAlphaChannel() {
        return alphaChannel;
    }

    public void setAlphaChannel(byte[] alphaChannel) {
        this.alphaChannel = alphaChannel;
    }
}
