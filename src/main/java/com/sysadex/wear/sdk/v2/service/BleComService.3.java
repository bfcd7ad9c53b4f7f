package com.sysadex.wear.sdk.v2.service;
import android.app.Service;
import com.blankj.utilcode.util.ThreadUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.sysadex.wear.sdk.v2.bean.OfflineVoiceInfo;
import com.sysadex.wear.sdk.v2.bean.SnAndCmeiInfo;
import com.sysadex.wear.sdk.v2.bean.SportListInfo;
import com.sysadex.wear.sdk.v2.bean.SystemFunctionSwitch;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.MeasureInfo;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Android service that takes parsed device results through ParseDataListener and passes each one
 * to every FissionBigDataCmdResultListener registered on the FissionSdkBleManage singleton. After
 * each result it also decides whether the command queue may move on, using the fields below.
 */
public class BleComService extends Service implements ParseDataListener {
    public static final String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION";
    /**
     * When true, a recognised result that arrives with an empty queue outside DFU ends the
     * session: flags are cleared, sendCcsCommand(false) and notifyTaskFinish run, and the current
     * task is not compared.
     */
    public boolean activeDisconnect = false;
    /**
     * Unbounded, and ordered by BleCmdTask's natural ordering, so tasks leave by priority rather
     * than insertion order. Elements must be Comparable or insertion throws ClassCastException.
     * Its size() is reported after every recognised result.
     */
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>();
    /**
     * A result releases the queue only when its type string equals this task's command id. While
     * this is null, only the drain-and-disconnect branch can act.
     */
    public BleCmdTask currentTask;
    /**
     * Cleared here only on the drain-and-disconnect path; the other path goes through
     * resetBusyAndProcess.
     */
    public boolean cmdBusy = false;
    public int packetIndex = 0;
    public long bufferTime1 = 0L;
    /**
     * Cleared when a transfer progress report is exactly 100, or when the queue drains during an
     * active disconnect. Nothing in this method sets it to true.
     */
    public boolean bindInProgress = false;

