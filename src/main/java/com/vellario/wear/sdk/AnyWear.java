/*
 * Provides a static entry point for a Bluetooth wearable. Most public calls check the link through
 * BleUtil, build a frame with CMDHelper, and hand it either to ATTaskUtil for short commands or to
 * the BigDataTaskUtil queue for binary records tagged with a four-character hex id such as "0117".
 * The callback passed in, or for overloads without one the shared bigDataCallBack set by
 * initListener, goes to the queue with the frame. init must run before connectDevice and
 * disConnect, since both use the stored Context. Static flags let each weather push go out once
 * until disConnect or resetCmd clears them, and static counters track frame-by-frame uploads in
 * writeSportData and pushDialData.
 */
package com.vellario.wear.sdk;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.vellario.wear.sdk.bean.AppMessageBean;
import com.vellario.wear.sdk.bean.FissionAlarm;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.bean.param.FissionMusicInfo;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import com.vellario.wear.sdk.bean.param.TodayWeatherDetail;
import com.vellario.wear.sdk.bean.param.WeatherParam;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.BleConnectCallback;
import com.vellario.wear.sdk.ifs.OnBleResultCallback;
import com.vellario.wear.sdk.ifs.OnCheckOtaCallback;
import com.vellario.wear.sdk.ifs.OnExerciseDetailCallback;
import com.vellario.wear.sdk.ifs.OnMtuCallback;
import com.vellario.wear.sdk.ifs.OnMusicProgressCallback;
import com.vellario.wear.sdk.ifs.OnMusicVolumeCallback;
import com.vellario.wear.sdk.ifs.OnOtaCallBack;
import com.vellario.wear.sdk.ifs.OnSmallDataCallback;
import com.vellario.wear.sdk.ifs.OnStreamListener;
import com.vellario.wear.sdk.ifs.ReceiveMsgListener;
import com.vellario.wear.sdk.parse.BigDataCmdID;
import com.vellario.wear.sdk.parse.BigDataParse;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.service.ATTaskUtil;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.BleUtil;
import com.vellario.wear.sdk.util.FsLogUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.RxTimerUtil;
import com.vellario.wear.sdk.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Every field and method is static, so all callers share one set of listeners, send flags and
 * upload counters, and the class is used without creating an instance.
 */
public class AnyWear implements BigDataCmdID {

    public static boolean debug;

    public static boolean isEnableDebug;//打开日志开关
    /**
     * Default wait value handed to the AT command layer. setBuilder replaces it with
     * AnyWearConfig.getAtOutTime(); init does not touch it.
     */
    public static int atUtilTime = 6000;
    /**
     * The default of 30 * 1000 = 30000 stays in force until init copies the config's connect
     * timeout over it.
     */
    public static long connectOutTime = 30 * 1000;//连接超时
    /**
     * Set only by init with a non-null Context. connectDevice logs an error and returns while this
     * is null, and disConnect hands it to BleUtil.breakDevice.
     */
    public static Context contextTag;
    /**
     * These three listeners are replaced together by initListener. bigDataCallBack is the callback
     * that every overload without a callback parameter passes to the task queue.
     */
    public static ReceiveMsgListener messageListener;
    public static BleConnectCallback bleConnectCallback;
    public static OnSmallDataCallback resetCallback;
    public static BigDataCallBack bigDataCallBack;
    public static String logTag = "onWear_Fission";
    /**
     * Once-per-session guards for setWeather and setWeatherDetail: each is set right after its
     * frame is queued and cleared by disConnect and resetCmd, so a repeat call in between does
     * nothing.
     */
    static boolean isSendWeather;
    static boolean isSendDetailWeather;

    public static OnMusicProgressCallback musicProgressCallback;
    public static OnBleResultCallback onBleResultCallback;
    public static OnStreamListener onStreamListener;
    public static OnMtuCallback onMtuCallback;
    /**
     * Progress state for writeSportData. writeSportLength is the byte offset of the next 2048-byte
     * slice, writeSportCount is the total frame count and writeSportCurCount is the zero-based
     * frame about to be sent. resetSportNum zeroes all of them.
     */
    public static int writeSportLength;
    public static int writeSportCount;
    public static int writeSportCurCount;
    public static int lastSportLength;

    /**
     * Progress state for writeDialAndSportData and pushDialData. writeDailLength is the byte
     * offset already sent, writeDailCount is the total frame count and writeDailCurCount is the
     * one-based frame number, which is why it starts at 1 and resetDialNum puts it back to 1.
     */
    public static int writeDailLength;
    public static int lastDailLength;
    public static int writeDailCount = 1;
    public static int writeDailCurCount = 1;
    public static int dailAddress;

    public static boolean isDebug() {
        return debug;
    }

    /**
     * A BleUtil status of 2 is the only value treated as connected. sendMusicInfo and callData
     * test the same value inline instead of calling this.
     */
    public static boolean isConnect() {
        return BleUtil.getConnectStatus() == 2;
    }

    /**
     * A null context leaves every setting as it was. Otherwise the context, debug switch, connect
     * timeout and log tag are copied from config, which must be non-null, and the logger is
     * switched on or off with the new tag.
     */
    public static void init(Context context, AnyWearConfig config){
        if(context==null){
            return;
        }
        contextTag=context;
        isEnableDebug=config.isEnableDebug();
        connectOutTime=config.getConnectOutTime();
        logTag=config.getLogTag();
        FsLogUtil.setDebuggable(isEnableDebug,logTag);
    }
    /**
     * Only the AT wait value is taken from this config; the other settings come from init.
     */
    public static void setBuilder(AnyWearConfig builder) {
        atUtilTime = builder.getAtOutTime();
    }

    /**
     * Replaces all three shared listeners at once, so a null argument clears that listener rather
     * than keeping the old one.
     */
    public static void initListener(BleConnectCallback bleConnectCallback, BigDataCallBack bigDataCallBack, ReceiveMsgListener messageListener) {
        AnyWear.bleConnectCallback = bleConnectCallback;
        AnyWear.bigDataCallBack = bigDataCallBack;
        AnyWear.messageListener = messageListener;

    }

    /**
     * Delegates to the BigDataParse singleton and returns its result unchanged; unlike the command
     * methods it does not check the connection.
     */
    public static Integer bindDevice(int id, String key) {
        return BigDataParse.getInstance().bindDevice(id, key);
    }

    /**
     * 断开连接并释放蓝牙
     */
    public static void disConnect() {
        // Clearing both weather flags first lets the next session push weather again.
        isSendWeather = false;
        isSendDetailWeather = false;
        // The disconnect command is queued only while connected, but the timed BLE release below
        // runs in every case, 500 ms after this call, using the Context stored by init.
        if (BleUtil.getConnectStatus() == 2) {
            breakDevice(null);
        }
        new RxTimerUtil().timer(500, aLong -> BleUtil.breakDevice(contextTag));
    }

    /**
     * Clears the weather send flags along with both command queues, so after a reset setWeather
     * and setWeatherDetail send again on their next call.
     */
    public static void resetCmd() {
        isSendWeather = false;
        isSendDetailWeather = false;
        ATTaskUtil.reset();
        BigDataTaskUtil.reset();
    }

    /**
     * Refreshes both task queues. writeDialAndSportData also calls this before starting an upload.
     */
    public static void updateTask() {
        ATTaskUtil.updateTask();
        BigDataTaskUtil.updateTask();
    }

//---------------------------------------小数据类接口-------------------------------------------//

