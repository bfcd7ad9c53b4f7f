/*
 * Switches Android audio routing in response to watch commands and sends status replies back
 * through FissionSdkBleManage: "0" or "1" for VSW, MVS and VAS. The AudioManager is cached lazily
 * by the entry methods that route audio. The public changeTo* methods use the cached field
 * directly, so one of those entry methods must run before them.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.sysadex.wear.sdk.v2.FissionSdkBleManage;

import java.io.IOException;
import java.util.List;

public class AudioUtils {

    private static AudioManager audioManager;

    public static void disabledMainAudio(Context context){
        if(audioManager==null){
            initAudioManager(context);
        }
        // Routes audio to the speakerphone, then replies VSW "0".
        changeToSpeaker();
        FissionSdkBleManage.getInstance().replyVSW("0");
    }

    public static void enableMainAudio(Context context){
        // Only logs the top activity's class name. There is no routing change and no reply.
        String activityName = getTopActivity(context);
        FissionLogUtils.d("wl", "栈顶activity:"+activityName);

    }

    public static void enableMediaAudio(Context context){
        if(audioManager==null){
            initAudioManager(context);
        }
        // Starts Bluetooth SCO routing, then replies MVS "1".
        changeToBluetoothHeadset();
        FissionSdkBleManage.getInstance().replyMVS("1");

    }

    public static void disabledMediaAudio(Context context){
        if(audioManager==null){
            initAudioManager(context);
        }
        // Routes to the earpiece, then replies MVS "0".
        changeToReceiver();
        FissionSdkBleManage.getInstance().replyMVS("0");
    }

    //模拟长按媒体播放/暂停键（keycode 85）
    public static void enableVoiceAssistant(){
        try {
            // Runs as a shell command. An IOException is only logged.
            Runtime.getRuntime().exec("input keyevent --longpress 85");
        } catch (IOException e) {
            Log.e("Exception when doBack",e.toString());
        }
    }

    public static void disabledVoiceAssistant(){
        FissionSdkBleManage.getInstance().replyVAS("0");
    }

    /**
     * All four routes use MODE_IN_COMMUNICATION. They differ only in flags: speaker has SCO off
     * and speakerphone on, Bluetooth has SCO on and speakerphone off, and headset and receiver
     * have both off.
     */
    public static void changeToSpeaker() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(true);
    }

    public static void changeToHeadset() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
    }

    public static void changeToBluetoothHeadset() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
    }

    public static void changeToReceiver() {
        // Like the other non-Bluetooth routes, this one stops SCO and clears its flag.
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
        // The flags match changeToHeadset. Here the mode is set last rather than first.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    private static void initAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * getRunningTasks(1) returns at most one task; when it returns none, null is returned. On newer
     * Android versions the result is limited to the caller's own tasks.
     */
    public static String getTopActivity(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1);
        if (rti == null || rti.isEmpty()) {
            return null;
        }
        ActivityManager.RunningTaskInfo mRunningTaskInfo = rti.get(0);
        int numActivities = mRunningTaskInfo.numActivities;
        // Returns the fully qualified class name of the top activity of the first task returned.
        return mRunningTaskInfo.topActivity.getClassName();
    }
}
