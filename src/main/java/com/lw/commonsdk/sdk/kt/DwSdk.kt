/*
 * Bridges the phone app and a Bluetooth watch reached through BleFactory's k6Proxy: it decodes the
 * records the watch reports, saves them through greenDAO DAOs and tells the app about changes on
 * EventBus. init registers one listener per string key on the proxy's k6AnalysiDevManager and must
 * run before anything else here, because it fills the lateinit DAOs and mRefreshData. Frequent
 * health readings are handed to coroutines and buffered channels that are drained, debounced, by
 * collectors started in init, while sport heart rate and GPS batches are written after a fixed
 * pause. The remaining public methods turn app settings held in SharedPreferencesUtil into K6
 * structs and send them through sendHelper. A sync round starts with syncData, and the sync-done
 * message that reaches the Handler collects the codes that the listeners added to mRefreshData.
 */
package com.lw.commonsdk.sdk.kt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message

import ce.com.cenewbluesdk.entity.k6.DATA_TYPE_GPS_POINT
import ce.com.cenewbluesdk.entity.k6.K6NoDisturbSummary
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Pressure
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct
import ce.com.cenewbluesdk.entity.k6.K6_Sport
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct
import ce.com.cenewbluesdk.entity.k6.K6_SendContactsStruct
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo
import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind
import ce.com.cenewbluesdk.entity.k6.K6_Sleep
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.proxy.SendFileNewChannelResult
import ce.com.cenewbluesdk.uitl.ByteUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils.string2Bytes
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure
import com.jieli.jl_rcsp.interfaces.network.OnNetworkListener
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.bluetooth.BluetoothContract
import com.lw.commonsdk.entities.ContactsEntity
import com.lw.commonsdk.entities.DialCustomEntity
import com.lw.commonsdk.entities.ModifyWatchInfo
import com.lw.commonsdk.entities.WeatherEntity
import com.lw.commonsdk.entities.kt.ClockDialData
import com.lw.commonsdk.event.AlarmEvent
import com.lw.commonsdk.event.DeviceEvent
import com.lw.commonsdk.event.HealthDataEvent
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.ReceiveEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.gen.AlarmEntity
import com.lw.commonsdk.gen.BloodComponentEntityDao
import com.lw.commonsdk.gen.BloodOxygenEntityDao
import com.lw.commonsdk.gen.BloodPressureEntityDao
import com.lw.commonsdk.gen.BloodSugarEntityDao
import com.lw.commonsdk.gen.BodyComponentEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.EcgDetectResultEntityDao
import com.lw.commonsdk.gen.HeartDateEntity
import com.lw.commonsdk.gen.HeartDateEntityDao
import com.lw.commonsdk.gen.LatLngEntity
import com.lw.commonsdk.gen.SleepEntity
import com.lw.commonsdk.gen.SleepEntityDao
import com.lw.commonsdk.gen.SleepStateEntity
import com.lw.commonsdk.gen.SleepStateEntityDao
import com.lw.commonsdk.gen.SportDetailsEntityDao
import com.lw.commonsdk.gen.SportEntity
import com.lw.commonsdk.gen.SportEntityDao
import com.lw.commonsdk.gen.SportHeartRateEntity
import com.lw.commonsdk.gen.StepEntityDao
import com.lw.commonsdk.gen.StressEntityDao
import com.lw.commonsdk.gen.TemperatureEntityDao
import com.lw.commonsdk.ota.jieli.OTAManager
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.UriSharedPreferenceUtils

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce

import okhttp3.internal.and

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Only one instance exists: the constructor is private and callers go through the lazy,
 * synchronized companion `instance`, so all listeners, channels and scopes below are shared by
 * every caller.
 */