    /**
     * 获取版本号
     */
    public static void getVersion() {
        // Shape shared by the small-data commands below: when the link is down the method returns
        // at once and the callback is never handed on. Otherwise the command bytes from CMDHelper
        // and the callback go to ATTaskUtil.
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getReadVersionBytes(), bigDataCallBack);
    }

    /**
     * Same command as the no-argument form, but the given callback receives the task instead of
     * the shared bigDataCallBack.
     */
    public static void getVersion(BigDataCallBack callBack){
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getReadVersionBytes(), callBack);
    }

    /**
     * 获取电量
     */
    public static void getBattery() {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getReadBatteryBytes(), bigDataCallBack);
    }

    public static void getBattery(BigDataCallBack callBack) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getReadBatteryBytes(), callBack);
    }

    /**
     * 查看是否支持ota升级
     *
     * @param version
     */
    public static void checkOTA(String version, OnCheckOtaCallback callback) {
        if (!isConnect()) return;
        // The version string is passed to CMDHelper as given; no format check happens here.
        ATTaskUtil.executeAtTask(CMDHelper.getCheckOtaBytes(version), callback);
    }

    public static void startOTA(int type, String path, OnOtaCallBack onOtaCallBack) {
    }

    public static void getMessageTypePara(){

    }

    /**
     * 找手机
     */
    public static void findPhone(OnSmallDataCallback callback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getTFPBytes(), callback);
    }

    /**
     * 停止查找
     */
    public static void giveUpFindDevice(OnSmallDataCallback callback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getDFPBytes(), callback);
    }

    /**
     * 找手表
     */
    public static void findDevice(OnSmallDataCallback callback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getTFDBytes(), callback);
    }

    /**
     * 手表关机
     */
    public static void shutdown(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getOFFBytes(), onSmallDataCallback);
    }

    /**
     * 重启手表
     *
     */
    public static void reboot(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getRSTBytes(), onSmallDataCallback);
    }

    /**
     * 切换心率模式
     */
    public static void switchHrRate(boolean autoHr, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetCHDBytes(autoHr), onSmallDataCallback);
    }

    /**
     * 断开连接
     */
    public static void breakDevice(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getCDCBytes(), onSmallDataCallback);
    }

    /**
     * 切换音乐播放状态
     */
    public static void controlMusic(ReceiveMsgListener messageListener, int tag) {
        if (!isConnect()) return;
        // The payload is "c," followed by the tag, so tag 1 sends "c,1".
        ATTaskUtil.executeAtTask(CMDHelper.getMCSBytes("c," + tag), messageListener);
    }

    /**
     * 设置音乐的进度
     *
     * @param current 当前进度
     * @param total 总进度
     */
    public static void setMusicProgress(OnMusicProgressCallback onMusicProgressCallback,int current, int total) {
        if (!isConnect()) return;
        // Builds "p,current/total"; for example current 30 and total 240 send "p,30/240". No check
        // that current is within total.
        ATTaskUtil.executeAtTask(CMDHelper.getMCSBytes("p," + current + "/" + total), onMusicProgressCallback);
    }

    /**
     * 调整音乐音量
     * @param current
     * @param total
     */
    public static void setMusicVolume(OnMusicVolumeCallback onMusicVolumeCallback,int current, int total){
        if (!isConnect()) return;
        // Same text format as the progress command with a "v," prefix, so 5 of 15 sends "v,5/15".
        ATTaskUtil.executeAtTask(CMDHelper.getMCSBytes("v," + current + "/" + total), onMusicVolumeCallback);
    }

    /**
     * 拍照
     */
    public static void camera(OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetCameraBytes(), smallDataCallback);
    }

    /**
     * 设置语言
     */
    public static void setLanguage(int language, OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetLangBytes(language),smallDataCallback);
    }

    /**
     * 切换功能界面
     */
    public static void setPageSkip(String page, OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getJMPBytes(page),smallDataCallback);
    }

    /**
     * 设置亮屏时间
     */
    public static void setWristTime(int second, OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetScreenKeep(second),smallDataCallback);
    }

    /**
     * 设置安全确认
     */
    public static void setSafetyConfirm(String pwd, OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getCSCBytes(pwd),smallDataCallback);
    }

    /**
     * 切换表盘
     *
     * @param number 表盘
     */
    public static void switchWatchFace(int number, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetSWFBytes(number),onSmallDataCallback);
    }

    /**
     * 来电处理
     */
    public static void changeCallByPhone(OnSmallDataCallback onSmallDataCallback, int state) {
        if (!isConnect()) return;
        // The state is sent as its decimal text, so state 2 becomes "2".
        ATTaskUtil.executeAtTask(CMDHelper.getPCCBytes(String.valueOf(state)),onSmallDataCallback);
    }

    /**
     * 拒接来电
     */
    public static void rejectCallByBracelet(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getDCCBytes(), onSmallDataCallback);
    }

    /**
     * 切换拍照模式
     */
    public static void switchPhotoModel(boolean state, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getCPMBytes(state),onSmallDataCallback);
    }

    /**
     * 恢复出厂设置
     */
    public static void restoreFactory(OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getRESBytes(), smallDataCallback);
    }

    /**
     * 修改时间，始终以手机当前时间设置
     *
     * @param utcTime
     */
    public static void setUtcTime(long utcTime, OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        // The time sent is the phone clock in whole seconds, the millisecond value divided by 1000
        // with the remainder dropped, so 12345678 ms becomes 12345.
        ATTaskUtil.executeAtTask(CMDHelper.getSetTimeBytes(System.currentTimeMillis() / 1000), smallDataCallback);
    }

    public static void setUtcTime(OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        Calendar.getInstance(TimeZone.getTimeZone("gmt")).getTimeInMillis();
        // Sends the phone clock in whole seconds in the same way as the other overload.
        ATTaskUtil.executeAtTask(CMDHelper.getSetTimeBytes(System.currentTimeMillis() / 1000), smallDataCallback);
    }

    /**
     * 获取时区
     */
    public static void getTimezone(OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getReadTimezoneBytes(), smallDataCallback);
    }

    /**
     * 设置时区
     *
     * @param timeZone
     */
    public static void setTimezone(String timeZone, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // String.valueOf on a String returns it as is, apart from turning null into the text
        // "null".
        ATTaskUtil.executeAtTask(CMDHelper.getSetTimezoneBytes(String.valueOf(timeZone)), onSmallDataCallback);
    }

    /**
     * 获取UTC时间
     */
    public static void getUtcTime(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getReadTimeBytes(), onSmallDataCallback);
    }

    /**
     * 读取协议版本号
     */
    public static void getProtocolVersion(OnSmallDataCallback smallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getReadGPVBytes(), smallDataCallback);
    }

    /**
     * 获取当前设置的屏幕显示时间
     */
    public static void getWristTime(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getScreenKeep(), onSmallDataCallback);
    }

    public static void setFss(int recommend, int unit, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Joins the two numbers with a comma, so recommend 1 and unit 0 send "1,0".
        ATTaskUtil.executeAtTask(CMDHelper.getSetFSSBytes(recommend + "," + unit), onSmallDataCallback);
    }

    /**
     * 获取静息心率
     */
    public static void getRestingHr(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getGRHBytes(),onSmallDataCallback);
    }

    public static void getNoUseTimingInfo(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getNoUseTimingBytes(), onSmallDataCallback);
    }

    /**
     * 发送绑定钥匙
     *
     * @param onSmallDataCallback
     * @param str
     */
    public static void sendBindKey(String str, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetBDQBytes(str), onSmallDataCallback);
    }

    /**
     * 解除绑定
     */
    public static void unBindDevice(String str, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetBDCBytes(str), onSmallDataCallback);
    }

    /**
     * 发送手机系统
     */
    public static void setPhoneSystem(String phoneSystem){
        if(!isConnect()) return;
        // No callback is attached, so this caller gets no reply through this call.
        ATTaskUtil.executeAtTask(CMDHelper.getPhoneSystem(phoneSystem),null);
    }

    public static void setNrs(OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // The argument is always the text "1".
        ATTaskUtil.executeAtTask(CMDHelper.getSetNRSBytes(String.valueOf(1)), onSmallDataCallback);
    }

    public static void switchSelfInspectionMode(boolean state, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getAUTBytes(state), onSmallDataCallback);
    }

