package com.vellario.wear.sdk.ifs;

/**
 * OTA升级回调
 */
public interface OnOtaCallBack {
}
