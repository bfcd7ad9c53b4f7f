/*
 * Defines a listener for command results covering device actions, switches, settings and queries.
 * Subclasses must implement the three result methods of BaseCmdResultListener, which stay abstract
 * here. Every other method is an empty hook that a subclass overrides only for the results it
 * needs. Hooks without parameters signal only that an action completed, while the rest pass a
 * value such as a state int, a flag, a text reply or a bean.
 */
package com.sysadex.wear.sdk.v2.callback;

import com.sysadex.wear.sdk.v2.bean.ControlGpsSportInfo;
import com.sysadex.wear.sdk.v2.bean.DeviceBattery;
import com.sysadex.wear.sdk.v2.bean.DeviceVersion;
import com.sysadex.wear.sdk.v2.bean.FssStatus;
import com.sysadex.wear.sdk.v2.bean.MusicConfig;

public abstract class FissionAtCmdResultListener implements BaseCmdResultListener {

    /**
     * These are re-declared abstract so that a concrete subclass cannot inherit a silent default
     * for timeout, success or failure.
     */
    @Override
    public abstract void onResultTimeout(String errorMsg);

    @Override
    public abstract void sendSuccess(String successMsg);

    @Override
    public abstract void sendFail(String failMsg);

    /**
     * Every method from here on has an empty body, so a result whose hook is not overridden is
     * dropped without error.
     */
    public void checkOTA(String errorMsg){}

    public void findDeviceSuccess(){}
    public void findDevice(){}

    public void clearUserInfo(){}

    public void setPhoneSystem(){}

    public void isBindNewDevice(boolean isBindNewDevice,String model){}

    public void getRestingHeartRate(String rhr){}

    public void findPhone(){}

    public void cancelFindPhone(){}

    public void findPhoneSuccess(){}

    public void shutdown(){}

    public void resetDevice(){}

    public void rebootDevice(){}

    public void setPageSkip(String msgAlias){}

    public void setUnit(int unit){}

    public void setSVM(String vm){}

    /**
     * State-style hooks pass a raw int, and this class defines no constants for its values, so the
     * override must interpret the value.
     */
    public void getSportState(int state){}

    public void clearSportData(){}

    public void setLanguage(int language){}

    public void setBloodOxygenSwitch(int state){}

    public void setMentalStressSwitch(int state){}

    public void setHeartRateSwitch(int state){}

    public void setSwitchPhotoMode(boolean b){}

    public void getTimes(String errorMsg){}

    public void setTimes(String errorMsg){}

    public void setSVS(){}
    public void setDefaultDialState(){}

    public void getDefaultDialState(int state){}

    public void setSGP(){}

    public void setTemType(){}

    public void setTimeFormat(boolean b){}

    public void setDataStream(String type){}

    public void setHeartRateHighTips(String type){}

    public void setCallAudioSwitch(int state){}

    public void setMediaAudioSwitch(int state){}

    public void getCallAudioSwitch(int state){}

    public void getMediaAudioSwitch(int state){}

    public void getUiVersion(String versionName){}

    public void notifyUpdateUi(String binName){}

    /**
     * The hooks from here pass whole bean objects instead of single values.
     */
    public void getDeviceVersion(DeviceVersion deviceVersion){}

    public void getDeviceBattery(DeviceBattery deviceBattery){}

    public void setADS(String ads){}

    public void notifyDeviceDisconnect(){}

    public void fssSuccess(FssStatus fssStatus){}

    public void setSTO(String cmd){}

    public void setSwitchSelfInspectionMode(boolean isOpen){}

    public void controlGpsSportStatus(ControlGpsSportInfo controlGpsSportInfo){}

    public void getScreenKeep(String para){}

    public void setMtu(String type){}

    public void setScreenKeep(){}

    public void getTimezone(String info){}

    public void setTimezone(String timezone){}

    public void onTakePhotoCallback(){}

    public void onTakePhoneCallback(int keyStatus){}

    public void getNotUsingAlarmId(String info){}

    public void getNotUsingNoteId(String info){}

    public void changeCallByPhone(){}

    public void getProtocolVersion(String info){}

    public void replyControlGpsSportResult(ControlGpsSportInfo controlGpsSportInfo){}

    public void gpsSuccess(boolean status){}

    public void switchHrRate(boolean switchStatus){}

    public void setSwitchWBScreen(boolean isWBoff){}

    public void getGVS(String cmd){}

    public void setSwitchVibration(boolean isOpen){}

    /**
     * The semicolons after the bodies of this method and the next are empty declarations and
     * change nothing.
     */
    public void setSwitchHighCh(boolean status){};

    public void safetyConfirmation(String cmd){};

    public void quickReply(int replyType){}

    /**
     * The three music hooks share the MusicConfig type, so one override path can handle progress,
     * volume and control alike.
     */
    public void setMusicProgress(MusicConfig musicConfig){}

    public void setMusicVolume(MusicConfig musicConfig){}

    public void setMusicControl(MusicConfig musicConfig){}

}