//-----------------------------健康类（同步类）大数据接口-------------------------//
    /**
     * 获取睡眠数据
     */
    public static void getCurSleepRecord() {
        // Shape shared by the health and settings queries below: return when disconnected,
        // otherwise queue a big-data request for the four-character id through the BigDataTaskUtil
        // singleton. This form reports to the shared bigDataCallBack.
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0117"), bigDataCallBack);
    }
    public static void getCurSleepRecord(BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0117"), bigDataCallBack);
    }

    /**
     * 获取当前睡眠报表
     */
    public static void getCurSleepReport(BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0116"), bigDataCallBack);
    }
    public static void getCurSleepReport() {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0116"), bigDataCallBack);
    }
    /**
     * 获取用户信息
     */
    public static void getUserInfo(BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0200"), bigDataCallBack);
    }
    /**
     * 获取计步记录
     */
    public static void getStepsRecord(long startTimes, long endTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        // Range requests pass the start and end both inside the frame and as separate arguments to
        // addTask, next to the callback.
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0181", startTimes, endTimes), bigDataCallBack, startTimes, endTimes);
    }

    public static void getStepsRecord(long startTimes, long endTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0181", startTimes, endTimes), bigDataCallBack, startTimes, endTimes);
    }

    /**
     * 获取心率记录
     */
    public static void getHeartRateRecord(long startTimes) {
        if (!isConnect()) return;
        // With only a start given, the end is the current time in seconds. The request is queued
        // only when start is in the past; a start of now or later is dropped without any callback.
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0180", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }

    public static void getHeartRateRecord(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0180", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }
    /**
     * With an explicit range nothing checks that the end follows the start; the pair goes to the
     * device as given.
     */
    public static void getHeartRateRecord(long startTimes, long endTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0180", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);

    }
    public static void getHeartRateRecord(long startTimes, long endTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0180", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);

    }
   /**
    *获取血氧
    */
   public static void getSpo2Record(long startTimes) {
       if (!isConnect()) return;
       // Same past-start rule as the heart-rate form: the end is now in seconds and a future start
       // queues nothing.
       if (System.currentTimeMillis() / 1000 > startTimes) {
           BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0182", startTimes, System.currentTimeMillis() / 1000),
                   bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
       }
   }

    public static void getSpo2Record(long startTimes, long endTime) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0182", startTimes, endTime),
                bigDataCallBack, startTimes, endTime);
    }
    public static void getSpo2Record(long startTimes, long endTime, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0182", startTimes, endTime),
                bigDataCallBack, startTimes, endTime);
    }
    public static void getSpo2Record(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0182", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }
    /**
     * 获取血压记录
     */
    public static void getBloodPressureRecord(long startTimes) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0187", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        } else {
            // When start is not before now, the shared callback gets an error string instead of a
            // request being queued.
            bigDataCallBack.OnError("结束时间不能小于开始时间");
        }
    }

    public static void getBloodPressureRecord(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0187", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        } else {
            // Reports the invalid range to the callback passed in rather than the shared one.
            bigDataCallBack.OnError("结束时间不能小于开始时间");
        }
    }
    public static void getBloodPressureRecord(long startTimes, long endTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0187", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);

    }
    public static void getBloodPressureRecord(long startTimes, long endTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0187", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);

    }
    /**
     * 获取运动数据
     */
    public static void getExerciseList(long startTimes) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            // The end is now in seconds, and a start that is not in the past queues nothing
            // without reporting.
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0114", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }

    public static void getExerciseList(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0114", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }
    public static void getExerciseList(long startTimes, long endTimes) {
        if (!isConnect()) return;
        // A range whose end is not after its start is dropped silently; for example start 100 and
        // end 100 queues nothing.
        if (endTimes > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0114", startTimes, endTimes),
                    bigDataCallBack, startTimes, endTimes);
        }
    }
    public static void getExerciseList(long startTimes, long endTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        if (endTimes > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0114", startTimes, endTimes),
                    bigDataCallBack, startTimes, endTimes);
        }
    }
    /**
     * 获取每小时数据
     */
    public static void getHoursReport(long startTimes) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0111", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }
    public static void getHoursReport(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0111", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }
    public static void getHoursReport(long startTimes, long endTimes) {
        if (!isConnect()) return;
        // Unlike the exercise list, an empty or reversed range is reported through OnError on the
        // shared callback.
        if (endTimes > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0111", startTimes, endTimes),
                    bigDataCallBack, startTimes, endTimes);
        } else {
            bigDataCallBack.OnError("结束时间不能小于开始时间");
        }
    }
    public static void getHoursReport(long startTimes, long endTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        if (endTimes > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0111", startTimes, endTimes),
                    bigDataCallBack, startTimes, endTimes);
        } else {
            bigDataCallBack.OnError("结束时间不能小于开始时间");
        }
    }
    /**
     * 获取每天数据
     */
    public static void getDaysReport(long startTimes) {
        if (!isConnect()) return;
        // This form does not check the start against the current time; the range from start to now
        // is queued as is.
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0110", startTimes, System.currentTimeMillis() / 1000),
                bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
    }

    public static void getDaysReport(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0110", startTimes, System.currentTimeMillis() / 1000),
                bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
    }
    public static void getDaysReport(long startTimes, long endTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0110", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);
    }
    public static void getDaysReport(long startTimes, long endTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0110", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);
    }

    /**
     * 获取睡眠记录
     */
    public static void getSleepRecord(long startTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0113", startTimes, System.currentTimeMillis() / 1000),
                bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
    }

    public static void getSleepRecord(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        // This overload queues only for a start in the past, while the single-argument form queues
        // whatever start it gets.
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0113", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }

    public static void getSleepRecord(long startTimes, long endTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0113", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);
    }
    public  static void getSleepRecord(long startTime, long endTime,BigDataCallBack callBack){
        if(!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0113",startTime,endTime),
                callBack,startTime,endTime);
    }
    /**
     * 获取睡眠报表
     */
    public static void getSleepReport(long startTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0112", startTimes, System.currentTimeMillis() / 1000),
                bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
    }

    public static void getSleepReport(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0112", startTimes, System.currentTimeMillis() / 1000),
                bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
    }
    public static void getSleepReport(long startTimes, long endTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0112", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);
    }

    public static void getSleepReport(long startTimes, long endTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0112", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);
    }
    /**
     * 获取运动累计计算
     */
    public static void getExerciseReport(long startTimes) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0115", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }

    public static void getExerciseReport(long startTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        if (System.currentTimeMillis() / 1000 > startTimes) {
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0115", startTimes, System.currentTimeMillis() / 1000),
                    bigDataCallBack, startTimes, System.currentTimeMillis() / 1000);
        }
    }
    public static void getExerciseReport(long startTimes, long endTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0115", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);
    }
    public static void getExerciseReport(long startTimes, long endTimes, BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0115", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);
    }
    /**
     * 获取运动GPS轨迹
     */
    public static void getExprGpsDetail(long startTimes, long endTimes) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0185", startTimes, endTimes),
                bigDataCallBack, startTimes, endTimes);
    }
    /**
     * 获取运动详情
     */
    public static void getExerciseDetail(long startTimes,long endTimes,OnExerciseDetailCallback callback) {
        if (!isConnect()) return;
        // The exercise-detail callback type is handed to the same queue as the big-data callbacks,
        // with the range passed alongside.
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0184", startTimes, endTimes),
                callback, startTimes, endTimes);
    }

    /**
     * 获取测量信息
     */
    public static void getMeasureInfo() {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0102"), bigDataCallBack);
    }
    /**
     * 获取闹钟信息
     */
    public static void getAlarm() {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0201"), bigDataCallBack);
    }

    public static void getAlarm(BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0201"), bigDataCallBack);
    }

    /**
     * 获取硬件信息
     */
    public static void getHardwareInfo() {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0101"), bigDataCallBack);
    }
    public static void getHardwareInfo(BigDataCallBack bigDataCallBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0101"), bigDataCallBack);
    }
    /**
     * 获取手动测量信息
     */

    public static void getHandMeasureInfo(long statTime,long endTime) {
        if (!isConnect()) return;
        // The range goes into the frame, but addTask gets only the callback, without the separate
        // start and end arguments the other range queries pass.
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytesWithTime("0118",statTime, endTime), bigDataCallBack);
    }

    public static void getHandMeasureInfo(BigDataCallBack callBack) {
        if (!isConnect()) return;
        // Without a range the plain request frame for the same id is queued.
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0118"), callBack);
    }
    /**
     * 获取久坐设置
     */
    public static void getSedentaryPara(BigDataCallBack callBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0203"), callBack);
    }
    /**
     * 获取喝水提醒设置
     */
    public static void getDrinkWaterPara(BigDataCallBack callBack) {
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0205"), callBack);
    }
    /**
     * 获取勿扰时间
     */
    public static void getDndPara(BigDataCallBack callBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0206"), callBack);
    }
    /**
     * 获取心率检测设置
     */
    public static void getHrDetectPara(BigDataCallBack callBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0207"), callBack);
    }
    /**
     * 抬腕亮屏
     */
    public static void getLiftWristPara(BigDataCallBack callBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0208"), callBack);
    }
    /**
     * 获取运动目标设置
     */
    public static void getTargetSet(BigDataCallBack callBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0209"), callBack);
    }
    /**
     * 获取心率预警设置
     */
    public static void getHrWarnPara() {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("020B"), bigDataCallBack);
    }

    public static void getHrWarnPara(BigDataCallBack callBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("020B"), callBack);
    }
    /**
     * 获取心率等级设置
     */

    public static void getHrRateLevelPara(BigDataCallBack callBack) {
        if (!isConnect()) return;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getBigDataBytes("0204"), callBack);
    }


