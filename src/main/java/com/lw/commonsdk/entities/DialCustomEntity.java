package com.lw.commonsdk.entities;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.htsmart.wristband2.dial.DialDrawer;
import com.veepoo.protocol.model.enums.EWatchUIElementType;

/**
 * 自定义表盘参数：背景、文字颜色、时间位置与时间上下方显示的内容，以及各设备 SDK 需要的尺寸与形状
 */
public class DialCustomEntity {
    /**
     * 表盘 id 与下载文件名（在线表盘）
     */
    private Long dialId;
    private String fileName;
    private String lcd;
    private String version;
    /**
     * 颜色风格：0 White，1 Black，2 Yellow，3 Green，4 Gray，5 取最后一个
     */
    private int style;
    private int color;
    private int colorPosition;
    private int colorR;
    private int colorG;
    private int colorB;
    /**
     * 时间位置：0 上，1 下，2 左，3 右
     */
    private int timePosition;
    private int timeTopContent;
    private int timeBottomContent;
    private EWatchUIElementType vpTimeTopContent;
    private EWatchUIElementType vpTimeBottomContent;
    private Uri backgroundUri;
    private Uri styleUri;
    private Bitmap bgBitmap;
    private Bitmap textBitmap;
    private Bitmap previewBitmap;
    private byte[] data;
    private int width;
    private int height;
    private int thumWidth;
    private int thumHeight;
    private int lbShape;
    private DialDrawer.Shape shape;
    private DialDrawer.ScaleType scaleType;
    private DialDrawer.Position position;
    /**
     * true：生成后同步到手表
     */
    private boolean isSync;

    public Long getDialId() {
        return dialId;
    }

    public void setDialId(Long dialId) {
        this.dialId = dialId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLcd() {
        return lcd;
    }

    public void setLcd(String lcd) {
        this.lcd = lcd;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColorPosition() {
        return colorPosition;
    }

    public void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }

    public int getColorR() {
        return colorR;
    }

    public void setColorR(int colorR) {
        this.colorR = colorR;
    }

    public int getColorG() {
        return colorG;
    }

    public void setColorG(int colorG) {
        this.colorG = colorG;
    }

    public int getColorB() {
        return colorB;
    }

    public void setColorB(int colorB) {
        this.colorB = colorB;
    }

    public int getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(int timePosition) {
        this.timePosition = timePosition;
    }

    public int getTimeTopContent() {
        return timeTopContent;
    }

    public void setTimeTopContent(int timeTopContent) {
        this.timeTopContent = timeTopContent;
    }

    public int getTimeBottomContent() {
        return timeBottomContent;
    }

    public void setTimeBottomContent(int timeBottomContent) {
        this.timeBottomContent = timeBottomContent;
    }

    public EWatchUIElementType getVpTimeTopContent() {
        return vpTimeTopContent;
    }

    public void setVpTimeTopContent(EWatchUIElementType vpTimeTopContent) {
        this.vpTimeTopContent = vpTimeTopContent;
    }

    public EWatchUIElementType getVpTimeBottomContent() {
        return vpTimeBottomContent;
    }

    public void setVpTimeBottomContent(EWatchUIElementType vpTimeBottomContent) {
        this.vpTimeBottomContent = vpTimeBottomContent;
    }

    public Uri getBackgroundUri() {
        return backgroundUri;
    }

    public void setBackgroundUri(Uri backgroundUri) {
        this.backgroundUri = backgroundUri;
    }

    public Uri getStyleUri() {
        return styleUri;
    }

    public void setStyleUri(Uri styleUri) {
        this.styleUri = styleUri;
    }

    public Bitmap getBgBitmap() {
        return bgBitmap;
    }

    public void setBgBitmap(Bitmap bgBitmap) {
        this.bgBitmap = bgBitmap;
    }

    public Bitmap getTextBitmap() {
        return textBitmap;
    }

    public void setTextBitmap(Bitmap textBitmap) {
        this.textBitmap = textBitmap;
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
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

    public int getThumWidth() {
        return thumWidth;
    }

    public void setThumWidth(int thumWidth) {
        this.thumWidth = thumWidth;
    }

    public int getThumHeight() {
        return thumHeight;
    }

    public void setThumHeight(int thumHeight) {
        this.thumHeight = thumHeight;
    }

    public int getLbShape() {
        return lbShape;
    }

    public void setLbShape(int lbShape) {
        this.lbShape = lbShape;
    }

    public DialDrawer.Shape getShape() {
        return shape;
    }

    public void setShape(DialDrawer.Shape shape) {
        this.shape = shape;
    }

    public DialDrawer.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(DialDrawer.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public DialDrawer.Position getPosition() {
        return position;
    }

    public void setPosition(DialDrawer.Position position) {
        this.position = position;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    @NonNull
    @Override
    public String toString() {
        return "DialCustomEntity{dialId=" + dialId + ", lcd='" + lcd + "', version='" + version
                + "', style=" + style + ", color=" + color + ", timePosition=" + timePosition
                + ", timeTopContent=" + timeTopContent + ", timeBottomContent=" + timeBottomContent
                + ", width=" + width + ", height=" + height + ", thumWidth=" + thumWidth
                + ", thumHeight=" + thumHeight + ", backgroundUri=" + backgroundUri + ", isSync=" + isSync + "}";
    }
}