    /**
     * Runs every step on the UI thread, so listener callbacks and the flag updates below happen on
     * that thread rather than the parser's. The runtime type of t depends on bigDataType and is
     * cast without checks. A mismatched type, a null that gets dereferenced, or an exception
     * thrown by a listener is caught and printed. In each of these cases the remaining listeners
     * for that type are skipped, but the queue handling after the switch still runs. An
     * unrecognised type returns early and skips that handling.
     */
    @Override
    public <T> void parseBigDataResult(final String bigDataType, final T t) {
        ThreadUtils.runOnUiThread(() -> {
            try {
                // Labels are upper-case hex strings, so a lower-case type such as "030c" still
                // matches "030C". The comparison with the current task further down uses the type
                // as received, not this upper-cased copy.
                switch (bigDataType.toUpperCase()) {
                    // For this type t is ignored and the callback takes no argument; the same
                    // holds for every set-style case below.
                    case "0401":
                        // The listener list is fetched fresh for each result, and size() is
                        // re-read on every pass. Only FissionBigDataCmdResultListener instances
                        // are called; other BaseCmdResultListener entries are passed over without
                        // notice. This pattern repeats in every case below.
                        List<BaseCmdResultListener> baseCmdResultListeners1 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners1.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners1.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).pushAppNotification();
                            }
                        }
                        break;
                    case "0302":
                        List<BaseCmdResultListener> baseCmdResultListeners2 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners2.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners2.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setNotesReminders();
                            }
                        }
                        break;
                    // The cast to a raw List checks only that t is a List. Element types are
                    // erased, so elements of the wrong type fail only when a listener reads them.
                    // Every (List) cast below behaves the same way. Casting null always succeeds,
                    // so a null payload reaches listeners as null in every reference-type case.
                    // The exceptions are the places where this method itself dereferences t: the
                    // file-list map and the progress value.
                    case "0202":
                        List<BaseCmdResultListener> baseCmdResultListeners3 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners3.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners3.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getNotesReminders((List) t);
                            }
                        }
                        break;

                    case "0282":
                        // Cast once before the loop, so a payload that is not a Map fails before
                        // any listener is called. An empty map reaches the loop but produces no
                        // callbacks.
                        Map map = (Map) t;
                        List<BaseCmdResultListener> baseCmdResultListeners4 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners4.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners4.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                // the map's first key tells which kind of file list it holds
                                Set keySet = map.keySet();
                                // An empty map yields no callback for any listener. A null map
                                // throws here instead, but only once a big-data listener is found.
                                if (!keySet.isEmpty()) {
                                    // Only the first key in the map's iteration order is read, and
                                    // any other entries are ignored. A key that is not an Integer
                                    // throws ClassCastException, which the outer catch prints.
                                    int fileType = (Integer) keySet.iterator().next();
                                    FissionBigDataCmdResultListener bigDataListener = (FissionBigDataCmdResultListener) baseCmdResultListener;
                                    // Keys 1 to 8 each select one file-list callback, and the list
                                    // is looked up under that same key. For example, a map
                                    // {3=list} calls getHsMusicFileList(list). Any other key
                                    // produces no callback.
                                    if (fileType == 1) {
                                        bigDataListener.getHsDialFileList((List) map.get(1));
                                    } else if (fileType == 2) {
                                        bigDataListener.getHsJsAppFileList((List) map.get(2));
                                    } else if (fileType == 3) {
                                        bigDataListener.getHsMusicFileList((List) map.get(3));
                                    } else if (fileType == 4) {
                                        bigDataListener.getHsVideoFileList((List) map.get(4));
                                    } else if (fileType == 5) {
                                        bigDataListener.getHsEbookFileList((List) map.get(5));
                                    } else if (fileType == 6) {
                                        bigDataListener.getHsRingtoneMsgFileList((List) map.get(6));
                                    } else if (fileType == 7) {
                                        bigDataListener.getHsRingtoneCallFileList((List) map.get(7));
                                    } else if (fileType == 8) {
                                        bigDataListener.getHsRingtoneClockFileList((List) map.get(8));
                                    }
                                }
                            }
                        }
                        break;
                    case "0382":
                        List<BaseCmdResultListener> baseCmdResultListeners5 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners5.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners5.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).deleteFileInfoList();
                            }
                        }
                        break;
                    case "0406":
                        List<BaseCmdResultListener> baseCmdResultListeners6 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners6.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners6.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setLocationInfo();
                            }
                        }
                        break;

                    case "030C":
                        List<BaseCmdResultListener> baseCmdResultListeners7 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners7.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners7.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setRingtoneSettings();
                            }
                        }
                        break;

                    case "0300":
                        List<BaseCmdResultListener> baseCmdResultListeners8 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners8.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners8.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setUserInfo();
                            }
                        }
                        break;

                    // The byte array is passed on as is, so every listener receives the same array
                    // object and sees any change another listener makes to it.
                    case "0103":
                        List<BaseCmdResultListener> baseCmdResultListeners9 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners9.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners9.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSystemInfo((byte[]) t);
                            }
                        }
                        break;

                    case "0301":
                        List<BaseCmdResultListener> baseCmdResultListeners10 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners10.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners10.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setAlarmInfos();
                            }
                        }
                        break;

                    case "0303":
                        List<BaseCmdResultListener> baseCmdResultListeners11 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners11.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners11.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setSedentaryPara();
                            }
                        }
                        break;
                    case "0304":
                        List<BaseCmdResultListener> baseCmdResultListeners12 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners12.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners12.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setHrlevAlgoPara();
                            }
                        }
                        break;
                    case "030B":
                        List<BaseCmdResultListener> baseCmdResultListeners13 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners13.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners13.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setHrWarnPara();
                            }
                        }
                        break;
                    case "0305":
                        List<BaseCmdResultListener> baseCmdResultListeners14 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners14.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners14.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setDrinkWaterPara();
                            }
                        }
                        break;
                    case "0306":
                        List<BaseCmdResultListener> baseCmdResultListeners15 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners15.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners15.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setDndPara();
                            }
                        }
                        break;
                    case "0307":
                        List<BaseCmdResultListener> baseCmdResultListeners16 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners16.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners16.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setHrDetectPara();
                            }
                        }
                        break;
                    case "0308":
                        List<BaseCmdResultListener> baseCmdResultListeners17 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners17.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners17.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setLiftWristPara();
                            }
                        }
                        break;
                    case "0309":
                        List<BaseCmdResultListener> baseCmdResultListeners18 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners18.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners18.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setTargetSet();
                            }
                        }
                        break;
                    case "030A":
                        List<BaseCmdResultListener> baseCmdResultListeners19 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners19.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners19.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setFemalePhysiology();
                            }
                        }
                        break;

                    case "020C":
                        List<BaseCmdResultListener> baseCmdResultListeners20 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners20.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners20.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getRingtoneSettings((List) t);
                            }
                        }
                        break;
                    case "0101":
                        List<BaseCmdResultListener> baseCmdResultListeners21 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners21.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners21.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHardwareInfo((HardWareInfo) t);
                            }
                        }
                        break;
                    case "0102":
                        List<BaseCmdResultListener> baseCmdResultListeners22 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners22.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners22.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getMeasureInfo((MeasureInfo) t);
                            }
                        }
                        break;
                    case "0110":
                        List<BaseCmdResultListener> baseCmdResultListeners23 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners23.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners23.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getDaysReport((List) t);
                            }
                        }
                        break;
                    case "0111":
                        List<BaseCmdResultListener> baseCmdResultListeners24 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners24.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners24.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHoursReport((List) t);
                            }
                        }
                        break;

                    case "0118":
                        List<BaseCmdResultListener> baseCmdResultListeners25 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners25.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners25.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHandMeasureInfo((List) t);
                            }
                        }
                        break;
                    // Uses the same getHandMeasureInfo callback as 0118, so a listener cannot tell
                    // which of the two types produced the list.
                    case "0119":
                        List<BaseCmdResultListener> baseCmdResultListeners26 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners26.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners26.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHandMeasureInfo((List) t);
                            }
                        }
                        break;
                    case "0115":
                        List<BaseCmdResultListener> baseCmdResultListeners27 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners27.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners27.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getExerciseReport((List) t);
                            }
                        }
                        break;

                    case "0113":
                        List<BaseCmdResultListener> baseCmdResultListeners28 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners28.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners28.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSleepRecord((List) t);
                            }
                        }
                        break;
                    case "0112":
                        List<BaseCmdResultListener> baseCmdResultListeners29 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners29.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners29.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSleepReport((List) t);
                            }
                        }
                        break;
                    case "0114":
                        List<BaseCmdResultListener> baseCmdResultListeners30 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners30.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners30.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getExerciseList((List) t);
                            }
                        }
                        break;
                    case "0104":
                        List<BaseCmdResultListener> baseCmdResultListeners31 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners31.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners31.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSportListInfo((SportListInfo) t);
                            }
                        }
                        break;
                    case "0250":
                        List<BaseCmdResultListener> baseCmdResultListeners331 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners331.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners331.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getQuickReplyData((List) t);
                            }
                        }
                        break;
                    case "0354":
                        List<BaseCmdResultListener> baseCmdResultListeners34 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners34.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners34.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setSnAndCmeiCode();
                            }
                        }
                        break;
                    case "030D":
                        List<BaseCmdResultListener> baseCmdResultListeners35 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners35.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners35.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setAuthorizationCode();
                            }
                        }
                        break;
                    case "0281":
                        List<BaseCmdResultListener> baseCmdResultListeners36 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners36.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners36.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getDiskSpaceInfo((DiskSpaceInfo) t);
                            }
                        }
                        break;
                    case "0403":
                        List<BaseCmdResultListener> baseCmdResultListeners37 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners37.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners37.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).incomingCall();
                            }
                        }
                        break;
                    case "0404":
                        List<BaseCmdResultListener> baseCmdResultListeners38 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners38.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners38.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).sendMusicInfo();
                            }
                        }
                        break;
                    case "02A0":
                        List<BaseCmdResultListener> baseCmdResultListeners39 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners39.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners39.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).sendGpsCommand((CommunicatGps) t);
                            }
                        }
                        break;
                    case "0350":
                        List<BaseCmdResultListener> baseCmdResultListeners40 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners40.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners40.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setQuickReplyData();
                            }
                        }
                        break;
                    case "0351":
                        List<BaseCmdResultListener> baseCmdResultListeners41 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setPhoneBooks();
                            }
                        }
                        break;
                    case "0252":
                        List<BaseCmdResultListener> baseCmdResultListeners41_2 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_2.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_2.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSystemFunctionSwitch((SystemFunctionSwitch) t);
                            }
                        }
                        break;

                    // All eight types report through the single onUpdateDialProgress callback, so
                    // listeners cannot tell them apart.
                    case "03E0":
                    case "03F0":
                    case "03F1":
                    case "03F3":
                    case "03F4":
                    case "03F5":
                    case "03F6":
                    case "03F7":
                        // t must be a Float. A null payload throws on the comparison below and is
                        // caught, so no progress is reported and bindInProgress is left unchanged.
                        Float process = (Float) t;
                        // state is -1 for a negative progress, else 0
                        int progressState = -1;
                        // A negative value is reported as state -1 with progress 0; for example,
                        // -1f becomes (-1, 0).
                        if (process < 0) {
                            process = 0f;
                        } else {
                            // Compares the unboxed float exactly, so only 100f clears
                            // bindInProgress. A value of 99.9f does not clear it, and values above
                            // 100 pass through with state 0 without clearing it.
                            if (process == 100)
                                bindInProgress = false;
                            progressState = 0;
                        }
                        // Progress is truncated by intValue, so 57.8f is reported as 57 and 99.9f
                        // as 99.
                        for (BaseCmdResultListener baseCmdResultListener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).onUpdateDialProgress(progressState, process.intValue());
                            }
                        }

                        break;

                    case "0353":
                        List<BaseCmdResultListener> baseCmdResultListeners41_42 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_42.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_42.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setAgpsLocation();
                            }
                        }
                        break;
                    case "0254":
                        List<BaseCmdResultListener> baseCmdResultListeners41_43 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_43.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_43.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSnAndCmeiCode((SnAndCmeiInfo) t);
                            }
                        }
                        break;
                    case "020D":
                        List<BaseCmdResultListener> baseCmdResultListeners41_431 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_431.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_431.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getAuthorizationCode((List) t);
                            }
                        }
                        break;
                    case "020E":
                        List<BaseCmdResultListener> baseCmdResultListeners41_4311 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_4311.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_4311.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getOfflineVoiceInfo((OfflineVoiceInfo) t);
                            }
                        }
                        break;
                    case "0116":
                        List<BaseCmdResultListener> baseCmdResultListeners43 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners43.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners43.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getCurSleepReport((SleepRecord) t);
                            }
                        }
                        break;
                    case "0117":
                        List<BaseCmdResultListener> baseCmdResultListeners44 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners44.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners44.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getCurSleepRecord((SleepRecord) t);
                            }
                        }
                        break;
                    case "02F2":
                        List<BaseCmdResultListener> baseCmdResultListeners45 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners45.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners45.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getBuriedData((String) t);
                            }
                        }
                        break;
                    case "02E0":
                        List<BaseCmdResultListener> baseCmdResultListeners46 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners46.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners46.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getFlashData((String) t);
                            }
                        }
                        break;
                    case "0402":
                        List<BaseCmdResultListener> baseCmdResultListeners47 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners47.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners47.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setWeather();
                            }
                        }
                        break;
                    case "0405":
                        List<BaseCmdResultListener> baseCmdResultListeners48 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners48.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners48.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setWeatherDetail();
                            }
                        }
                        break;
                    case "0180":
                        List<BaseCmdResultListener> baseCmdResultListeners49 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners49.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners49.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHeartRateRecord((List) t);
                            }
                        }
                        break;
                    case "0181":
                        List<BaseCmdResultListener> baseCmdResultListeners50 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners50.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners50.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getStepsRecord((List) t);
                            }
                        }
                        break;
                    case "0182":
                        List<BaseCmdResultListener> baseCmdResultListeners51 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners51.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners51.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSpo2Record((List) t);
                            }
                        }
                        break;
                    case "0183":
                        List<BaseCmdResultListener> baseCmdResultListeners52 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners52.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners52.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getBloodPressureRecord((List) t);
                            }
                        }
                        break;
                    case "0184":
                        List<BaseCmdResultListener> baseCmdResultListeners53 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners53.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners53.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getExerciseDetail((List) t);
                            }
                        }
                        break;
                    case "0185":
                        List<BaseCmdResultListener> baseCmdResultListeners54 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners54.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners54.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getExprGpsDetail((List) t);
                            }
                        }
                        break;
                    case "0186":
                        List<BaseCmdResultListener> baseCmdResultListeners55 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners55.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners55.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHrpsDetailRecord((List) t);
                            }
                        }
                        break;
                    case "0187":
                        List<BaseCmdResultListener> baseCmdResultListeners56 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners56.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners56.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getMentalStressRecord((List) t);
                            }
                        }
                        break;
                    case "0200":
                        List<BaseCmdResultListener> baseCmdResultListeners57 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners57.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners57.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getUserInfo((UserInfo) t);
                            }
                        }
                        break;
                    case "0201":
                        List<BaseCmdResultListener> baseCmdResultListeners58 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners58.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners58.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getAlarm((List) t);
                            }
                        }
                        break;
                    case "0203":
                        List<BaseCmdResultListener> baseCmdResultListeners59 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners59.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners59.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSedentaryPara((SedentaryBean) t);
                            }
                        }
                        break;
                    case "0204":
                        List<BaseCmdResultListener> baseCmdResultListeners60 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners60.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners60.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHrRateLevelPara((HrRateLevel) t);
                            }
                        }
                        break;
                    case "0205":
                        List<BaseCmdResultListener> baseCmdResultListeners61 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners61.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners61.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getDrinkWaterPara((DkWaterRemind) t);
                            }
                        }
                        break;
                    case "0206":
                        List<BaseCmdResultListener> baseCmdResultListeners62 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners62.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners62.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getDndPara((DndRemind) t);
                            }
                        }
                        break;
                    case "0207":
                        List<BaseCmdResultListener> baseCmdResultListeners63 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners63.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners63.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHrDetectPara((HrDetectPara) t);
                            }
                        }
                        break;
                    case "0208":
                        List<BaseCmdResultListener> baseCmdResultListeners64 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners64.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners64.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getLiftWristPara((LiftWristPara) t);
                            }
                        }
                        break;
                    case "0209":
                        List<BaseCmdResultListener> baseCmdResultListeners65 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners65.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners65.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getTargetSet((SportsTargetPara) t);
                            }
                        }
                        break;
                    case "020A":
                        List<BaseCmdResultListener> baseCmdResultListeners66 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners66.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners66.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getFemalePhysiology((FemalePhysiology) t);
                            }
                        }
                        break;
                    case "020B":
                        List<BaseCmdResultListener> baseCmdResultListeners67 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners67.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners67.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHrWarnPara((HrWarnPara) t);
                            }
                        }
                        break;
                    // Returning here skips the queue report and the task check below, so an
                    // unrecognised type never releases the current task or ends the session.
                    default:
                        return;
                }
            } catch (Exception e) {
                // The exception is only printed. Execution then falls through to the queue
                // handling, so a failed delivery still reports the queue size and can still
                // release the current task.
                e.printStackTrace();
            }
            // Reported after every recognised result, whether or not delivery to the listeners
            // succeeded.
            notifyCurrentTaskNum(cmdQueue.size());
            // The queue size is read again here, and all three conditions must hold. During DFU
            // this branch is never taken, so results keep releasing tasks through the branch
            // below.
            if (cmdQueue.size() == 0 && activeDisconnect && !FissionSdkBleManage.getInstance().isDfu()) {
                // The flags are cleared before the two calls below, so anything those calls read
                // already sees the service as idle and not binding.
                cmdBusy = false;
                bindInProgress = false;
                sendCcsCommand(false);
                notifyTaskFinish();
            } else if (currentTask != null && bigDataType.equals(currentTask.getCmdId())) {
                resetBusyAndProcess();
            }
        });
    }

}
