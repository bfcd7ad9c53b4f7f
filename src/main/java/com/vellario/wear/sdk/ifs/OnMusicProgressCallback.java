package com.vellario.wear.sdk.ifs;

/**
 * 音乐进度回调：当前进度与总进度
 */
public abstract class OnMusicProgressCallback extends OnSmallDataCallback {

    public abstract void success(int current, int total);
}
