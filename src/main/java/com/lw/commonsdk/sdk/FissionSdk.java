package com.lw.commonsdk.sdk;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lw.commonsdk.C;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.entities.kt.AppDetailsEntity;
import com.lw.commonsdk.entities.kt.MeetingFileInfoEntity;
import com.lw.commonsdk.event.AlarmEvent;
import com.lw.commonsdk.event.DeviceEvent;
import com.lw.commonsdk.event.ObjectEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.ReceiveEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SportRealTimeStatusEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonres.R;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.BloodOxygenEntity;
import com.lw.commonsdk.gen.BloodOxygenEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.HeartDateEntity;
import com.lw.commonsdk.gen.HeartDateEntityDao;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.gen.StressEntity;
import com.lw.commonsdk.gen.StressEntityDao;
import com.lw.commonsdk.entities.ContactsEntity;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.entities.WeatherEntity;
import com.lw.commonsdk.entities.kt.RingtoneEntity;
import com.lw.commonsdk.gen.ScheduleEntity;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.polidea.rxandroidble2.RxBleConnection;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BloodComponentPara;
import com.sysadex.wear.sdk.v2.bean.BloodPressurePara;
import com.sysadex.wear.sdk.v2.bean.BloodSugarComponentPara;
import com.sysadex.wear.sdk.v2.bean.ControlGpsSportInfo;
import com.sysadex.wear.sdk.v2.bean.DeviceBattery;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.sysadex.wear.sdk.v2.bean.FssStatus;
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo;
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo;
import com.sysadex.wear.sdk.v2.bean.MeetingFileInfo;
import com.sysadex.wear.sdk.v2.bean.MusicConfig;
import com.sysadex.wear.sdk.v2.bean.NfcCardInfo;
import com.sysadex.wear.sdk.v2.bean.NotesReminders;
import com.sysadex.wear.sdk.v2.bean.PhoneBook;
import com.sysadex.wear.sdk.v2.bean.RingtoneSetting;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.BleTaskResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.utils.BdMapFileManage;
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil;
import com.sysadex.wear.sdk.v2.utils.HiSiDownloadFileUtil;
import com.sysadex.wear.sdk.v2.utils.HiSiliconFileTransferUtils;
import com.torrevik.baidu.map.watch.global.Global;
import com.vellario.wear.sdk.bean.AppMessageBean;
import com.vellario.wear.sdk.bean.FissionAlarm;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.bean.HeartRateRecord;
import com.vellario.wear.sdk.bean.MentalStressRecord;
import com.vellario.wear.sdk.bean.Spo2Record;
import com.vellario.wear.sdk.bean.StepsRecord;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.bean.param.FissionMusicInfo;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import com.vellario.wear.sdk.bean.param.TodayWeatherDetail;
import com.vellario.wear.sdk.bean.param.WeatherParam;
import com.vellario.wear.sdk.constant.FissionEnum;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.util.FissionDialUtil;
import com.vellario.wear.sdk.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * SdkManager 与裂石(Fission)协议之间的桥：把设置、同步、推送请求转成 FissionSdkBleManage 的指令，
 * 把设备应答（电量、硬件信息、文件列表...）转给界面。
 */
public class FissionSdk {

    private static volatile FissionSdk mFissionSdk;

    /**
     * 界面注册的回调，应答到达时回调当前注册的那一个
     */
    private Callback callback;
    /**
     * 连接后读取的硬件信息：屏幕尺寸、表盘形状、联系人上限等
     */
    private HardWareInfo hardWareInfo;
    /**
     * 正在同步的数据类型，同步中为 true
     */
    private final boolean[] synchronizing = new boolean[64];
    /**
     * 语音对话被手表打断
     */
    private boolean interrupt;
    /**
     * 指令队列中待执行的指令数，由指令队列回调更新
     */
    public static int taskNum;
    private String deviceUiVersion;
    /**
     * The phone sent a sport control (ESS) whose answer is still to come
     */
    private boolean sportControlSent;

    private final FissionAtCmdResultListener atCmdResultListener = new FissionAtCmdResultListener() {
        @Override
        public void onResultTimeout(String errorMsg) {
            LogUtils.d("wl", "指令超时：" + errorMsg);
        }

        @Override
        public void sendSuccess(String successMsg) {
        }

        @Override
        public void sendFail(String failMsg) {
            LogUtils.d("wl", "指令发送失败：" + failMsg);
        }

        @Override
        public void onResultError(String errorMsg) {
            LogUtils.d("wl", "指令应答错误：" + errorMsg);
        }

        /**
         * The watch's own requests (find the phone, the shutter, the call key, the music keys) go
         * to the same utilities and events as the other watches'.
         */
        @Override
        public void findPhone() {
            TorreVikUtil.findPhone();
        }

        @Override
        public void cancelFindPhone() {
            TorreVikUtil.cancelFindPhone();
        }

        @Override
        public void onTakePhotoCallback() {
            EventBus.getDefault().post(new ReceiveEvent(8));
        }

        @Override
        public void onTakePhoneCallback(int keyStatus) {
            TorreVikUtil.endCall();
        }

        @Override
        public void setMusicControl(MusicConfig musicConfig) {
            // pause (1), play (2), previous (3) and next (4) as TorreVikUtil.musicControl numbers them
            int[] codes = {0, 10, 11, 4, 5};
            if (musicConfig.getState() > 0 && musicConfig.getState() < codes.length) {
                TorreVikUtil.musicControl(codes[musicConfig.getState()]);
            }
        }

        /**
         * The watch's sport state, asked before the phone starts a sport: a free watch (0) starts
         * the linked sport (5), a watch in a sport gives the notice (7), as for TbSdk.
         */
        @Override
        public void getSportState(int state) {
            EventBus.getDefault().post(new SportRealTimeStatusEvent(true, state != 0 ? 7 : 5));
        }

        /**
         * The watch starts (1), pauses (2), resumes (3) or ends (0) a GPS sport, and the phone's
         * sport follows (SportRealTimeStatusEvent 5, 2, 3, 0). The watch's answer to the phone's
         * own sport control comes the same way and is no request of the watch.
         */
        @Override
        public void replyControlGpsSportResult(ControlGpsSportInfo info) {
            if (sportControlSent) {
                sportControlSent = false;
            } else if (info.getSportState() >= 0 && info.getSportState() <= 3) {
                EventBus.getDefault().post(new SportRealTimeStatusEvent(true, new int[]{0, 5, 2, 3}[info.getSportState()]));
            }
        }

        /**
         * The watch reports that it needs AGPS data (function status 36 on): Home shows its GPS chip.
         */
        @Override
        public void fssSuccess(FssStatus fssStatus) {
            if (fssStatus != null && fssStatus.getFssType() == FissionEnum.SC_AGPS_EPHEMERIS_DATA && fssStatus.getFssStatus() == 1) {
                EventBus.getDefault().post(new RefreshEvent(C.REFRESH_EPHEMERIS_DATA, true));
            }
        }

        @Override
        public void getDeviceBattery(DeviceBattery deviceBattery) {
            // batteryState 1 means charging
            EventBus.getDefault().post(new RefreshEvent(C.REFRESH_BATTERY, true,
                    deviceBattery.getBatteryState() == 1, deviceBattery.getDeviceBattery()));
        }

        @Override
        public void getUiVersion(String versionName) {
            deviceUiVersion = versionName;
        }

        @Override
        public void resetDevice() {
            if (callback != null) {
                callback.onSuccess();
            }
        }

        /**
         * The watch's log files are in (the download ends with SUM 35): the feedback page sends them (ProgressEvent 8)
         */
        @Override
        public void checkOTA(String result) {
            if ("35".equals(result)) {
                EventBus.getDefault().post(new ProgressEvent(8, 200, 0, 0));
            }
        }
    };

