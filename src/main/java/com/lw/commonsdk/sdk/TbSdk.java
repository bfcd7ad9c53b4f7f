/*
 * Bridges the phone app and a connected wristband through the library's WristbandManager, as one
 * lazily created shared instance. The largest path is syncData. It routes each raw packet the band
 * sends by its data type to a parser, turns the parsed records into local entities, writes them
 * through the DAO session, and posts on EventBus the categories it saw when the stream ends. The
 * setter methods turn calendars and stored preferences into the band's config objects and send
 * them, and the matching get methods read the band's config back, store the flags in
 * SharedPreferencesUtil and post DeviceEvents. receiveMessage reacts to commands sent from the
 * band. The sport methods share mSportTimeId and mSportEntity, which must be set before the
 * real-time data or pause calls run. Custom dial creation renders bitmaps, writes a dial file and
 * hands it to startDfu.
 */
package com.lw.commonsdk.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.htsmart.wristband2.WristbandManager;
import com.htsmart.wristband2.bean.WristbandAlarm;
import com.htsmart.wristband2.bean.WristbandContacts;
import com.htsmart.wristband2.bean.WristbandNotification;
import com.htsmart.wristband2.bean.WristbandVersion;
import com.htsmart.wristband2.bean.config.DrinkWaterConfig;
import com.htsmart.wristband2.bean.config.HandWashingReminderConfig;
import com.htsmart.wristband2.bean.config.HealthyConfig;
import com.htsmart.wristband2.bean.config.NotDisturbConfig;
import com.htsmart.wristband2.bean.config.SedentaryConfig;
import com.htsmart.wristband2.bean.config.TurnWristLightingConfig;
import com.htsmart.wristband2.bean.config.WarnHeartRateConfig;
import com.htsmart.wristband2.bean.data.BloodPressureData;
import com.htsmart.wristband2.bean.data.BloodPressureMeasureData;
import com.htsmart.wristband2.bean.data.HeartRateData;
import com.htsmart.wristband2.bean.data.OxygenData;
import com.htsmart.wristband2.bean.data.SleepData;
import com.htsmart.wristband2.bean.data.SleepItemData;
import com.htsmart.wristband2.bean.data.SportData;
import com.htsmart.wristband2.bean.data.SportItem;
import com.htsmart.wristband2.bean.data.StepData;
import com.htsmart.wristband2.bean.data.TemperatureData;
import com.htsmart.wristband2.bean.data.TodayTotalData;
import com.htsmart.wristband2.bean.weather.WeatherForecast;
import com.htsmart.wristband2.bean.weather.WeatherToday;
import com.htsmart.wristband2.dfu.DfuCallback;
import com.htsmart.wristband2.dfu.DfuManager;
import com.htsmart.wristband2.dial.DialDrawer;
import com.htsmart.wristband2.dial.DialWriter;
import com.htsmart.wristband2.packet.SyncDataParser;
import com.htsmart.wristband2.utils.Utils;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.entities.ContactsEntity;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.entities.WeatherEntity;
import com.lw.commonsdk.event.AlarmEvent;
import com.lw.commonsdk.event.DeviceEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.ReceiveEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SportRealTimeDataEvent;
import com.lw.commonsdk.event.SportRealTimeStatusEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.AlarmEntityDao;
import com.lw.commonsdk.gen.BloodOxygenEntity;
import com.lw.commonsdk.gen.BloodOxygenEntityDao;
import com.lw.commonsdk.gen.BloodPressureEntity;
import com.lw.commonsdk.gen.BloodPressureEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.HeartDateEntity;
import com.lw.commonsdk.gen.HeartDateEntityDao;
import com.lw.commonsdk.gen.SleepEntity;
import com.lw.commonsdk.gen.SleepEntityDao;
import com.lw.commonsdk.gen.SleepStateEntity;
import com.lw.commonsdk.gen.SportDetailsEntity;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.gen.SportEntityDao;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.gen.StepEntityDao;
import com.lw.commonsdk.gen.TemperatureEntity;
import com.lw.commonsdk.gen.TemperatureEntityDao;
import com.lw.commonsdk.gen.WatchTotalEntity;
import com.lw.commonsdk.gen.WatchTotalEntityDao;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.quick_reply.SimUtil;
import com.lw.commonsdk.quick_reply.SmsUtil;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StepsUtil;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless toward the band except for the subscriptions and sport fields below. Every method
 * takes the WristbandManager as a parameter, so the caller owns the connection and this class only
 * issues requests and stores or broadcasts the results.
 */
public class TbSdk {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile TbSdk mTbSdk;
    /**
     * Set by updateAlarm and cancelled by dispose(). Each new call overwrites it, so only the
     * latest alarm upload can be cancelled that way.
     */
    private Disposable mUpdateAlarmDisposable;
    /**
     * Holds the band message subscription opened by receiveMessage. dispose() cancels it.
     */
    private Disposable mReceiveInfoDisposable;//接收手表通知数据
    /**
     * Holds the hang-up SMS subscription opened by receiveMessage, which sends a quick reply text
     * to the caller. dispose() cancels it.
     */
    private Disposable mQuickReplyDisposable;//快速回复短信
    /**
     * Holds the latest alarm read started by getAlarm, which also runs when the band sends message
     * 22.
     */
    private Disposable mRequestAlarmDisposable;//获取闹钟设置
    /**
     * Reused by sendNotification calls with a mapped type. An unmapped type replaces it with a new
     * object carrying the library default type.
     */
    private WristbandNotification mWristbandNotification;//通知栏的消息
    /**
     * Replaced on every send that passes the connection and preference checks, so it only ever
     * refers to the most recent push.
     */
    private Disposable mNotificationDisposable;//通知栏消息推送
    /**
     * Holds the dial build chain from startCreateDial. The same field is handed to
     * DialWriter.execute inside that chain.
     */
    private Disposable mCreateDialDisposable;//自定义表盘设置
    /**
     * The repeating battery poll from requestBattery. A live value makes a second looping request
     * return early, and disposeBattery stops it.
     */
    private Disposable mSyncBattery;
    /**
     * The connection state subscription. addConnectorListener disposes the old one before
     * replacing it, so only one listener feeds SdkManager at a time.
     */
    private Disposable mStateDisposable;//连接
    /**
     * Real-time sport data subscription. getSportRealTimeData disposes the previous one before
     * subscribing again.
     */
    private Disposable mSportDisposable;
    /**
     * Real-time sport status subscription. getSportRealTimeStatus disposes the previous one before
     * subscribing again.
     */
    private Disposable mSportStatusDisposable;
    /**
     * Sport id given to sportStart and reused by pauseSport. It stays 0 until sportStart runs.
     */
    private int mSportTimeId;
    /**
     * Fallback number for the quick reply SMS, used only when the application object has no caller
     * number.
     */
    private String mCallNumber;//通话的号码
    /**
     * The phone-side record of the running workout. getSportRealTimeData and pauseSport read its
     * duration, distance and calories without a null check, so setSportEntity must be called
     * before either of them.
     */
    private SportEntity mSportEntity;

    /**
     * Raised at the start of syncData and cleared in both terminal callbacks of its stream, so
     * callers can tell a sync is still running.
     */
    private boolean isSynchronizing;//是否在同步数据

    /**
     * Double-checked locking. The outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static TbSdk getInstance() {
        if (null == mTbSdk) {
            synchronized (TbSdk.class) {
                if (null == mTbSdk) {
                    mTbSdk = new TbSdk();
                }
            }
        }
        return mTbSdk;
    }

    public boolean isSynchronizing() {
        return isSynchronizing;
    }

    /**
     * Lets callers mark a sync themselves. syncData also raises and clears the flag on its own.
     */
    public void setSynchronizing(boolean synchronizing) {
        isSynchronizing = synchronizing;
    }

    public SportEntity getSportEntity() {
        return mSportEntity;
    }

    public void setSportEntity(SportEntity sport) {
        mSportEntity = sport;
    }

    /**
     * Never returns null, so the quick reply path can pass the value on without a null test. An
     * unset number comes back as an empty string.
     */
    public String getCallNumber() {
        return mCallNumber == null ? "" : mCallNumber;
    }

    public void setCallNumber(String number) {
        mCallNumber = number;
    }

