package com.lw.commonsdk.share;

import android.graphics.Bitmap;

import com.lw.commonsdk.models.SportModel;

/**
 * 一次运动分享的内容：运动记录、长图、轨迹图，以及分享图上的应用图标与二维码
 */
public class ShareData {
    private SportModel sportModel;
    private Bitmap longImage;
    private Bitmap mapBitmap;
    private int appLogoRes;
    private Bitmap appQrCode;

    public SportModel getSportModel() {
        return sportModel;
    }

    public void setSportModel(SportModel sportModel) {
        this.sportModel = sportModel;
    }

    public Bitmap getLongImage() {
        return longImage;
    }

    public void setLongImage(Bitmap longImage) {
        this.longImage = longImage;
    }

    public Bitmap getMapBitmap() {
        return mapBitmap;
    }

    public void setMapBitmap(Bitmap mapBitmap) {
        this.mapBitmap = mapBitmap;
    }

    public int getAppLogoRes() {
        return appLogoRes;
    }

    public void setAppLogoRes(int appLogoRes) {
        this.appLogoRes = appLogoRes;
    }

    public Bitmap getAppQrCode() {
        return appQrCode;
    }

    public void setAppQrCode(Bitmap appQrCode) {
        this.appQrCode = appQrCode;
    }
}