    private final FissionBigDataCmdResultListener bigDataCmdResultListener = new FissionBigDataCmdResultListener() {
        @Override
        public void onResultTimeout(String errorMsg) {
            LogUtils.d("wl", "大数据指令超时：" + errorMsg);
        }

        @Override
        public void sendSuccess(String successMsg) {
        }

        @Override
        public void sendFail(String failMsg) {
        }

        @Override
        public void onResultError(String errorMsg) {
        }

        @Override
        public void getHardwareInfo(HardWareInfo info) {
            hardWareInfo = info;
            SharedPreferencesUtil.getInstance().setDeviceVersion(info.getFirmwareVersion());
            SharedPreferencesUtil.getInstance().setDeviceUiVersion(info.getUiVersion());
        }

        /**
         * The progress of a push in chunks (custom dial, album, sport): state -1 is a failure
         */
        @Override
        public void onUpdateDialProgress(int state, int progress) {
            postProgress(state < 0 ? 201 : progress == 100 ? 200 : 202, state < 0 ? R.string.public_sync_fail : progress);
        }

        /**
         * 勿扰、抬腕亮屏、久坐、喝水的开关同步到本地设置并通知设置页（与其他手表相同的事件号）
         */
        @Override
        public void getDndPara(DndRemind dndRemind) {
            SharedPreferencesUtil.getInstance().setDndRemind(dndRemind.isEnable());
            EventBus.getDefault().post(new DeviceEvent(6, dndRemind.isEnable() ? 1 : 0));
        }

        @Override
        public void getLiftWristPara(LiftWristPara liftWristPara) {
            SharedPreferencesUtil.getInstance().setWristLight(liftWristPara.isEnable());
            EventBus.getDefault().post(new DeviceEvent(8, liftWristPara.isEnable() ? 1 : 0));
        }

        @Override
        public void getSedentaryPara(SedentaryBean sedentaryBean) {
            SharedPreferencesUtil.getInstance().setSitting(sedentaryBean.isEnable());
            EventBus.getDefault().post(new DeviceEvent(4, sedentaryBean.isEnable() ? 1 : 0));
        }

        /**
         * 步数记录：每个采样点一行（时间为毫秒），卡片 1 刷新
         */
        @Override
        public void getStepsRecord(List<StepsRecord> stepsRecordList) {
            List<StepEntity> entities = new ArrayList<>();
            if (stepsRecordList == null) { // the watch has no such records: an empty answer
                onRecordSynced(1);
                return;
            }
            for (StepsRecord record : stepsRecordList) {
                for (int i = 0; i < record.getSteps().size(); i++) {
                    StepEntity step = new StepEntity();
                    step.setId(record.getUtcTime().get(i) * 1000);
                    step.setTime(record.getUtcTime().get(i) * 1000);
                    step.setStep(record.getSteps().get(i));
                    fillDevice(step);
                    entities.add(step);
                }
            }
            DbManager.getDaoSession().getStepEntityDao().insertOrReplaceInTx(entities);
            onRecordSynced(1);
        }

        /**
         * 心率记录：0 值不保存，卡片 2 刷新
         * A sync asks for the last 7 days: only the records later than the newest one stored are kept (as VpSdk does),
         * SpO2 and stress records too.
         */
        @Override
        public void getHeartRateRecord(List<HeartRateRecord> heartRateRecordList) {
            List<HeartDateEntity> entities = new ArrayList<>();
            if (heartRateRecordList == null) { // the watch has no such records: an empty answer
                onRecordSynced(2);
                return;
            }
            HeartDateEntity last = DbManager.getDaoSession().getHeartDateEntityDao().queryBuilder().orderDesc(HeartDateEntityDao.Properties.Time).limit(1).unique();
            for (HeartRateRecord record : heartRateRecordList) {
                for (int i = 0; i < record.getHrList().size(); i++) {
                    if (record.getHrList().get(i) > 0 && (last == null || record.getTimeList().get(i) * 1000 > last.getTime())) {
                        entities.add(new HeartDateEntity(null, record.getTimeList().get(i) * 1000, record.getHrList().get(i), 0, 0,
                                2, mDeviceName(), mDeviceMac(), mDeviceNum(), 0, 0));
                    }
                }
            }
            DbManager.getDaoSession().getHeartDateEntityDao().insertInTx(entities);
            onRecordSynced(2);
        }

        /**
         * 血氧记录：0 值不保存，卡片 5 刷新
         */
        @Override
        public void getSpo2Record(List<Spo2Record> spo2RecordList) {
            List<BloodOxygenEntity> entities = new ArrayList<>();
            if (spo2RecordList == null) { // the watch has no such records: an empty answer
                onRecordSynced(5);
                return;
            }
            BloodOxygenEntity last = DbManager.getDaoSession().getBloodOxygenEntityDao().queryBuilder().orderDesc(BloodOxygenEntityDao.Properties.Time).limit(1).unique();
            for (Spo2Record record : spo2RecordList) {
                for (int i = 0; i < record.getSpList().size() && i < record.getUtc().size(); i++) {
                    if (record.getSpList().get(i) > 0 && (last == null || record.getUtc().get(i) * 1000 > last.getTime())) {
                        entities.add(new BloodOxygenEntity(null, record.getUtc().get(i) * 1000, record.getSpList().get(i), 0, 0,
                                2, mDeviceName(), mDeviceMac(), mDeviceNum(), 0));
                    }
                }
            }
            DbManager.getDaoSession().getBloodOxygenEntityDao().insertInTx(entities);
            onRecordSynced(5);
        }

        /**
         * 压力记录：每个采样点一行（时间为毫秒，等级为手表给出的），卡片 9 刷新
         */
        @Override
        public void getMentalStressRecord(List<MentalStressRecord> mentalStressRecordList) {
            List<StressEntity> entities = new ArrayList<>();
            if (mentalStressRecordList == null) { // the watch has no such records: an empty answer
                onRecordSynced(9);
                return;
            }
            StressEntity last = DbManager.getDaoSession().getStressEntityDao().queryBuilder().orderDesc(StressEntityDao.Properties.Time).limit(1).unique();
            for (MentalStressRecord record : mentalStressRecordList) {
                for (MentalStressRecord.Detail detail : record.getDetails()) {
                    if (last != null && detail.getUtc() * 1000 <= last.getTime()) continue;
                    entities.add(new StressEntity(null, detail.getUtc() * 1000, detail.getMentalStress(), detail.getMentalStressLevel(), 0, 0,
                            2, mDeviceName(), mDeviceMac(), mDeviceNum(), 0, 0));
                }
            }
            DbManager.getDaoSession().getStressEntityDao().insertInTx(entities);
            onRecordSynced(9);
        }

        @Override
        public void getDiskSpaceInfo(DiskSpaceInfo diskSpaceInfo) {
            if (callback != null) {
                callback.renderDiskSpaceInfo(diskSpaceInfo);
            }
        }

        /**
         * The watch took the ringtone setting: the ringtone page reloads the watch's ringtones
         */
        @Override
        public void setRingtoneSettings() {
            EventBus.getDefault().post(new RefreshEvent(C.REFRESH_RINGTONE, true));
        }

        /**
         * The watch deleted the files asked (0382): the page that asked closes or says so (REFRESH_DELETE_FILE)
         */
        @Override
        public void deleteFileInfoList() {
            EventBus.getDefault().post(new RefreshEvent(C.REFRESH_DELETE_FILE, true));
        }

        /**
         * The watch answered the alarm question (0201): the alarm page lists the alarms kept here (AlarmEvent 4)
         */
        @Override
        public void getAlarm(List<FissionAlarm> fissionAlarmList) {
            EventBus.getDefault().post(new AlarmEvent(4));
        }

        @Override
        public void getRingtoneSettings(List<RingtoneSetting> ringtoneSettingList) {
            if (callback != null) {
                callback.renderRingtoneList(ringtoneSettingList);
            }
        }

        @Override
        public void getHsJsAppFileList(List<HsJsFileInfo> hsJsFileInfoList) {
            if (callback != null) {
                callback.renderHsJsFileInfo(hsJsFileInfoList);
            }
        }

        @Override
        public void getHsMusicFileList(List<HsMultimediaFileInfo> list) {
            renderMultimedia(list);
        }

        @Override
        public void getHsVideoFileList(List<HsMultimediaFileInfo> list) {
            renderMultimedia(list);
        }

        @Override
        public void getHsEbookFileList(List<HsMultimediaFileInfo> list) {
            renderMultimedia(list);
        }

        @Override
        public void getHsRingtoneCallFileList(List<HsMultimediaFileInfo> list) {
            renderMultimedia(list);
        }

        @Override
        public void getHsRingtoneMsgFileList(List<HsMultimediaFileInfo> list) {
            renderMultimedia(list);
        }

        @Override
        public void getHsRingtoneClockFileList(List<HsMultimediaFileInfo> list) {
            renderMultimedia(list);
        }

        @Override
        public void getHsMeetingFileList(List<MeetingFileInfo> list) {
            if (callback != null) {
                callback.renderMeetingFileList(list);
            }
        }
    };

