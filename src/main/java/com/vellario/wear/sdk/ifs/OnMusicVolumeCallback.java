package com.vellario.wear.sdk.ifs;

/**
 * 音乐音量设置结果回调
 */
public class OnMusicVolumeCallback extends OnSmallDataCallback {
}