    /**
     * 同步数据
     *
     * @param mWristbandManager
     * @param deviceFirm
     * @param deviceName
     * @param deviceMac
     * @param mDeviceNum
     */
    public void syncData(WristbandManager mWristbandManager, int deviceFirm, String deviceName, String deviceMac,
                         String mDeviceNum) {
        // Raised before subscribing, so isSynchronizing() already reports true while the first
        // packet is still on its way.
        isSynchronizing = true;
        // Collects one category code per packet type handled: 0 total, 1 sport, 2 heart rate, 3
        // sleep, 5 oxygen, 6 blood pressure, 8 temperature. Step packets and manual heart rate
        // packets add nothing. Blood pressure can add 6 twice when both its automatic and its
        // manual packets arrive. The list is posted with the SyncDataEvent on both success and
        // failure.
        List<Integer> list = new ArrayList<>();
        // Each raw packet is handled on the io scheduler. With delayError set to true, an error
        // from the band is delivered only after the packets already queued have been written, so
        // data received before a failure is still stored.
        mWristbandManager.syncData()
                .observeOn(Schedulers.io(), true)
                .flatMapCompletable(syncDataRaw -> {
                    LogUtils.d("clx", "syncDataRaw:" + syncDataRaw.getDataType());
                    // Type 1 carries timed step records. Each record is written with
                    // insertOrReplace, so the same record arriving in a later sync replaces the
                    // stored row instead of being added again.
                    if (syncDataRaw.getDataType() == 1) {
                        LogUtils.d("分时步数");
                        List<StepData> stepDataList =
                                SyncDataParser.parserStepData(syncDataRaw.getDatas(), syncDataRaw.getConfig());
                        if (stepDataList != null && stepDataList.size() > 0) {
                            // Bands that report the extra step fields supply distance and calories
                            // directly, and those values are stored as they come.
                            if (syncDataRaw.getConfig().getWristbandVersion().isExtStepExtra()) {
                                for (StepData stepData : stepDataList) {
                                    StepEntityDao stepDao = DbManager.getDaoSession().getStepEntityDao();
                                    // Besides the raw values, distance is stored again scaled by
                                    // 1000 and by 100000, and calories scaled by 1000, each
                                    // truncated by the int cast. For example, distance 1.2345
                                    // gives 1234 and 123450, and calories 0.5 give 500.
                                    stepDao.insertOrReplace(new StepEntity(stepData.getTimeStamp(),
                                            stepData.getTimeStamp(), stepData.getStep(),
                                            stepData.getDistance(), stepData.getCalories(), deviceFirm, deviceName,
                                            deviceMac, mDeviceNum, (int) (stepData.getDistance() * 1000),
                                            (int) (stepData.getDistance() * 100000),
                                            (int) (stepData.getCalories() * 1000), 0, 0));
                                }
                            } else {
                                SharedPreferencesUtil.getInstance().getUserHeight();
                                StepsUtil.getStepLength();
                                SharedPreferencesUtil.getInstance().getUserWeight();
                                for (StepData stepData : stepDataList) {
                                    StepEntityDao stepDao = DbManager.getDaoSession().getStepEntityDao();
                                    // In this branch the distance and calorie columns are passed
                                    // through StepsUtil.km2Calories. The three integer columns are
                                    // still built from the raw distance and calories exactly as in
                                    // the branch above.
                                    stepDao.insertOrReplace(new StepEntity(stepData.getTimeStamp(),
                                            stepData.getTimeStamp(), stepData.getStep(),
                                            StepsUtil.km2Calories(stepData.getDistance()),
                                            StepsUtil.km2Calories(stepData.getCalories()), deviceFirm, deviceName,
                                            deviceMac, mDeviceNum, (int) (stepData.getDistance() * 1000),
                                            (int) (stepData.getDistance() * 100000),
                                            (int) (stepData.getCalories() * 1000), 0, 0));
                                }
                            }
                        }
                    } else if (syncDataRaw.getDataType() == 16) {
                        // Type 16 carries finished workouts recorded on the band. Each one becomes
                        // a SportEntity keyed by its start timestamp plus one SportDetailsEntity
                        // per item.
                        list.add(1);
                        List<SportData> sportDataList = SyncDataParser.parserSportData(syncDataRaw.getDatas(),
                                syncDataRaw.getConfig());
                        // Fetched once per packet and reused for every workout in it.
                        SportEntityDao sportDao = DbManager.getDaoSession().getSportEntityDao();
                        if (sportDataList != null) {
                            for (SportData sportData : sportDataList) {
                                SportEntity sportEntity = new SportEntity();
                                sportEntity.setId(sportData.getTimeStamp());
                                LogUtils.d("clx", "-----运动类型：" + sportData.getSportType());
                                // Distance starts at 0. Only the distance-based sport types in the
                                // switch below overwrite it, together with smallDistance.
                                sportEntity.setDistance(0f);
                                // Receives the local sport type chosen by the switch. The band's
                                // codes used here run 0x1, 0x5, 0x9 and so on in steps of 4, but
                                // 0x3d, 0x55 and 0x65 have no case and, like any other unlisted
                                // code, fall to the default of 1.
                                int sportState;
                                //手表运动类型转换为本地运动类型
                                switch (sportData.getSportType()) {
                                    // Code 0x1 maps to 17, not to 1. A stored type of 1 therefore
                                    // only ever comes from an unlisted band code.
                                    case 0x1:
                                        sportState = 17;
                                        break;
                                    // This is one of the thirteen cases that keep the band's
                                    // distance: 0x5, 0x9, 0xd, 0x11, 0x5d, 0x81, 0x85, 0x99, 0xa1,
                                    // 0x13d, 0x149, 0x199 and 0x1cd. smallDistance is the distance
                                    // times 1000, truncated, so 3.4567 becomes 3456.
                                    case 0x5:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 15;
                                        break;
                                    case 0x09:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 14;
                                        break;
                                    case 0x0d:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 3;
                                        break;
                                    case 0x11:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 4;
                                        break;
                                    case 0x15:
                                        sportState = 5;
                                        break;
                                    case 0x19:
                                        sportState = 6;
                                        break;
                                    case 0x1d:
                                        sportState = 13;
                                        break;
                                    case 0x21:
                                        sportState = 10;
                                        break;
                                    case 0x25:
                                        sportState = 7;
                                        break;
                                    case 0x29:
                                        sportState = 8;
                                        break;
                                    case 0x2d:
                                        sportState = 11;
                                        break;
                                    case 0x31:
                                        sportState = 9;
                                        break;
                                    case 0x35:
                                        sportState = 19;
                                        break;
                                    case 0x39:
                                        sportState = 28;
                                        break;
                                    case 0x41:
                                        sportState = 18;
                                        break;
                                    case 0x45:
                                        sportState = 40;
                                        break;
                                    case 0x49:
                                        sportState = 20;
                                        break;
                                    case 0x4d:
                                        sportState = 72;
                                        break;
                                    case 0x51:
                                        sportState = 12;
                                        break;
                                    case 0x59:
                                        sportState = 21;
                                        break;
                                    case 0x5d:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 24;
                                        break;
                                    case 0x61:
                                        sportState = 16;
                                        break;
                                    case 0x69:
                                        sportState = 41;
                                        break;
                                    case 0x6d:
                                        sportState = 92;
                                        break;
                                    case 0x71:
                                        sportState = 73;
                                        break;
                                    case 0x75:
                                        sportState = 114;
                                        break;
                                    case 0x79:
                                        sportState = 95;
                                        break;
                                    case 0x7d:
                                        sportState = 22;
                                        break;
                                    case 0x81:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 104;
                                        break;
                                    case 0x85:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 39;
                                        break;
                                    case 0x89:
                                        sportState = 27;
                                        break;
                                    case 0x8d:
                                        sportState = 98;
                                        break;
                                    case 0x91:
                                        sportState = 96;
                                        break;
                                    case 0x95:
                                        sportState = 88;
                                        break;
                                    case 0x99:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 32;
                                        break;
                                    case 0x9d:
                                        sportState = 33;
                                        break;
                                    case 0xa1:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 38;
                                        break;
                                    case 0xa5:
                                        sportState = 45;
                                        break;
                                    case 0xa9:
                                        sportState = 46;
                                        break;
                                    case 0xad:
                                        sportState = 47;
                                        break;
                                    case 0xb1:
                                        sportState = 48;
                                        break;
                                    case 0xb5:
                                        sportState = 49;
                                        break;
                                    case 0xb9:
                                        sportState = 50;
                                        break;
                                    case 0xbd:
                                        sportState = 53;
                                        break;
                                    case 0xc1:
                                        sportState = 54;
                                        break;
                                    case 0xc5:
                                        sportState = 55;
                                        break;
                                    case 0xc9:
                                        sportState = 56;
                                        break;
                                    case 0xcd:
                                        sportState = 57;
                                        break;
                                    case 0xd1:
                                        sportState = 58;
                                        break;
                                    case 0xd5:
                                        sportState = 62;
                                        break;
                                    case 0xd9:
                                        sportState = 63;
                                        break;
                                    case 0xdd:
                                        sportState = 64;
                                        break;
                                    case 0xe1:
                                        sportState = 66;
                                        break;
                                    case 0xe5:
                                        sportState = 70;
                                        break;
                                    case 0xe9:
                                        sportState = 71;
                                        break;
                                    case 0xed:
                                        sportState = 75;
                                        break;
                                    case 0xf1:
                                        sportState = 78;
                                        break;
                                    case 0xf5:
                                        sportState = 79;
                                        break;
                                    case 0xf9:
                                        sportState = 80;
                                        break;
                                    case 0xfd:
                                        sportState = 81;
                                        break;
                                    case 0x101:
                                        sportState = 82;
                                        break;
                                    case 0x105:
                                        sportState = 83;
                                        break;
                                    case 0x109:
                                        sportState = 87;
                                        break;
                                    case 0x10d:
                                        sportState = 60;
                                        break;
                                    case 0x111:
                                        sportState = 68;
                                        break;
                                    case 0x115:
                                        sportState = 85;
                                        break;
                                    case 0x119:
                                        sportState = 94;
                                        break;
                                    case 0x11d:
                                        sportState = 30;
                                        break;
                                    case 0x121:
                                        sportState = 36;
                                        break;
                                    case 0x125:
                                        sportState = 44;
                                        break;
                                    case 0x129:
                                        sportState = 52;
                                        break;
                                    case 0x12d:
                                        sportState = 61;
                                        break;
                                    case 0x131:
                                        sportState = 69;
                                        break;
                                    case 0x135:
                                        sportState = 77;
                                        break;
                                    case 0x139:
                                        sportState = 86;
                                        break;
                                    case 0x13d:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 25;
                                        break;
                                    case 0x141:
                                        sportState = 23;
                                        break;
                                    case 0x145:
                                        sportState = 34;
                                        break;
                                    case 0x149:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 42;
                                        break;
                                    case 0x14d:
                                        sportState = 59;
                                        break;
                                    case 0x151:
                                        sportState = 67;
                                        break;
                                    case 0x155:
                                        sportState = 76;
                                        break;
                                    case 0x159:
                                        sportState = 84;
                                        break;
                                    case 0x15d:
                                        sportState = 89;
                                        break;
                                    case 0x161:
                                        sportState = 90;
                                        break;
                                    case 0x165:
                                        sportState = 91;
                                        break;
                                    case 0x169:
                                        sportState = 93;
                                        break;
                                    case 0x16d:
                                        sportState = 51;
                                        break;
                                    case 0x171:
                                        sportState = 26;
                                        break;
                                    case 0x175:
                                        sportState = 29;
                                        break;
                                    case 0x179:
                                        sportState = 35;
                                        break;
                                    case 0x17d:
                                        sportState = 43;
                                        break;
                                    case 0x181:
                                        sportState = 37;
                                        break;
                                    case 0x185:
                                        sportState = 99;
                                        break;
                                    case 0x189:
                                        sportState = 100;
                                        break;
                                    case 0x18d:
                                        sportState = 101;
                                        break;
                                    case 0x191:
                                        sportState = 102;
                                        break;
                                    case 0x195:
                                        sportState = 103;
                                        break;
                                    case 0x199:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 97;
                                        break;
                                    case 0x19d:
                                        sportState = 105;
                                        break;
                                    case 0x1a1:
                                        sportState = 106;
                                        break;
                                    case 0x1a5:
                                        sportState = 107;
                                        break;
                                    case 0x1a9:
                                        sportState = 108;
                                        break;
                                    case 0x1ad:
                                        sportState = 109;
                                        break;
                                    case 0x1b1:
                                        sportState = 110;
                                        break;
                                    case 0x1b5:
                                        sportState = 111;
                                        break;
                                    case 0x1b9:
                                        sportState = 112;
                                        break;
                                    case 0x1bd:
                                        sportState = 113;
                                        break;
                                    case 0x1c1:
                                        sportState = 74;
                                        break;
                                    case 0x1c5:
                                        sportState = 65;
                                        break;
                                    case 0x1c9:
                                        sportState = 115;
                                        break;
                                    case 0x1cd:
                                        sportEntity.setDistance(sportData.getDistance());
                                        sportEntity.setSmallDistance((int) (sportData.getDistance()*1000));
                                        sportState = 116;
                                        break;
                                    // Any band code without a case is stored as local type 1. Its
                                    // distance stays 0 even if the band reported one.
                                    default:
                                        sportState = 1;
                                        break;
                                }
                                sportEntity.setType(sportState);
                                sportEntity.setId(sportData.getTimeStamp());
                                // The start timestamp serves as both the key and the time of the
                                // workout, so replaying the same workout overwrites it.
                                sportEntity.setTime(sportData.getTimeStamp());
                                LogUtils.d("getDistance:"+sportData.getDistance());

                                sportEntity.setCalories(sportData.getCalories());
                                // Truncated, not rounded: calories 12.3456 give 12345.
                                sportEntity.setSmallCalories((int) (sportData.getCalories()*1000));
                                sportEntity.setSteps(sportData.getSteps());
                                sportEntity.setDuration(sportData.getDuration());
                                // The zone counters below count items, not time units. The maximum
                                // heart rate is 220 minus the user's age in whole calendar years,
                                // and the birthday is stored in seconds, hence the multiplication
                                // by 1000. An age of 30 gives 190, with zone limits at 114, 133,
                                // 152 and 171.
                                List<SportDetailsEntity> sportDetailsEntities = new ArrayList<>();
                                //达到燃脂区间
                                int fatTime = 0;
                                //达到有氧区间
                                int aerobicTime = 0;
                                //达到高强度供氧区间
                                int highAerobicTime = 0;
                                //无氧区间
                                int anaerobicTime = 0;
                                //热身区间
                                int warmUpTime = 0;
                                //最大心率
                                int maxHeartRate = (220 - (DateUtil.getCurYear(System.currentTimeMillis()) - DateUtil.getCurYear(SharedPreferencesUtil.getInstance().getUserBirthday() * 1000L)));
                                // Position of the item within the workout, used to give each
                                // detail row its own id.
                                int index = 0;
                                // Each item produces a detail row, including items without heart
                                // rate. Only items with a heart rate above zero are added to a
                                // zone.
                                for (SportItem sportItem : sportData.getItems()) {
                                    //大于0 为有心率数据
                                    if (sportItem.getHeartRate() > 0) {
                                        // The zone tests are half-open ranges, so each item with a
                                        // heart rate lands in exactly one zone. With a maximum of
                                        // 190, a reading of 120 falls in the 114 to 133 range and
                                        // counts toward fatTime.
                                        if (sportItem.getHeartRate() < maxHeartRate * 0.6) {
                                            //热身期
                                            warmUpTime += 1;
                                        }
                                        if (sportItem.getHeartRate() >= maxHeartRate * 0.6 && sportItem.getHeartRate() < maxHeartRate * 0.7) {
                                            fatTime += 1;
                                        }
                                        if (sportItem.getHeartRate() >= maxHeartRate * 0.7 && sportItem.getHeartRate() < maxHeartRate * 0.8) {
                                            aerobicTime += 1;
                                        }
                                        // Readings from 80 up to 90 percent of the maximum count
                                        // toward anaerobicTime, and readings at 90 percent and
                                        // above toward highAerobicTime, exactly as written here.
                                        if (sportItem.getHeartRate() >= maxHeartRate * 0.8 && sportItem.getHeartRate() < maxHeartRate * 0.9) {
                                            anaerobicTime += 1;
                                        }
                                        if (sportItem.getHeartRate() >= maxHeartRate * 0.9) {
                                            highAerobicTime += 1;
                                        }
                                    }
                                    LogUtils.d("id:" + (sportData.getTimeStamp() + index * 60 * 1000L) + "Sid：" + sportData.getTimeStamp());
                                    // The detail id is the workout start plus one minute per item,
                                    // so item index 2 of a workout starting at T gets T + 120000
                                    // ms. The second value links the row back to the workout's id,
                                    // and the integer distance column is the item distance times
                                    // 1000, truncated.
                                    SportDetailsEntity sportDetailsEntity = new SportDetailsEntity(sportData.getTimeStamp() + index * 60 * 1000L, sportData.getTimeStamp(),
                                            sportItem.getCalories(), sportItem.getDistance(), sportItem.getDuration(), sportItem.getHeartRate(), sportItem.getSteps(), 0,
                                            (int) (sportItem.getDistance()*1000), 0, 0, 0, 0, 0, 0);
                                    sportDetailsEntities.add(sportDetailsEntity);
                                    index++;
                                }
                                LogUtils.d("获取区间" + warmUpTime,
                                        "fatTime" + fatTime, "aerobicTime" + aerobicTime,
                                        "highAerobicTime" + highAerobicTime,
                                        "anaerobicTime" + anaerobicTime);
                                // The five zone counts are copied onto the workout only after all
                                // items are scanned.
                                sportEntity.setWarmUpEsTime(warmUpTime);
                                sportEntity.setFatBurningTime(fatTime);
                                sportEntity.setAerobicEnduranceTime(aerobicTime);
                                sportEntity.setAnaerobicTime(anaerobicTime);
                                sportEntity.setHighAerobicEnduranceTime(highAerobicTime);
                                sportEntity.setDeviceFirm(deviceFirm);
                                sportEntity.setDeviceName(deviceName);
                                sportEntity.setDeviceMac(deviceMac);
                                sportEntity.setDeviceNum(mDeviceNum);
                                //来源，2是手环
                                sportEntity.setSportSource(2);
                                // The workout row is keyed by its start timestamp, so a workout
                                // synced again replaces the stored one.
                                sportDao.insertOrReplace(sportEntity);
                                // All detail rows of one workout are written in a single
                                // transaction. Their time-derived ids make a repeat sync replace
                                // them rather than duplicate them.
                                DbManager.getDaoSession().getSportDetailsEntityDao().insertOrReplaceInTx(sportDetailsEntities);
                            }
                        }
                    } else if (syncDataRaw.getDataType() == 3) {

                        // Type 3 carries the band's automatic heart rate records. Code 2 is
                        // recorded even if the packet turns out to be empty.
                        list.add(2);
                        List<HeartRateData> mHeartList = SyncDataParser.parserHeartRateData(syncDataRaw.getDatas());

                        HeartDateEntityDao mHeartDao = DbManager.getDaoSession().getHeartDateEntityDao();
                        // Only heart rates newer than the newest stored automatic row are kept.
                        // Ids are null, so saveInTx always inserts, and this cut-off is what stops
                        // a repeated sync from adding the same rows again. Manual rows written by
                        // the -125 branch do not count, so a later manual reading does not make
                        // earlier automatic readings of the next sync get skipped.
                        HeartDateEntity mHeartDateEntity = mHeartDao.queryBuilder().where(HeartDateEntityDao.Properties.IsManually.eq(0))
                                .orderDesc(HeartDateEntityDao.Properties.Time).limit(1).build().unique();
                        // No stored automatic row gives a cut-off of 0, so every record in the
                        // packet is kept.
                        long dbDate = mHeartDateEntity == null ? 0 : mHeartDateEntity.getTime();
                        // Only records newer than the cut-off collect here, so an empty list skips
                        // the database write.
                        List<HeartDateEntity> listHeart = new ArrayList<>();
                        if (mHeartList != null && mHeartList.size() > 0) {
                            LogUtils.d("心率数据");
                            for (int i = 0; i < mHeartList.size(); i++) {
                                HeartRateData mHeartRateData = mHeartList.get(i);
                                if (mHeartRateData.getTimeStamp() <= dbDate) {
                                    continue;
                                }
                                // The 0 after the heart rate marks the row as automatic, which is
                                // the same value the cut-off query filters on.
                                HeartDateEntity heartDateEntity = new HeartDateEntity(null, mHeartRateData.getTimeStamp(),
                                        mHeartRateData.getHeartRate(), 0, 0, deviceFirm, deviceName, deviceMac, mDeviceNum, 0, 0);
                                listHeart.add(heartDateEntity);
                            }
                        }
                        if (listHeart.size() > 0) {
                            mHeartDao.saveInTx(listHeart);
                        }

                    } else if (syncDataRaw.getDataType() == -125) {
                        // Type -125 carries manual heart rate measurements. No time cut-off is
                        // applied: every parsed record becomes a new row with a null id and 1 in
                        // the slot where automatic rows carry 0. No category code is recorded for
                        // this type.
                        List<HeartRateData> mHeartList = SyncDataParser.parserHeartRateMeasure(syncDataRaw);

                        HeartDateEntityDao mHeartDao = DbManager.getDaoSession().getHeartDateEntityDao();
                        List<HeartDateEntity> listHeart = new ArrayList<>();
                        if (mHeartList != null && mHeartList.size() > 0) {
                            LogUtils.d("手动测量心率数据");
                            for (int i = 0; i < mHeartList.size(); i++) {
                                HeartRateData mHeartRateData = mHeartList.get(i);
                                HeartDateEntity heartDateEntity = new HeartDateEntity(null, mHeartRateData.getTimeStamp(),
                                        mHeartRateData.getHeartRate(), 1, 0, deviceFirm, deviceName, deviceMac, mDeviceNum, 0, 0);
                                listHeart.add(heartDateEntity);
                            }
                        }
                        if (listHeart.size() > 0) {
                            mHeartDao.saveInTx(listHeart);
                        }

                    } else if (syncDataRaw.getDataType() == 2) {
                        // Type 2 carries sleep sessions. Sessions and their stages are keyed by
                        // time and written with insertOrReplace, so no cut-off is needed. The
                        // newest stored time read below only feeds the log line.
                        List<SleepData> mSleepList = SyncDataParser.parserSleepData(syncDataRaw.getDatas(), syncDataRaw.getConfig());
                        long dbDate = 0;
                        //数据库最新一条数据
                        SleepEntity mSleepEntity2 = DbManager.getDaoSession().getSleepEntityDao().queryBuilder()
                                .orderDesc(SleepEntityDao.Properties.Time).limit(1).build().unique();
                        if (mSleepEntity2 != null) {
                            dbDate = mSleepEntity2.getTime();
                        }
                        // Code 3 is recorded before parsing is checked, so it appears even when
                        // the packet holds no sessions.
                        list.add(3);
                        if (mSleepList != null && mSleepList.size() > 0) {
                            for (int i = 0; i < mSleepList.size(); i++) {
                                SleepData mSleepData = mSleepList.get(i);
                                LogUtils.d("clx", "睡眠数据生成时间：" + DateUtil.format(mSleepData.getTimeStamp(), 1) + "\n数据库最后一条数据时间：" +
                                        DateUtil.format(dbDate, 1));
                                // One session row per record, keyed by the record's timestamp. A
                                // session synced again replaces the stored one.
                                SleepEntity mSleepEntity = new SleepEntity(mSleepData.getTimeStamp(),
                                        mSleepData.getTimeStamp(), deviceFirm, deviceName, deviceMac, mDeviceNum, 0,
                                        0);
                                DbManager.getDaoSession().getSleepEntityDao().insertOrReplace(mSleepEntity);
                                List<SleepItemData> mListItem = mSleepData.getItems();
                                // Each stage is stored as its own row linked to the session's
                                // timestamp.
                                for (int j = 0; j < mListItem.size(); j++) {
                                    SleepItemData mItemData = mListItem.get(j);
                                    LogUtils.d("clx", "睡眠开始时间：" + DateUtil.format(mItemData.getStartTime(), 1) +
                                            "\n睡眠结束时间：" + DateUtil.format(mItemData.getEndTime(), 1) +
                                            "\n睡眠状态：" + mItemData.getStatus());
                                    // The stage is keyed by its start time, so two stages of
                                    // different sessions with the same start time would replace
                                    // each other.
                                    SleepStateEntity mSleepStateEntity = new SleepStateEntity(mItemData.getStartTime(),
                                            mSleepData.getTimeStamp(), mItemData.getStatus(), mItemData.getStartTime(),
                                            mItemData.getEndTime(), false, false);
                                    DbManager.getDaoSession().getSleepStateEntityDao().insertOrReplace(mSleepStateEntity);
                                }
                            }
                        }

                    } else if (syncDataRaw.getDataType() == 5) {
                        // Type 5 carries automatic blood pressure records and records category
                        // code 6.
                        list.add(6);
                        List<BloodPressureData> mBloodPressureList = SyncDataParser.parserBloodPressureData(syncDataRaw.getDatas());

                        BloodPressureEntityDao mBloodPressureDao = DbManager.getDaoSession().getBloodPressureEntityDao();
                        // The cut-off comes from the row with the highest Id, which is the most
                        // recently inserted row, automatic or manual. Records at or before that
                        // row's time are skipped. If the last insert was a manual reading taken at
                        // time M, automatic records up to M are dropped.
                        BloodPressureEntity bp = mBloodPressureDao.queryBuilder().orderDesc(BloodPressureEntityDao.Properties.Id).limit(1).build().unique();
                        long dbBp = bp == null ? 0 : bp.getTime();
                        List<BloodPressureEntity> listBlood = new ArrayList<>();
                        if (mBloodPressureList != null && mBloodPressureList.size() > 0) {
                            LogUtils.d("血压数据");
                            for (int i = 0; i < mBloodPressureList.size(); i++) {
                                BloodPressureData mBloodPressureData = mBloodPressureList.get(i);
                                if (mBloodPressureData.getTimeStamp() <= dbBp) {
                                    continue;
                                }

                                // The fifth value is 0 here and 1 in the manual branch below,
                                // which separates the two kinds of reading.
                                BloodPressureEntity bloodPressureEntity = new BloodPressureEntity(null, mBloodPressureData.getTimeStamp(),
                                        mBloodPressureData.getDbp(), mBloodPressureData.getSbp(), 0, 0, deviceFirm, deviceName, deviceMac,
                                        mDeviceNum, 0, 0);
                                listBlood.add(bloodPressureEntity);
                            }
                            // Called even when every record was filtered out, in which case the
                            // transaction writes nothing.
                            mBloodPressureDao.saveInTx(listBlood);
                        }

                    } else if (syncDataRaw.getDataType() == -123) {
                        // Type -123 carries manual blood pressure measurements. Every record is
                        // inserted with no cut-off and flagged 1, and category 6 is recorded after
                        // the write, even when the packet is empty.
                        List<BloodPressureMeasureData> mBloodPressureList = SyncDataParser.parserBloodPressureMeasure(syncDataRaw);
                        BloodPressureEntityDao mBloodPressureDao = DbManager.getDaoSession().getBloodPressureEntityDao();
                        List<BloodPressureEntity> listBlood = new ArrayList<>();
                        if (mBloodPressureList != null && mBloodPressureList.size() > 0) {
                            LogUtils.d("手动测量血压数据");
                            for (int i = 0; i < mBloodPressureList.size(); i++) {
                                BloodPressureMeasureData mBloodPressureData = mBloodPressureList.get(i);

                                BloodPressureEntity bloodPressureEntity = new BloodPressureEntity(null, mBloodPressureData.getTimeStamp(),
                                        mBloodPressureData.getDbp(), mBloodPressureData.getSbp(), 1, 0, deviceFirm, deviceName, deviceMac,
                                        mDeviceNum, 0, 0);
                                listBlood.add(bloodPressureEntity);
                            }
                            mBloodPressureDao.saveInTx(listBlood);
                        }
                        list.add(6);
                    } else if (syncDataRaw.getDataType() == 4) {
                        // Type 4 carries automatic blood oxygen records. As with blood pressure,
                        // the cut-off is the time of the most recently inserted row, whatever its
                        // kind, and records at or before it are skipped.
                        List<OxygenData> mOxygenList = SyncDataParser.parserOxygenData(syncDataRaw.getDatas());

                        BloodOxygenEntityDao mOxygenDao = DbManager.getDaoSession().getBloodOxygenEntityDao();
                        BloodOxygenEntity oxygen = mOxygenDao.queryBuilder().orderDesc(BloodOxygenEntityDao.Properties.Id).limit(1).build().unique();
                        long dboxygen = oxygen == null ? 0 : oxygen.getTime();
                        List<BloodOxygenEntity> listOxygen = new ArrayList<>();
                        // Category 5 is recorded before the packet is checked, so it appears even
                        // for an empty packet.
                        list.add(5);
                        if (mOxygenList != null && mOxygenList.size() > 0) {
                            LogUtils.d("血氧数据");
                            for (int i = 0; i < mOxygenList.size(); i++) {
                                OxygenData mOxygenData = mOxygenList.get(i);

                                if (mOxygenData.getTimeStamp() <= dboxygen) {
                                    continue;
                                }

                                // The 0 after the oxygen value marks an automatic reading. The
                                // manual branch writes 1 in that slot.
                                BloodOxygenEntity bloodOxygenEntity = new BloodOxygenEntity(null, mOxygenData.getTimeStamp(),
                                        mOxygenData.getOxygen(), 0, 0, deviceFirm, deviceName, deviceMac, mDeviceNum, 0);
                                listOxygen.add(bloodOxygenEntity);
                            }
                            mOxygenDao.saveInTx(listOxygen);
                        }

                    } else if (syncDataRaw.getDataType() == -124) {
                        // Type -124 carries manual blood oxygen measurements. Every record is
                        // inserted with a null id and flagged 1, with no cut-off.
                        List<OxygenData> mOxygenList = SyncDataParser.parserOxygenMeasure(syncDataRaw);
                        BloodOxygenEntityDao mOxygenDao = DbManager.getDaoSession().getBloodOxygenEntityDao();
                        List<BloodOxygenEntity> listOxygen = new ArrayList<>();
                        list.add(5);
                        if (mOxygenList != null && mOxygenList.size() > 0) {
                            LogUtils.d("手动测量血氧数据");
                            for (int i = 0; i < mOxygenList.size(); i++) {
                                OxygenData mOxygenData = mOxygenList.get(i);
                                BloodOxygenEntity bloodOxygenEntity = new BloodOxygenEntity(null, mOxygenData.getTimeStamp(),
                                        mOxygenData.getOxygen(), 1, 0, deviceFirm, deviceName, deviceMac, mDeviceNum, 0);
                                listOxygen.add(bloodOxygenEntity);
                            }
                            mOxygenDao.saveInTx(listOxygen);
                        }

                    } else if (syncDataRaw.getDataType() == 17) {
                        // Type 17 carries automatic temperature records. They are filtered against
                        // the time of the most recently inserted temperature row, and each row is
                        // keyed by its own timestamp.
                        List<TemperatureData> mTemperatureDataList = SyncDataParser.parserTemperatureData(syncDataRaw.getDatas());
                        TemperatureEntityDao mTemperatureDao = DbManager.getDaoSession().getTemperatureEntityDao();
                        TemperatureEntity temperature = mTemperatureDao.queryBuilder().orderDesc(TemperatureEntityDao.Properties.Id)
                                .limit(1).build().unique();
                        long dbTemperature = temperature == null ? 0 : temperature.getTime();
                        List<TemperatureEntity> listTemperature = new ArrayList<>();
                        list.add(8);
                        if (mTemperatureDataList != null && mTemperatureDataList.size() > 0) {
                            LogUtils.d("体温数据");
                            for (int i = 0; i < mTemperatureDataList.size(); i++) {
                                TemperatureData mTemperatureData = mTemperatureDataList.get(i);

                                if (mTemperatureData.getTimeStamp() <= dbTemperature) {
                                    continue;
                                }

                                // Body and wrist values are stored as text through String.valueOf,
                                // so a body value of 36.5 is stored as "36.5". The 0 that follows
                                // marks an automatic reading.
                                TemperatureEntity temperatureEntity = new TemperatureEntity(mTemperatureData.getTimeStamp(),
                                        mTemperatureData.getTimeStamp(), String.valueOf(mTemperatureData.getBody()),
                                        String.valueOf(mTemperatureData.getWrist()), 0, 0, deviceFirm, deviceName, deviceMac, mDeviceNum, 0);
                                listTemperature.add(temperatureEntity);
                            }
                            mTemperatureDao.saveInTx(listTemperature);
                        }
                    } else if (syncDataRaw.getDataType() == -111) {
                        // Type -111 carries manual temperature measurements. Unlike the other
                        // manual types, it applies the same time cut-off as the automatic branch,
                        // so a manual reading not newer than the last inserted temperature row is
                        // skipped. Kept rows are flagged 1.
                        List<TemperatureData> mTemperatureDataList = SyncDataParser.parserTemperatureMeasure(syncDataRaw);
                        TemperatureEntityDao mTemperatureDao = DbManager.getDaoSession().getTemperatureEntityDao();
                        TemperatureEntity temperature = mTemperatureDao.queryBuilder().orderDesc(TemperatureEntityDao.Properties.Id)
                                .limit(1).build().unique();
                        long dbTemperature = temperature == null ? 0 : temperature.getTime();
                        List<TemperatureEntity> listTemperature = new ArrayList<>();
                        list.add(8);
                        if (mTemperatureDataList != null && mTemperatureDataList.size() > 0) {
                            LogUtils.d("手动体温数据");
                            for (int i = 0; i < mTemperatureDataList.size(); i++) {
                                TemperatureData mTemperatureData = mTemperatureDataList.get(i);
                                if (mTemperatureData.getTimeStamp() <= dbTemperature) {
                                    continue;
                                }
                                TemperatureEntity temperatureEntity = new TemperatureEntity(mTemperatureData.getTimeStamp(),
                                        mTemperatureData.getTimeStamp(), String.valueOf(mTemperatureData.getBody()),
                                        String.valueOf(mTemperatureData.getWrist()), 1, 0, deviceFirm, deviceName, deviceMac, mDeviceNum, 0);
                                listTemperature.add(temperatureEntity);
                            }
                            mTemperatureDao.saveInTx(listTemperature);
                        }
                    } else if (syncDataRaw.getDataType() == -1) {
                        // Type -1 carries the band's running totals for today and records category
                        // 0.
                        list.add(0);
                        LogUtils.d("总数据");
                        TodayTotalData totalData = SyncDataParser.parserTotalData(syncDataRaw.getDatas());
                        LogUtils.d("Distance:" + totalData.getDistance() + "Calorie：" + totalData.getCalorie());
                        WatchTotalEntity watchTotalEntity = new WatchTotalEntity();
                        // With the id cleared, the save below adds a new totals row for every
                        // totals packet received.
                        watchTotalEntity.setId(null);
                        watchTotalEntity.setTime(totalData.getTimeStamp());
                        watchTotalEntity.setSteps(totalData.getStep());
                        watchTotalEntity.setCalorie(totalData.getCalorie());
                        watchTotalEntity.setDistance(totalData.getDistance());
                        watchTotalEntity.setAvgHeartRate(totalData.getHeartRate());
                        watchTotalEntity.setDeepSleep(totalData.getDeepSleep());
                        watchTotalEntity.setLightSleep(totalData.getLightSleep());
                        // Caches today's step count in preferences so other screens can show it
                        // without a database query.
                        SharedPreferencesUtil.getInstance().setNowStep(watchTotalEntity.getSteps());

                        WatchTotalEntityDao dao = DbManager.getDaoSession().getWatchTotalEntityDao();
                        dao.save(watchTotalEntity);
                    }
                    // All database work above runs inside this lambda, so each packet completes at
                    // once. Packet types not listed are ignored without error.
                    return Completable.complete();
                })
                .subscribe(() -> {
                            // Status 1 means the stream completed. The list tells listeners which
                            // categories to reload.
                            isSynchronizing = false;
                            EventBus.getDefault().post(new SyncDataEvent(1, list));
                            LogUtils.d("同步数据成功...");
                        },
                        throwable -> {
                            // Status 0 means the stream failed. The list still names the
                            // categories written before the error, because delayError let the
                            // earlier packets finish.
                            isSynchronizing = false;
                            EventBus.getDefault().post(new SyncDataEvent(0, list));
                            LogUtils.d("同步数据失败" + throwable.toString() + throwable.getMessage());
                        });

    }