    /**
     * 连接状态交给 SdkManager：1 已连接（绑定/回连成功），2 断开，3 连接中
     */
    private final BleConnectListener connectListener = new BleConnectListener() {
        @Override
        public void onConnectionStateChange(RxBleConnection.RxBleConnectionState state) {
            if (state == RxBleConnection.RxBleConnectionState.CONNECTING) {
                SdkManager.getInstance().initConnectionState(3);
            } else if (state == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                SdkManager.getInstance().initConnectionState(2);
            }
        }

        @Override
        public void onConnectionFailure(Throwable throwable) {
            SdkManager.getInstance().initConnectionState(2);
        }

        @Override
        public void onBinding() {
        }

        @Override
        public void onBindSucceeded(String macAddress, String deviceName) {
            SdkManager.getInstance().initConnectionState(1);
        }

        @Override
        public void onBindFailed(int code) {
            LogUtils.d("wl", "绑定失败：" + code);
            SdkManager.getInstance().initConnectionState(2);
        }

        @Override
        public void onServiceDisconnected() {
            SdkManager.getInstance().initConnectionState(2);
        }
    };

    private final BleTaskResultListener taskResultListener = new BleTaskResultListener() {
        @Override
        public void sendSuccess(String cmdId) {
        }

        @Override
        public void onResultTimeout(String cmdId) {
        }

        @Override
        public void onConnectionStateChanged(BluetoothDevice device, int state) {
        }

        @Override
        public void onCurrentTaskNum(int num) {
            taskNum = num;
        }

        @Override
        public void onFinish() {
            taskNum = 0;
        }
    };

    /**
     * The progress event type of the file being pushed: 1 dial, 2 firmware, 3 sport, 4 custom dial, 6 AGPS, 7 JS app,
     * 9 to 12 media, 31 album
     */
    private int transferType;

    /**
     * A file transfer's progress as progress events: 202 while it runs (percent), 200 once it has ended, 201 on an
     * error or a timeout
     */
    private final HiSiliconFileTransferUtils.HiSiliconFileTransferListener transferListener = new HiSiliconFileTransferUtils.HiSiliconFileTransferListener() {
        @Override
        public void onComplete() {
            postProgress(200, 0);
            if (transferType == 6) SdkManager.getInstance().agpsPushed();
        }

        @Override
        public void onTransmitting() {
        }

        @Override
        public void onError(Exception e) {
            postProgress(201, R.string.public_sync_fail);
        }

        @Override
        public void onProgressChanged(int offset, int dataSize, int fileIndex, int fileSize) {
            postProgress(202, dataSize > 0 ? (int) (offset * 100L / dataSize) : 0);
        }

        @Override
        public void onTimeOut() {
            postProgress(201, R.string.public_sync_fail);
        }
    };

    public static FissionSdk getInstance() {
        if (mFissionSdk == null) {
            synchronized (FissionSdk.class) {
                if (mFissionSdk == null) {
                    mFissionSdk = new FissionSdk();
                }
            }
        }
        return mFissionSdk;
    }