//-------------------------------------------大数据推送-------------------------------//

    /**
     * @param music
     */
    public static void sendMusicInfo(FissionMusicInfo music, OnSmallDataCallback smallDataCallback) {
        // Only the track name is sent, in a 162-byte buffer zero-filled after the name. Nothing is
        // queued while disconnected.
        if (BleUtil.getConnectStatus() == 2) {
            byte[] data = new byte[162];
            byte[] musicNameBytes = music.getMusicName().getBytes();
            // Names longer than 28 bytes are cut on a character boundary to at most 28 bytes, then
            // "...\0" adds four more. A 30-letter ASCII name becomes its first 28 letters plus
            // those four bytes, 32 bytes written from offset 0.
            if (musicNameBytes.length > 28) {
                try {
                    String musicName0 = cutStr(music.getMusicName(), 28) + "...\0";
                    byte[] musicName1 = musicName0.getBytes();
                    musicName1 = subBytes(musicName1, 0, musicName1.length);
                    System.arraycopy(musicName1, 0, data, 0, musicName1.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // A name of 28 bytes or fewer is copied whole, and the rest of the buffer stays
                // zero.
                System.arraycopy(musicNameBytes, 0, data, 0, musicNameBytes.length);
            }
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0404", data), smallDataCallback);
        }
    }

    /**
     * 按字节数切割字符，不足maxCount字节时返回空串
     *
     * @param maxCount
     */
    public static String cutStr(String metadata, int maxCount) {
        String result = "";
        // Strings no longer than the limit return empty rather than unchanged, so callers use this
        // only after checking that the text exceeds maxCount.
        if (metadata == null || metadata.getBytes().length < maxCount) {
            return "";
        }
        int title = 0;
        // Adds the encoded size of each character in turn and stops at the first one that would
        // pass maxCount. With "abcdefg" and 5 the sixth letter makes 6, so "abcde" comes back. A
        // string exactly maxCount bytes long never passes the limit and also yields "".
        for (int i = 0; i < metadata.length(); i++) {
            String str = metadata.substring(i, i + 1);
            title += str.getBytes().length;
            if (title > maxCount) {
                result = metadata.substring(0, i);
                break;
            }
        }
        return result;
    }

    /**
     * 截取byte数组   不改变原数组
     *
     * @param b      原数组
     * @param off    偏差值（索引）
     * @param length 长度
     * @return 截取后的数组
     */
    public static byte[] subBytes(byte[] b, int off, int length) {
        // Copies length bytes starting at off into a new array; an off plus length beyond the
        // source makes System.arraycopy throw.
        byte[] b1 = new byte[length];
        System.arraycopy(b, off, b1, 0, length);
        return b1;
    }

    /**
     * 发送位置信息
     */
    public static void setLocationInfo(float latitude, float longitude, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Each coordinate is sent as the bytes of its decimal text, at most four each. Latitude
        // 22.5 fills bytes 0 to 3 with "22.5"; longitude 113.9 keeps only "113." in bytes 4 to 7.
        byte[] data = new byte[8];
        System.arraycopy((latitude + "").getBytes(), 0, data, 0, Math.min((latitude + "").getBytes().length, 4));
        System.arraycopy((longitude + "").getBytes(), 0, data, 4, Math.min((longitude + "").getBytes().length, 4));
        BigDataTaskUtil.getInstance().addTask(CMDHelper.sendGps("0406", data), onSmallDataCallback);
    }

    /***
     * @param appMessageBean
     */
    public static void setAppMsg(AppMessageBean appMessageBean, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Appending an empty string turns a null contact name into the four characters null
        // instead of throwing.
        String contactName = appMessageBean.getContactName();
        contactName += "";
        // Layout: time in bytes 0 to 3, id in 4 to 7, type in byte 8, the full name length in 16
        // and 17, the text length in 18 and 19, up to 20 name bytes from 20, and the name followed
        // by the content from 40.
        byte[] data = new byte[240];
        NumberUtil.setIntDataHighEnd(data, 0, 4, appMessageBean.getMsgTime());//消息时间
        NumberUtil.setIntDataHighEnd(data, 4, 8, appMessageBean.getMsgId());//id信息
        data[8] = (byte) appMessageBean.getMsgType();//类型信息，UINT8_T
        byte[] contactNameBytes = contactName.getBytes();
        NumberUtil.setIntDataHighEnd(data, 16, 18, contactNameBytes.length);//联系人名字长度
        // Above 200 bytes the combined name and content are cut to at most 196 bytes and "...\0"
        // is added, so at most 200 bytes land in 40 to 239 and the length field says 200. A
        // 10-byte name with 50 bytes of content instead takes the other branch, writing 60 bytes
        // through offset 99.
        if (contactNameBytes.length + appMessageBean.getMsgContent().getBytes().length > 200) {//消息内容

            String msgInfo0 = "";
            try {
                msgInfo0 = cutStr(contactName + appMessageBean.getMsgContent(), 196);
            } catch (Exception e) {
                e.printStackTrace();
            }

            byte[] msgInfo1 = (msgInfo0 + "...\0").getBytes();
            NumberUtil.setIntDataHighEnd(data, 18, 20, 200);
            System.arraycopy(contactNameBytes, 0, data, 20, Math.min(contactNameBytes.length, 20));
            System.arraycopy(msgInfo1, 0, data, 40, msgInfo1.length);
        } else {
            byte[] msgInfo1 = (contactName + appMessageBean.getMsgContent()).getBytes();
            NumberUtil.setIntDataHighEnd(data, 18, 20, msgInfo1.length);
            System.arraycopy(contactNameBytes, 0, data, 20, Math.min(contactNameBytes.length, 20));
            System.arraycopy(msgInfo1, 0, data, 40, msgInfo1.length);
        }
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0401", data), onSmallDataCallback);
    }

    /**
     * 计算字符所占数组大小
     *
     * @return
     */
    public static int getLength(String str) {
        // Characters above 0x80 count as two and the rest as one, so "ab" followed by two CJK
        // characters gives 6.
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            String substring = String.valueOf(str.charAt(i));
            boolean matches = substring.matches("[^x00-xff]*");
            if (matches && str.charAt(i) > 0x80) {//汉字
                count += 2;
            } else {//非汉字
                count++;
            }
        }
        return count;
    }

    /**
     * The budget is maxCount minus 2 for the trailing "..". A shorter text just gets ".."
     * appended. Otherwise characters below 0x80 cost one and the rest two until the budget is
     * used, so "abcdefgh" with maxCount 6 returns "abcd..".
     */
    public static String toLength(String metadata, int maxCount) {
        StringBuffer result = new StringBuffer();
        int maxCount0 = maxCount - 2;
        if (getLength(metadata) < maxCount0) {
            return metadata + "..";
        }
        int index = 0;
        while (maxCount0 > 0) {
            char aChar = metadata.charAt(index);
            if (aChar < 0x80) {//计算实际大小
                --maxCount0;
            } else {
                maxCount0 -= 2;
            }
            result.append(aChar);
            ++index;
        }
        return result.append("..").toString();
    }

    /**
     * True when the character takes more than one byte in GBK; the checked exception comes from
     * asking for that charset by name.
     */
    public static boolean isChineseChar(char c) throws UnsupportedEncodingException {
        return String.valueOf(c).getBytes("GBK").length > 1;
    }

    /**
     * 发送来电信息
     */
    public static void callData(long time, String number, String name, OnSmallDataCallback onSmallDataCallback) {
        // Nothing is queued unless the BLE status is 2.
        long connectStatus = BleUtil.getConnectStatus();
        if (connectStatus == 2) {
            // Layout of the 76 bytes: call time in 0 to 3, number length in 4 and 5, name length
            // in byte 6, up to 20 number bytes from 8, and the name from 28, which leaves 48 bytes
            // for it.
            byte[] bytes = new byte[76];
            NumberUtil.setIntDataHighEnd(bytes, 0, 4, time);//来电时间
            byte[] bytesName = name.getBytes();
            byte[] bytesNumber = number.getBytes();
            int numberLength = Math.min(bytesNumber.length, 20);
            NumberUtil.setIntDataHighEnd(bytes, 4, 6, numberLength);//来电号码长度
            // Written with the full byte length and rewritten below if the name is shortened. Only
            // one byte of StringUtil.intToBytes is copied.
            System.arraycopy(StringUtil.intToBytes(bytesName.length), 0, bytes, 6, 1);//来电名字长度

            System.arraycopy(bytesNumber, 0, bytes, 8, numberLength);//来电号码
            // A name over 48 bytes is cut to at most 44 bytes plus "...\0", so it never runs past
            // byte 75.
            if (bytesName.length > 48) {
                try {
                    name = cutStr(name, 44) + "...\0";
                } catch (Exception e) {
                    e.printStackTrace();
                }

                bytesName = name.getBytes();
                bytesName = subBytes(bytesName, 0, bytesName.length);
                System.arraycopy(StringUtil.intToBytes(bytesName.length), 0, bytes, 6, 1);//来电名字长度
                System.arraycopy(bytesName, 0, bytes, 28, bytesName.length);
            } else {
                System.arraycopy(bytesName, 0, bytes, 28, bytesName.length);
            }

            BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0403", bytes), onSmallDataCallback);
        }
    }

    /**
     * 获取日期
     * @param timestamps
     * @return
     */
    public static Calendar getDate(long timestamps) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamps);
        return instance;
    }

    /**
     * 设置闹钟，共五组
     */
    public static void setAlarmInfos(List<FissionAlarm> alarms, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Five alarm slots of 60 bytes each make up the 300 bytes, and slot i starts at i * 60;
        // the third slot, i = 2, has its week code at offset 130.
        byte[] data = new byte[300];
        // Exactly the first five list entries are read, so a list with fewer than five makes
        // alarms.get throw.
        for (int i = 0; i < 5; i++) {
            FissionAlarm alarm = alarms.get(i);
            int type = 0;
            if (alarm.isOpen()) {
                type = 1;
            }
            Calendar alarmDate = getDate(alarm.getTimes());
            System.arraycopy(StringUtil.intToBytes(alarm.getIndex()), 0, data, 4 + i * 60, 1);//闹钟标识
            System.arraycopy(StringUtil.intToBytes(alarm.getIsvalied()), 0, data, 5 + i * 60, 1);//闹钟是否有效
            System.arraycopy(StringUtil.intToBytes(1), 0, data, 6 + i * 60, 1);
            System.arraycopy(StringUtil.intToBytes(type), 0, data, 7 + i * 60, 1);//开关
            System.arraycopy(StringUtil.intToBytes(1), 0, data, 8 + i * 60, 1);
            System.arraycopy(StringUtil.intToBytes(1), 0, data, 9 + i * 60, 1);
            System.arraycopy(StringUtil.intToBytes(alarm.getWeekCode()), 0, data, 10 + i * 60, 1);//星期

            // The alarm's time value is turned into calendar fields in the phone's default time
            // zone; the year takes two bytes and each remaining field one.
            NumberUtil.setIntDataHighEnd(data, 14 + i * 60, 16 + i * 60, alarmDate.get(Calendar.YEAR));//年
            // Calendar.MONTH counts January as 0, and that value goes out without adjustment.
            System.arraycopy(StringUtil.intToBytes(alarmDate.get(Calendar.MONTH)), 0, data, 16 + i * 60, 1);//月
            System.arraycopy(StringUtil.intToBytes(alarmDate.get(Calendar.DAY_OF_MONTH)), 0, data, 17 + i * 60, 1);//日
            System.arraycopy(StringUtil.intToBytes(alarmDate.get(Calendar.HOUR_OF_DAY)), 0, data, 18 + i * 60, 1);//时
            System.arraycopy(StringUtil.intToBytes(alarmDate.get(Calendar.MINUTE)), 0, data, 19 + i * 60, 1);//分

            System.arraycopy(StringUtil.intToBytes(1), 0, data, 23 + i * 60, 1);
            // The fixed description text is written from offset 24 and eleven ASCII zeros from
            // offset 48 of every slot.
            System.arraycopy("无描述".getBytes(), 0, data, 24 + i * 60, "无描述".getBytes().length);
            System.arraycopy("00000000000".getBytes(), 0, data, 48 + i * 60, "00000000000".getBytes().length);
        }

        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0301", data), onSmallDataCallback);
    }

    /**
     * 设置久坐
     */
    public static void setSedentaryPara(SedentaryBean sedentaryPara, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Layout: enable flag in byte 0, bytes 1 to 3 left zero, then start, end, duration and
        // step target as two-byte fields in 4 to 11.
        byte[] data = new byte[12];
        data[0] = (byte) (sedentaryPara.isEnable() ? 1 : 0);
        NumberUtil.setIntDataHighEnd(data, 4, 6, sedentaryPara.getStartTime());
        NumberUtil.setIntDataHighEnd(data, 6, 8, sedentaryPara.getEndTime());
        NumberUtil.setIntDataHighEnd(data, 8, 10, sedentaryPara.getDurTime());
        NumberUtil.setIntDataHighEnd(data, 10, 12, sedentaryPara.getTargetStep());
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0303", data), onSmallDataCallback);
    }

    /**
     * 设置心率等级
     */
    public static void setHrlevAlgoPara(HrRateLevel hrRateLevelPara, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Each level is cast to one byte, keeping its low eight bits, so 300 would be sent as 44;
        // bytes 6 and 7 stay zero.
        byte[] data = new byte[8];
        data[0] = (byte) hrRateLevelPara.getOverMaxHr();
        data[1] = (byte) hrRateLevelPara.getModerate();
        data[2] = (byte) hrRateLevelPara.getVigorous();
        data[3] = (byte) hrRateLevelPara.getMaxHr();
        data[4] = (byte) hrRateLevelPara.getHighestHr();
        data[5] = (byte) hrRateLevelPara.getHrTimeLimit();
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0304", data), onSmallDataCallback);
    }

    /**
     * 设置喝水提醒
     *
     * @param dkWaterRemind
     * @param onSmallDataCallback
     */
    public static void setDrinkWaterPara(DkWaterRemind dkWaterRemind, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Start, end and weekday mask take two bytes each in 0 to 5, with the switch in byte 6.
        byte[] data = new byte[8];
        NumberUtil.setIntDataHighEnd(data, 0, 2, dkWaterRemind.getStartTime());
        NumberUtil.setIntDataHighEnd(data, 2, 4, dkWaterRemind.getEndTime());
        NumberUtil.setIntDataHighEnd(data, 4, 6, dkWaterRemind.getRemindWeek());
        data[6] = (byte) (dkWaterRemind.isEnable() ? 1 : 0);
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0305", data), onSmallDataCallback);
    }

    /**
     * 设置勿扰模式
     */
    public static void setDndPara(DndRemind dndRemind, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Start and end fill bytes 0 to 3 and the switch byte 4; the explicit zeros in 5 to 7
        // repeat the array's default.
        byte[] data = new byte[8];
        NumberUtil.setIntDataHighEnd(data, 0, 2, dndRemind.getStartTime());
        NumberUtil.setIntDataHighEnd(data, 2, 4, dndRemind.getEndTime());
        data[4] = (byte) (dndRemind.isEnable() ? 1 : 0);
        data[5] = 0;
        data[6] = 0;
        data[7] = 0;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0306", data), onSmallDataCallback);
    }

    /**
     * 设置心率检测
     */
    public static void setHrDetectPara(HrDetectPara hrDetectPara, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Same layout as the drink-water frame: two-byte start, end and week fields, then the
        // switch in byte 6.
        byte[] data = new byte[8];
        NumberUtil.setIntDataHighEnd(data, 0, 2, hrDetectPara.getStartTime());
        NumberUtil.setIntDataHighEnd(data, 2, 4, hrDetectPara.getEndTime());
        NumberUtil.setIntDataHighEnd(data, 4, 6, hrDetectPara.getWeek());
        data[6] = (byte) (hrDetectPara.isOpen() ? 1 : 0);
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0307", data), onSmallDataCallback);
    }

    /**
     * 设置抬腕亮屏
     */
    public static void setLiftWristPara(LiftWristPara liftWristPara, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Start and end fill bytes 0 to 3 and the switch byte 4, and the other three bytes stay
        // zero.
        byte[] data = new byte[8];
        NumberUtil.setIntDataHighEnd(data, 0, 2, liftWristPara.getStartTime());
        NumberUtil.setIntDataHighEnd(data, 2, 4, liftWristPara.getEndTime());
        data[4] = (byte) (liftWristPara.isEnable() ? 1 : 0);
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0308", data), onSmallDataCallback);
    }

    /**
     * 设置运动目标
     * @param sportsTargetPara
     * @param onSmallDataCallback
     */
    public static void setTargetSet(SportsTargetPara sportsTargetPara, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // The four on or off flags fill bytes 0 to 3, the four targets are four-byte fields in 8
        // to 23, and the rest of the 40 bytes stays zero.
        byte[] data = new byte[40];
        data[0] = (byte) (sportsTargetPara.isStep() ? 1 : 0);
        data[1] = (byte) (sportsTargetPara.isCalorie() ? 1 : 0);
        data[2] = (byte) (sportsTargetPara.isDistance() ? 1 : 0);
        data[3] = (byte) (sportsTargetPara.isExercise() ? 1 : 0);
        NumberUtil.setIntDataHighEnd(data, 8, 12, sportsTargetPara.getTargetStep());
        NumberUtil.setIntDataHighEnd(data, 12, 16, sportsTargetPara.getTargetCalorie());
        NumberUtil.setIntDataHighEnd(data, 16, 20, sportsTargetPara.getTargetDistance());
        NumberUtil.setIntDataHighEnd(data, 20, 24, sportsTargetPara.getTargetExTime());
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0309", data), onSmallDataCallback);
    }

    /**
     * 设置心率提醒
     */
    public static void setHrWarnPara(HrWarnPara hrWarnPara, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Switch, upper limit, lower limit and time limit are single bytes 0 to 3, followed by
        // two-byte start and end times in 4 to 7.
        byte[] data = new byte[16];
        LogUtils.d("心率提醒上限" + hrWarnPara.getMaxHrWarn());
        data[0] = (byte) (hrWarnPara.isMainSwitch() ? 1 : 0);
        data[1] = (byte) (hrWarnPara.getMaxHrWarn());
        data[2] = (byte) (hrWarnPara.getMinHrWarn());
        data[3] = (byte) (hrWarnPara.getLimitTime());
        NumberUtil.setIntDataHighEnd(data, 4, 6, hrWarnPara.getStartTime());
        NumberUtil.setIntDataHighEnd(data, 6, 8, hrWarnPara.getEndTime());
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("030B", data), onSmallDataCallback);
    }

    /**
     * 设置女性生理周期
     *
     * @param onSmallDataCallback
     */

    public static void setFemalePhysiology(FemalePhysiology femalePhysiology, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Bytes 0 to 3 stay zero. Mode and day counts fill 4 to 7, and the last-period date fills
        // 8 to 10 only when one is set; otherwise those three bytes stay zero.
        byte[] data = new byte[16];
        data[4] = (byte) femalePhysiology.getPsyMode();
        data[5] = (byte) femalePhysiology.getPeriodAdvanceDay();
        data[6] = (byte) femalePhysiology.getDurationDay();
        data[7] = (byte) femalePhysiology.getPeriodWeek();
        if (femalePhysiology.getLastPeriodTime() != null) {
            int year = femalePhysiology.getLastPeriodTime().get(Calendar.YEAR) - 2000;
            // Adding 1 turns Calendar's zero-based month into 1 to 12.
            int month = femalePhysiology.getLastPeriodTime().get(Calendar.MONTH) + 1;
            int day = femalePhysiology.getLastPeriodTime().get(Calendar.DAY_OF_MONTH);
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            data[8] = (byte) ((curYear - 2000 - year) > 1 ? (curYear - 2001) : year);//来潮年，早于去年时按去年算
            data[9] = (byte) (month);//来潮月
            data[10] = (byte) (day);//来潮日

        }
        data[11] = (byte) femalePhysiology.getPregnancyReminderMode();
        // The value is split into hour and minute bytes, so 510 becomes 8 and 30.
        data[12] = (byte) (femalePhysiology.getHourOfTime() / 60);
        data[13] = (byte) (femalePhysiology.getHourOfTime() % 60);
        if (femalePhysiology.isDeviceRemind()) {
            data[14] = 1;
        } else {
            data[14] = 0;
        }

        LogUtils.e("设置生命周期指令" + StringUtil.bytesToHexStr(data), "生命周期开关" + data[14]);

        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("030A", data), onSmallDataCallback);
    }

    /**
     * 推送单时刻天气
     * @param timeStamp
     * @param todayMaxTemper
     * @param todayMinTemper
     * @param todayWeather
     * @param todayCityName
     */
    public static void setSingleWeather(int timeStamp, int todayMaxTemper, int todayMinTemper, int todayWeather, String todayCityName, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        // Weather code in byte 0, a constant 1 in byte 1, the timestamp's low eight bits in byte
        // 2, and the high and low temperatures in bytes 20 and 21.
        byte[] data = new byte[32];
        data[0] = (byte) todayWeather;
        data[1] = 1;
        data[2] = (byte) timeStamp;
        data[20] = (byte) todayMaxTemper;
        data[21] = (byte) todayMinTemper;
        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0405", data), onSmallDataCallback);
    }

    /**
     * 用户信息推送
     * @param info
     * @param onSmallDataCallback
     */
    public static void setUserInfo(UserInfo info,OnSmallDataCallback onSmallDataCallback){
        if(!isConnect()) return;
        // Layout: user id in 4 to 7, nickname bytes cut at 32 in 8 to 39, height and weight as
        // two-byte fields in 40 to 43, a zero in 44, then sex, age and stride as single bytes in
        // 45 to 47.
        byte[] data=new byte[80];
        NumberUtil.setIntDataHighEnd(data,4,8,info.getUserId());
        byte[] bytes=info.getNickname().getBytes();
        System.arraycopy(bytes,0,data,8,Math.min(bytes.length,32));
        NumberUtil.setIntDataHighEnd(data, 40, 42, info.getHeight());
        NumberUtil.setIntDataHighEnd(data, 42, 44, info.getWeight());
        data[44]=0;
        data[45] = (byte) info.getSex();
        data[46] = (byte) info.getAge();
        int stride=info.getStride();
        data[47] = (byte) stride;

        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0300", data), onSmallDataCallback);
    }

    /**
     * 多天天气推送，跳过第一项
     * @param weatherInfo
     * @param callback
     */
    public static void setWeather(List<WeatherParam> weatherInfo, OnSmallDataCallback callback){
        if(!isConnect()) return;
        // Only the first call after connecting or after disConnect or resetCmd sends; later calls
        // are skipped until the flag is cleared.
        if(!isSendWeather) {
            byte[] bytes = new byte[56];
            // Index 0 of the list is skipped and its 8-byte slot stays zero. Entry i fills bytes i
            // * 8 to i * 8 + 7 with day number i + 1 first, so entry 3 writes day 4 into bytes 24
            // to 31. The 56-byte buffer has room for indexes up to 6.
            for (int i = 1; i < weatherInfo.size(); i++) {
                WeatherParam weatherParam = weatherInfo.get(i);
                System.arraycopy(StringUtil.intToBytes(i+1), 0, bytes, i * 8, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getWeather()), 0, bytes, i * 8 + 1, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getLowestTemperature()), 0, bytes, i * 8 + 2, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getMaximumTemperature()), 0, bytes, i * 8 + 3, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getAirQuality()), 0, bytes, i * 8 + 4, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getPm25()), 0, bytes, i * 8 + 5, 1);
                System.arraycopy(StringUtil.intToBytes(0), 0, bytes, i * 8 + 6, 1);
                System.arraycopy(StringUtil.intToBytes(0), 0, bytes, i * 8 + 7, 1);
            }

            BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0402", bytes), callback);
            isSendWeather=true;
        }
    }

    /**
     * 推今日天气详情
     * @param weatherInfo
     * @param callback
     */
    public static void setWeatherDetail(TodayWeatherDetail weatherInfo,OnSmallDataCallback callback){
        if(!isConnect()) return;
        // Guarded by its own flag in the same way as setWeather, and it queues under the same id
        // "0405" used by setSingleWeather.
        if(!isSendDetailWeather) {
            byte[] data = new byte[32];
            data[0] = (byte) weatherInfo.getWeatherCode();
            data[1] = (byte) weatherInfo.getAirQuality();
            data[2] = (byte) weatherInfo.getTemperature();
            data[3] = (byte) weatherInfo.getBodyTemperature();
            data[8] = (byte) weatherInfo.getHumidity();
            data[9] = (byte) weatherInfo.getWindDirection();
            data[10] = (byte) weatherInfo.getWindSpeed();
            data[11] = (byte) weatherInfo.getProbability();
            NumberUtil.setIntDataHighEnd(data, 12, 14, weatherInfo.getPrecipitation());
            NumberUtil.setIntDataHighEnd(data, 14, 16, weatherInfo.getAirPressure());
            NumberUtil.setIntDataHighEnd(data, 16, 18, weatherInfo.getAirVisibility());
            data[18] = (byte) weatherInfo.getUVIndex();
            data[20] = (byte) weatherInfo.getHighSetTmp();
            data[21] = (byte) weatherInfo.getLowSetTmp();
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("0405", data), callback);
            isSendDetailWeather=true;
        }
    }

    public static void setHighSpeedConnect(boolean highSpeedConnect, OnSmallDataCallback onSmallDataCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetCCSBytes(highSpeedConnect),onSmallDataCallback);
    }

    /**
     * Needs init to have stored a Context first; otherwise it logs and returns without trying to
     * connect.
     */
    public static void connectDevice(final String deviceName, final String mac, final boolean isScanConnected, final String pid) {
        LogUtils.d("开始连接设备：" + mac + isScanConnected + "设备名称:" + deviceName);
        if (contextTag == null) {
            LogUtils.e("AnyWear未初始化");
            return;
        }
        BleUtil.connectDevice(contextTag, deviceName, mac, isScanConnected, pid);

    }


    /**
     * The callback is stored in the shared field only after the request is queued, and only while
     * connected.
     */
    public static void setMtu(OnMtuCallback onMtuCallback) {
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getMtu(), onMtuCallback);
        AnyWear.onMtuCallback=onMtuCallback;

    }

    /**
     * The text must parse as an int, or Integer.parseInt throws before anything is queued; the
     * parsed value is saved in BleConfig and then read back for the frame.
     */
    public static void sendMtu(String mtu){
        if (!isConnect()) return;
        BleConfig.setIsMTU(true);
        BleConfig.setMTU(Integer.parseInt(mtu));
        ATTaskUtil.sendMtu(CMDHelper.getMTUBytes(BleConfig.getMTU()));
    }

    /**
     * This command is queued without the connection check the other commands use.
     */
    public static void controlGpsStatus(int index, int length, OnSmallDataCallback onSmallDataCallback) {
        ATTaskUtil.executeAtTask(CMDHelper.getSetEssBytes(index, length, 0), onSmallDataCallback);

    }

    /**
     * Sends one 2048-byte frame per call, so the caller repeats the call with the same data. The
     * frame count is the length divided by 2048, rounded up: 5000 bytes gives 2.44, which
     * Math.round makes 2, and the extra check makes 3. Once writeSportCurCount reaches
     * writeSportCount, the counters are reset instead of sending.
     */
    public static void writeSportData(byte[] data, BigDataCallBack bigDataCallBack){
        // A new transfer starts with writeSportCurCount at 0; frames go out while the current
        // frame is below the total, and the call after the last frame resets the counters. An
        // empty array still sends one all-zero frame, since the current count is 0.
        if(writeSportCurCount==0 || writeSportCurCount<writeSportCount) {
            lastSportLength = data.length;
            float mWriteTimeF = data.length / 2048.0f;
            writeSportCount = Math.round(mWriteTimeF);
            if (mWriteTimeF > writeSportCount) {
                writeSportCount++;
            }
            // The first four bytes repeat the current frame index, followed by the total and
            // current frame as two-byte fields.
            byte[] header = new byte[8];
            System.arraycopy(NumberUtil.intToByte4(writeSportCurCount), 0, header, 0, 4);
            System.arraycopy(NumberUtil.intToByte2High(writeSportCount), 0, header, 4, 2);
            System.arraycopy(NumberUtil.intToByte2High(writeSportCurCount), 0, header, 6, 2);
            LogUtils.d("运动数据发送:当前帧:" + writeSportCurCount, "总帧数:" + writeSportCount, "flash写入地址" + StringUtil.bytesToHexStr(header) + "第几个数据组" + writeSportLength, "数据的长度:" + data.length);
            byte[] content = new byte[2048];
            byte[] dataAll = new byte[2050];
            // Short final slices are zero-padded to 2048 bytes. A 5000-byte input sends offsets 0,
            // 2048 and 4096, and the third frame carries 904 data bytes followed by zeros.
            if (data.length > writeSportLength) {
                if (data.length - writeSportLength < 2048) {
                    System.arraycopy(data, writeSportLength, content, 0, data.length - writeSportLength);
                } else {
                    System.arraycopy(data, writeSportLength, content, 0, 2048);
                }
            }
            // The two checksum bytes cover the whole padded 2048-byte block and follow it, making
            // 2050 bytes.
            byte[] bytes = NumberUtil.checkSumDial(content);
            System.arraycopy(content, 0, dataAll, 0, 2048);
            System.arraycopy(bytes, 0, dataAll, 2048, 2);
            // The offset moves by a full block even on the short last frame, so writeSportLength
            // can end past data.length.
            writeSportLength += 2048;
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytesWithDial("03F1", header, dataAll), bigDataCallBack);
            writeSportCurCount++;
        }else{
            LogUtils.d("循环数据完毕，关闭");
            resetSportNum();
        }
    }
    /**
     * Returns the sport upload to its starting state, so the next writeSportData call begins at
     * frame 0 and offset 0.
     */
    public static void resetSportNum(){
        writeSportCount=0;
        writeSportCurCount=0;
        writeSportLength=0;
        lastSportLength=0;
    }
    //运动8字节，数据2048byte，校验2byte

    public static void writeDialAndSportData(byte[] data,int type,BigDataCallBack bigDataCallBack){
        // The total is rounded up in the same way as for sport data, so 5000 bytes gives 3 frames.
        // Offset and current frame are not reset here, so they must already be at their reset
        // values from resetDialNum.
        updateTask();
        float mWriteTimeF = data.length / 2048.0f;
        int writeTimes = Math.round(mWriteTimeF);
        writeDailCount = writeTimes;
        if (mWriteTimeF > writeDailCount) {
            writeDailCount++;
        }
        // The first frame is pushed after a 1000 ms timer; later frames are sent from the progress
        // callback of the previous frame.
        new RxTimerUtil().timer(1000, aLong -> {
            LogUtils.d("等待一秒升级表盘");
            pushDialData(data,type, bigDataCallBack);
                });
    }
    /**
     * Sets the dial upload back to its starting state: no frames counted, frame number 1 and
     * offset 0.
     */
    public static void resetDialNum(){
        writeDailCount=0;
        writeDailCurCount=1;
        writeDailLength=0;
        lastDailLength=0;
    }

    //类型1是表盘，类型2是运动
    private static void pushDialData(byte[] data,int type,BigDataCallBack bigDataCallBack){
            // Unlike the sport frame, the first four header bytes carry the byte offset already
            // sent, followed by the total frame count and the one-based current frame.
            byte[] header = new byte[8];
            System.arraycopy(NumberUtil.intToByte4(writeDailLength), 0, header, 0, 4);
            System.arraycopy(NumberUtil.intToByte2High(writeDailCount), 0, header, 4, 2);
            System.arraycopy(NumberUtil.intToByte2High(writeDailCurCount), 0, header, 6, 2);
            byte[] content;
            // The last slice is not padded. For 5000 bytes the third frame, at offset 4096,
            // carries 904 bytes plus two checksum bytes, 906 in all.
            if (data.length - writeDailLength < 2048) {
                content = new byte[data.length - writeDailLength];
                System.arraycopy(data, writeDailLength, content, 0, data.length - writeDailLength);
            } else {
                content = new byte[2048];
                System.arraycopy(data, writeDailLength, content, 0, 2048);
            }
            // Once the offset has reached the end of the data the slice is empty and nothing more
            // is queued, which ends the chain of frames.
            if(content.length==0){return;}
            byte[] dataAll = new byte[content.length + 2];
            byte[] bytes = NumberUtil.checkSumDial(content);
            System.arraycopy(content, 0, dataAll, 0, content.length);
            System.arraycopy(bytes, 0, dataAll, content.length, 2);
            writeDailLength += content.length;
            // Type 1 queues under "03F0" and type 2 under "03F1". Any other type queues nothing,
            // although the offset has already moved forward.
            if(type==1){
            BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytesWithDial("03F0", header, dataAll), new BigDataCallBack() {

                @Override
                public void OnUpdateDialProgress(int id, int progress) {
                    // Completion needs progress 100 and every byte sent. Any other report moves to
                    // the next frame and pushes it before passing the progress on, so each frame's
                    // reply triggers the next.
                    if (progress == 100 && writeDailLength >= data.length) {
                        resetDialNum();
                        bigDataCallBack.OnUpdateDialProgress(id, 100);
                    } else {
                        writeDailCurCount++;
                        pushDialData(data, type, bigDataCallBack);
                        bigDataCallBack.OnUpdateDialProgress(id, progress);
                    }
                }

                @Override
                public void OnError(String error) {
                    // A failure resets the dial counters before handing the error on, so a new
                    // upload starts from the first frame.
                    LogUtils.d("推送表盘超时" + error);
                    resetDialNum();
                    bigDataCallBack.OnError(error);
                }
            });
            }else if(type==2){
                BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytesWithDial("03F1", header, dataAll), new BigDataCallBack() {
                    @Override
                    public void OnUpdateDialProgress(int id, int progress) {
                        LogUtils.d("开启运动推送"+progress,"writeDailLength"+writeDailLength,"data.length"+data.length);
                        // For sport data, completion needs progress 100 and an offset exactly
                        // equal to the data length. The progress goes to the caller's callback in
                        // both branches.
                        if (progress == 100 && writeDailLength==data.length) {
                            resetDialNum();
                        } else {
                            writeDailCurCount++;
                            pushDialData(data, type, bigDataCallBack);
                        }
                        bigDataCallBack.OnUpdateDialProgress(id, progress);
                    }

                    @Override
                    public void OnError(String error) {
                        LogUtils.d("推送表盘超时" + error);
                        bigDataCallBack.OnError(error);
                    }
                });
            }
    }

    //小数据包的清除运动数据
    public static void clearSportData(OnSmallDataCallback onSmallDataCallback){
        // The clear-data, clear-user, mode, stream and prompt commands below follow the same
        // connection check and ATTaskUtil call as the other small-data commands.
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getCLSBytes(),onSmallDataCallback);
    }
    //清除用户信息

    public static void clearUserInfo(OnSmallDataCallback onSmallDataCallback){
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getCLUBytes(),onSmallDataCallback);
    }

    //模式切换
    public static void setModelTest(String model,OnSmallDataCallback onSmallDataCallback){
        if (!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetETMBytes(model),onSmallDataCallback);
    }

    //开启数据流
    public static void setDataStream(int type,OnSmallDataCallback onSmallDataCallback){
        if(!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getCFDBytes(type),onSmallDataCallback);
    }

    public static void setOnStreamListener(OnStreamListener onStreamListener){
        // The listener is stored only while connected; a call made while disconnected leaves the
        // previous listener in place.
        if(!isConnect()) return;
        AnyWear.onStreamListener=onStreamListener;
    }

    public static void setPromptFuc(int otaFlag,int wait,OnSmallDataCallback onSmallDataCallback){

        if(!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetSMIBytes(otaFlag,wait),onSmallDataCallback);
    }

    public static void setTest(){
        // Queues five raw 20-byte packets filled with 1, 2, 3, 4 and 5 in that order, with no
        // command header, no callback and no connection check.
        byte[] packet1=new byte[20];


        for(int i=0;i<20;i++){
            packet1[i]=0x01;
        }
        BigDataTaskUtil.getInstance().addTask(packet1,null);
        byte[] packet2=new byte[20];

        for(int i=0;i<20;i++){
            packet2[i]=0x02;
        }


        BigDataTaskUtil.getInstance().addTask(packet2,null);
        byte[] packet3=new byte[20];

        for(int i=0;i<20;i++){
            packet3[i]=0x03;
        }

        BigDataTaskUtil.getInstance().addTask(packet3,null);
        byte[] packet4=new byte[20];

        for(int i=0;i<20;i++){
            packet4[i]=0x04;
        }

        BigDataTaskUtil.getInstance().addTask(packet4,null);

        byte[] packet5=new byte[20];

        for(int i=0;i<20;i++){
            packet5[i]=0x05;
        }

        BigDataTaskUtil.getInstance().addTask(packet5,null);

    }

    public static void sendGpsCommand(CommunicatGps communicatGps, BigDataCallBack bigDataCallBack){
        // Layout: UTC time, sport id and start time in 0 to 11, a zero field in 12 to 15, then
        // total time, steps, calories and distance as four-byte fields in 16 to 31. The rest of
        // the 80 bytes stays zero, and no connection check runs before queueing.
        byte[] bytes=new byte[80];
        NumberUtil.setIntDataHighEnd(bytes, 0, 4, communicatGps.getUtcTime());//UTC时间
        NumberUtil.setIntDataHighEnd(bytes, 4, 8, communicatGps.getSportId());//运动id
        NumberUtil.setIntDataHighEnd(bytes, 8, 12, communicatGps.getStartUtc());//开始时间
        NumberUtil.setIntDataHighEnd(bytes, 12, 16, 0);
        NumberUtil.setIntDataHighEnd(bytes, 16, 20, communicatGps.getTotalTime());//运动总时间
        NumberUtil.setIntDataHighEnd(bytes, 20, 24, communicatGps.getTotalStep());//累计运动步数
        NumberUtil.setIntDataHighEnd(bytes, 24, 28, communicatGps.getTotalCalorie());//累计消耗热量
        NumberUtil.setIntDataHighEnd(bytes, 28, 32, communicatGps.getCurDistance());//当前累计距离

        BigDataTaskUtil.getInstance().addTask(CMDHelper.getSendBigDataBytes("02A0",bytes),bigDataCallBack);
    }

    public static void setFemalePhysiology(int mode,OnSmallDataCallback onSmallDataCallback){
        if(!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetFemalePhysiology(mode),onSmallDataCallback);
    }


    public static void switchVibration(boolean state,OnSmallDataCallback onSmallDataCallback){
        if(!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getCVSBytes(state),onSmallDataCallback);
    }

    public static void switchWBScreen(boolean type,OnSmallDataCallback onSmallDataCallback){
        if(!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetCWSBytes(type),onSmallDataCallback);
    }

    public static void setTimeModel(boolean type,OnSmallDataCallback onSmallDataCallback){
        if(!isConnect()) return;
        // true selects the 24-hour format and false the 12-hour one, sent as the number 24 or 12.
        ATTaskUtil.executeAtTask(CMDHelper.getSetTimeModelBytes(type?24:12),onSmallDataCallback);

    }

    public static void setUnit(int unit,OnSmallDataCallback onSmallDataCallback){
        if(!isConnect()) return;
        ATTaskUtil.executeAtTask(CMDHelper.getSetUnitBytes(unit),onSmallDataCallback);

    }

    public static void setTemType(boolean type,OnSmallDataCallback onSmallDataCallback){
        if(!isConnect()) return;
        // true sends "0" and false sends "1".
        ATTaskUtil.executeAtTask(CMDHelper.getSetSTUBytes(type?"0":"1"),onSmallDataCallback);
    }

    /**
     * Maps true to 1 and false to 0.
     */
    public static int isTrue(boolean status){
        return (status?1:0);
    }
}
