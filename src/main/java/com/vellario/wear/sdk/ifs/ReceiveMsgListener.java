package com.vellario.wear.sdk.ifs;

/**
 * 设备主动上报的消息：找手机、音乐控制、拍照、来电、GPS等，按需覆写所需的回调
 */
public class ReceiveMsgListener extends OnSmallDataCallback {

    public void onFindPhoneCallBack() {

    }

    public void onGiveUpFindPhoneCallBack() {

    }

    public void OnVolumeControl(int current, int total) {

    }

    public void OnMusicControl(int control) {

    }

    public void gpsSuccess(boolean isOpen) {

    }

    public void fssSuccess(int type, int value) {

    }

    public void onTakePhoneCallback(int state) {

    }

    public void onTakePhotoCallback() {

    }
}