    private static String mDeviceName() {
        return SharedPreferencesUtil.getInstance().getConnectName();
    }

    private static String mDeviceMac() {
        return SharedPreferencesUtil.getInstance().getBluetoothAddress();
    }

    private static String mDeviceNum() {
        return SharedPreferencesUtil.getInstance().getDeviceNum();
    }

    private static void fillDevice(StepEntity step) {
        step.setDeviceFirm(2);
        step.setDeviceName(mDeviceName());
        step.setDeviceMac(mDeviceMac());
        step.setDeviceNum(mDeviceNum());
    }

    /**
     * 一类记录保存完：结束该类同步并通知对应的卡片刷新
     */
    private void onRecordSynced(int card) {
        setSynchronizing(card, false);
        List<Integer> cards = new ArrayList<>();
        cards.add(card);
        EventBus.getDefault().post(new SyncDataEvent(1, cards));
    }

    /**
     * A push begins: its progress event type is kept, and transferListener reports the file transfer
     */
    private void startTransfer(int syncType) {
        transferType = syncType;
        FissionSdkBleManage.getInstance().setHiSiliconFileTransferListener(transferListener);
    }

    /**
     * A push that has ended (200, 201) ends that type's synchronizing
     */
    private void postProgress(int code, int content) {
        if (code != 202) {
            setSynchronizing(transferType, false);
        }
        EventBus.getDefault().post(new ProgressEvent(transferType, code, content, 0));
    }

    private void renderMultimedia(List<HsMultimediaFileInfo> list) {
        if (callback != null) {
            callback.renderHsMultimediaInfo(list);
        }
    }