class DwSdk private constructor() {
    private lateinit var mBloodPressureEntityDao: BloodPressureEntityDao
    private lateinit var mBloodSugarEntityDao: BloodSugarEntityDao
    private lateinit var mBloodComponentEntityDao: BloodComponentEntityDao
    private lateinit var mBodyComponentEntityDao: BodyComponentEntityDao
    private lateinit var mTemperatureEntityDao: TemperatureEntityDao
    private lateinit var mEcgDetectResultEntityDao: EcgDetectResultEntityDao
    internal lateinit var mStepEntityDao: StepEntityDao
    internal lateinit var mStressEntityDao: StressEntityDao
    private lateinit var mSportEntityDao: SportEntityDao
    private lateinit var mSportDetailsEntityDao: SportDetailsEntityDao
    internal lateinit var mHeartDateEntityDao: HeartDateEntityDao
    private lateinit var mSleepEntityDao: SleepEntityDao
    private lateinit var mSleepStateEntityDao: SleepStateEntityDao
    internal lateinit var mBloodOxygenEntityDao: BloodOxygenEntityDao
    private lateinit var mFunctionControl: K6_DATA_TYPE_FUNCTION_CONTROL
    private var isSynchronizing: Boolean = false
    /**
     * True while the camera page has been opened for a watch shutter command or set by
     * takePicture. It keeps repeated shutter commands from opening the page again.
     */
    private var isTake = false
    private lateinit var mDisposable: Disposable
    private val mWatchDataDay = 3
    /**
     * Codes for data kinds written during a sync: 1 for mixed sport, 2 for daily heart rate, 3 for
     * sleep. It is posted in SyncDataEvent and cleared by the mixed-sport listener and the
     * Handler. Sleep posts it without clearing. Before init it is uninitialized.
     */
    internal lateinit var mRefreshData: MutableList<Int>
    /**
     * Type tag copied into every ProgressEvent for dial and firmware transfers. The file-transfer
     * callbacks read this field when they fire, so a later syncDial or startDfu call changes the
     * type that a running transfer reports.
     */
    internal var mSyncType = 1
    private var mBattery: Int = 0
    private var mResultBattery: Int = 0
    /**
     * Customer id from the last firmware-info report. syncDial passes it as a string to
     * TorreVikUtil.cBinFile when it builds a custom dial. It stays 0 until that report arrives.
     */
    private var deviceCustomerId = 0
    /**
     * Firmware family stamped on every saved record. It starts at 14 and is replaced by the stored
     * sdkType each time the connection listener sees state 1.
     */
    internal var mDeviceFirm = 14
    internal var mDeviceName: String = ""
    internal var mDeviceMac: String = ""
    internal var mDeviceNum: String = ""
    /**
     * Buffered queues for health events. Each is drained by exactly one collector started in init,
     * and consumeAsFlow lets that single collector own the channel.
     */
    internal val mEventCurrentStepChannel = Channel<HealthDataEvent>(Channel.BUFFERED)
    internal val mEventStepChannel = Channel<HealthDataEvent>(Channel.BUFFERED)
    internal val mEventHeartRateChannel = Channel<HealthDataEvent>(Channel.BUFFERED)
    internal val mEventSpoChannel = Channel<HealthDataEvent>(Channel.BUFFERED)
    internal val mEventStressChannel = Channel<HealthDataEvent>(Channel.BUFFERED)
    /**
     * UNLIMITED capacity means a send never waits, so every sport heart-rate or GPS batch is
     * queued and later saved in arrival order, however many arrive during the two-second pauses.
     */
    internal val mEventSportHrChannel = Channel<List<SportHeartRateEntity>>(Channel.UNLIMITED)
    internal val mEventSportGpsChannel = Channel<List<LatLngEntity>>(Channel.UNLIMITED)
    /**
     * Each consumer has its own scope on Dispatchers.Default with a SupervisorJob, so a failing
     * child coroutine does not cancel the scope's other children.
     */
    private val mScopeCurrentStep:CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mScopeStep:CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mScopeHeartRate:CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mScopeSpo:CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mScopeStress:CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mSportHr:CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mSportGps:CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Order matters: the DAOs and mRefreshData are assigned before any listener can fire, and
     * BleFactory.init runs before the proxy is used. Calling this twice registers every listener
     * again and starts a second set of collectors on the same channels.
     */
    fun init(context: Context) {
        mRefreshData = ArrayList()
        mStepEntityDao = DbManager.getDaoSession().stepEntityDao
        mSportEntityDao = DbManager.getDaoSession().sportEntityDao
        mSportDetailsEntityDao = DbManager.getDaoSession().sportDetailsEntityDao
        mHeartDateEntityDao = DbManager.getDaoSession().heartDateEntityDao
        mSleepEntityDao = DbManager.getDaoSession().sleepEntityDao
        mSleepStateEntityDao = DbManager.getDaoSession().sleepStateEntityDao
        mBloodOxygenEntityDao = DbManager.getDaoSession().bloodOxygenEntityDao
        mStressEntityDao = DbManager.getDaoSession().stressEntityDao
        mBloodPressureEntityDao = DbManager.getDaoSession().bloodPressureEntityDao
        mBloodSugarEntityDao = DbManager.getDaoSession().bloodSugarEntityDao
        mBloodComponentEntityDao = DbManager.getDaoSession().bloodComponentEntityDao
        mBodyComponentEntityDao = DbManager.getDaoSession().bodyComponentEntityDao
        mTemperatureEntityDao = DbManager.getDaoSession().temperatureEntityDao
        mEcgDetectResultEntityDao = DbManager.getDaoSession().ecgDetectResultEntityDao
        // debounce(4000) passes an event on only after four seconds without a newer one. A burst
        // of step totals therefore reaches DwSdkWatchTotalCollector as just its last value. The
        // step collector waits 3 s, and the heart rate, SpO2 and stress collectors wait 5 s.
        mScopeCurrentStep.launch {
            mEventCurrentStepChannel.consumeAsFlow()
                .debounce(4000).collect(DwSdkWatchTotalCollector(this@DwSdk))
        }
        mScopeStep.launch {
            mEventStepChannel.consumeAsFlow()
                .debounce(3000).collect(DwSdkStepCollector(this@DwSdk))
        }
        mScopeHeartRate.launch {
            mEventHeartRateChannel.consumeAsFlow().debounce(5000).collect(DwSdkHeartDataCollector(this@DwSdk))
        }
        mScopeSpo.launch {
            mEventSpoChannel.consumeAsFlow().debounce(5000).collect(DwSdkBloodOxygenCollector(this@DwSdk))
        }
        mScopeStress.launch {
            mEventStressChannel.consumeAsFlow().debounce(5000).collect(DwSdkStressCollector(this@DwSdk))
        }
        // Takes one batch, waits two seconds, then writes it with insertOrReplaceInTx, so a batch
        // whose key matches an existing row replaces that row. The loop runs for the life of the
        // scope. The GPS loop below works the same way.
        mSportHr.launch {
            while (true){
                val list=mEventSportHrChannel.receive()
                delay(2000)
                LogUtils.d("运动心率，接收数据:${list.size}")
                DbManager.getDaoSession().sportHeartRateEntityDao.insertOrReplaceInTx(list)
            }
        }
        mSportGps.launch {
            while (true){
                val list=mEventSportGpsChannel.receive()
                delay(2000)
                LogUtils.d("保存Gps数据")
                DbManager.getDaoSession().latLngEntityDao.insertOrReplaceInTx(list)
            }
        }
        // handler is a field that was already built when the instance was constructed, so passing
        // it here gives the proxy a live Handler for its sync-done message.
        BleFactory.init(context)
        BleFactory.getInstance().k6Proxy
        BleFactory.getInstance().k6Proxy.setHandler(handler)
        //固件信息
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<K6_DevInfoStruct>("RCVD_devInfo_k6") {
                    // Firmware info: stores the software version, keeps customer_id for dial
                    // building and posts four RefreshEvents with codes 5, 6, 4 and 19.
                    LogUtils.d("固件信息：$it")
                    SharedPreferencesUtil.getInstance().setDeviceVersion(it.softwareVer)
                    deviceCustomerId = it.customer_id
                    EventBus.getDefault().post(RefreshEvent(5, true))
                    EventBus.getDefault().post(RefreshEvent(6, true))
                    EventBus.getDefault().post(RefreshEvent(4, true))
                    EventBus.getDefault().post(RefreshEvent(19, true))
                    true
                }
        //功能控制
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<K6_DATA_TYPE_FUNCTION_CONTROL>("RCVD_DATA_TYPE_FUNCTION_CONTROL") {
                    LogUtils.d("支持功能：$it")
                    // Cached for isConfigContact. Until this report arrives, the field stays
                    // uninitialized.
                    mFunctionControl=it
                    true
                }
        //每日数据同步
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_Sport>>("RCVD_SPORT_DATA_k6") {
                    LogUtils.d("日常数据：$it")
                    // Each daily summary item becomes a type-0 HealthDataEvent, a stored current
                    // step count and two background saves, one for the current total and one for
                    // segmented sport data.
                    for (k6_sport in it) {
                        val event = HealthDataEvent()
                        event.type = 0
                        event.totalStep = k6_sport.walkSteps
                        // The raw calories and distance are divided by 1000 for the event. For
                        // example, distance 5230 becomes 5.23, because it is converted to Double
                        // before the division.
                        event.totalCalorie = k6_sport.calories / 1000
                        event.totalDistance = k6_sport.distance.toDouble() / 1000
                        //保存当前的计步
                        SharedPreferencesUtil.getInstance().setNowStep(k6_sport.walkSteps)
                        //保存到数据库
                        GlobalScope.launch {sendCurrentStep(k6_sport)}
                        EventBus.getDefault().post(event)
                        //分段运动保存到数据库
                        GlobalScope.launch {sendStep(k6_sport)}
                    }
                    false
                }
        //电量
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<Int>("RCVD_battery_k6") {
                    // This value gates firmware upgrade in startDfu. Before the first report it is
                    // 0, which refuses the upgrade with a request to try again.
                    mResultBattery = it
                    LogUtils.d("电量：$mResultBattery")
                    EventBus.getDefault().post(RefreshEvent(7, true, false, mResultBattery))
                    true
                }
        //混合运动数据
        var sportEntity: SportEntity
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_Mix_sport_Struct>>("RCVD_MIX_SPORT_DATA_k6") {
                    val listSport:MutableList<SportEntity> = ArrayList()
                    for (k6Mix_sport_struct in it) {
                        sportEntity = SportEntity()
                        // The session start time is used both as the row id and as the start time,
                        // so there is one id per start time.
                        sportEntity.id = k6Mix_sport_struct.startTime
                        LogUtils.d("运动类型：" + k6Mix_sport_struct.sport_type)
                        sportEntity.type = TorreVikUtil.getDWSportId(k6Mix_sport_struct.sport_type).toInt()
                        sportEntity.time = k6Mix_sport_struct.startTime
                        sportEntity.endTime = k6Mix_sport_struct.endTime
                        sportEntity.duration = k6Mix_sport_struct.totalTime
                        sportEntity.steps = k6Mix_sport_struct.step
                        sportEntity.deviceFirm = mDeviceFirm
                        sportEntity.setSmallDistance(k6Mix_sport_struct.distance)
                        sportEntity.setSmallCalories(k6Mix_sport_struct.calories)
                        sportEntity.avgHeartRate = k6Mix_sport_struct.avgHr
                         listSport.add(sportEntity)
                    }
                    mSportEntityDao.insertInTx(listSport)
                    // After the sessions are inserted, code 1 is added, the deduplicated list is
                    // posted as SyncDataEvent(1, …) and then cleared. Codes added earlier in the
                    // round, such as 2 from heart rate, go out in this event.
                    mRefreshData.add(1)
                    EventBus.getDefault().post(SyncDataEvent(1, mRefreshData.distinct()))
                    mRefreshData.clear()
                    true
                }
        //单位设置
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<K6_UnitSettingStruct>("RCVD_DEV_UNITSET_k6") {
                    LogUtils.d("单位设置：$it")
                    true
                }

        //闹钟
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_SendAlarmInfoStruct>>("RCVD_ALARM_k6") {
                    // Alarms are numbered 1, 2, 3… in the order the watch lists them, and that
                    // number becomes the row id.
                    var i = 1
                    val alarmEntityDao = DbManager.getDaoSession().alarmEntityDao
                    var alarmEntity: AlarmEntity
                    val alarmEntities:MutableList<AlarmEntity> = ArrayList()
                    for (k6AlarmInfoStruct in it) {
                        LogUtils.d("获取-------闹钟:$k6AlarmInfoStruct")
                        alarmEntity = AlarmEntity()
                        val calendar = Calendar.getInstance()
                        val weekName = StringBuilder()
                        val weekIndex = StringBuilder()
                        // Only hour and minute are replaced. Date, seconds and milliseconds keep
                        // the current time's values, so the stored time falls on today.
                        calendar[Calendar.HOUR_OF_DAY] = k6AlarmInfoStruct.hour
                        calendar[Calendar.MINUTE] = k6AlarmInfoStruct.min
                        alarmEntity.id = i.toLong()
                        alarmEntity.time = calendar.timeInMillis
                        alarmEntity.setOpen(k6AlarmInfoStruct.switchState == 1)
                        alarmEntity.remark = String(k6AlarmInfoStruct.name)
                        // Masks the repeat byte to 0–255. The value 255 is treated as every day
                        // and 127 as one-shot. Any other value is decoded bit by bit into weekday
                        // indexes.
                        val td = k6AlarmInfoStruct.week_repeat and 0xff
                        if (td == 255) { //每天
                            alarmEntity.weekIndex = "0,1,2,3,4,5,6"
                            alarmEntity.week = StringUtils.getString(R.string.public_every_day)
                            alarmEntity.remindType = 1
                        } else if (td == 127) { //一次性
                            alarmEntity.weekIndex = ""
                            alarmEntity.week = ""
                            alarmEntity.remindType = 0
                        } else {
                            val s = String.format("alarm clock = %s \n重复周期：%s", k6AlarmInfoStruct, Integer.toBinaryString(td))
                            LogUtils.d(s)
                            for (j in 0..6) {
                                // OR-ing with 0x100 forces a 9-digit binary string, so for j =
                                // 0..6 the substring picks bit j counted from the right. For
                                // example, td = 5 gives "100000101": bits 0 and 2 are set, so
                                // weekIndex becomes "0,2," with a trailing comma.
                                if (StringUtils.equals("1", Integer.toBinaryString(td or 0x100).substring((Integer.toBinaryString(td or 0x100).length - j - 1), Integer.toBinaryString(td or 0x100).length - j))) {
                                    weekIndex.append(j).append(",")
                                    weekName.append(DateUtil.getWeek(j)).append(" ")
                                }
                            }
                            alarmEntity.weekIndex = weekIndex.toString()
                            alarmEntity.week = weekName.toString()
                            alarmEntity.remindType = 3
                        }
                        i++
                        alarmEntities.add(alarmEntity)
                    }
                    // The alarm table is cleared and refilled, so the device list fully replaces
                    // the local alarms, including removing any the device no longer has.
                    alarmEntityDao.deleteAll()
                    alarmEntityDao.insertInTx(alarmEntities)
                    // Two notifications follow the save: DeviceEvent(17, 1) and AlarmEvent(1L, 1,
                    // 4, 1).
                    EventBus.getDefault().post(DeviceEvent(17, 1))
                    EventBus.getDefault().post(AlarmEvent(1L, 1, 4, 1))
                    true
                }
        //每天的心率
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_HeartStruct>>("RCVD_Daily_Heart_k6") {
                    LogUtils.d("历史心率：$it")
                    val heartDateEntities:MutableList<HeartDateEntity> = ArrayList()
                    for (struct in it) {
                        // Each reading becomes one HeartDateEntity with its time as both key and
                        // timestamp, tagged with the connected device's firm, name, MAC and
                        // number.
                        heartDateEntities.add(HeartDateEntity(struct.time, struct.time, struct.heartNums, 0, 0, mDeviceFirm, mDeviceName, mDeviceMac, mDeviceNum, 0, 0))
                    }
                    val size = heartDateEntities.size
                    if (size > 0) {
                        mHeartDateEntityDao.insertInTx(heartDateEntities)
                    }
                    // Code 2 is added even when the list is empty. The event that carries it is
                    // posted later by the mixed-sport listener or the Handler.
                    mRefreshData.add(2)
                    true
                }
        //运动心率
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_HeartStruct>>("RCVD_Sport_Heart_k6") {
                    LogUtils.d("运动心率：$it")
                    val heartEntities:MutableList<SportHeartRateEntity> = ArrayList()
                    for (heartInfoStruct in it) {
                        // Sport heart-rate points are saved on a background coroutine rather than
                        // on the listener's thread.
                        heartEntities.add(SportHeartRateEntity(heartInfoStruct.time, heartInfoStruct.time, heartInfoStruct.heartNums))
                    }
                    GlobalScope.launch {sendSportHeartRate(heartEntities) }
                    true
                }
        //GPS
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<DATA_TYPE_GPS_POINT>>("RCVD_TYPE_GPS_POINT") {
                    LogUtils.d("运动轨迹：$it")
                    val latLngEntities:MutableList<LatLngEntity> = ArrayList()
                    for (k6GpsPointStruct in it) {
                        // The point's timestamp fills two fields, and the remaining numeric fields
                        // are set to 0.
                        val latLngEntity=LatLngEntity(k6GpsPointStruct.timestamp, 0L, k6GpsPointStruct.timestamp, mDeviceFirm,
                            k6GpsPointStruct.latitude, k6GpsPointStruct.longitude, 0, 0)
                        latLngEntities.add(latLngEntity)
                    }
                    GlobalScope.launch {sendSportGps(latLngEntities)  }
                    true
                }
        //实时心率
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_HeartStruct>>("RCVD_SPORT_HEART_FOR_SHOW") {
                    LogUtils.d("实时测量心率：$it")
                    // One coroutine is launched per reading. How each reading reaches the
                    // debounced heart-rate collector is up to sendHeartRate.
                    for (heartAutoDataStruct in it) {
                        GlobalScope.launch {sendHeartRate(heartAutoDataStruct)  }
                    }
                    false
                }

        //勿扰
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<K6NoDisturbSummary>("RCVD_NO_DISTURB_k6") {
                    LogUtils.d("勿扰：$it")
                    // Both the stored flag and DeviceEvent(6, …) follow swit. Only swit == 1
                    // counts as on.
                    SharedPreferencesUtil.getInstance().setDndRemind(it.swit == 1)
                    EventBus.getDefault().post(DeviceEvent(6, it.swit))
                    true
                }
        //抬腕亮屏
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<K6_DATA_TYPE_HAND_RISE_SWITCH>("RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH") {
                    LogUtils.d("抬腕亮屏：$it")
                    // Any onoff other than 1, including 0, is posted and stored as off.
                    EventBus.getDefault().post(DeviceEvent(8, if (it.onoff == 1) 1 else 0))
                    SharedPreferencesUtil.getInstance().setWristLight(it.onoff == 1)
                    true
                }
        //与手机连同步状态
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<Any?>("RCVD_DATA_TYPE_DEV_SYNC") {
                    true
                }
        //查找手机
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<Int?>("RCVD_FIND_PHONE_k6") {
                    LogUtils.d("查找手机：$it")
                    // A null value, or any value other than 1, cancels the phone search.
                    if (it != null && it == 1) TorreVikUtil.findPhone() else TorreVikUtil.cancelFindPhone()
                    true
                }
        //手动（实时）血氧数据
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_DATA_TYPE_REAL_O2>>("RCVD_DATA_TYPE_REAL_O2") {
                    LogUtils.d("手动（实时）血氧数据：$it")
                    // Each oxygen reading gets its own background send. The pressure listener
                    // below does the same for stress readings.
                    for (K6_REAL_O2 in it) {
                        GlobalScope.launch {sendOxygen(K6_REAL_O2)  }
                    }
                    false
                }
        //手动（实时）压力数据
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_DATA_TYPE_REAL_Pressure>>("RCVD_DATA_TYPE_REAL_Pressure") {
                    LogUtils.d("手动（实时）压力数据：$it")
                    for (K6_REAL_Pressure in it) {
                        GlobalScope.launch {sendStress(K6_REAL_Pressure)  }
                    }
                    false
                }
        //拍照
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<Int?>("RCVD_TAKE_PHOTOS_k6") {
                    LogUtils.d("手表拍照：$it" + " 当前状态：" + isTake)
                    // Any value other than 1, including null, ends the shutter session: the flag
                    // is reset and ReceiveEvent(12) is posted.
                    if (it == null || it != 1) {
                        isTake = false
                        EventBus.getDefault().post(ReceiveEvent(12))
                    } else {
                        // The camera page opens only when the app is in the foreground and no
                        // session is active. In every other case ReceiveEvent(8) is posted
                        // instead.
                        if (AppUtils.isAppForeground() && !isTake) {
                            isTake = true
                            ARouter.getInstance().build("/device/DeviceTakePicture")
                                    .withBoolean("open_camera", true)
                                    .withBoolean("take_picture", true).navigation()
                        } else EventBus.getDefault().post(ReceiveEvent(8))
                    }
                    true
                }
        //音乐控制
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<Int>("RCVD_MUSIC_CONTROL_k6") {
                    LogUtils.d("音乐控制：$it")
                    // Device music codes are translated to TorreVikUtil.musicControl codes. Codes
                    // not listed here are ignored.
                    when (it) {
                        1 -> TorreVikUtil.musicControl(11)
                        2 -> TorreVikUtil.musicControl(10)
                        4 -> TorreVikUtil.musicControl(5)
                        5 -> TorreVikUtil.musicControl(4)
                        6 -> TorreVikUtil.musicControl(3)
                        8 -> TorreVikUtil.musicControl(6)
                        9 -> TorreVikUtil.musicControl(7)
                    }
                    true
                }
        //----------------------------睡眠----------------------------------
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<List<K6_Sleep>>("RCVD_SLEEP_DATA_k6") { k6Sleeps ->
                    LogUtils.d("睡眠数据：$k6Sleeps")
                    // Falls back to 1 when the list is empty. In that case the loop below adds
                    // nothing, so the value is never used.
                    var key = 1L
                    //睡眠
                    var sleepStateEntity: SleepStateEntity
                    val list = ArrayList<SleepStateEntity>()
                    val calendar = Calendar.getInstance()
                    if (k6Sleeps.size > 0) {
                        //key当前睡眠时间
                        val k6Sleep = k6Sleeps[k6Sleeps.size - 1]
                        // The device gives times in seconds, so they are multiplied by 1000. The
                        // last record's time, moved back to midnight, identifies the night's
                        // SleepEntity.
                        calendar.timeInMillis = k6Sleep.sleepTime.toLong() * 1000
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        // insertOrReplace returns the row key, which links each SleepStateEntity
                        // to its night. A second report for the same day replaces that SleepEntity
                        // row.
                        key = mSleepEntityDao.insertOrReplace(
                                SleepEntity(
                                        calendar.timeInMillis,
                                        calendar.timeInMillis,
                                        mDeviceFirm,
                                        mDeviceName,
                                        mDeviceMac,
                                        mDeviceNum, 1, 0
                                ))
                    }
                    // Each record starts a segment that ends at the next record's time, so the
                    // last record only closes the segment before it. For example, records at
                    // 23:00, 01:00 and 06:00 give two segments.
                    for (index in k6Sleeps.indices) {
                        val k6Sleep = k6Sleeps[index]
                        //睡眠中不添加最后一条数据（睡眠状态为清醒）
                        if (k6Sleeps.size - 1 == index) continue
                        // Device sleep type 2 is stored as 1 and type 4 as 3. Every other type is
                        // stored as 2.
                        var mSleepType = 2//清醒
                        when (k6Sleep.sleepType) {
                            2 -> mSleepType = 1//浅睡眠
                            4 -> mSleepType = 3//深睡眠
                        }
                        sleepStateEntity = SleepStateEntity(
                                k6Sleep.sleepTime.toLong() * 1000,
                                key,
                                mSleepType,
                                k6Sleep.sleepTime.toLong() * 1000,
                                k6Sleeps[index + 1].sleepTime.toLong() * 1000,
                                false, false
                        )
                        list.add(sleepStateEntity)
                    }
                    if (list.size > 0) mSleepStateEntityDao.insertInTx(list)
                    // Code 3 is added and the whole list is posted without deduplication or
                    // clearing, so the Handler may later post the same codes again.
                    mRefreshData.add(3)
                    EventBus.getDefault().post(SyncDataEvent(1, mRefreshData))
                    false
                }
    }
    val mOnNetworkListener: OnNetworkListener = DwSdkNetworkListener()
    //sdk实例
    companion object {
        @JvmStatic
        val instance: DwSdk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DwSdk() }
    }
    //联系人是否通过文件传输
    fun isConfigContact():Boolean{
        // Returns false until a function-control report has arrived, so callers fall back to the
        // non-file path while it is unknown.
        return if (::mFunctionControl.isInitialized) mFunctionControl.isContactTransByFileType else false
    }
    /**
     * Starts the link and records the address on the proxy. The proxy decides how repeated calls
     * behave.
     */
    fun connectDevice(address: String, isBind: Boolean) {
        BleFactory.getInstance().k6Proxy.connectDev(address)
        BleFactory.getInstance().k6Proxy.setBlueAddress(address)
    }

    /**
     * Clears the stored address right after disconnecting. startDfu relies on this method to
     * release the link before OTA.
     */
    fun disconnectDevice() {
        BleFactory.getInstance().k6Proxy.disConnect()
        BleFactory.getInstance().k6Proxy.setBlueAddress(null)
    }

    fun findDevice() {
        // Sends the find command with value 1.
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_SEND_DATA_TYPE_FIND_PHONE(K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(1))
    }

    //连接状态监听，链接顺利则初始化数据
    fun addConnectorListener() {
        BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
                .addBleDataResultListner<Int?>("RCVD_BLUE_CONNECT_STATE_CHANGE") { integer ->
                    LogUtils.d("迪沃连接状态：$integer")
                    // Proxy connection codes are mapped to SdkManager states: 0 becomes 2, 2
                    // becomes 3, and 1 becomes 1 after setup. Null and any other code leave the
                    // state unchanged.
                    if (integer != null && integer == 0) {
                        SdkManager.getInstance().initConnectionState(2)
                    } else if (integer != null && integer == 2) {
                        SdkManager.getInstance().initConnectionState(3)
                    } else if (integer != null && integer == 1) {
                        //数据初始化
                        mDeviceFirm = SharedPreferencesUtil.getInstance().sdkType
                        mDeviceName = SharedPreferencesUtil.getInstance().connectName
                        mDeviceMac = SharedPreferencesUtil.getInstance().bluetoothAddress
                        mDeviceNum = SharedPreferencesUtil.getInstance().deviceNum
                        val address=SharedPreferencesUtil.getInstance().bluetoothAddress
                        BleFactory.getInstance().k6Proxy.setBlueAddress(address)
                        // Reloads the device identity used to tag saved records, points the proxy
                        // at the stored address and requests bonding with that device before
                        // reporting the connection.
                        BluetoothContract.Presenter().createBond(TorreVikApplication.getInstance()
                                .getSystemService(Context.BLUETOOTH_SERVICE)
                                .let {
                                    (it as BluetoothManager).adapter
                                            .getRemoteDevice(address)
                                })
                        SdkManager.getInstance().initConnectionState(1)
                    }
                    true
                }
    }



    fun syncTime() {
        // getOffset is taken for the same instant, so the offset in milliseconds includes daylight
        // saving at that moment. The time format byte is 1 for 24-hour display and 0 otherwise.
        val currentTimeMillis = System.currentTimeMillis()
        val k6_ceSyncTime = K6_CESyncTime(
                currentTimeMillis,
                TimeZone.getDefault().getOffset(currentTimeMillis),
                (if (SharedPreferencesUtil.getInstance().is24TimeStyle()) 1 else 0).toByte(),
                0x00.toByte()
        )
        BleFactory.getInstance().k6Proxy.sendHelper.sendTime(k6_ceSyncTime)
    }

    //===========健康提醒===========
    fun healthMonitor() {
        // A single preference turns both automatic heart measurement and heart alerts on or off,
        // with a fixed interval of 5.
        val m = if (SharedPreferencesUtil.getInstance().isHealthRemind) 1 else 0
        val kdatatypeheartautoswitch = K6_DATA_TYPE_HEART_AUTO_SWITCH(
                m,//心率自动检测
                m,//心率告警
                5 //检测间隔
        )
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_HEART_AUTO_SWITCH(kdatatypeheartautoswitch)
    }

    fun sitRemind(startCalendar: Calendar, endCalendar: Calendar, interval: Int) {
        // The switch states come from preferences. Only the hour and minute of each Calendar are
        // used.
        val remind = K6_SittingRemind(
                if (SharedPreferencesUtil.getInstance().isSitting) 1 else 0, if (SharedPreferencesUtil.getInstance().isLunchBreakRemind) 1 else 0, 127,
                startCalendar[Calendar.HOUR_OF_DAY], startCalendar[Calendar.MINUTE], endCalendar[Calendar.HOUR_OF_DAY], endCalendar[Calendar.MINUTE]
        )
        BleFactory.getInstance().k6Proxy.sendHelper.sendSittingRemind(remind)
    }

    fun drinkWaterRemind(startCalendar: Calendar, endCalendar: Calendar, interval: Int) {
        var intervalDw = 0
        // Minutes are mapped to device interval codes: 30 becomes 0, 60 becomes 1 and 120 becomes
        // 2. Any other value, such as 90, becomes 3.
        when (interval) {
            30 -> intervalDw = 0
            60 -> intervalDw = 1
            120 -> intervalDw = 2
            else -> intervalDw = 3
        }
        val k6_dataDrinkAlarm = K6_DATA_TYPE_DRINK_ALARM(
                if (SharedPreferencesUtil.getInstance().isDrinkWaterRemind) 1 else 0,
                startCalendar[Calendar.HOUR_OF_DAY],
                startCalendar[Calendar.MINUTE],
                endCalendar[Calendar.HOUR_OF_DAY],
                endCalendar[Calendar.MINUTE],
                intervalDw)
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_DRINK_ALARM(k6_dataDrinkAlarm)
    }

    //===========勿扰===========
    fun dnd(startCalendar: Calendar, endCalendar: Calendar) {
        val disturb = K6_NoDisturb(
                startCalendar[Calendar.HOUR_OF_DAY],
                startCalendar[Calendar.MINUTE],
                endCalendar[Calendar.HOUR_OF_DAY],
                endCalendar[Calendar.MINUTE])
        // A single time window is sent in a one-item list. The on/off state is read from the
        // stored DND preference, not passed in.
        BleFactory.getInstance().k6Proxy.sendHelper.sendNoDisturb(java.util.ArrayList<K6_NoDisturb>().apply { add(disturb) }, if (SharedPreferencesUtil.getInstance().isDndRemind) 1 else 0)
    }


    //抬腕亮屏
    fun wristLighting(startCalendar: Calendar, endCalendar: Calendar) {
        // Only the hour and minute of start and end are used. The on state comes from the stored
        // wrist-light preference.
        val k6_dataHandRiseSwitch = K6_DATA_TYPE_HAND_RISE_SWITCH(
                if (SharedPreferencesUtil.getInstance().isWristLight) 1 else 0,
                startCalendar[Calendar.HOUR_OF_DAY],
                startCalendar[Calendar.MINUTE],
                endCalendar[Calendar.HOUR_OF_DAY],
                endCalendar[Calendar.MINUTE])
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_HAND_RISE_SWITCH(k6_dataHandRiseSwitch)
    }

    //===========个人信息==========
    fun setUserInfo(userSex: Int, userHeight: Int, weight: Float, age: Int) {
        val jsonObject: MutableMap<String, Any> = HashMap()
        // The JSON saved locally keeps userSex as given, with weight rounded. For example, 70.5f
        // becomes 71.
        jsonObject["userId"] = -1
        jsonObject["userSex"] = userSex
        jsonObject["userAge"] = age
        jsonObject["userHeight"] = userHeight
        jsonObject["userWeight"] = Math.round(weight)
        UriSharedPreferenceUtils.setAppDeviceUserInfo(JSONObject(jsonObject).toString())
        // The device gets sex inverted: userSex 0 is sent as 1, and any other value as 0. The
        // sport goal field is sent as 0.
        val k6_sendUserInfo = K6_SendUserInfo(
                -1,//用户ID
                if (userSex == 0) 1 else 0, //性别
                age,  //年龄
                userHeight,  //身高
                Math.round(weight),  //体重
                0 //运动目标
        )
        BleFactory.getInstance().k6Proxy.sendHelper.sendUserInfo(k6_sendUserInfo)
    }

    fun otherSetting() {
        syncTime()
        // Each unit is sent as 0 for kg, km or Celsius and 1 otherwise. Time is synced first, in
        // the same call.
        val k6UnitSettingStruct = K6_UnitSettingStruct(if (StringUtils.equals("kg", SharedPreferencesUtil.getInstance().labelWeight)) 0 else 1, if (StringUtils.equals("km", SharedPreferencesUtil.getInstance().labelDistance)) 0 else 1, if (SharedPreferencesUtil.getInstance().isCentigradeUnit) 0 else 1)
        BleFactory.getInstance().k6Proxy.sendHelper.sendUnitSetting(k6UnitSettingStruct)
    }

    fun firmwareInfo() {
        // Only requests the information. The answer arrives in the RCVD_devInfo_k6 listener
        // registered in init.
        BleFactory.getInstance().k6Proxy.sendHelper.getDevInfo()
    }

    //===========运动目标===========
    fun setExerciseTarget(userFlagStep: Int, distance: Int, userFlagCalories: Int) {
        // Sleep and activity goals are fixed at 480 and 60. Only steps, distance and calories come
        // from the caller.
        val k6_sendGoal = K6_SendGoal(
                userFlagStep,  //步数
                distance,  //距离
                userFlagCalories,  //卡路里
                480,  //睡眠
                60) //活动时间
        BleFactory.getInstance().k6Proxy.sendHelper.sendGoal(k6_sendGoal)
    }

    //同步最新数据
    fun syncData() {
        LogUtils.d("开始同步数据")
        // Asks the watch to push its data. The records then arrive through the listeners
        // registered in init.
        BleFactory.getInstance().k6Proxy.sendHelper.sendAsynInfo()
        // Any earlier timeout is cancelled, so only the newest sync can end with a timeout.
        if (::mDisposable.isInitialized) mDisposable.dispose()
        // A 20-second timer observed on the main thread acts as the sync deadline. If the
        // Handler's sync-done message comes first, it disposes this timer.
        val flowable = Flowable.timer(20000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
        mDisposable = flowable
                .subscribe(
                        {
                            // On timeout, the sync flag is cleared and a SyncDataEvent with code 0
                            // and an empty list is posted.
                            mDisposable.dispose()
                            isSynchronizing = false
                            EventBus.getDefault().post(SyncDataEvent(0, ArrayList<Int>()))
                        }
                ) { DwSdkSyncErrorHandler(it) }
    }

    fun getAlarm() {}

    fun receiveMessage() {}

    //===========闹钟===========
    fun updateAlarm() {
        // Builds one repeat byte per stored alarm and sends the whole list in one call.
        val alarmEntities = DbManager.getDaoSession().alarmEntityDao.loadAll()
        val infoStructs = ArrayList<K6_SendAlarmInfoStruct>()
        for (alarmEntity in alarmEntities) {
            // Bit 7 is set whenever the alarm has weekdays. With no weekdays the byte stays 0.
            // Weekday j sets the character at index 7 − j, so day 0 is the lowest bit.
            var weekBin: String
            if (StringUtils.isEmpty(alarmEntity.weekIndex)) {
                weekBin = "00000000"
            } else {
                weekBin = "10000000"
            }
            val binArray = weekBin.toCharArray()
            (alarmEntity.weekIndex ?: "").split(",".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
                // A trailing comma leaves an empty last item, which dropLastWhile removes before
                // toInt. An empty weekIndex therefore gives no items at all.
                when (it.toInt()) {
                    0 -> {
                        binArray[7] = '1'
                    }
                    1 -> {
                        binArray[6] = '1'
                    }
                    2 -> {
                        binArray[5] = '1'
                    }
                    3 -> {
                        binArray[4] = '1'
                    }
                    4 -> {
                        binArray[3] = '1'
                    }
                    5 -> {
                        binArray[2] = '1'
                    }
                    6 -> {
                        binArray[1] = '1'
                    }
                }
                // Rebuilds the string from the char array after each weekday. For example, "0,2,"
                // ends as "10000101".
                weekBin = java.util.Arrays.toString(binArray).replace(" ", "").replace("[", "").replace(",", "").replace("]", "")
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = alarmEntity.time
            // Parses the 8-character binary string. For example, "10000101" becomes 133, and all
            // seven days give "11111111", which is 255.
            val k6_sendAlarmInfoStruct = K6_SendAlarmInfoStruct(
                    Integer.parseInt(weekBin, 2),  //周重复
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    if (alarmEntity.open) 1 else 0,
                    alarmEntity.remark)
            LogUtils.d("设置-------闹钟:$k6_sendAlarmInfoStruct \nweek$weekBin")
            infoStructs.add(k6_sendAlarmInfoStruct)
        }
        BleFactory.getInstance().k6Proxy.sendHelper.sendAlarmInfo(infoStructs)
    }

    //====相机===========
    fun takePicture(isTake: Boolean) {
        // Stores the flag before telling the watch, so a shutter command arriving during the send
        // sees the new state.
        this.isTake = isTake
        BleFactory.getInstance().k6Proxy.sendHelper.sendPhotoSwitch(isTake)
    }



    //消息提醒
    fun sendNotification(notificationType: Int, content: String, name: String) {
        val messageTypeAlarm: Int
        // App notification types are mapped to device message types. For example, 1 becomes 2, 7
        // becomes 18 and 103 becomes 1. Any unlisted type becomes 16.
        when (notificationType) {
            1 -> messageTypeAlarm = 2
            2 -> messageTypeAlarm = 4
            3 -> messageTypeAlarm = 3
            4 -> messageTypeAlarm = 7
            5 -> messageTypeAlarm = 6
            6 -> messageTypeAlarm = 8
            7 -> messageTypeAlarm = 18
            8 -> messageTypeAlarm = 10
            9 -> messageTypeAlarm = 11
            10 -> messageTypeAlarm = 17
            11 -> messageTypeAlarm = 9
            12 -> messageTypeAlarm = 19
            13 -> messageTypeAlarm = 21
            14 -> messageTypeAlarm = 23
            19 -> messageTypeAlarm = 20
            103 -> messageTypeAlarm = 1
            else -> messageTypeAlarm = 16
        }

        val k6MessageNoticeStruct = K6_MessageNoticeStruct(
                0L,
                messageTypeAlarm.toByte()
        )
        // Sender name and content are attached with a fixed 2 as the middle byte.
        k6MessageNoticeStruct.setSendContext(name, 2.toByte(), content)
        BleFactory.getInstance().k6Proxy.sendHelper.sendMessage_notice(k6MessageNoticeStruct)
    }

    fun sendCall(notificationType: Int) {
        LogUtils.d("来电提醒$notificationType")
        // Code 101 uses the no-argument sendCall. Every other code sends sendCall(2).
        if (notificationType == 101) BleFactory.getInstance().k6Proxy.sendHelper.sendCall()
        else BleFactory.getInstance().k6Proxy.sendHelper.sendCall(2)
    }

    fun setLanguage() {
        BleFactory.getInstance().k6Proxy.sendHelper.sendLanguageSetting()
    }

    fun setWeather(city: String, time: Long, currentTemperature: Int, highTemperature: Int, lowTemperature: Int, weatherCode: Int, forecastBeans: List<WeatherEntity.ForecastBean>) {
        var weatherType1: Int
        var mK6WeatherInfoItems = ArrayList<K6_SendWeatherStruct.K6WeatherInfoItem>()
        // Only when there are more than three forecasts are the first three converted to device
        // weather codes. Any code not listed, such as 1, is sent as 10.
        if (forecastBeans.size > 3) {
            for (j in 0..2) {
                when (forecastBeans[j].code) {
                    2 -> weatherType1 = 11 //多云
                    3 -> weatherType1 = 12 //阵雨
                    4 -> weatherType1 = 13 //雷阵雨
                    5 -> weatherType1 = 14 //雨夹雪
                    6 -> weatherType1 = 15 //小雪
                    7 -> weatherType1 = 16 //大雪
                    8, 9 -> weatherType1 = 17 //台风
                    10 -> weatherType1 = 18 //冰雹
                    11 -> weatherType1 = 19 //沙尘暴
                    12, 13 -> weatherType1 = 21//雾
                    14 -> weatherType1 = 23//暴雨
                    15 -> weatherType1 = 22//霾
                    else -> weatherType1 = 10 //晴
                }
                mK6WeatherInfoItems.add(K6_SendWeatherStruct.K6WeatherInfoItem(weatherType1, forecastBeans[j].temp_low,
                        forecastBeans[j].temp_high, 0))
            }
        }
        // The timestamp is converted from milliseconds to whole seconds before sending.
        val k6_sendWeatherStruct = K6_SendWeatherStruct((time / 1000).toInt(), mK6WeatherInfoItems)
        BleFactory.getInstance().k6Proxy.sendHelper.sendWeatherInfo(k6_sendWeatherStruct)
    }

    fun setWomenHealthy(startCalendar: Calendar, duration: Int, intervalPeriod: Int, mode: Int) {
        val info = K6_DATA_TYPE_WOMAN_STAGE_INFO()
        val onoff = (if (SharedPreferencesUtil.getInstance().isMenstrualRemind) 1 else 0).toByte()
        // The stored reminder time is split with the hour at index 1 and the minute at index 0.
        val remindTime = IntArray(2)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = SharedPreferencesUtil.getInstance().menstrualRemindTime
        remindTime[1] = calendar[Calendar.HOUR_OF_DAY]
        remindTime[0] = calendar[Calendar.MINUTE]
        info.setRemind_onoff(onoff.toInt())
        info.setStart_time(startCalendar.timeInMillis)
        info.setDay_num(duration)
        info.setPeroid(intervalPeriod)
        info.setRemind_time(remindTime)
        info.setRemind_mode_menstrual(onoff.toInt())
        info.setRemind_mode_ovulation(0)
        info.setRemind_mode_ovulation_peak(0)
        info.setRemind_mode_end_ovulation(0)
        // Mode 2 is sent as type 2, and every other mode as type 1. The menstrual reminder mode
        // follows the same switch as the reminder itself.
        info.setType(if (mode == 2) 2.toByte() else 1.toByte())
        LogUtils.d("设置生理周期：$info")
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_WOMAN_STAGE_INFO(info)
    }

    fun nowMusicInfo(playState: Boolean, musicName: String) {
        // Two commands are sent: code 1 with byte 1 while playing, or code 2 with byte 2
        // otherwise, then code 7 with the track name's bytes.
        val k6DataTypeMusicControlPlay = K6_DATA_TYPE_MUSIC_CONTROL(if (playState) 1 else 2, if (playState) byteArrayOf(1.toByte()) else byteArrayOf(2.toByte()))
        val k6DataTypeMusicControlName = K6_DATA_TYPE_MUSIC_CONTROL(7, musicName.toByteArray())
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_MUSIC_CONTROL(k6DataTypeMusicControlPlay)
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_MUSIC_CONTROL(k6DataTypeMusicControlName)
    }

    fun setMusicVolume(volume: Int) {
        // toByte keeps only the low 8 bits of volume. For example, 300 is sent as 44.
        val k6DataTypeMusicControlVolume = K6_DATA_TYPE_MUSIC_CONTROL(10, byteArrayOf(volume.toByte()))
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_MUSIC_CONTROL(k6DataTypeMusicControlVolume)
    }
    fun controlStream(isOpen: Boolean){
        LogUtils.d("是否开启数据传输："+isOpen)
        // The foreground flag is stored as the string "1" or "0" before streaming is switched.
        UriSharedPreferenceUtils.setAppFrontState(if (isOpen)"1" else "0")
        BleFactory.getInstance().k6Proxy.sendHelper.setEnableGsDataTrans(isOpen)
    }
    //联系人
    fun setContactsList(entities: List<ContactsEntity>) {
        // Up to ten contacts go over BLE as one "name$phone&" string. More than ten are written to
        // a binary file and sent over the file channel with type 3.
        val k6SendContactsStructs:MutableList<K6_SendContactsStruct> = ArrayList()
        for (bean in entities) {
            val k6_sendContactsStruct = K6_SendContactsStruct()
            k6_sendContactsStruct.isSelect = false
            k6_sendContactsStruct.name = bean.name
            k6_sendContactsStruct.phone = bean.number
            k6SendContactsStructs.add(k6_sendContactsStruct)
        }
        if (entities.size > 10) {
            //通过文件传输
            val bytes = ByteArray(42 * entities.size + 2)
            System.arraycopy(ByteUtil.intToByte(entities.size, 2), 0, bytes, 0, 2)
            // Names are cut to at most 24 bytes at offset 2 + 42i. Phones are cut to at most 18
            // bytes with spaces removed, at offset 26 + 42i. 24 + 18 fills the 42-byte slot.
            k6SendContactsStructs.forEachIndexed { index, struct ->
                val name: String = if (string2Bytes(struct.name).size > 24) {
                    getAfterCutBody(struct.name, 24)
                } else {
                    struct.name
                }
                var phone = struct.phone
                // Spaces are removed after the byte-length cut, so the copied phone can be shorter
                // than 18 bytes.
                phone = if (string2Bytes(struct.phone).size > 18) {
                    getAfterCutBody(struct.phone, 18).replace(" ", "")
                } else {
                    phone.replace(" ", "")
                }
                System.arraycopy(string2Bytes(name), 0, bytes, 42 * index + 2, string2Bytes(name).size)
                System.arraycopy(string2Bytes(phone), 0, bytes, 42 * index + 26, string2Bytes(phone).size)
            }
            // The same contact/contact.bin file under app-specific external storage is overwritten
            // on every call.
            val file = File(TorreVikApplication.getInstance().getExternalFilesDir("contact"), "contact.bin")
            FileIOUtils.writeFileFromBytesByStream(file, bytes)
            BleFactory.getInstance().k6Proxy.startFileNewChannel(3, file.absolutePath,DwSdkContactsResult())
        } else {
            //通过BLE传输
            var value = ""
            // Names and phones are joined unchanged, with no length cut. A "$" or "&" inside a
            // value is not escaped.
            for (i in k6SendContactsStructs.indices) {
                value += k6SendContactsStructs[i].name + "$" + k6SendContactsStructs[i].phone + "&"
            }
            BleFactory.getInstance().k6Proxy.sendHelper.sendContactsInfo(value)
        }
    }
    fun syncDial(type: Int, filePath: String, entity: DialCustomEntity) {
        // Type 1 uses transfer channel 0, and every other type uses channel 1. Type 4 first
        // renders a custom dial file and transfers that file instead of filePath.
        mSyncType = type
        var filePath = filePath
        val configJson = JSONObject()
        configJson.put("cmd", if (type == 1) 3 else 2)
        configJson.put("index", if (type == 1) 3 else 2)
        if (type == 4) {
            val modifyWatchInfo = ModifyWatchInfo()
            modifyWatchInfo.color = ClockDialData.TEXT_COLORS[entity.colorPosition].color
            modifyWatchInfo.time_pos = entity.timePosition
            modifyWatchInfo.time_down = 1
            val mDialName = "img.png"
            val mDialMKName = "dial"
            val dirFile = TorreVikApplication.getInstance().getExternalFilesDir(mDialMKName)
            val file = File(dirFile, mDialName)
            // The bitmap is saved as a lossless PNG. If it cannot be written, a 201 failure event
            // is posted and no transfer starts.
            try {
                if (!file.exists()) file.createNewFile()
                val out = FileOutputStream(file)
                entity.bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                EventBus.getDefault().post(ProgressEvent(mSyncType, 201, R.string.public_sync_dial_fail, 0))
                return
            }
            modifyWatchInfo.setFilePath(file.path)
            // cBinFile builds the dial binary from the saved PNG, the chosen colour and time
            // position, and the watch's customer id. The path it returns replaces filePath.
            filePath = TorreVikUtil.cBinFile(modifyWatchInfo, 2, deviceCustomerId.toString(), TorreVikApplication.getInstance().getExternalFilesDir(mDialMKName).toString(), false, entity.width, entity.height)
            configJson.put("faceType", 2)
            configJson.put("time_pos", entity.timePosition)
            configJson.put("time_up", 0)
            configJson.put("time_down", 1)
            configJson.put("color", entity.color)
            configJson.put("filePath", filePath)
            configJson.put("imgPath", file.path) //用于界面显示表盘
        } else {
            configJson.put("filePath", filePath)
        }
        // Progress is posted as code 202 with percent, success as 200 with 100, and failure as 201
        // with a string resource id.
        BleFactory.getInstance().k6Proxy.startFileNewChannel(if (type == 1) 0 else 1, filePath, object : SendFileNewChannelResult {
            override fun onTransState(transState: Boolean) {
                LogUtils.d("同步表盘状态：$transState")
            }

            override fun onProgress(progress: Float) {
                // The fraction is scaled to a whole percent. For example, 0.456 becomes 45.
                EventBus.getDefault().post(ProgressEvent(mSyncType, 202, (progress * 100).toInt(), 0))
            }

            override fun onSuccess() {
                LogUtils.d("同步表盘状态:onSuccess")
                EventBus.getDefault().post(ProgressEvent(mSyncType, 200, 100, 0))
            }

            override fun onFailure(errorCode: Int) {
                EventBus.getDefault().post(ProgressEvent(mSyncType, 201, R.string.public_sync_dial_fail, 0))
            }
        })
    }

    //升级
    fun startDfu(firmwarePath: String, isNetUpgrade: Boolean) {
        // Firmware upgrade runs only if the last reported battery level is above 29. An earlier
        // report of 0 asks to retry, and 1–29 reports low battery.
        mSyncType = 2
        if (mResultBattery > 29) {
            val callbackCount = Ref.IntRef()
            // The proxy link is dropped first, so that OTAManager can open its own connection to
            // the same address.
            disconnectDevice()
            val bluetoothOTAManager = OTAManager(TorreVikApplication.getInstance())
            val configure = BluetoothOTAConfigure.createDefault()
            // OTA settings are chained onto one configure object: 500 ms interval and MTU, a 6000
            // ms timeout and reconnect on.
            configure.setPriority(1).setUseAuthDevice(false)
                    .setBleIntervalMs(500).setTimeoutMs(6000).setMtu(500).setNeedChangeMtu(false)
                    .setUseReconnect(true)
            bluetoothOTAManager.configure(configure)
            // The path is set on the same configure object after it was handed to the manager.
            configure.firmwareFilePath = firmwarePath
            bluetoothOTAManager.connectBluetoothDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SharedPreferencesUtil.getInstance().bluetoothAddress))
            // The callback is registered after the connect request. It gets the shared IntRef
            // counter and the manager.
            bluetoothOTAManager.registerBluetoothCallback(DwSdkDfuBluetoothCallback(isNetUpgrade,this,firmwarePath,bluetoothOTAManager,callbackCount))
        } else if (mResultBattery == 0)
            // A value of 0 means no battery report has come in yet, so the user is asked to retry
            // rather than told the battery is low.
            EventBus.getDefault().post(ProgressEvent(mSyncType, 201, R.string.public_device_loading_try_late, 0))
        else
            EventBus.getDefault().post(ProgressEvent(mSyncType, 201, R.string.public_dfu_error_low_battery, 0))
    }

    /**
     * Adds one to the last octet with wraparound, keeping the first five as given. For example,
     * "…:0A" becomes "…:0B" and "…:FF" becomes "…:00". It throws IllegalArgumentException unless
     * there are exactly six parts, and toInt(16) throws on a non-hex last part.
     */
    fun incrementLastByte(macAddress: String): String {
        // 分割MAC地址为6个字节
        val bytes = macAddress.split(":")
        if (bytes.size != 6) {
            throw IllegalArgumentException("Invalid MAC address format")
        }

        // 获取最后一个字节并转换为整数
        val lastByte = bytes[5].toInt(16)

        // 增加最后一个字节并确保不会超过FF
        val newLastByte = (lastByte + 1) and 0xFF

        // 将新的最后一个字节转换回16进制字符串
        val newLastByteHex = String.format("%02X", newLastByte)

        // 组合新的MAC地址
        return "${bytes[0]}:${bytes[1]}:${bytes[2]}:${bytes[3]}:${bytes[4]}:$newLastByteHex"
    }

    //截取不超过 size 个字节的前缀
    private fun getAfterCutBody(body: String, size: Int): String {
        // Adds up each character's encoded byte length until the total passes size or a character
        // fails utf_to_unicode. It returns the characters before the one that stopped the loop.
        // For example, with size 24 and 3-byte characters, the ninth character brings the total to
        // 27, so the first eight characters (24 bytes) are returned.
        val contents: CharSequence = body
        var sum = 0
        var contentTypeIndex = 0
        var index = 0
        while (index < contents.length) {
            // Each character is encoded on its own, so its byte length can be measured from the
            // first byte.
            val bytes = contents.substring(index, index + 1).toByteArray()
            contentTypeIndex = index
            val result = utf_to_unicode(bytes)
            if (result != -1) {
                sum = sum + result
                // The check comes after adding, so the character that passes the limit is excluded
                // by taking the substring up to contentTypeIndex.
                if (sum > size) {
                    break
                }
            } else {
                break
            }
            index++
        }
        // If no break happens, contentTypeIndex holds the last index, and substring still leaves
        // out the final character.
        return contents.substring(0, contentTypeIndex)
    }

    private fun utf_to_unicode(bytes: ByteArray): Int {
        // The lead byte gives the UTF-8 length: 0xxxxxxx is 1, 110xxxxx is 2, 1110xxxx is 3 and
        // 1111xxxx is 4. Each following byte must have its top bit set, or the result is -1.
        val bits = bytes[0].toInt()
        if (bits and 0x80 == 0) {
            // 1字节的情况
            return if (bits <= 0x7F) 1 else -1
        } else if (bits and 0xE0 == 0xC0) {
            // 2字节的情况
            if (bytes[1].toInt() and 0x80 != 0x80) return -1
            return 2
        } else if (bits and 0xF0 == 0xE0) {
            // 3字节的情况
            if (bytes[1].toInt() and 0x80 != 0x80 || bytes[2].toInt() and 0x80 != 0x80) return -1
            return 3
        } else if (bits and 0xF0 == 0xF0) {
            // 4字节的情况
            if (bytes[1].toInt() and 0x80 != 0x80 || bytes[2].toInt() and 0x80 != 0x80 || bytes[3].toInt() and 0x80 != 0x80) return -1
            return 4
        } else {
            // 异常情况
            return -1
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that first creates the instance.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //SDK 数据同步完成消息
            if (msg.what == 732448725) {
                LogUtils.d("同步数据成功:$mRefreshData")
                // Sync finished before the deadline: the timeout is cancelled, streaming is
                // enabled, the deduplicated codes are posted and the list is emptied for the next
                // round.
                if (::mDisposable.isInitialized) mDisposable.dispose()
                BleFactory.getInstance().k6Proxy.sendHelper.setEnableGsDataTrans(true)
                EventBus.getDefault().post(SyncDataEvent(1, mRefreshData.distinct()))
                mRefreshData.clear()
            }
        }
    }

}