    /**
     * 更新本地数据闹钟到设备.
     */
    public void updateAlarm(WristbandManager mWristbandManager) {
        // The whole local alarm table is rebuilt into one list and sent with setAlarmList, so the
        // band receives the table exactly as stored.
        List<WristbandAlarm> listWristbandAlarm = new ArrayList<>();
        List<AlarmEntity> mList = DbManager.getDaoSession()
                .getAlarmEntityDao().loadAll();
        for (AlarmEntity alarmEntity : mList) {
            WristbandAlarm mWristbandAlarm = new WristbandAlarm();
            // The entity's Long id goes through a string into an int. An id outside the int range
            // throws NumberFormatException out of this method before anything is sent.
            mWristbandAlarm.setAlarmId(Integer.parseInt(String.valueOf(alarmEntity.getId())));
            mWristbandAlarm.setEnable(alarmEntity.getOpen());
            mWristbandAlarm.setLabel(alarmEntity.getRemark());
            int mRepeat = 0;
            // weekIndex holds local day numbers separated by commas, with 0 for one end of the
            // week. Local 0 maps to band index 6 and local n to n - 1, so "1,3,0" becomes indexes
            // 0, 2 and 6. Java's split drops the trailing empty piece left by a string such as
            // "1,3,".
            if (!StringUtils.isEmpty(alarmEntity.getWeekIndex())) {
                String[] days = alarmEntity.getWeekIndex().split(",");
                for (int i = 0; i < days.length; i++) {
                    int index = Integer.parseInt(days[i]) == 0 ? 6 : Integer.parseInt(days[i]) - 1;
                    mRepeat = WristbandAlarm.setRepeatEnableIndex(mRepeat, index, true);
                }
                LogUtils.d(mRepeat);
            }
            mWristbandAlarm.setRepeat(mRepeat);
            // Calendar.MONTH is zero-based and is passed on unchanged. getAlarm feeds the band's
            // month straight back into Calendar.set, so values round-trip unchanged.
            Calendar calendar = DateUtil.getDate(alarmEntity.getTime());
            mWristbandAlarm.setYear(calendar.get(Calendar.YEAR));
            mWristbandAlarm.setMonth(calendar.get(Calendar.MONTH));
            mWristbandAlarm.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            mWristbandAlarm.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            mWristbandAlarm.setMinute(calendar.get(Calendar.MINUTE));
            mWristbandAlarm.setLabel(alarmEntity.getRemark());
            listWristbandAlarm.add(mWristbandAlarm);
            LogUtils.d("设置的闹钟时间：" + DateUtil.format(calendar.getTimeInMillis(), 1));
        }
        // On success, DeviceEvent 17 is posted, the same event getAlarm posts, so listeners
        // refresh the alarm list either way.
        mUpdateAlarmDisposable = mWristbandManager.setAlarmList(listWristbandAlarm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            EventBus.getDefault().post(new DeviceEvent(17, 0));
                            LogUtils.d("更新闹钟成功");
                        }, throwable -> {
                            LogUtils.e("更新闹钟失败....");
                        }
                );
    }

    /**
     * 获取手表闹钟
     */
    public void getAlarm(Context context, WristbandManager mWristbandManager) {
        //获取闹钟
        List<AlarmEntity> mAlarmList = new ArrayList<>();
        // The band's alarm list becomes the local table: stored rows are deleted and replaced with
        // the band's entries once the reply arrives. If the request fails, the stored rows are
        // left untouched.
        mRequestAlarmDisposable = mWristbandManager.requestAlarmList()
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestAlarmList -> {
                    //更新本地数据
                    AlarmEntityDao mAlarmDao = DbManager.getDaoSession().getAlarmEntityDao();
                    // Cleared before the rows are built, so an empty reply leaves an empty table.
                    mAlarmDao.deleteAll();
                    for (WristbandAlarm alarm : requestAlarmList) {
                        Calendar calendar = Calendar.getInstance();
                        StringBuilder weekIndex = new StringBuilder();
                        StringBuilder weekName = new StringBuilder();
                        // Inverse of the mapping in updateAlarm: band index i becomes local day i
                        // + 1, except index 6, which becomes local 0.
                        for (int i = 0; i < 7; i++) {
                            LogUtils.d("i=：" + i + "\n当前数字：" + alarm.getRepeat() +
                                    "\n是否打开" + WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), i));
                            if (WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), i)) {
                                // The ternary binds as i == 6 ? "0" : (i + 1) + ",", so every day
                                // except index 6 gets a trailing comma. Indexes 0 and 2 give
                                // "1,3,", and indexes 0 and 6 give "1,0".
                                weekIndex.append(i == 6 ? "0" : (i + 1) + ",");
                                weekName.append(DateUtil.getWeek(i == 6 ? 0 : i + 1)).append(" ");
                            }
                        }
                        // This Calendar.set overload leaves seconds and milliseconds as they were
                        // when the Calendar was created, so the stored time carries the current
                        // second and millisecond.
                        calendar.set(alarm.getYear(), alarm.getMonth(), alarm.getDay(),
                                alarm.getHour(), alarm.getMinute());

                        long mTime = calendar.getTimeInMillis();
                        int mTypes = 0;
                        // The repeat value is matched whole: 127 means all seven indexes, type 1,
                        // and 31 means indexes 0 to 4, type 2. 0 means a one-off alarm, type 0,
                        // and any other mask is a custom set, type 3.
                        switch (alarm.getRepeat()) {
                            case 127:
                                //每天
                                mTypes = 1;
                                break;
                            case 31:
                                //工作日
                                mTypes = 2;
                                break;
                            case 0:
                                //单次
                                mTypes = 0;
                                break;
                            default:
                                //自定义
                                mTypes = 3;
                                break;
                        }
                        // Ids are assigned 1, 2, 3 and so on in the band's order. The table was
                        // emptied first, so they cannot clash with old rows.
                        AlarmEntity alarmEntity = new AlarmEntity((long) (mAlarmList.size() + 1), mTime, mTypes,
                                weekIndex.toString(),
                                weekName.toString(),
                                alarm.isEnable(), alarm.getLabel());
                        mAlarmList.add(alarmEntity);
                    }

                    if (mAlarmList.size() == 0) {
                        mAlarmDao.deleteAll();

                    } else {
                        mAlarmDao.insertInTx(mAlarmList);

                    }
                    // Both events are posted on success and on failure, so listeners waiting for
                    // the alarm list are released either way.
                    EventBus.getDefault().post(new AlarmEvent(4));
                    EventBus.getDefault().post(new DeviceEvent(17, 0));
                }, throwable -> {
                    EventBus.getDefault().post(new AlarmEvent(4));
                    EventBus.getDefault().post(new DeviceEvent(17, 0));
                    LogUtils.e("获取闹钟失败:" + throwable.getMessage());
                });
    }

    /**
     * 取消闹钟更新、手表消息接收和快捷回复的订阅
     */
    public void dispose() {
        // Cancels only the alarm upload, band message and quick reply subscriptions. The battery,
        // connection, sport and dial subscriptions have their own dispose paths or none here.
        if (mUpdateAlarmDisposable != null) {
            mUpdateAlarmDisposable.dispose();
        }
        if (mReceiveInfoDisposable != null) {
            mReceiveInfoDisposable.dispose();
        }
        if (mQuickReplyDisposable != null) {
            mQuickReplyDisposable.dispose();
        }
    }

    /**
     * 通知消息推送
     */
    public void sendNotification(int type, String content, String name, WristbandManager mWristbandManager) {
        // A single notification object is reused across calls. A type that matches no case gets a
        // new object with the library default type.
        if (mWristbandNotification == null) {
            mWristbandNotification = new WristbandNotification();
        }
        switch (type) {
            case 1:
                mWristbandNotification.setType((byte) 4);
                break;
            case 2:
                mWristbandNotification.setType((byte) 6);
                break;
            case 3:
                mWristbandNotification.setType((byte) 5);
                break;
            case 4:
                mWristbandNotification.setType((byte) 8);
                break;
            case 5:
                mWristbandNotification.setType((byte) 7);
                break;
            case 6:
                mWristbandNotification.setType((byte) 12);
                break;
            case 7:
                mWristbandNotification.setType((byte) 10);
                break;
            case 8:
                mWristbandNotification.setType((byte) 9);
                break;
            case 9:
                mWristbandNotification.setType((byte) 13);
                break;
            // Local types 10 and 12 share one band notification type.
            case 10:
            case 12:
                mWristbandNotification.setType((byte) 17);
                break;
            case 11:
                mWristbandNotification.setType((byte) 16);
                break;
            case 13:
                mWristbandNotification.setType((byte) 14);
                break;
            case 14:
                mWristbandNotification.setType((byte) 21);
                break;
            case 15:
                mWristbandNotification.setType((byte) 19);
                break;
            case 16:
                mWristbandNotification.setType((byte) 34);
                break;
            case 17:
                mWristbandNotification.setType((byte) 33);
                break;
            case 18:
                mWristbandNotification.setType((byte) 15);
                break;
            case 19:
                mWristbandNotification.setType((byte) 18);
                break;
            case 21:
                mWristbandNotification.setType((byte) -1);
                break;
            case 101:
                mWristbandNotification.setType((byte) 1);
                break;
            case 102:
                mWristbandNotification.setType((byte) 3);
                break;
            case 103:
                mWristbandNotification.setType((byte) 25);
                break;
            default:
                // A fresh object is still given the content below and sent, so an unmapped type
                // reaches the band with the library's default type.
                mWristbandNotification = new WristbandNotification();
                break;
        }
        // The content is the sender and the text joined by a colon, so name "Team" and content
        // "hello" give "Team:hello". A null name shows up as the text "null".
        mWristbandNotification.setContent(name + ":" +
                content);

        // The type and content are updated even when the band is disconnected, but nothing is sent
        // and no error is reported.
        if (!mWristbandManager.isConnected()) {
            return;
        }
        // The user's notification switch in preferences gates every push. When it is off the call
        // returns without sending.
        if (SharedPreferencesUtil.getInstance().isNotificationRemind()) {
            // Each send replaces the field without disposing the previous push, so an earlier send
            // still in flight runs to completion.
            mNotificationDisposable = mWristbandManager.sendWristbandNotification(mWristbandNotification)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                LogUtils.d("通知推送成功-类型：" + type);
                            }
                            , throwable -> {
                                LogUtils.d("通知栏消息 推送失败");
                            });
        }

    }

    /**
     * 久坐提醒
     */
    public void sitRemind(Calendar startCalendar, Calendar endCalendar, int interval, WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            SedentaryConfig mSedentaryConfig = new SedentaryConfig();
            // Times are sent as minutes after midnight taken from each Calendar, so 09:30 becomes
            // 570. Dates and seconds are ignored.
            mSedentaryConfig.setStart(startCalendar.get(Calendar.HOUR_OF_DAY) * 60 + startCalendar.get(Calendar.MINUTE));
            mSedentaryConfig.setEnd(endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE));
            //判断午休是否提醒
            boolean isRemind = SharedPreferencesUtil.getInstance().isLunchBreakRemind();
            //判断久坐提醒是否开启
            boolean isSit = SharedPreferencesUtil.getInstance().isSitting();
            // The lunch break quiet period is enabled only when both the lunch break switch and
            // the sedentary switch are on.
            mSedentaryConfig.setNotDisturbEnable(isRemind && isSit);
            mSedentaryConfig.setEnable(isSit);
            mSedentaryConfig.setInterval(interval);

            mWristbandManager.setSedentaryConfig(mSedentaryConfig)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d("久坐提醒成功");
                    }, throwable -> {
                        LogUtils.e("久坐提醒失败");
                    });
        }
    }

    /**
     * 获取久坐提醒
     */
    public void getSitRemind(WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            mWristbandManager.requestWristbandConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(wristbandConfig -> {
                        // Only the enable flag is taken from the band. It is stored in preferences
                        // and posted as DeviceEvent 4 with 1 for on and 0 for off. Start, end and
                        // interval are only logged.
                        SedentaryConfig mSedentaryConfig = wristbandConfig.getSedentaryConfig();
                        LogUtils.d("间隔时间：" + mSedentaryConfig.getInterval());
                        SharedPreferencesUtil.getInstance().setSitting(mSedentaryConfig.isEnable());
                        EventBus.getDefault().post(new DeviceEvent(4, mSedentaryConfig.isEnable() ? 1 : 0));
                    }, throwable -> {

                    });
        }
    }

    /**
     * 喝水提醒
     */
    public void drinkWaterRemind(Calendar startCalendar, Calendar endCalendar, int interval, WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            DrinkWaterConfig mDrinkWaterConfig = new DrinkWaterConfig();
            // Minutes after midnight, as in sitRemind: 22:15 gives 1335.
            mDrinkWaterConfig.setStart(startCalendar.get(Calendar.HOUR_OF_DAY) * 60 + startCalendar.get(Calendar.MINUTE));
            mDrinkWaterConfig.setEnd(endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE));
            mDrinkWaterConfig.setInterval(interval);
            LogUtils.d("clx","喝水间隔时间："+interval);
            // The on or off state comes from preferences, not from the caller, so the preference
            // must be updated before this is called.
            mDrinkWaterConfig.setEnable(SharedPreferencesUtil.getInstance().isDrinkWaterRemind());

            mWristbandManager.setDrinkWaterConfig(mDrinkWaterConfig)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d("喝水提醒成功");
                    }, throwable -> {
                        LogUtils.e("喝水提醒失败");
                    });
        }
    }

    /**
     * 获取喝水提醒
     *
     * @param mWristbandManager
     */
    public void getDrinkWaterRemind(WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            mWristbandManager.requestWristbandConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(wristbandConfig -> {
                        DrinkWaterConfig mSedentaryConfig = wristbandConfig.getDrinkWaterConfig();
                        // Rewrites the drink water preference with the band's enable flag while
                        // passing back the stored start and end, so only the flag changes. The
                        // second argument is always an empty string here.
                        SharedPreferencesUtil.getInstance().setDrinkWaterRemind(mSedentaryConfig.isEnable(),
                                "", SharedPreferencesUtil.getInstance().getDrinkWaterStart(), SharedPreferencesUtil.getInstance().getDrinkWaterEnd());
                        EventBus.getDefault().post(new DeviceEvent(5,mSedentaryConfig.isEnable()?1:0));
                    }, throwable -> {

                    });
        }
    }

    /**
     * 洗手提醒
     */
    public void handWashingRemind(Calendar startCalendar, Calendar endCalendar, int interval, WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            //判断设备是否支持
            if (mWristbandManager.getWristbandConfig().getWristbandVersion().isExtHandWashingReminder()) {
                HandWashingReminderConfig mHandWashingReminderConfig = new HandWashingReminderConfig();
                mHandWashingReminderConfig.setStart(startCalendar.get(Calendar.HOUR_OF_DAY) * 60 + startCalendar.get(Calendar.MINUTE));
                mHandWashingReminderConfig.setEnd(endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE));
                mHandWashingReminderConfig.setInterval(interval);
                mHandWashingReminderConfig.setEnable(SharedPreferencesUtil.getInstance().isHandWashingRemind());

                mWristbandManager.setHandWashingReminderConfig(mHandWashingReminderConfig)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            LogUtils.d("洗手提醒设置成功");
                        }, throwable -> {
                            LogUtils.e("洗手提醒设置失败");
                        });
            }

        }
    }

    /**
     * 勿扰模式
     *
     * @param mWristbandManager
     */
    public void dnd(Calendar startCalendar, Calendar endCalendar, WristbandManager mWristbandManager) {
        //判断版本是否支持
        if (mWristbandManager.isConnected()) {
            // Skipped silently when the band's version lacks do-not-disturb support.
            if (mWristbandManager.getWristbandConfig().getWristbandVersion().isExtNotDisturb()) {
                NotDisturbConfig config = new NotDisturbConfig();
                // All-day mode is always off when sending. Only the timed period is switched, by
                // the stored preference.
                config.setEnableAllDay(false);
                config.setEnablePeriodTime(SharedPreferencesUtil.getInstance().isDndRemind());
                config.setStart(startCalendar.get(Calendar.HOUR_OF_DAY) * 60 + startCalendar.get(Calendar.MINUTE));
                config.setEnd(endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE));

                mWristbandManager.setNotDisturbConfig(config)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            LogUtils.d("勿扰模式成功");
                        }, throwable -> {
                            LogUtils.d("勿扰模式失败");
                        });
            }

        }
    }

    /**
     * 获取勿扰模式
     */
    public void getDnd(WristbandManager mWristbandManager) {
        // Any exception raised while reading the band's version or starting the request is logged
        // and swallowed, so a caller such as message 21 goes on to the next setting.
        try {
            WristbandVersion version = mWristbandManager.getWristbandConfig().getWristbandVersion();
            if (mWristbandManager.isConnected()) {
                if (version.isExtNotDisturb()) {
                    mWristbandManager.requestNotDisturbConfig()
                            .subscribe(notDisturbConfig -> {
                                int status = 0;
                                // Either all-day or timed do-not-disturb on the band counts as on.
                                // The result is stored as the preference and posted as DeviceEvent
                                // 6.
                                if (notDisturbConfig.isEnableAllDay() || notDisturbConfig.isEnablePeriodTime()) {
                                    status = 1;
                                }
                                SharedPreferencesUtil.getInstance().setDndRemind(status == 1);
                                EventBus.getDefault().post(new DeviceEvent(6, status));
                            }, throwable -> {

                            });
                }
            }
        } catch (Exception e) {
            LogUtils.d("获取手表标志位版本异常（勿扰）");
        }
    }

    /**
     * 健康检测
     */
    public void healthMonitor(Calendar startCalendar, Calendar endCalendar, int interval, WristbandManager mWristbandManager) {
        // Sent without checking the connection, so a disconnected band only shows up as the logged
        // error.
        HealthyConfig healthyConfig = new HealthyConfig();
        healthyConfig.setStart(startCalendar.get(Calendar.HOUR_OF_DAY) * 60 + startCalendar.get(Calendar.MINUTE));
        healthyConfig.setEnd(endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE));

        healthyConfig.setEnable(SharedPreferencesUtil.getInstance().isHealthRemind());
        healthyConfig.setInterval(interval);
        mWristbandManager.setHealthyConfig(healthyConfig)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    LogUtils.d("健康检测成功：" + SharedPreferencesUtil.getInstance().isHealthRemind());
                }, throwable -> {
                    LogUtils.e("心率检测失败" + throwable.toString());
                });
    }

    /**
     * 抬腕亮屏
     */
    public void wristLighting(Calendar startCalendar, Calendar endCalendar, WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            TurnWristLightingConfig turnWristLightingConfig = new TurnWristLightingConfig();
            turnWristLightingConfig.setStart(startCalendar.get(Calendar.HOUR_OF_DAY) * 60 + startCalendar.get(Calendar.MINUTE));
            turnWristLightingConfig.setEnd(endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE));
            // The on or off state is read from preferences, and the start and end are sent as
            // minutes after midnight.
            turnWristLightingConfig.setEnable(SharedPreferencesUtil.getInstance().isWristLight());

            mWristbandManager.setTurnWristLightingConfig(turnWristLightingConfig)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d("抬腕亮屏成功");
                    }, throwable -> {
                        LogUtils.e("抬腕亮屏成功失败");
                    });
        }
    }

    /**
     * 获取抬腕亮屏设置
     *
     * @param mWristbandManager
     */
    public void getWristLighting(WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            // No observeOn here, so the preference write and event post run on whichever thread
            // the library emits on.
            mWristbandManager.requestWristbandConfig().subscribe(wristbandConfig -> {
                TurnWristLightingConfig turnWristLightingConfig = wristbandConfig.getTurnWristLightingConfig();
                SharedPreferencesUtil.getInstance().setWristLight(turnWristLightingConfig.isEnable());
                EventBus.getDefault().post(new DeviceEvent(8,turnWristLightingConfig.isEnable()?1:0));
            }, throwable -> {

            });
        }
    }

    /**
     * 恢复出厂设置
     */
    public void restoreFactory(Callback mCallback, WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            // When the band is disconnected, neither onSuccess nor onFail is called, so the caller
            // gets no callback at all.
            mWristbandManager.resetWristband()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mCallback::onSuccess, throwable ->
                            mCallback.onFail());
        }
    }

    /**
     * 设置手表语言
     */
    public void setLanguage(Context context, WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            // The language type is taken from the phone's system settings through the library's
            // Utils.
            mWristbandManager.setLanguage(Utils.getSystemLanguageType(context))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d("语言设置成功" + LanguageUtils.getSystemLanguage());
                    }, throwable -> {
                        LogUtils.e("语言设置失败");
                    });
        }
    }

    /**
     * 接收手表信息
     */
    public void receiveMessage(Context context, WristbandManager mWristbandManager) {
        LogUtils.d("clx", "------------监听设备信息");
        // Each code sent by the band triggers one phone-side action on the main thread. Codes with
        // no case are ignored.
        mReceiveInfoDisposable = mWristbandManager.observerWristbandMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    LogUtils.d("clx", "接收手表信息：" + (int) message);
                    switch (message) {
                        case 1:
                            //开始寻找手机
                            TorreVikUtil.findPhone();
                            break;
                        case 2:
                            TorreVikUtil.endCall();
                            break;
                        case 3:
                            EventBus.getDefault().post(new ReceiveEvent(8));
                            break;
                        case 4:
                            // 应用在前台时打开拍照页面
                            if (AppUtils.isAppForeground()) {
                                ARouter.getInstance().build("/device/DeviceTakePicture").navigation();
                            }
                            break;
                        case 5:
                            EventBus.getDefault().post(new ReceiveEvent(12));
                            break;
                        case 6:
                            //停止寻找手机
                            TorreVikUtil.cancelFindPhone();
                            break;
                        // Band codes 11 to 15 map to music control actions 3, 5, 4, 6 and 7, in
                        // that order.
                        case 11:
                            TorreVikUtil.musicControl(3);
                            break;
                        case 12:
                            TorreVikUtil.musicControl(5);
                            break;
                        case 13:
                            TorreVikUtil.musicControl(4);
                            break;
                        case 14:
                            TorreVikUtil.musicControl(6);
                            break;
                        case 15:
                            TorreVikUtil.musicControl(7);
                            break;
                        case 16:
                            //开启静音
                            TorreVikUtil.silentSwitch(true);
                            break;
                        // Re-reads the band's alarms into the local table, which also posts the
                        // alarm refresh events.
                        case 22:
                            //获取闹钟设置
                            getAlarm(context, mWristbandManager);
                            break;
                        // Refreshes six settings from the band. Each getter makes its own request
                        // and posts its own DeviceEvent, so they can complete in any order.
                        case 21:
                            //获取各项设置状态
                            //勿扰模式
                            getDnd(mWristbandManager);
                            //抬腕亮屏
                            getWristLighting(mWristbandManager);
                            //久坐提醒
                            getSitRemind(mWristbandManager);
                            //喝水提醒
                            getDrinkWaterRemind(mWristbandManager);
                            //达标提醒
                            getOtherSetting(mWristbandManager);
                            //心率警报
                            getHeartRateWarning(mWristbandManager);
                            break;
                        default:
                            break;
                    }
                }, throwable -> {

                });

        // The band sends the quick reply text chosen after a call is hung up. An empty text is
        // ignored.
        mQuickReplyDisposable = mWristbandManager.observerHangUpSms()
                .subscribe(smsContent -> {
                    if (StringUtils.isEmpty(smsContent)) {
                        return;
                    }
                    // The caller number kept by the application takes priority. Otherwise the
                    // number stored here through setCallNumber is used, which is an empty string
                    // when unset.
                    String callNumber = (TorreVikApplication.getInstance().getCallerNumber() != null) ? TorreVikApplication.getInstance().getCallerNumber() : getCallNumber();
                    // The SMS is sent through the SIM subscription chosen by SimUtil, and the call
                    // is ended after sending.
                    SmsUtil.sendSms(SimUtil.getSubscriptionIdBySimId(), callNumber, smsContent);
                    TorreVikUtil.endCall();
                    LogUtils.d("wl", "快捷回复：" + smsContent + ", 已发送！" + SimUtil.getSubscriptionIdBySimId());

                }, throwable -> {

                });

    }

    /**
     * 设置手环用户信息(性别，年龄，身高，体重)
     */
    public void setUserInfo(WristbandManager mWristbandManager, boolean sex, int age, float height, float weight) {
        if (mWristbandManager.isConnected()) {
            // Age, height and weight are passed through unchanged. The sex flag is handed to the
            // library as given.
            mWristbandManager.setUserInfo(sex, age, height, weight)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d("设置用户信息成功");
                    }, throwable -> {
                        LogUtils.e("设置用户信息失败");
                    });
        }
    }

    /**
     * 设置运动目标
     */
    public void setExerciseTarget(WristbandManager mWristbandManager, int step, int distance, int calorie) {
        if (mWristbandManager.isConnected()) {
            mWristbandManager.setExerciseTarget(step, distance, calorie)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d("设置运动目标成功");
                    }, throwable -> {
                        LogUtils.e("设置运动目标失败");
                    });
        }
    }

    /**
     * 查找设备
     */
    public void findDevice(WristbandManager mWristbandManager) {
        if (mWristbandManager.isConnected()) {
            // Only sends the find command. The band's response is not observed beyond success or
            // error.
            mWristbandManager.findWristband()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d("查找设备成功");
                    }, throwable -> {
                        LogUtils.e("查找设备失败");
                    });
        }
    }

    /**
     * 进入拍照状态->通知设备
     */
    public void takePicture(WristbandManager mWristbandManager, boolean isTake) {
        if (mWristbandManager.isConnected()) {
            // true tells the band the phone is in camera mode and false tells it the mode ended.
            // The error log reads the same for both cases.
            mWristbandManager.setCameraStatus(isTake)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d(isTake ? "进入拍照成功" : "退出拍照");

                    }, throwable -> {
                        LogUtils.d("进入拍照失败");
                    });
        }
    }

    /**
     * Runs a firmware or dial upgrade with the library's DfuManager. Progress and outcome go out
     * as ProgressEvents tagged with the caller's type: 201 for an error with a string resource,
     * 202 for progress, and 200 for success.
     */
    public void startDfu(Context context, String downloadPath, int type) {
        try {
            DfuManager dfu = new DfuManager(context);
            dfu.setDfuCallback(new DfuCallback() {
                @Override
                public void onStateChanged(int state, boolean newState) {
                    LogUtils.d("clx", "----onStateChanged:" + state + "onStateChanged:" + newState);
                }

                @Override
                public void onError(int errorType, int errorCode) {
                    // Default message when no more specific case below applies, for example
                    // errorType 4 with a code other than the two listed.
                    int res = R.string.public_bluetooth_abnormal;
                    if (errorType == 0) {
                        if (errorCode == 0) {
                            res = R.string.public_ble_not_support;
                        } else if (errorCode == 1) {
                            res = R.string.public_bt_not_open;
                        }
                    } else if (errorType == 1) {
                        // File errors: codes 0 and 3 share the format message. Other codes keep
                        // the default.
                        if (errorCode == 0 || errorCode == 3) {
                            res = R.string.public_dfu_error_file_format;
                        } else if (errorCode == 1) {
                            res = R.string.public_dfu_error_file_not_exist;
                        } else if (errorCode == 4) {
                            res = R.string.public_dfu_error_file_download;
                        }
                    } else if (errorType == 2) {
                        // For errorType 2, code 0 keeps the default message, codes 2 and 3 have
                        // their own messages, and every other code falls to the enter-DFU failure
                        // text.
                        if (errorCode != 0) {
                            if (errorCode == 2) {
                                res = R.string.public_dfu_error_low_battery;
                            } else if (errorCode == 3) {
                                res = R.string.public_device_disconnected;
                            } else {
                                res = R.string.public_dfu_error_enter_dfu_failed;
                            }
                        }
                    } else if (errorType == 3) {
                        if (errorCode == 0) {
                            res = R.string.public_dfu_error_scan_failed;
                        } else if (errorCode == 1) {
                            res = R.string.public_dfu_error_device_not_found;
                        }
                    } else if (errorType == 4) {
                        // The two codes are Integer.MAX_VALUE minus 1 and minus 2.
                        if (errorCode == 2147483646
                                || errorCode == 2147483645) {
                            res = R.string.public_dfu_error_service_not_ready;
                        }
                    } else {
                        res = R.string.public_sync_fail;
                    }
                    // After an error, a reconnect to the saved band address is requested before
                    // listeners are told.
                    SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false,false);
                    EventBus.getDefault().post(new ProgressEvent(type, 201, res, 0));
                    LogUtils.d("clx", "----onError:" + errorType + "onError:" + errorCode);
                }

                @Override
                public void onProgressChanged(int progress) {
                    LogUtils.d("clx", "升级进度：" + progress);
                    // Progress is posted as status 202 with the percentage in the value slot.
                    EventBus.getDefault().post(new ProgressEvent(type, 202, progress, 0));
                }

                @Override
                public void onSuccess() {
                    // On success the band is reconnected, then a final progress of 100 is posted,
                    // then status 200, in that order, so a progress bar reaches full before the
                    // finish event.
                    SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false,false);
                    EventBus.getDefault().post(new ProgressEvent(type, 202, 100, 0));
                    EventBus.getDefault().post(new ProgressEvent(type, 200, 0, 0));
                    LogUtils.d("clx", "----onSuccess");
                }
            });
            dfu.init();
            // Type 2 uses upgradeFirmware. Every other type, including the dial type 4 from
            // startCreateDial, uses start with the second argument false.
            if (type == 2) {
                dfu.upgradeFirmware(downloadPath, true);
            } else {
                dfu.start(downloadPath, false);
            }
        } catch (Exception e) {
            // An exception from setup or start is only logged. No ProgressEvent is posted for it.
            LogUtils.d("clx", "固件升级异常：" + e.getMessage());
        }
    }

    /**
     * 生成 表盘数据 开始同步
     *
     * @param mWristbandManager
     * @param context
     * @param bgPath
     * @param config
     */
    public void startCreateDial(WristbandManager mWristbandManager, Context context, File bgPath, DialCustomEntity config) {
        if (mWristbandManager.isConnected()) {
            // Zips the background file path with the rendered bitmaps and builds a DialWriter on
            // the io scheduler. If the file is null or missing, the callable returns null, which
            // RxJava 2 turns into an error, so the chain goes to the failure branch.
            mCreateDialDisposable = Single.zip(
                    Single.fromCallable(() -> bgPath == null || !bgPath.exists() ? null : bgPath.getAbsolutePath()),
                    prepareBitmaps(context, config),
                    (path, bitmaps) -> {
                        File file = new File(path);
                        DialWriter writer = new DialWriter(file,
                                bitmaps[0],
                                bitmaps[1],
                                config.getPosition(), !SharedPreferencesUtil.getInstance().getConnectName().contains("DIZO Watch 2") ? true : false);
                        // The writer's copy goes beside the source with a temp_ prefix, so
                        // dial.bin gets the copy temp_dial.bin in the same folder.
                        writer.setCopyFile(new File(file.getParent(), "temp_" + file.getName()));
                        writer.setAutoScalePreview(true);
                        return writer;
                    })
                    .map(dialWriter -> dialWriter.execute(mCreateDialDisposable))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(file -> {
                        LogUtils.d("clx", "------开始自定义表盘升级");
                        // The dial file is sent with DFU type 4, which startDfu sends through
                        // start rather than upgradeFirmware.
                        getInstance().startDfu(context, file.getAbsolutePath(), 4);

                    }, throwable -> {
                        LogUtils.d("clx", "------自定义表盘升级失败" + throwable.toString());
                        // Any failure in loading, rendering or writing is reported as a type 4
                        // error event with the generic sync failure text.
                        EventBus.getDefault().post(new ProgressEvent(4, 201, R.string.public_sync_fail, 0));

                    });
        } else {
            // When the band is not connected, a reconnect is requested and the dial attempt is
            // reported as failed at once.
            SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false,false);
            EventBus.getDefault().post(new ProgressEvent(4, 201, R.string.public_sync_dial_fail_disconnect, 0));
        }
    }

    /**
     * Loads the background and style images at the same time and renders two bitmaps from them,
     * both sized by the config's shape: the dial background, and a preview that combines both
     * images at the config's position. The rendering runs on the computation scheduler.
     */
    private Single<Bitmap[]> prepareBitmaps(Context context, DialCustomEntity config) {
        return Single.zip(
                glideLoadBitmap(context, config.getBackgroundUri()),
                glideLoadBitmap(context, config.getStyleUri()),
                (backgroundBit, styleBit) -> new Bitmap[]{
                        DialDrawer.createDialBackground(backgroundBit, config.getShape(),
                                config.getScaleType()),
                        DialDrawer.createDialPreview(backgroundBit, styleBit, config.getShape(),
                                config.getScaleType(), config.getPosition(), 800,
                                config.getShape().width(), config.getShape().height()
                        )})
                .subscribeOn(Schedulers.computation());
    }

    /**
     * Turns Glide's callback loading into a Single. A failed load is sent with tryOnError, so a
     * load that fails after the Single was disposed does not raise an undeliverable error.
     */
    private Single<Bitmap> glideLoadBitmap(Context context, final Uri uri) {
        return Single.create(emitter -> GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        emitter.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        emitter.tryOnError(new Exception());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                }));
    }

    /**
     * 获取洗手提醒功能
     */
    public boolean isHandWashingRemind(WristbandManager mWristbandManager) {
        try {
            // Reports false instead of throwing when the band's config or version cannot be read.
            return mWristbandManager.getWristbandConfig().getWristbandVersion().isExtHandWashingReminder();
        } catch (Exception e) {
            LogUtils.d("获取洗手提醒失败");
            return false;
        }
    }

    /**
     * 设置设备天气
     */
    public void setWeather(WristbandManager mWristbandManager, String cityName, long timestamp, int current, int higt, int low, int todayCode, List<WeatherEntity.ForecastBean> dayList) {
        // Today's weather and each forecast day go through the same code mapping. A null forecast
        // list sends an empty forecast. No connection check is made here.
        int mCode = getCode(todayCode);
        WeatherToday mWeatherToday = new WeatherToday();
        mWeatherToday.setWeatherCode(mCode);
        mWeatherToday.setCurrentTemperature(current);
        mWeatherToday.setHighTemperature(higt);
        mWeatherToday.setLowTemperature(low);
        List<WeatherForecast> listWeatherForecast = new ArrayList<>();
        if (dayList != null) {
            for (WeatherEntity.ForecastBean forecastWeather : dayList) {
                WeatherForecast mWeatherForecast = new WeatherForecast();
                mWeatherForecast.setWeatherCode(getCode(forecastWeather.getCode()));
                mWeatherForecast.setHighTemperature(forecastWeather.getTemp_high());
                mWeatherForecast.setLowTemperature(forecastWeather.getTemp_low());
                listWeatherForecast.add(mWeatherForecast);
            }
        }
        mWristbandManager.setWeather(cityName, timestamp, mWeatherToday, listWeatherForecast)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    //消息在主线程执行
                    LogUtils.d("天气设置成功");
                }, throwable -> {
                    //消息在主线程执行
                    LogUtils.e("天气设置失败");
                });
    }

    /**
     * Maps the app's weather codes onto the band's range: 1 to 6 stay the same, 7 to 9 become 7,
     * 10 becomes 8, 11 becomes 9, 12 and 13 become 10, 14 becomes 11, and 15 becomes 12. Any other
     * code, such as 20, becomes 0.
     */
    private int getCode(int todayCode) {
        int mCode = 0;
        switch (todayCode) {
            case 1:
                mCode = 1;
                break;
            case 2:
                mCode = 2;
                break;
            case 3:
                mCode = 3;
                break;
            case 4:
                mCode = 4;
                break;
            case 5:
                mCode = 5;
                break;
            case 6:
                mCode = 6;
                break;
            case 7:
            case 8:
            case 9:
                mCode = 7;
                break;
            case 10:
                mCode = 8;
                break;
            case 11:
                mCode = 9;
                break;
            case 12:
            case 13:
                mCode = 10;
                break;
            case 14:
                mCode = 11;
                break;
            case 15:
                mCode = 12;
                break;
            default:

                break;
        }
        return mCode;
    }

    /**
     * 请求设备电量
     *
     * @param mWristbandManager
     * @param isLoop
     */
    public void requestBattery(WristbandManager mWristbandManager, boolean isLoop) {
        if (mWristbandManager.isConnected()) {
            // Looping mode polls right away and then every 5 seconds. A poll that is still running
            // makes a repeated call return early instead of starting a second loop.
            if (isLoop) {
                if (mSyncBattery != null && !mSyncBattery.isDisposed()) {
                    return;
                }
                mSyncBattery = Flowable.interval(0, 5, TimeUnit.SECONDS)
                        .flatMapSingle(aLong -> mWristbandManager.requestBattery())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(batteryStatus -> {
                            // Battery results are posted as RefreshEvent 7 with the charging flag
                            // and the percentage, both in looping mode and in the single request.
                            EventBus.getDefault().post(new RefreshEvent(7, true,
                                    batteryStatus.isCharging(), batteryStatus.getPercentage()));
                            LogUtils.d("电量：" + batteryStatus.getPercentage() + "\n是否充电中：" + batteryStatus.isCharging());
                        }, throwable -> {

                        });
            } else {
                mWristbandManager.requestBattery()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(batteryStatus -> {
                            EventBus.getDefault().post(new RefreshEvent(7, true,
                                    batteryStatus.isCharging(), batteryStatus.getPercentage()));
                            LogUtils.d("电量：" + batteryStatus.getPercentage() + "\n是否充电中：" + batteryStatus.isCharging());
                        }, throwable -> {
                            LogUtils.e("请求电量失败");
                        });
            }

        }
    }

    /**
     * 停止循环请求电量
     */
    public void disposeBattery() {
        // Stops the battery loop. Once disposed, the field no longer blocks a new looping request.
        if (mSyncBattery != null) {
            mSyncBattery.dispose();
        }
    }

    /**
     * 连接监听
     */
    public void addConnectorListener(WristbandManager mWristbandManager) {
        // The previous listener is disposed first, so repeated calls never leave two subscriptions
        // updating the state.
        if (mStateDisposable != null) {
            mStateDisposable.dispose();
        }
        mStateDisposable = mWristbandManager.observerConnectionState()
                .subscribe(connectionState -> {
                            // Band states map to SdkManager codes: connected 1, disconnected 2,
                            // connecting 3. Any other state is ignored.
                            switch (connectionState) {
                                case DISCONNECTED:
                                    SdkManager.getInstance().initConnectionState(2);
                                    break;
                                case CONNECTING:
                                    SdkManager.getInstance().initConnectionState(3);
                                    break;
                                case CONNECTED:
                                    SdkManager.getInstance().initConnectionState(1);
                                    break;
                                default:
                                    break;
                            }
                        },
                        throwable -> {
                            LogUtils.e("throwable:" + throwable);
                        });
    }

    /**
     * 运动心率警报
     *
     * @param isState           是否开启
     * @param value             心率警报数值
     * @param mWristbandManager
     */
    public void heartRateWarning(boolean isState, int value, WristbandManager mWristbandManager) {
        // Only the dynamic heart rate warning is set, meaning its enable flag and its threshold
        // value.
        WarnHeartRateConfig mWarnHeartRateConfig = new WarnHeartRateConfig();
        mWarnHeartRateConfig.setDynamicEnable(isState);
        mWarnHeartRateConfig.setDynamicValue(value);
        mWristbandManager.setWarnHeartRateConfig(mWarnHeartRateConfig)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    LogUtils.d("clx", "心率预警设置成功");
                }, throwable -> {
                    LogUtils.d("clx", "心率预警设失败");
                });

    }

    /**
     * 获取达标提醒
     *
     * @param mWristbandManager
     */
    public void getOtherSetting(WristbandManager mWristbandManager) {
        mWristbandManager.requestWristbandConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wristbandConfig -> {
                    // Function flag 7 of the band's config is stored as the target reminder
                    // preference and posted as DeviceEvent 16.
                    boolean isTarget=wristbandConfig.getFunctionConfig().isFlagEnable(7);
                    SharedPreferencesUtil.getInstance().setTargetReminder(isTarget);
                    EventBus.getDefault().post(new DeviceEvent(16,isTarget ? 1 : 0));

                }, throwable -> {

                });
    }

    /**
     * 心率警报结果
     *
     * @param mWristbandManager
     */
    public void getHeartRateWarning(WristbandManager mWristbandManager) {
        mWristbandManager.requestWarnHeartRateConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(warnHeartRateConfig -> {
                    // The band's dynamic warning flag is stored as the sport heart rate reminder
                    // preference and posted as DeviceEvent 15.
                    SharedPreferencesUtil.getInstance().setSportHeartRateReminder(warnHeartRateConfig.isDynamicEnable());
                    EventBus.getDefault().post(new DeviceEvent(15,warnHeartRateConfig.isDynamicEnable() ? 1 : 0));
                }, throwable -> {

                });
    }


    /**
     * 开始运动
     */
    public void sportStart(WristbandManager mWristbandManager, int sportId, int type) {
        //运动id
        mSportTimeId = sportId;
        //运动类型转化
        int sportType = 8;
        // Local type 2 is sent as band type 4, type 3 as 16, and every other type as 8. The sport
        // id is stored first so pauseSport can reuse it.
        switch (type) {
            case 2:
                sportType = 4;
                break;
            case 3:
                sportType = 16;
                break;
            default:
                break;

        }
        mWristbandManager.startSportRealTime(sportId, sportType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    LogUtils.d("开启运动成功");
                }, throwable -> {
                    LogUtils.d("开启运动出错");
                });

    }

    /**
     * 获取实时运动状态
     *
     * @param mWristbandManager
     */
    public void getSportRealTimeStatus(WristbandManager mWristbandManager) {
        if (mSportStatusDisposable != null) {
            mSportStatusDisposable.dispose();
        }
        // Every status update from the band is posted as it arrives. This differs from
        // requestSportRealTimeStatus, which reduces the status to 7 or 5.
        mSportStatusDisposable = mWristbandManager.observerSportRealTimeStatus()
                .subscribe(sportRealTimeStatus -> {
                    LogUtils.d("运动状态：" + sportRealTimeStatus.getSportStatus());
                    EventBus.getDefault().post(new SportRealTimeStatusEvent(true, sportRealTimeStatus.getSportStatus()));

                }, throwable -> {
                    LogUtils.d("获取实时运动状态出错");

                });
    }

    /**
     * 获取实时运动数据
     *
     * @param mWristbandManager
     */
    public void getSportRealTimeData(WristbandManager mWristbandManager) {
        if (mSportDisposable != null) {
            mSportDisposable.dispose();
        }
        // Each data sample from the band triggers a report of the phone's values back to the band.
        // Pace is the duration divided by distance in km, or in miles (km times 0.62137),
        // truncated and capped at 5999. Duration 1800 with smallDistance 5000 gives 360 in km and
        // 579 in miles. onErrorComplete means the event with the band's heart rate and steps is
        // posted even when the report fails.
        mSportDisposable = mWristbandManager.observerSportRealTimeData()
                .subscribe(sportRealTimeData -> {
                    //时长或距离为0时不计算配速
                    boolean mNoPace = mSportEntity.getDuration() == 0 || mSportEntity.getSmallDistance() == 0;
                    //获取配速的秒数
                    mWristbandManager.reportSportRealTimeData(sportRealTimeData.getSportTimeId(),
                            mSportEntity.getSmallDistance(),
                            mSportEntity.getSmallCalories(),
                            !mNoPace ? Math.min(
                                    (int) (mSportEntity.getDuration() / ((StringUtils.equals("km",
                                            SharedPreferencesUtil.getInstance().getLabelDistance())) ?
                                            mSportEntity.getSmallDistance() / 1000f : mSportEntity.getSmallDistance() / 1000f * 0.62137))
                                    , 5999) : 0, mSportEntity.getDuration())
                            .onErrorComplete()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                EventBus.getDefault().post(new SportRealTimeDataEvent(sportRealTimeData.getHeartRate(), sportRealTimeData.getStep()));
                            }, throwable -> {
                                LogUtils.d("sample", "", throwable);
                            });
                }, throwable -> {
                    LogUtils.d("获取实时运动数据出错");
                });
    }


    /**
     * 暂停运动
     */
    public void pauseSport(WristbandManager mWristbandManager) {
        // Uses the id saved by sportStart and the current duration from mSportEntity. The boolean
        // result is only logged.
        mWristbandManager.pauseSportRealTime(mSportTimeId, mSportEntity.getDuration())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        LogUtils.d("暂停运动成功");
                    } else {
                        LogUtils.d("暂停运动失败");
                    }

                }, throwable -> {
                    LogUtils.d("暂停运动出错");
                });

    }

    /**
     * 恢复运动
     */
    public void resumeSport(WristbandManager mWristbandManager, SportEntity sport) {
        //millis,换算成秒
        mWristbandManager.resumeSportRealTime((int) (sport.getId() / 1000), sport.getDuration())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        LogUtils.d("恢复运动成功");
                    } else {
                        LogUtils.d("恢复运动失败");
                    }

                }, throwable -> {
                    LogUtils.d("恢复运动出错");
                });

    }

    /**
     * 结束运动
     */
    public void endSport(WristbandManager mWristbandManager, int sportTimeId) {
        // Takes the sport id from the caller rather than from the id stored by sportStart.
        mWristbandManager.stopSportRealTime(sportTimeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    LogUtils.d("结束运动成功");
                }, throwable -> {
                    LogUtils.d("结束运动出错");
                });

    }

    /**
     * 请求一次手表运动状态
     *
     * @param mWristbandManager
     */
    public void requestSportRealTimeStatus(WristbandManager mWristbandManager) {
        mWristbandManager.requestSportRealTimeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sportRealTimeStatus -> {
                    // The band's status is reduced to two codes: any non-zero status posts 7 and
                    // zero posts 5.
                    EventBus.getDefault().post(new SportRealTimeStatusEvent(true, sportRealTimeStatus.getSportStatus() != 0 ?
                            7 : 5));
                }, throwable -> {

                });
    }

    /**
     * 设置常用联系人
     *
     * @param mWristbandManager
     * @param lists
     */
    public void setContactsList(WristbandManager mWristbandManager, List<ContactsEntity> lists) {
        // Each local contact becomes a band contact from its name and number, and the whole list
        // is sent in one request.
        List<WristbandContacts> listWristbandContacts = new ArrayList<>();
        for (ContactsEntity entity : lists) {
            listWristbandContacts.add(WristbandContacts.create(entity.getName(), entity.getNumber()));
        }
        mWristbandManager.setContactsList(listWristbandContacts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    LogUtils.d("设置常用联系人成功");
                }, throwable -> {
                    LogUtils.d("设置常用联系人失败");
                });
    }

    /**
     * 设置个人名片
     *
     * @param mWristbandManager
     * @param position
     * @param value
     */
    public void setPersonalBusinessCard(WristbandManager mWristbandManager, int position, String value) {
        // Maps the card position to the band's code. Positions with no case, including 9, fall
        // back to 34.
        int switchFunction = 34;
        switch (position) {
            case 1:
                switchFunction = 35;
                break;
            case 2:
                switchFunction = 33;
                break;
            case 3:
                switchFunction = 43;
                break;
            case 4:
                switchFunction = 36;
                break;
            case 5:
                switchFunction = 38;
                break;
            case 6:
                switchFunction = 37;
                break;
            case 7:
                switchFunction = 41;
                break;
            case 8:
                switchFunction = 39;
                break;
            case 10:
                switchFunction = 40;
                break;
            case 11:
                switchFunction = 42;
                break;
            case 12:
                switchFunction = 44;
                break;
            case 13:
                switchFunction = 45;
                break;
            case 14:
                switchFunction = 46;
                break;
            case 15:
                switchFunction = 2;
                break;
            case 16:
                switchFunction = 1;
                break;
            case 17:
                switchFunction = 4;
                break;
            case 18:
                switchFunction = 3;
                break;
            case 19:
                switchFunction = 5;
                break;
            case 20:
                switchFunction = 6;
                break;
            case 21:
                switchFunction = 7;
                break;
            case 22:
                switchFunction = 8;
                break;
            default:
                break;
        }
        mWristbandManager.settingQrCode(switchFunction, value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    LogUtils.d("设置二维码成功" + position);
                }, throwable -> {
                    LogUtils.d("设置二维码失败" + position);
                });

    }
}