    public void init(Application application) {
        FissionSdkBleManage.getInstance().initFissionSdk(application);
        FissionSdkBleManage.getInstance().initSppConnect(application);
        // initFissionSdk drops every listener: the watch map listener, once the main screen set it up, is registered again
        if (Global.globalHiSiliconDataResultListener != null) {
            FissionSdkBleManage.getInstance().addCmdResultListener(Global.globalHiSiliconDataResultListener);
            BdMapFileManage.getInstance().init();
        }
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 连接设备；首次连接时需要设备确认绑定
     */
    public void connectDevice(String bluetoothAddress, boolean isFirstConnection, boolean isJsi) {
        FissionSdkBleManage manage = FissionSdkBleManage.getInstance();
        manage.removeCmdResultListener(atCmdResultListener);
        manage.removeCmdResultListener(bigDataCmdResultListener);
        manage.addCmdResultListener(atCmdResultListener);
        manage.addCmdResultListener(bigDataCmdResultListener);
        manage.setBleTaskResultListener(taskResultListener);
        BleComConfig config = new BleComConfig();
        config.setBind(isFirstConnection);
        config.setAutoReconnect(true);
        config.setNeedPrivateJsiApi(isJsi);
        manage.setCurMacAddress(bluetoothAddress);
        manage.connectBleDevice(bluetoothAddress, config, !isFirstConnection, connectListener);
    }

    /**
     * 解绑时移除应答监听
     */
    public void removeListener() {
        FissionSdkBleManage.getInstance().removeCmdResultListener(atCmdResultListener);
        FissionSdkBleManage.getInstance().removeCmdResultListener(bigDataCmdResultListener);
        hardWareInfo = null;
    }

    public boolean isSppConnect() {
        return FissionSdkBleManage.getInstance().isSppConnect();
    }

    public void requestBattery() {
        FissionSdkBleManage.getInstance().getDeviceBattery();
    }

    /**
     * 连接后读取设备的基础信息
     */
    public void receiveMessage() {
        FissionSdkBleManage manage = FissionSdkBleManage.getInstance();
        manage.setTimes();
        manage.getHardwareInfo();
        manage.getDeviceBattery();
        manage.getUiVersion();
    }

    public HardWareInfo getHardWareInfo() {
        return hardWareInfo;
    }

    public int getDeviceWidth() {
        return hardWareInfo != null ? hardWareInfo.getDeviceWidth() : 0;
    }

    public int getDeviceHeight() {
        return hardWareInfo != null ? hardWareInfo.getDeviceHigh() : 0;
    }

    public int getDeviceThumWidth() {
        return hardWareInfo != null ? hardWareInfo.getThumbnailWidth() : 0;
    }

    public int getDeviceThumHeight() {
        return hardWareInfo != null ? hardWareInfo.getThumbnailHigh() : 0;
    }

    /**
     * 表盘形状：1 圆形，其余为方形
     */
    public int getShape() {
        return hardWareInfo != null ? hardWareInfo.getDialShape() : 0;
    }

    public String getSdkVersion() {
        return FissionSdkBleManage.getInstance().getVersionName();
    }

    public void getDeviceUiVersion() {
        FissionSdkBleManage.getInstance().getUiVersion();
    }

    public boolean isInterrupt() {
        return interrupt;
    }

    public void setInterrupt(boolean interrupt) {
        this.interrupt = interrupt;
    }

    public boolean isSynchronizing() {
        for (boolean b : synchronizing) {
            if (b) {
                return true;
            }
        }
        return false;
    }

    public void setSynchronizing(int type, boolean isSynchronizing) {
        synchronizing[type] = isSynchronizing;
    }

    //---------------------------------- 设置 ----------------------------------//

    public void setLanguage() {
        FissionSdkBleManage.getInstance().setLanguage(languageCode(Locale.getDefault().getLanguage()));
    }

    /**
     * 设备语言编号：0 中文，1 英文，其余语言按设备支持的顺序
     */
    private int languageCode(String language) {
        switch (language) {
            case "zh":
                return 0;
            case "en":
                return 1;
            case "ja":
                return 2;
            case "ko":
                return 3;
            case "de":
                return 4;
            case "fr":
                return 5;
            case "es":
                return 6;
            case "it":
                return 7;
            case "pt":
                return 8;
            case "ru":
                return 9;
            default:
                return 1;
        }
    }

    public void setWristTime() {
        FissionSdkBleManage.getInstance().setTimes();
        FissionSdkBleManage.getInstance().setTimeFormat(android.text.format.DateFormat.is24HourFormat(
                FissionSdkBleManage.getInstance().context));
    }

    public void setUserInfo(String name, int height, int weight, int gender, int age, int stride) {
        UserInfo userInfo = new UserInfo();
        userInfo.setNickname(name);
        userInfo.setHeight(height);
        userInfo.setWeight(weight);
        userInfo.setSex(gender);
        userInfo.setAge(age);
        userInfo.setStride(stride);
        userInfo.setTimeZone(Calendar.getInstance().getTimeZone().getRawOffset() / 3600000);
        FissionSdkBleManage.getInstance().setUserInfo(userInfo);
    }

    public void setTarget() {
        SportsTargetPara targetPara = new SportsTargetPara();
        targetPara.setStep(true);
        targetPara.setTargetStep(SharedPreferencesUtil.getInstance().getUserFlagStep());
        FissionSdkBleManage.getInstance().setTargetSet(targetPara);
    }

    public void dnd(Calendar startTime, Calendar endTime) {
        DndRemind dndRemind = new DndRemind();
        dndRemind.setEnable(true);
        dndRemind.setStartTime(minuteOfDay(startTime));
        dndRemind.setEndTime(minuteOfDay(endTime));
        FissionSdkBleManage.getInstance().setDndPara(dndRemind);
    }

    public void getDnd() {
        FissionSdkBleManage.getInstance().getDndPara();
    }

    public void wristLighting(Calendar startTime, Calendar endTime) {
        LiftWristPara liftWristPara = new LiftWristPara();
        liftWristPara.setEnable(true);
        liftWristPara.setStartTime(minuteOfDay(startTime));
        liftWristPara.setEndTime(minuteOfDay(endTime));
        FissionSdkBleManage.getInstance().setLiftWristPara(liftWristPara);
    }

    public void getWristLight() {
        FissionSdkBleManage.getInstance().getLiftWristPara();
    }

    public void sitRemind(Calendar startTime, Calendar endTime, int period) {
        SedentaryBean sedentaryBean = new SedentaryBean();
        sedentaryBean.setEnable(true);
        sedentaryBean.setStartTime(minuteOfDay(startTime));
        sedentaryBean.setEndTime(minuteOfDay(endTime));
        sedentaryBean.setDurTime(period);
        FissionSdkBleManage.getInstance().setSedentaryPara(sedentaryBean);
    }

    public void drinkWaterRemind(Calendar startTime, Calendar endTime, int period) {
        DkWaterRemind dkWaterRemind = new DkWaterRemind();
        dkWaterRemind.setEnable(true);
        dkWaterRemind.setStartTime(minuteOfDay(startTime));
        dkWaterRemind.setEndTime(minuteOfDay(endTime));
        dkWaterRemind.setRemindWeek(period);
        FissionSdkBleManage.getInstance().setDrinkWaterPara(dkWaterRemind);
    }

    public void healthMonitor(Calendar startTime, Calendar endTime, int period) {
        HrDetectPara hrDetectPara = new HrDetectPara();
        hrDetectPara.setOpen(true);
        hrDetectPara.setStartTime(minuteOfDay(startTime));
        hrDetectPara.setEndTime(minuteOfDay(endTime));
        hrDetectPara.setWeek(period);
        FissionSdkBleManage.getInstance().setHrDetectPara(hrDetectPara);
    }

    public void heartRateWarning(boolean enable, int warning) {
        HrWarnPara hrWarnPara = new HrWarnPara();
        hrWarnPara.setMainSwitch(enable);
        hrWarnPara.setMaxHrWarn(warning);
        FissionSdkBleManage.getInstance().setHrWarnPara(hrWarnPara);
    }

    public void setBloodOxygenSwitch() {
        FissionSdkBleManage.getInstance().setBloodOxygenSwitch(1);
    }

    public void setMentalStressSwitch() {
        FissionSdkBleManage.getInstance().setMentalStressSwitch(1);
    }

    public void otherSetting() {
        FissionSdkBleManage.getInstance().getSystemFunctionSwitch();
    }

    public void setFemalePhysiology(Calendar startCalendar, int duration, int intervalPeriod, int mode,
                                    int menstrualAdvance, int pregnancyRemindType, int menstrualTime, boolean isRemind) {
        FemalePhysiology femalePhysiology = new FemalePhysiology();
        femalePhysiology.setPsyMode(mode);
        femalePhysiology.setPeriodAdvanceDay(menstrualAdvance);
        femalePhysiology.setDurationDay(duration);
        femalePhysiology.setPeriodWeek(intervalPeriod);
        femalePhysiology.setLastPeriodTime(startCalendar);
        femalePhysiology.setPregnancyReminderMode(pregnancyRemindType);
        femalePhysiology.setHourOfTime(menstrualTime);
        femalePhysiology.setDeviceRemind(isRemind);
        FissionSdkBleManage.getInstance().setFemalePhysiology(femalePhysiology);
    }

    public void setWeather(int temp, int highTemp, int lowTemp, int code, String city, List<WeatherEntity.ForecastBean> forecastBeans) {
        TodayWeatherDetail todayWeatherDetail = new TodayWeatherDetail();
        todayWeatherDetail.setWeatherCode(code);
        todayWeatherDetail.setTemperature(temp);
        todayWeatherDetail.setHighSetTmp(highTemp);
        todayWeatherDetail.setLowSetTmp(lowTemp);
        todayWeatherDetail.setCityName(city);
        todayWeatherDetail.setCityNameLength(city == null ? 0 : city.getBytes().length);
        FissionSdkBleManage.getInstance().setWeatherDetail(todayWeatherDetail);
        List<WeatherParam> weatherParams = new ArrayList<>();
        for (WeatherEntity.ForecastBean forecastBean : forecastBeans) {
            WeatherParam weatherParam = new WeatherParam();
            weatherParam.setWeather(forecastBean.getCode());
            weatherParam.setLowestTemperature(forecastBean.getTemp_low());
            weatherParam.setMaximumTemperature(forecastBean.getTemp_high());
            weatherParams.add(weatherParam);
        }
        FissionSdkBleManage.getInstance().setWeather(weatherParams);
    }

    public void getAlarm() {
        FissionSdkBleManage.getInstance().getAlarm();
    }

    /**
     * 把本地闹钟全部写到手表：weekIndex 中 1..6 为周一到周六、0 为周日，对应 weekCode 的 bit0..bit6
     */
    public void updateAlarm() {
        List<AlarmEntity> alarmEntities = DbManager.getDaoSession().getAlarmEntityDao().loadAll();
        List<FissionAlarm> alarms = new ArrayList<>();
        for (int i = 0; i < alarmEntities.size(); i++) {
            AlarmEntity alarmEntity = alarmEntities.get(i);
            int weekCode = 0;
            if (alarmEntity.getWeekIndex() != null) {
                for (String day : alarmEntity.getWeekIndex().split(",")) {
                    if (!day.trim().isEmpty()) {
                        int d = Integer.parseInt(day.trim());
                        weekCode |= 1 << (d == 0 ? 6 : d - 1);
                    }
                }
            }
            alarms.add(new FissionAlarm(i, 1, alarmEntity.getOpen(), alarmEntity.getTime(), weekCode,
                    alarmEntity.getRemark() == null ? "" : alarmEntity.getRemark()));
        }
        FissionSdkBleManage.getInstance().setAlarmInfos(alarms);
    }

    public void findDevice() {
        FissionSdkBleManage.getInstance().findDevice();
    }

    public void takePicture(boolean isOpen) {
        FissionSdkBleManage.getInstance().setSwitchPhotoMode(isOpen);
    }

    public void restoreFactory(Callback callback) {
        this.callback = callback;
        FissionSdkBleManage.getInstance().resetDevice();
    }

    public void controlStream(boolean isOpen) {
        FissionSdkBleManage.getInstance().setDataStream(isOpen ? 1 : 0);
    }

    /**
     * sportState：1 开始，2 暂停，3 继续，0 结束；duration 为已运动的秒数
     */
    public void controlGpsSport(int sportType, int sportState, int duration) {
        FissionSdkBleManage manage = FissionSdkBleManage.getInstance();
        // The watch's answer comes as a sport control of its own (result 0), which completes no
        // command, so the control waits for no answer, as the reply to the watch's control does.
        if (manage.bleComService != null) {
            manage.bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetEssBytes(sportType, sportState, 1)), false);
        }
        sportControlSent = true;
        manage.controlGpsSportStatus(sportType, sportState, 1);
    }

    //---------------------------------- 通知 ----------------------------------//

    public void sendNotification(int notificationType, String content, String name) {
        AppMessageBean appMessageBean = new AppMessageBean();
        appMessageBean.setMsgType(notificationType);
        appMessageBean.setContactName(name);
        appMessageBean.setMsgContent(content);
        appMessageBean.setMsgTime(System.currentTimeMillis() / 1000);
        FissionSdkBleManage.getInstance().pushAppNotification(appMessageBean);
    }

    public void callNotification(String content, int notificationType, String phoneNum) {
        FissionSdkBleManage.getInstance().incomingCall(System.currentTimeMillis() / 1000, content, phoneNum);
    }

    public void nowMusicInfo(boolean isStarted, String name, int currentVolume, int maxVolume, int progress, int duration) {
        FissionMusicInfo musicInfo = new FissionMusicInfo();
        musicInfo.setMusicName(name);
        musicInfo.setState(isStarted ? 1 : 0);
        musicInfo.setCurrentVolume(currentVolume);
        musicInfo.setMaxVolume(maxVolume);
        musicInfo.setProgress(progress);
        musicInfo.setMusicTotalTime(duration);
        FissionSdkBleManage.getInstance().sendMusicInfo(musicInfo);
    }

    public void setContactsList(List<ContactsEntity> contactsEntities, boolean isEmergencyContact) {
        List<PhoneBook> phoneBooks = new ArrayList<>();
        for (ContactsEntity contactsEntity : contactsEntities) {
            PhoneBook phoneBook = new PhoneBook();
            phoneBook.setName(contactsEntity.getName());
            phoneBook.setPhoneNumber(contactsEntity.getNumber());
            phoneBook.setRemark("");
            phoneBooks.add(phoneBook);
        }
        FissionSdkBleManage.getInstance().setPhoneBooks(phoneBooks, isEmergencyContact);
    }

    public void setNotesReminders(ScheduleEntity schedule) {
        // The reminder goes off reminderTime minutes before the start (a time in milliseconds).
        NotesReminders notesReminders = new NotesReminders(0, 1, true, schedule.getStartTime() - schedule.getReminderTime() * 60 * 1000L, 0,
                schedule.getTitle(), schedule.getPlace(), schedule.getRemark(),
                (int) (schedule.getStartTime() / 1000), (int) (schedule.getEndTime() / 1000));
        List<NotesReminders> list = new ArrayList<>();
        list.add(notesReminders);
        FissionSdkBleManage.getInstance().setNotesReminders(list);
    }

    public void getNotesReminders() {
        FissionSdkBleManage.getInstance().getNotesReminders();
    }

    public void getNotUsingNoteId() {
        FissionSdkBleManage.getInstance().getNotUsingNoteId();
    }

    //---------------------------------- 同步 ----------------------------------//

    /**
     * Syncs the health records of the last 7 days; the listener keeps those later than the newest one stored of each kind
     */
    public void syncData(int type, String name, String address, String deviceNum) {
        long now = System.currentTimeMillis() / 1000;
        long oldTime = now - 7 * 24 * 3600;
        FissionSdkBleManage manage = FissionSdkBleManage.getInstance();
        setSynchronizing(1, true);
        setSynchronizing(2, true);
        setSynchronizing(5, true);
        manage.getStepsRecord(oldTime, now);
        manage.getHeartRateRecord(oldTime, now);
        manage.getSleepRecord(oldTime, now);
        manage.getSpo2Record(oldTime, now);
        manage.getMentalStressRecord(oldTime, now);
        manage.getBloodPressureRecord(oldTime, now);
        manage.getExerciseReport(oldTime, now);
    }

    public void topHrRecord() {
        FissionSdkBleManage.getInstance().getHeartRateRecord(todayStart());
    }

    public void topSleepRecord() {
        FissionSdkBleManage.getInstance().getSleepRecord(todayStart());
    }

    public void topBpRecord() {
        FissionSdkBleManage.getInstance().getBloodPressureRecord(todayStart());
    }

    public void topSpoRecord() {
        FissionSdkBleManage.getInstance().getSpo2Record(todayStart());
    }

    public void topStressRecord() {
        FissionSdkBleManage.getInstance().getMentalStressRecord(todayStart());
    }

    /**
     * 联动运动中手机把当前运动数据发给手表（时长、距离米、卡路里千卡）；运动 id 为开始时间（毫秒）
     */
    public void syncGpsData(SportEntity sportEntity) {
        CommunicatGps gps = new CommunicatGps();
        gps.setUtcTime((int) (System.currentTimeMillis() / 1000));
        gps.setSportId((int) (sportEntity.getId() / 1000));
        gps.setStartUtc((int) (sportEntity.getId() / 1000));
        gps.setTotalTime(sportEntity.getDuration());
        gps.setTotalStep(sportEntity.getSteps());
        gps.setTotalCalorie((int) sportEntity.getCalories());
        gps.setCurDistance(sportEntity.getSmallDistance());
        gps.setSportType(sportEntity.getType());
        gps.setSportStatus(sportEntity.getSportState());
        FissionSdkBleManage.getInstance().sendGpsCommand(gps);
    }

    public void setSportEntities(List<SportEntity> sportEntities) {
        FissionSdkBleManage.getInstance().getSportListInfo();
    }

    public void getSportListInfo() {
        FissionSdkBleManage.getInstance().getSportListInfo();
    }

    public void getDiskSpaceInfo() {
        FissionSdkBleManage.getInstance().getDiskSpaceInfo();
    }

    /**
     * 已安装的文件列表：表盘、JS应用、音乐、视频、电子书、铃声、会议录音
     */
    public void getInstallInfo(int fileType) {
        FissionSdkBleManage.getInstance().getFileInfoList(fileType);
    }

    //---------------------------------- 推送 ----------------------------------//

    /**
     * An online dial (1), or the firmware (2), which goes as file type 0
     */
    public void readyStartDfu(File file, int syncType, long dialId) {
        startTransfer(syncType);
        if (syncType == 2) {
            FissionSdkBleManage.getInstance().pushImageFile(file.getAbsolutePath(), 0);
        } else {
            FissionSdkBleManage.getInstance().pushHiSiOnlineDial(file.getAbsolutePath(), syncType, String.valueOf(dialId));
        }
    }

    public void pushSportData(File file) {
        startTransfer(3);
        FissionSdkBleManage.getInstance().pushMoreSport(FileIOUtils.readFile2BytesByStream(file));
    }

    public void pushMoreSportData(List<File> filePaths) {
        startTransfer(3);
        for (File file : filePaths) {
            FissionSdkBleManage.getInstance().pushMoreSport(FileIOUtils.readFile2BytesByStream(file), 9);
        }
    }

    /**
     * Media: syncType 9 music, 10 video, 11 e-book, 12 call ringtone go as the watch's file types 40, 39, 38, 42
     */
    public void pushMultimediaFile(File file, int syncType, String resId, long timestampId) {
        startTransfer(syncType);
        HsMultimediaFileInfo fileInfo = new HsMultimediaFileInfo();
        fileInfo.setFileName(file.getName());
        fileInfo.setFileSize((int) file.length());
        fileInfo.setResId(resId);
        fileInfo.setTimestampId(timestampId);
        FissionSdkBleManage.getInstance().pushMultimediaFile(file.getAbsolutePath(), syncType == 12 ? 42 : 49 - syncType, fileInfo);
    }

    public void deleteMultimediaFileInfoList(String fileName, int fileSize, long timestampId, String resId, int fileType) {
        HsMultimediaFileInfo fileInfo = new HsMultimediaFileInfo();
        fileInfo.setFileName(fileName);
        fileInfo.setFileSize(fileSize);
        fileInfo.setTimestampId(timestampId);
        fileInfo.setResId(resId);
        List<HsMultimediaFileInfo> list = new ArrayList<>();
        list.add(fileInfo);
        FissionSdkBleManage.getInstance().deleteMultimediaFileInfoList(list, fileType);
    }

    public void installJsApp(AppDetailsEntity data, String fileNamePath) {
        HsJsFileInfo jsFileInfo = new HsJsFileInfo();
        // the app store knows an installed app by its package name, as it names it in an uninstall
        jsFileInfo.setPageName(data.getJsAppZipName());
        jsFileInfo.setVersion(data.getVersion());
        startTransfer(7);
        FissionSdkBleManage.getInstance().pushJsApp(fileNamePath, jsFileInfo);
    }

    public void uninstallJsApp(String fileName, String version, int fileSize, int timestamp) {
        HsJsFileInfo jsFileInfo = new HsJsFileInfo();
        jsFileInfo.setPageName(fileName);
        jsFileInfo.setVersion(version);
        jsFileInfo.setSize(fileSize);
        jsFileInfo.setTimestampId(timestamp);
        List<HsJsFileInfo> list = new ArrayList<>();
        list.add(jsFileInfo);
        FissionSdkBleManage.getInstance().deleteJsFileInfoList(list);
    }

    public void updateAGps(List<File> agpsFilePaths) {
        startTransfer(6);
        FissionSdkBleManage.getInstance().pushMoreHsAgpsData(agpsFilePaths);
    }

    public void updateDeviceUi(String path, String address, String uiVersion) {
        FissionSdkBleManage.getInstance().startOtaUi(FileIOUtils.readFile2BytesByStream(path), address, uiVersion);
    }

    public void downloadLog(String path) {
        FissionSdkBleManage.getInstance().downloadHiSiLogFiles(path);
    }

    /**
     * Fetches a meeting recording from the watch (HiSilicon download) to where the meeting minutes read it,
     * Downloads/meeting_minutes/device/<start timestamp>-<address with _><suffix>; ProgressEvent of that type: 202
     * progress, 200 saved, 201 failed
     */
    public void downLoadFile(MeetingFileInfoEntity meetingFileInfoEntity, int type) {
        String folder = TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/meeting_minutes/device";
        String path = folder + "/" + DateUtil.getTimeStamp4(String.valueOf(meetingFileInfoEntity.getStartTime())) + "-"
                + mDeviceMac().replace(":", "_") + meetingFileInfoEntity.getSuffix();
        HiSiDownloadFileUtil.getInstance().init();
        HiSiDownloadFileUtil.getInstance().setSaveFilePath(folder);
        HiSiDownloadFileUtil.getInstance().setSidePath(meetingFileInfoEntity.getFullName());
        HiSiDownloadFileUtil.getInstance().setHiSiDownloadFileListener(new HiSiDownloadFileUtil.HiSiDownloadFileListener() {
            @Override
            public void onProgressChanged(int fileIndex, int totalFiles, int progress) {
                EventBus.getDefault().post(new ProgressEvent(type, 202, progress, 0));
            }

            /** The file is saved under its path on the watch; it takes the name the meeting minutes give it (none listed: failed) */
            @Override
            public void onComplete() {
                boolean saved = FileUtils.move(folder + meetingFileInfoEntity.getFullName(), path);
                EventBus.getDefault().post(new ProgressEvent(type, saved ? 200 : 201, saved ? 0 : R.string.public_sync_fail, 0));
            }

            @Override
            public void onTimeOut() {
                onError(null);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new ProgressEvent(type, 201, R.string.public_sync_fail, 0));
            }

            @Override
            public void onTransmitting() {
                onError(null);
            }
        });
        HiSiDownloadFileUtil.getInstance().downloadAllLog();
    }

    public void setRingtoneList(RingtoneEntity ringtoneEntity) {
        RingtoneSetting ringtoneSetting = new RingtoneSetting();
        ringtoneSetting.setType(ringtoneEntity.getBellsType());
        ringtoneSetting.setName(ringtoneEntity.getBellsName());
        List<RingtoneSetting> list = new ArrayList<>();
        list.add(ringtoneSetting);
        FissionSdkBleManage.getInstance().setRingtoneSettings(list);
    }

    public void getRingtoneList() {
        FissionSdkBleManage.getInstance().getRingtoneSettings();
    }

    public void getOfflineVoiceAuthorizeState() {
        FissionSdkBleManage.getInstance().getOfflineVoiceInfo();
    }

    public void setOfflineVoiceAuthorizationCode(String authorizeId) {
        FissionSdkBleManage.getInstance().setSVM(authorizeId);
    }

    public void setOfflineVoiceSwitchState(boolean state) {
        FissionSdkBleManage.getInstance().setSVS(state ? 1 : 0);
    }

    /**
     * 自定义表盘：背景、时间位置与颜色打包成表盘数据后推送
     */
    public void startCreateDial(DialCustomEntity dialCustomEntity) {
        FissionDialUtil.DialModel dialModel = new FissionDialUtil.DialModel();
        dialModel.setBackgroundImage(dialCustomEntity.getBgBitmap());
        dialModel.setPreviewImage(dialCustomEntity.getPreviewBitmap());
        dialModel.setDialStyleColor(dialCustomEntity.getColor());
        dialModel.setDialPosition(dialCustomEntity.getTimePosition());
        // the dial is made for the watch's screen, thumbnail and shape
        dialModel.setDialShape(getShape());
        dialModel.setDialWidth(getDeviceWidth());
        dialModel.setDialHeight(getDeviceHeight());
        dialModel.setPreImageWidth(getDeviceThumWidth());
        dialModel.setPreImageHeight(getDeviceThumHeight());
        Context context = FissionSdkBleManage.getInstance().context;
        startTransfer(4);
        FissionSdkBleManage.getInstance().startDial(FissionDialUtil.getDiaInfoBinData(context, dialModel), 1);
    }

    public void newCustomDial(Context context, FissionCustomDialUtil.CustomDialModel customDialModel) {
        startTransfer(4);
        FissionSdkBleManage.getInstance().startDial(FissionCustomDialUtil.getBigDiaInfoBinDataV2(context, customDialModel), 1);
    }

    //---------------------------------- NFC 卡包 ----------------------------------//
    // The Fission protocol layer (FissionSdkBleManage) has no NFC card command yet, so the card
    // bag requests are only logged here; no answer reaches the callback.

    public void getActivateNfcCardInfo() {
        LogUtils.d("wl", "NFC卡包：查询激活卡");
    }

    public void getAllNfcCardInfo() {
        LogUtils.d("wl", "NFC卡包：查询全部卡片");
    }

    public void switchNfcCardReadingMode() {
        LogUtils.d("wl", "NFC卡包：进入读卡模式");
    }

    public void createBlankCard(NfcCardInfo nfcCardInfo) {
        LogUtils.d("wl", "NFC卡包：创建空白卡 " + nfcCardInfo);
    }

    public void activateSpecifiedCard(NfcCardInfo nfcCardInfo) {
        LogUtils.d("wl", "NFC卡包：激活 " + nfcCardInfo);
    }

    public void modifySpecifiedCard(NfcCardInfo nfcCardInfo) {
        LogUtils.d("wl", "NFC卡包：修改 " + nfcCardInfo);
    }

    public void deleteSpecifiedCard(NfcCardInfo nfcCardInfo) {
        LogUtils.d("wl", "NFC卡包：删除 " + nfcCardInfo);
    }

    //---------------------------------- 私人模式 ----------------------------------//
    // The protocol layer has no private mode command yet; the parameters are kept per device in
    // SPUtils, and a query answers with the kept parameters (ObjectEvent 70/71/72).

    private static final String SP_PRIVATE_BLOOD_PRESSURE = "private_blood_pressure_";
    private static final String SP_PRIVATE_BLOOD_SUGAR = "private_blood_sugar_";
    private static final String SP_PRIVATE_BLOOD_COMPONENT = "private_blood_component_";

    public void getPrivateBloodPressureMode() {
        EventBus.getDefault().post(new ObjectEvent(72, readPara(SP_PRIVATE_BLOOD_PRESSURE, BloodPressurePara.class)));
    }

    public void setPrivateBloodPressureMode(BloodPressurePara bloodPressurePara) {
        savePara(SP_PRIVATE_BLOOD_PRESSURE, bloodPressurePara);
    }

    public void getPrivateBloodSugarMode() {
        EventBus.getDefault().post(new ObjectEvent(71, readPara(SP_PRIVATE_BLOOD_SUGAR, BloodSugarComponentPara.class)));
    }

    public void setPrivateBloodSugarMode(BloodSugarComponentPara bloodSugarComponentPara) {
        savePara(SP_PRIVATE_BLOOD_SUGAR, bloodSugarComponentPara);
    }

    public void getPrivateBloodComponentMode() {
        EventBus.getDefault().post(new ObjectEvent(70, readPara(SP_PRIVATE_BLOOD_COMPONENT, BloodComponentPara.class)));
    }

    public void setPrivateBloodComponentMode(BloodComponentPara bloodComponentPara) {
        savePara(SP_PRIVATE_BLOOD_COMPONENT, bloodComponentPara);
    }

    /**
     * 按设备地址保存的参数，没有保存过时为全 0 的参数
     */
    private <T> T readPara(String key, Class<T> clazz) {
        String json = SPUtils.getInstance().getString(key + SharedPreferencesUtil.getInstance().getBluetoothAddress());
        if (json == null || json.isEmpty()) {
            json = "{}";
        }
        return GsonUtils.fromJson(json, clazz);
    }

    private void savePara(String key, Object para) {
        SPUtils.getInstance().put(key + SharedPreferencesUtil.getInstance().getBluetoothAddress(), GsonUtils.toJson(para));
    }

    //---------------------------------- 其他 ----------------------------------//

    /**
     * 相册图片以 03F4（相册信息）分包推送
     */
    public void pushImageFile(Bitmap bitmap, long size) {
        startTransfer(31);
        FissionSdkBleManage.getInstance().startDial(FissionCustomDialUtil.readImageStream(bitmap, getShape()), 4);
    }

    /**
     * 游戏体感数据流
     */
    public void setGameSwitch(boolean isOpen) {
        FissionSdkBleManage.getInstance().setDataStream2(isOpen ? 1 : 0);
    }

    /**
     * The protocol layer has no command for the pay account yet; it is only logged.
     */
    public void setPayId(String payId) {
        LogUtils.d("wl", "会议纪要付费账号：" + payId);
    }

    private static int minuteOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    private static long todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }
}
