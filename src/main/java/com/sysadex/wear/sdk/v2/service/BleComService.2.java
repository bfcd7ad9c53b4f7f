package com.sysadex.wear.sdk.v2.service;

import android.app.AlarmManager;
import android.app.Service;
import android.os.Binder;
import android.text.TextUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.bean.ControlGpsSportInfo;
import com.sysadex.wear.sdk.v2.bean.DeviceBattery;
import com.sysadex.wear.sdk.v2.bean.DeviceVersion;
import com.sysadex.wear.sdk.v2.bean.FssStatus;
import com.sysadex.wear.sdk.v2.bean.MusicConfig;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.sysadex.wear.sdk.v2.utils.AudioUtils;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.polidea.rxandroidble2.RxBleDevice;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.RxTimerUtil;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Android service that receives parsed replies through ParseDataListener and updates bind,
 * OTA-page and GPS-sport state from them. It forwards results to the FissionAtCmdResultListener
 * instances registered with FissionSdkBleManage. Outgoing commands wait in cmdQueue, and a reply
 * matching currentTask completes that task.
 */
public class BleComService extends Service implements ParseDataListener {
    public BleConnectListener connectListener;
    public RxBleDevice bleDevice;
    public BleComConfig config;
    public boolean autoReconnect2;
    public boolean activeDisconnect = false;
    public static final int MAX_RETRY = 5;
    public String macAddress = "";
    public static final String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION";
    /**
     * Tasks come out in BleCmdTask's natural ordering, not insertion order. The queue size drives
     * the progress and finish notifications sent after each reply.
     */
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>();
    public boolean cmdBusy = false;
    public BleCmdTask currentTask;
    public RxTimerUtil timeoutTimer;
    public int packetCount = 0;
    public int packetIndex = 0;
    /**
     * Set from ESS replies and read when a BDQ reply is accepted.
     */
    public boolean gpsSporting = false;
    public long lastJsiTime = 0L;
    public long bufferTime1 = 0L;
    public ControlGpsSportInfo gpsSportInfo;
    public AlarmManager alarmManager;
    public RxTimerUtil bindDelayTimer;
    public boolean bindPending;
    /**
     * Set and cleared by FSS replies of types 0x17 and 0x19.
     */
    public boolean bindInProgress = false;
    /**
     * Follows FSS replies of type 0x27: status 1 sets it and status 0 clears it.
     */
    public boolean alipayBindPageShown = false;
    /**
     * Read in the MTU case to decide whether bind success must wait for the SPP link.
     */
    public boolean sppConnected = false;


    /**
     * Handles one parsed reply. cmdId selects the case, and o is cast to the type that case
     * expects. A wrong type or unparsable text is caught and only logged.
     */
    @Override
    public <T> void parseAtResult(String cmdId, T o) {
        // The whole handler, including the flag updates and the queue advance, runs on the main
        // thread in the order replies are posted.
        ThreadUtils.runOnUiThread(() -> {
            try {
                FissionLogUtils.d("wl", "------parseAtResult---curBleCmdTask--" + currentTask.getCmdId() + ", --cmdId" + "-" + cmdId);
                // Ids are matched here regardless of case.
                switch (cmdId.toUpperCase()) {
                    // Codes 1, 5 and 6 count as accepted and move on to MTU negotiation. Code 4 is
                    // tolerated only when bindPending is already set. Any other code drops the
                    // link and reports failure. For example, code 4 on a first bind gives
                    // disconnectByApp and then onBindFailed(4). The same code 4 after an earlier
                    // code 1 just requests the MTU again.
                    case "BDQ":
                        // A payload that is not an Integer throws ClassCastException, which is
                        // caught below, so neither the success path nor the failure path runs.
                        int code = (Integer) o;
                        if (code == 1
                                || code == 5
                                || code == 6) {
                                // bindPending is never cleared in this handler. That is what lets
                                // a later code 4 pass as a reconnect instead of a failure.
                                bindPending = true;
                                requestMtu();
                                    // A GPS sport marked running by the last ESS reply triggers
                                    // release() right after the MTU request.
                                    if (gpsSporting) {
                                        release();
                                    }
                        }else if (code == 4){
                            if (bindPending){
                                requestMtu();
                                FissionLogUtils.d("wl", "重连时收到秘钥错误的BDQ异常指令， 直接过滤");
                            }else{
                                // The app-side disconnect is issued before onBindFailed is called.
                                disconnectByApp();
                                if (connectListener != null) {
                                    connectListener.onBindFailed(code);
                                }
                            }
                        }else {
                            disconnectByApp();
                            if (connectListener != null) {
                                connectListener.onBindFailed(code);
                            }
                        }
                        break;
                    case "BDC":
                        // This acts only while autoReconnect2 is set. The pending bind timer is
                        // cancelled before the disconnect so it cannot fire afterwards. Clearing
                        // the flag makes a repeated BDC a no-op.
                        if (autoReconnect2) {
                            if (bindDelayTimer != null) {
                                bindDelayTimer.cancelTimer();
                            }
                            autoReconnect2 = false;
                            disconnectByApp();
                        }
                        break;
                    case "MTU":
                        // A null or empty MTU string is ignored, so no bind success is reported
                        // from this reply. Non-numeric text throws NumberFormatException, which is
                        // caught below, and none of the steps in this case run.
                        String mtu = (String) o;
                        if (!TextUtils.isEmpty(mtu)) {
                            final int iMtu = Integer.parseInt(mtu);
                            // The MTU is recorded globally, marked as negotiated and copied into
                            // config before sendMtu and connectBt run.
                            BleConfig.setMTU(iMtu);
                            BleConfig.setIsMTU(true);
                            config.setMtu(iMtu);
                            sendMtu(iMtu);
                            // connectBt runs before the SPP gate below, so it starts whether or
                            // not the success callback is held back.
                            connectBt();
                            //SPP通道的芯片需等待SPP连接后再回调绑定成功
                            if (SPUtils.getInstance().getInt("chipChannelType",0) == 1){
                                if (!sppConnected && config.isNeedSppConnect()) {
                                    break;
                                }
                            }
                            if (connectListener != null) {
                                connectListener.onBindSucceeded(macAddress, "");
                            }
                        }
                        break;
                    case "GSV":
                        DeviceVersion deviceVersion = (DeviceVersion) o;
                        List<BaseCmdResultListener> baseCmdResultListeners = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        // Every listener registered with FissionSdkBleManage is offered the
                        // result, but only those implementing FissionAtCmdResultListener receive
                        // it. The cases below follow the same fan-out.
                        for (BaseCmdResultListener listener : baseCmdResultListeners) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getDeviceVersion(deviceVersion);
                            }
                        }
                        break;
                    case "GBS":
                        DeviceBattery deviceBattery = (DeviceBattery) o;
                        List<BaseCmdResultListener> baseCmdResultListeners2 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners2) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getDeviceBattery(deviceBattery);

                            }
                        }
                        break;
                    case "GPV":
                        String version = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners3 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners3) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getProtocolVersion(version);
                            }
                        }
                        break;
                    case "GUT":
                        String time = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners4 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners4) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getTimes(time);
                            }
                        }
                        break;
                    case "GTZ":
                        String timezone = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners5 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners5) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getTimezone(timezone);
                            }
                        }
                        break;
                    case "STZ":
                        String setTimezone = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners6 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners6) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setTimezone(setTimezone);
                            }
                        }
                        break;
                    case "SUT":
                        String setTime = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners7 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners7) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setTimes(setTime);
                            }
                        }
                        break;
                    case "GRH":
                        String restingHeartRate = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners8 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners8) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getRestingHeartRate(restingHeartRate);
                            }
                        }
                        break;
                    case "SHM":
                        boolean is24H = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners9 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners9) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setTimeFormat(is24H);
                            }
                        }
                        break;
                    case "SLG":
                        String language = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners10 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners10) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setLanguage(Integer.parseInt(language));
                            }
                        }
                        break;
                    case "SDU":
                        String measure = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners11 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners11) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setUnit(Integer.parseInt(measure));
                            }
                        }
                        break;
                    case "SMI":
                        String interval = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners12 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners12) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setHeartRateHighTips(interval);
                            }
                        }
                        break;
                    case "CVS":
                        boolean plusOrReduce = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners13 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners13) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchVibration(plusOrReduce);
                            }
                        }
                        break;
                    case "CWS":
                        boolean lightUpScreen = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners14 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners14) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchWBScreen(lightUpScreen);
                            }
                        }
                        break;
                    case "CPM":
                        boolean remoteCameraControl = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners15 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners15) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchPhotoMode(remoteCameraControl);
                            }
                        }
                        break;
                    case "CCS":
                        // The payload overwrites activeDisconnect itself, so this reply changes
                        // the service's own disconnect flag as well as being forwarded.
                        activeDisconnect = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners16 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners16) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchHighCh(activeDisconnect);
                            }
                        }
                        break;
                    case "TFD":
                        List<BaseCmdResultListener> baseCmdResultListeners17 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners17) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).findDevice();
                            }
                        }
                        break;
                    case "AFP":
                        List<BaseCmdResultListener> baseCmdResultListeners18 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners18) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).findPhoneSuccess();
                            }
                        }
                        break;
                    case "AFD":
                        List<BaseCmdResultListener> baseCmdResultListeners19 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners19) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).findDeviceSuccess();
                            }
                        }
                        break;
                    case "TFP":
                        List<BaseCmdResultListener> baseCmdResultListeners20 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners20) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).findPhone();
                            }
                        }
                        // This returns instead of breaking, so the end-of-handler queue
                        // notification and timeout cancellation are skipped. A matching current
                        // task is therefore not completed by this reply.
                        return;
                    case "DFP":
                        List<BaseCmdResultListener> baseCmdResultListeners21 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners21) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).cancelFindPhone();
                            }
                        }
                        // This returns, so the queue and timeout steps at the end are skipped for
                        // this id.
                        return;
                    case "RST":
                        List<BaseCmdResultListener> baseCmdResultListeners22 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners22) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).rebootDevice();
                            }
                        }
                        break;
                    case "RES":
                        List<BaseCmdResultListener> baseCmdResultListeners23 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners23) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).resetDevice();
                            }
                        }
                        break;
                    case "OFF":
                        List<BaseCmdResultListener> baseCmdResultListeners24 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners24) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).shutdown();
                            }
                        }
                        break;
                    case "CSC":
                        String setTimeDate = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners25 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners25) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).safetyConfirmation(setTimeDate);
                            }
                        }
                        break;
                    case "AUT":
                        boolean selfTest = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners26 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners26) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchSelfInspectionMode(selfTest);
                            }
                        }
                        break;
                    case "CLU":
                        List<BaseCmdResultListener> baseCmdResultListeners27 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners27) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).clearUserInfo();
                            }
                        }
                        break;
                    case "CLS":
                        List<BaseCmdResultListener> baseCmdResultListeners28 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners28) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).clearSportData();
                            }
                        }
                        break;
                    case "JMP":
                        String pageSkip = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners29 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners29) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setPageSkip(pageSkip);
                            }
                        }
                        break;
                    case "MCS":
                        MusicConfig musicConfig = (MusicConfig) o;
                        List<BaseCmdResultListener> baseCmdResultListeners30 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners30) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                // Any operationType other than 0 or 1 is routed to the progress
                                // callback.
                                if (musicConfig.getOperationType() == 0) {
                                    ((FissionAtCmdResultListener) listener).setMusicVolume(musicConfig);
                                    FissionLogUtils.d("wl", "音乐控制-设置音量：" + musicConfig.toString());
                                } else if (musicConfig.getOperationType() == 1) {
                                    ((FissionAtCmdResultListener) listener).setMusicControl(musicConfig);
                                    FissionLogUtils.d("wl", "音乐控制-状态：" + musicConfig.toString());
                                } else {
                                    ((FissionAtCmdResultListener) listener).setMusicProgress(musicConfig);
                                    FissionLogUtils.d("wl", "音乐控制-进度：" + musicConfig.toString());
                                }
                            }
                        }
                        break;
                    case "CDC":
                        List<BaseCmdResultListener> baseCmdResultListeners31 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners31) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).notifyDeviceDisconnect();
                            }
                        }
                        break;
                    case "SUM":
                        String checkOTA = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners32 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners32) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).checkOTA(checkOTA);
                            }
                        }
                        break;
                    case "GBT":
                        String durationOfScreen = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners33 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners33) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getScreenKeep(durationOfScreen);
                            }
                        }
                        break;
                    case "SBT":
                        List<BaseCmdResultListener> baseCmdResultListeners34 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners34) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setScreenKeep();
                            }
                        }
                        break;
                    case "GAI":
                        String notUsingAlarmId = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners35 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners35) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getNotUsingAlarmId(notUsingAlarmId);
                            }
                        }
                        break;
                    case "CFD":
                        String dataStream = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners36 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners36) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setDataStream(dataStream);
                            }
                        }
                        break;
                    case "CHD":
                        boolean hr_rate = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners37 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners37) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).switchHrRate(hr_rate);
                            }
                        }
                        break;
                    case "STU":
                        List<BaseCmdResultListener> baseCmdResultListeners38 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners38) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setTemType();
                            }
                        }
                        break;
                    case "PCC":
                        List<BaseCmdResultListener> baseCmdResultListeners39 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners39) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).changeCallByPhone();
                            }
                        }
                        break;
                    case "DCC":
                        String incomingCallRemarks = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners40 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners40) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).onTakePhoneCallback(Integer.parseInt(incomingCallRemarks));
                            }
                        }
                        // This returns after notifying listeners, so the queue and timeout steps
                        // are skipped. A non-numeric value throws before any listener is called.
                        return;
                    case "TTP":
                        List<BaseCmdResultListener> baseCmdResultListeners41 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners41) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).onTakePhotoCallback();
                            }
                        }
                        // This returns, so the queue and timeout steps at the end are skipped for
                        // this id.
                        return;
                    case "GPS":
                        boolean gps = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners42 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners42) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).gpsSuccess(gps);
                            }
                        }
                        // This returns, so the queue and timeout steps at the end are skipped for
                        // this id.
                        return;
                    case "FSS":
                        FssStatus fssStatus = (FssStatus) o;
                        // Type 0x17 carries progress. A status from 1 to 99 sets bindInProgress
                        // only on its first occurrence, and 100 clears it. A status of 0, a
                        // negative status or one above 100 leaves it unchanged. Type 0x19 with
                        // status 0 also clears it. Type 0x27 sets alipayBindPageShown on status 1
                        // and clears it on status 0. Other types change no flag.
                        if (fssStatus != null && fssStatus.getFssType() == 0x17){
                            if (fssStatus.getFssStatus() > 0 && fssStatus.getFssStatus() < 100 && !bindInProgress){
                                //OTA进度会有多条，只记录第一条
                                bindInProgress = true;
                                FissionLogUtils.d("wl", "手表进入OTA界面");
                            }else if (fssStatus.getFssStatus() == 100){
                                bindInProgress = false;
                                FissionLogUtils.d("wl", "手表进OTA界面进度100， 退出界面");
                            }
                        }else if (fssStatus != null  && fssStatus.getFssType() == 0x19 && fssStatus.getFssStatus() == 0){
                            bindInProgress = false;
                                FissionLogUtils.d("wl", "手表发送退出OTA界面");
                        }else if (fssStatus != null  && fssStatus.getFssType() == 0x27 && fssStatus.getFssStatus() == 0){
                            alipayBindPageShown = false;
                            FissionLogUtils.d("wl", "手表发送退出支付宝绑定界面");
                        }else if (fssStatus != null  && fssStatus.getFssType() == 0x27 && fssStatus.getFssStatus() == 1){
                            alipayBindPageShown = true;
                            FissionLogUtils.d("wl", "手表发送进入支付宝绑定界面");
                        }
                        // Listeners receive every FSS reply, including a null status and types
                        // that changed no flag.
                        List<BaseCmdResultListener> baseCmdResultListeners44 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners44) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).fssSuccess(fssStatus);
                            }
                        }
                        // This returns, so FSS replies never cancel the timeout or advance the
                        // queue.
                        return;
                    case "SPS":
                        List<BaseCmdResultListener> baseCmdResultListeners435 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners435) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setPhoneSystem();
                            }
                        }
                        break;
                    case "ESS":
                        ControlGpsSportInfo info = (ControlGpsSportInfo) o;
                        gpsSportInfo = info;
                        // gpsSporting is true only when sportState is nonzero and result is not
                        // 13. For example, sportState 1 with result 13 clears it. It is updated
                        // before the result branch, so a later BDQ sees the latest value.
                        if (info.getSportState() != 0 && info.getResult() != 13) {
                            gpsSporting = true;
                        } else {
                            gpsSporting = false;
                        }
                        // Result 0 goes to replyControlGpsSportResult and returns, skipping the
                        // queue steps. Any other result goes to controlGpsSportStatus and breaks,
                        // so only that path can complete a pending ESS task.
                        if (info.getResult() == 0) {
                            List<BaseCmdResultListener> baseCmdResultListeners50 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                            for (BaseCmdResultListener listener : baseCmdResultListeners50) {
                                if (listener instanceof FissionAtCmdResultListener) {
                                    ((FissionAtCmdResultListener) listener).replyControlGpsSportResult(info);
                                }
                            }
                            return;
                        } else {
                            List<BaseCmdResultListener> baseCmdResultListeners51 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                            for (BaseCmdResultListener listener : baseCmdResultListeners51) {
                                if (listener instanceof FissionAtCmdResultListener) {
                                    ((FissionAtCmdResultListener) listener).controlGpsSportStatus(info);
                                }
                            }
                        }
                        break;
                    case "ICM":
                        String quickReply = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners43 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners43) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).quickReply(Integer.parseInt(quickReply));
                            }
                        }
                        // This returns, so the queue and timeout steps at the end are skipped. A
                        // non-numeric value throws before any listener is called.
                        return;
                    case "GUV":
                        String uiVersion = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners52 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners52) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getUiVersion(uiVersion);
                            }
                        }
                        break;
                    case "SUI":
                        String notifyChangeUI = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners53 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners53) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).notifyUpdateUi(notifyChangeUI);
                            }
                        }
                        break;
                    case "GES":
                        String state = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners54 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners54) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getSportState(Integer.parseInt(state));
                            }
                        }
                        break;
                    case "VAS":
                        String vas = (String) o;
                        // Only exactly 1 enables. Every other number disables, and non-numeric
                        // text changes nothing.
                        if (Integer.parseInt(vas) == 1) {
                            AudioUtils.enableVoiceAssistant();
                        } else {
                            AudioUtils.disabledVoiceAssistant();
                        }
                        break;
                    case "VSW":
                        String vsw = (String) o;
                        // Only exactly 1 enables. Every other number disables, and non-numeric
                        // text changes nothing.
                        if (Integer.parseInt(vsw) == 1) {
                            AudioUtils.enableMainAudio(this);
                        } else {
                            AudioUtils.disabledMainAudio(this);
                        }
                        break;
                    case "MVS":
                        String mvs = (String) o;
                        // Only exactly 1 enables. Every other number disables, and non-numeric
                        // text changes nothing.
                        if (Integer.parseInt(mvs) == 1) {
                            AudioUtils.enableMediaAudio(this);
                        } else {
                            AudioUtils.disabledMediaAudio(this);
                        }
                        break;
                    case "SOP":
                        String setSwitchStatus = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners55 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners55) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setBloodOxygenSwitch(Integer.parseInt(setSwitchStatus));
                            }
                        }
                        break;
                    case "SST":
                        String setSwitch = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners56 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners56) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setMentalStressSwitch(Integer.parseInt(setSwitch));
                            }
                        }
                        break;
                    case "SHR":
                        String setStatus = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners57 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners57) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setHeartRateSwitch(Integer.parseInt(setStatus));
                            }
                        }
                        break;
                    case "SCV":
                        String switchCallReport = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners58 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners58) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setCallAudioSwitch(Integer.parseInt(switchCallReport));
                            }
                        }
                        break;
                    case "GCV":
                        String getCallReport = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners59 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners59) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getCallAudioSwitch(Integer.parseInt(getCallReport));
                            }
                        }
                        break;
                    case "SMV":
                        String switchMusicReport = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners60 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners60) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setMediaAudioSwitch(Integer.parseInt(switchMusicReport));
                            }
                        }
                        break;
                    case "GMV":
                        String getMusicReport = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners61 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners61) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getMediaAudioSwitch(Integer.parseInt(getMusicReport));
                            }
                        }
                        break;
                    case "GBK":
                        String bindDeviceId = (String) o;
                        boolean reported = false;
                        // An id of "0" reports reported=true and queues nothing. Any other id
                        // queues a BDQ request built from the config's bind keys, and its reply is
                        // handled by the BDQ case above. Listeners are notified in both cases,
                        // after the enqueue. A null id throws here, so no listener is notified.
                        if (bindDeviceId.equals("0")) {
                            reported = true;

                        } else {
                            addBleCmdTask("BDQ", CMDHelper.getSetBDQBytes(config.getBindKeys()),0);
                        }
                        List<BaseCmdResultListener> baseCmdResultListeners62 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners62) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).isBindNewDevice(reported, bindDeviceId);
                            }
                        }
                        break;
                    case "STO":
                        String dayTo24 = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners63 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners63) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSTO(dayTo24);
                            }
                        }
                        break;
                    case "GNI":
                        String notUsingNoteId = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners64 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners64) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getNotUsingNoteId(notUsingNoteId);
                            }
                        }
                        break;
                    case "GST":
                        String device_firmware_channel = (String) o;
                        // Only 0 and 1 are persisted. Any other number leaves the stored
                        // chipChannelType as it was. The value is kept in SharedPreferences
                        // through SPUtils, so it outlives this service and gates the bind-success
                        // callback in the MTU case.
                        if (Integer.parseInt(device_firmware_channel) == 0) {
                            SPUtils.getInstance().put("chipChannelType",0);
                        } else if (Integer.parseInt(device_firmware_channel) == 1) {
                            SPUtils.getInstance().put("chipChannelType",1);

                        }
                        break;
                    case "ADS":
                        String setStatusNoAlgorithm = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners66 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners66) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setADS(setStatusNoAlgorithm);
                            }
                        }
                        break;
                    case "SVM":
                        String activitySwitch = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners67 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners67) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSVM(activitySwitch);
                            }
                        }
                        break;
                    case "SGP":
                        List<BaseCmdResultListener> baseCmdResultListeners68 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners68) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSGP();
                            }
                        }
                        break;
                    case "SVS":
                        List<BaseCmdResultListener> baseCmdResultListeners69 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners69) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSVS();
                            }
                        }
                        break;
                    case "GVS":
                        String isSetSemanticsSwitch = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners70 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners70) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getGVS(isSetSemanticsSwitch);
                            }
                        }
                        break;
                    case "SDM":
                        List<BaseCmdResultListener> baseCmdResultListeners71 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners71) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setDefaultDialState();
                            }
                        }
                        break;
                    case "GDM":
                        String dialStatus = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners72 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners72) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getDefaultDialState(Integer.parseInt(dialStatus));
                            }
                        }
                        break;
                    default:
                        // Ids not listed here return without notifying any listener, touching the
                        // queue or cancelling the timeout.
                        return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs after every case that breaks and after any exception caught above. Cases
            // that return skip both these progress notifications and the task completion below.
            // While the queue is empty, the finish notification fires again on every such reply,
            // not just once.
            notifyCurrentTaskNum(cmdQueue.size());
            if (cmdQueue.size() == 0) {
                notifyTaskFinish();
            }

            // Only a reply whose id equals the current task's id completes that task. The
            // comparison uses cmdId exactly as received, not the upper-cased form the switch
            // matched on. Setting the timer to null means a second reply with the same id skips
            // this block, so one task cannot advance the queue twice.
            if (timeoutTimer!=null && currentTask!=null && cmdId.equals(currentTask.getCmdId())) {
                //收到了期望回复的指令，取消超时定时器
                timeoutTimer.cancelTimer();
                timeoutTimer = null;
                resetBusyAndProcess();
            }
        });
    }


    /**
     * Binder for in-process binding. It hands back this service instance directly.
     */
    public class LocalBinder extends Binder {
        public BleComService getService() {
            return BleComService.this;
        }
    }
}
