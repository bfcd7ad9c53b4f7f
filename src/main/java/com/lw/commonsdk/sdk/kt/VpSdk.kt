/*
 * Wraps the VPOperateManager watch SDK in one lazily built singleton that connects to a watch,
 * sends it settings and notifications, and copies its stored health history into local DAO tables.
 * init must run first, because it binds the DAO fields that every sync and save path uses.
 * connectDevice then starts the firmwareInfo handshake, whose replies cache mCustomSetting and
 * mAllSetSetting for later setting calls. syncData resets the shared in-memory lists and starts
 * temperature, step, sleep, multi-value and sport reads. Each reply keeps only records newer than
 * the newest stored row, saves them and adds refresh codes to mRefreshData. Results reach the UI
 * only through EventBus events and preference writes; the one exception is the cached percentage
 * that requestBattery returns.
 */
package com.lw.commonsdk.sdk.kt

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.inuker.bluetooth.library.Constants
import com.inuker.bluetooth.library.jieli.RcspAuthManager
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.model.base.BaseError
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.entities.ContactsEntity
import com.lw.commonsdk.entities.DialCustomEntity
import com.lw.commonsdk.entities.WeatherEntity
import com.lw.commonsdk.event.AlarmEvent
import com.lw.commonsdk.event.DeviceEvent
import com.lw.commonsdk.event.HealthDataEvent
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.ReceiveEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.event.kt.MeasuringEvent
import com.lw.commonsdk.gen.AlarmEntity
import com.lw.commonsdk.gen.BloodComponentEntity
import com.lw.commonsdk.gen.BloodComponentEntityDao
import com.lw.commonsdk.gen.BloodOxygenEntity
import com.lw.commonsdk.gen.BloodOxygenEntityDao
import com.lw.commonsdk.gen.BloodPressureEntity
import com.lw.commonsdk.gen.BloodPressureEntityDao
import com.lw.commonsdk.gen.BloodSugarEntity
import com.lw.commonsdk.gen.BloodSugarEntityDao
import com.lw.commonsdk.gen.BodyComponentEntity
import com.lw.commonsdk.gen.BodyComponentEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.EcgDetectResultEntity
import com.lw.commonsdk.gen.EcgDetectResultEntityDao
import com.lw.commonsdk.gen.HeartDateEntity
import com.lw.commonsdk.gen.HeartDateEntityDao
import com.lw.commonsdk.gen.SleepEntity
import com.lw.commonsdk.gen.SleepEntityDao
import com.lw.commonsdk.gen.SleepStateEntity
import com.lw.commonsdk.gen.SleepStateEntityDao
import com.lw.commonsdk.gen.SportDetailsEntity
import com.lw.commonsdk.gen.SportDetailsEntityDao
import com.lw.commonsdk.gen.SportEntity
import com.lw.commonsdk.gen.SportEntityDao
import com.lw.commonsdk.gen.StepEntity
import com.lw.commonsdk.gen.StepEntityDao
import com.lw.commonsdk.gen.TemperatureEntity
import com.lw.commonsdk.gen.TemperatureEntityDao
import com.lw.commonsdk.gen.WatchTotalEntity
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IABleConnectStatusListener
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.base.IDataListener
import com.veepoo.protocol.listener.data.IBodyComponentDetectListener
import com.veepoo.protocol.listener.data.IBodyComponentReadDataListener
import com.veepoo.protocol.listener.data.IContactOptListener
import com.veepoo.protocol.listener.data.IECGDetectListener
import com.veepoo.protocol.listener.data.IFindPhonelistener
import com.veepoo.protocol.listener.data.IECGReadDataListener
import com.veepoo.protocol.listener.data.INewBodyComponentReportListener
import com.veepoo.protocol.listener.data.IOriginData3Listener
import com.veepoo.protocol.listener.data.ISleepDataListener
import com.veepoo.protocol.listener.data.ITemptureDataListener
import com.veepoo.protocol.listener.data.ITextAlarmDataListener
import com.veepoo.protocol.model.datas.BodyComponent
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.datas.EcgDetectInfo
import com.veepoo.protocol.model.datas.EcgDetectResult
import com.veepoo.protocol.model.datas.EcgDetectState
import com.veepoo.protocol.model.datas.EcgDiagnosis
import com.veepoo.protocol.model.datas.FunctionSocailMsgData
import com.veepoo.protocol.model.datas.HRVOriginData
import com.veepoo.protocol.model.datas.HealthRemind
import com.veepoo.protocol.model.datas.MusicData
import com.veepoo.protocol.model.datas.OriginData3
import com.veepoo.protocol.model.datas.OriginHalfHourData
import com.veepoo.protocol.model.datas.PersonInfoData
import com.veepoo.protocol.model.datas.SleepData
import com.veepoo.protocol.model.datas.Spo2hOriginData
import com.veepoo.protocol.model.datas.TemptureData
import com.veepoo.protocol.model.datas.TextAlarmData
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.datas.UICustomSetData
import com.veepoo.protocol.model.datas.weather.WeatherData
import com.veepoo.protocol.model.datas.weather.WeatherEvery3Hour
import com.veepoo.protocol.model.datas.weather.WeatherEveryDay
import com.veepoo.protocol.model.enums.DetectState
import com.veepoo.protocol.model.enums.EAllSetType
import com.veepoo.protocol.model.enums.ECameraStatus
import com.veepoo.protocol.model.enums.EContactOpt
import com.veepoo.protocol.model.enums.EECGResultType
import com.veepoo.protocol.model.enums.EEcgDataType
import com.veepoo.protocol.model.enums.EFunctionStatus
import com.veepoo.protocol.model.enums.EMultiAlarmOprate
import com.veepoo.protocol.model.enums.ESex
import com.veepoo.protocol.model.enums.ESocailMsg
import com.veepoo.protocol.model.enums.ETemperatureUnit
import com.veepoo.protocol.model.enums.EWatchUIElementPosition
import com.veepoo.protocol.model.enums.EWatchUIElementType
import com.veepoo.protocol.model.enums.EWeatherType
import com.veepoo.protocol.model.enums.EWomenStatus
import com.veepoo.protocol.model.enums.HealthRemindType
import com.veepoo.protocol.model.settings.AllSetSetting
import com.veepoo.protocol.model.settings.ContentPhoneSetting
import com.veepoo.protocol.model.settings.ContentSetting
import com.veepoo.protocol.model.settings.ContentSmsSetting
import com.veepoo.protocol.model.settings.ContentSocailSetting
import com.veepoo.protocol.model.settings.CustomSetting
import com.veepoo.protocol.model.settings.HeartWaringSetting
import com.veepoo.protocol.model.settings.LongSeatSetting
import com.veepoo.protocol.model.settings.NightTurnWristSetting
import com.veepoo.protocol.model.settings.ReadOriginSetting
import com.veepoo.protocol.model.settings.TextAlarm2Setting
import com.veepoo.protocol.model.settings.WeatherStatusSetting
import com.veepoo.protocol.model.settings.WomenSetting
import com.veepoo.protocol.shareprence.VpSpGetUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Arrays
import java.util.Calendar
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

/**
 * The constructor is private, so the only instance comes from getInstance. Every caller therefore
 * shares the cached watch settings, the alarm list, the contact queues and the sync buffers held
 * in the fields below. Any change to how those fields are reset affects all screens that use this
 * object.
 */
class VpSdk private constructor() {

    companion object {
        /**
         * SYNCHRONIZED builds the instance under a lock on the first access. Two threads that call
         * getInstance at the same time still receive the same object, and later calls return it
         * without locking.
         */
        private val sInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { VpSdk() }
        @JvmStatic
        fun getInstance(): VpSdk {
            return sInstance
        }
    }

    /**
     * One write-status listener is shared by every command in this class. It only logs the status
     * code that each write reports. Command failures therefore show up only through each command's
     * own data callback or in the log, never as an exception or event.
     */
    private val mWriteResponse = WriteResponse()
    /**
     * The disconnect reply is ignored. Connection-state changes reach SdkManager only through
     * mConnectStatusListener, and only while that listener is registered for the stored address.
     */
    fun disconnectDevice() {
        VPOperateManager.getInstance().disconnectWatch { }
    }

    /**
     * These values are read from preferences on each access, so they follow the stored device
     * details.
     */
    private val mDeviceFirm get() = SharedPreferencesUtil.getInstance().getSdkType()
    /**
     * Each health entity built during a sync is stamped with these four values at the moment it is
     * created. If the stored device details change during a sync, the records created before and
     * after the change carry different values.
     */
    val mDeviceName get() = SharedPreferencesUtil.getInstance().getConnectName()
    val mDeviceMac get() = SharedPreferencesUtil.getInstance().getBluetoothAddress()
    val mDeviceNum get() = SharedPreferencesUtil.getInstance().getDeviceNum()
    /**
     * Holds the 60-second watchdog that syncData starts. Callers check it with isInitialized,
     * because no timer exists before the first sync.
     */
    private lateinit var mDisposable: Disposable
    /**
     * Assigned only in the readCustomSetting reply. healthMonitor and otherSetting edit this same
     * object and send it back to the watch, so both do nothing but log until that reply has
     * arrived after a connection.
     */
    private lateinit var mCustomSetting: CustomSetting
    /**
     * Assigned only in the readSpo2hAutoDetect reply. settingSpoAutoDetect reuses this object, so
     * the night window it sends is always the one last read from the watch.
     */
    private lateinit var mAllSetSetting: AllSetSetting
    private lateinit var mWeatherStatusSetting: WeatherStatusSetting
    /**
     * Holds the watch's text alarms as last read by getAlarm. updateAlarm, deleteAlarm and
     * alarmToVpAlarm read it without an isInitialized check, so calling them before any getAlarm
     * reply throws UninitializedPropertyAccessException.
     */
    private lateinit var mTextAlarm2Setting: MutableList<TextAlarm2Setting>
    /**
     * Contacts to write, built by setContactsList. They are added only after every contact read
     * from the watch has been deleted, or at once when the watch answers the read with a same-CRC
     * reply.
     */
    private lateinit var mAddContacts: MutableList<Contact>
    /**
     * Contacts read from the watch that still wait to be deleted. deleteContact removes one entry
     * after each successful delete and calls itself until the list is empty.
     */
    private lateinit var mDeleteContacts: MutableList<Contact>
    /**
     * These buffers are recreated empty at the start of every syncData and filled by the SDK
     * callbacks. The callbacks read the fields and do not capture them, so whichever lists are
     * current when a reply arrives receive its records. The matching save method writes them when
     * the read completes.
     */
    private lateinit var mStepDataList: MutableList<StepEntity>
    private lateinit var mHeartRateList: MutableList<HeartDateEntity>
    private lateinit var mBloodOxygenList: MutableList<BloodOxygenEntity>
    private lateinit var mBloodPressureList: MutableList<BloodPressureEntity>
    private lateinit var mBloodComponentList: MutableList<BloodComponentEntity>
    private lateinit var mBloodSugarList: MutableList<BloodSugarEntity>
    private lateinit var mSleepDataList: MutableList<SleepData>
    private lateinit var mTemperatureList: MutableList<TemperatureEntity>
    /**
     * Every DAO field is assigned only in init. Any sync or save path that touches one before init
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mBloodComponentEntityDao: BloodComponentEntityDao
    private lateinit var mBloodOxygenEntityDao: BloodOxygenEntityDao
    private lateinit var mBloodPressureEntityDao: BloodPressureEntityDao
    private lateinit var mBloodSugarEntityDao: BloodSugarEntityDao
    private lateinit var mBodyComponentEntityDao: BodyComponentEntityDao
    private lateinit var mEcgDetectResultEntityDao: EcgDetectResultEntityDao
    private lateinit var mHeartDateEntityDao: HeartDateEntityDao
    private lateinit var mSleepEntityDao: SleepEntityDao
    private lateinit var mSleepStateEntityDao: SleepStateEntityDao
    private lateinit var mSportDetailsEntityDao: SportDetailsEntityDao
    private lateinit var mSportEntityDao: SportEntityDao
    private lateinit var mStepEntityDao: StepEntityDao
    private lateinit var mTemperatureEntityDao: TemperatureEntityDao
    /**
     * Codes of the data kinds saved in the current sync: 8 after temperature, 3 after sleep, 2, 6,
     * 5, 11 and 12 after the multi-value read, and 10 after a body-composition save. The list
     * object itself is posted in SyncDataEvent(1) when the multi-value read or a body-composition
     * save finishes. The event therefore carries whatever codes were added up to that moment.
     */
    lateinit var mRefreshData: MutableList<Int>
    private var isSynchronizing = false
    /**
     * The last battery percentage the watch reported. The dial and upgrade checks also treat its
     * value 0 as "no battery reply yet".
     */
    private var mBattery = 0
    /**
     * Passed as the day count to every history read. It is also the upper bound for the sleep day
     * distance, so at most three days are requested.
     */
    private val mWatchDataDay = 3
    /**
     * No method of this class adds to these two lists. syncSportData passes this instance to
     * VpSdkSyncSportDataListener, and saveSportData writes whatever the lists hold, sorted.
     * syncData recreates both lists before each sync.
     */
    lateinit var mSportDetailsList: MutableList<SportDetailsEntity>
    lateinit var mSportList: MutableList<SportEntity>
    /**
     * Runs the password handshake with a constant password string and the stored 12/24-hour
     * choice. The SDK answers through four callbacks. The password reply stores the device number
     * and version. The function-support reply starts the two setting reads and the optional push
     * listeners. The social reply is only logged. The custom-setting reply copies the watch's
     * automatic-detection switches into preferences.
     */
    fun firmwareInfo() {
        VPOperateManager.getInstance().confirmDevicePwd(
            mWriteResponse, { data ->
                LogUtils.d("获取到固件信息${data.deviceNumber}")
                // Stored as text. mDeviceNum reads it back, so every entity synced after this
                // point carries this device number.
                SharedPreferencesUtil.getInstance().setDeviceNum(data.deviceNumber.toString())
                SharedPreferencesUtil.getInstance().setDeviceVersion(data.deviceVersion)
            }, { data ->
                LogUtils.d("手表功能配置：$data")
                // readCustomSetting and readSpoSetting run for every watch, so mCustomSetting and
                // mAllSetSetting are set once their replies arrive.
                readCustomSetting()
                readSpoSetting()
                // Body-composition support also sets the connection state to 1 through SdkManager
                // and registers for report pushes. Watches without this support get neither here.
                if (data.bodyComponent == EFunctionStatus.SUPPORT) {
                    SdkManager.getInstance().initConnectionState(1)
                    setBodyComponentReportListener()
                }
                // Only ECG-capable watches get the push listener, so syncEcgData runs
                // automatically only for them.
                if (data.ecg == EFunctionStatus.SUPPORT) {
                    setEcgListener()
                }
                when (data.camera) {
                    EFunctionStatus.SUPPORT_OPEN -> {

                    }
                    EFunctionStatus.SUPPORT_CLOSE -> {

                    }
                    EFunctionStatus.UNSUPPORT, null -> {

                    }
                    else -> {
                    }
                }
            }, firmwareInfoSocialListener(), { data ->
                LogUtils.d("个性化设置发生改变：$data")
                // These five writes use the same keys and comparisons as readCustomSetting and the
                // healthMonitor reply. All three paths therefore leave the preferences in one
                // format: each flag is true only for SUPPORT_OPEN, and any other status, including
                // null, stores false.
                SharedPreferencesUtil.getInstance()
                    .setHealthRemind(data.autoHeartDetect == EFunctionStatus.SUPPORT_OPEN)
                SPUtils.getInstance()
                    .put("blood_pressure_detect", data.autoBpDetect == EFunctionStatus.SUPPORT_OPEN)
                SPUtils.getInstance()
                    .put("body_temperature_detect",
                        data.autoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN)
                SPUtils.getInstance()
                    .put("blood_glucose_detect",
                        data.bloodGlucoseDetection == EFunctionStatus.SUPPORT_OPEN)
                SPUtils.getInstance()
                    .put("blood_component_detect",
                        data.bloodComponentDetect == EFunctionStatus.SUPPORT_OPEN)
            }
            , "0000", SharedPreferencesUtil.getInstance().is24TimeStyle())
    }


    //读取手表个性化设置
    private fun readCustomSetting() {
        // Besides copying the switches into preferences, this reply builds mCustomSetting from the
        // watch's current metric, 24-hour, heart and blood-pressure values. Later calls to
        // healthMonitor and otherSetting edit that object and resend it.
        VPOperateManager.getInstance().readCustomSetting(mWriteResponse) { data ->
            SharedPreferencesUtil.getInstance()
                .setHealthRemind(data.autoHeartDetect == EFunctionStatus.SUPPORT_OPEN)
            SPUtils.getInstance()
                .put("blood_pressure_detect", data.autoBpDetect == EFunctionStatus.SUPPORT_OPEN)
            SPUtils.getInstance()
                .put("body_temperature_detect",
                    data.autoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN)
            SPUtils.getInstance()
                .put("blood_glucose_detect",
                    data.bloodGlucoseDetection == EFunctionStatus.SUPPORT_OPEN)
            SPUtils.getInstance()
                .put("blood_component_detect",
                    data.bloodComponentDetect == EFunctionStatus.SUPPORT_OPEN)
            //获取到个性化设置类
            mCustomSetting = CustomSetting(
                true,
                data.metricSystem == EFunctionStatus.SUPPORT_OPEN,
                data.`is24Hour`,
                data.autoHeartDetect == EFunctionStatus.SUPPORT_OPEN,
                data.autoBpDetect == EFunctionStatus.SUPPORT_OPEN
            )
            // Only the status is logged; the full settings have already been copied above.
            LogUtils.d("个性化设置:" + data.status)
        }
    }

    private fun readSpoSetting() {
        // The night blood-oxygen window and switch are copied into mAllSetSetting unchanged. A
        // later settingSpoAutoDetect therefore resends the same hours and minutes and changes only
        // the open state.
        VPOperateManager.getInstance()
            .readSpo2hAutoDetect(mWriteResponse) { data ->
                mAllSetSetting = AllSetSetting(
                    EAllSetType.SPO2H_NIGHT_AUTO_DETECT,
                    data.startHour,
                    data.startMinute,
                    data.endHour,
                    data.endMinute,
                    data.isOpen,
                    data.openState
                )
                // isOpen equal to 1 means on; any other value stores false.
                SharedPreferencesUtil.getInstance().setBloodOxygenRemind(data.isOpen == 1)
            }
    }

    /***************************************设置手表******************************************/
    /**
     * 设置健康检测
     */
    fun healthMonitor() {
        // Needs the readCustomSetting reply from the handshake. Without it, only a log line
        // results and the watch is not changed.
        if (::mCustomSetting.isInitialized) {
            // apply edits the cached object itself, so these switch and unit changes stay in
            // mCustomSetting. A later otherSetting call sends them again along with its own
            // changes.
            mCustomSetting.apply {
                //开关
                isOpenAutoHeartDetect = SharedPreferencesUtil.getInstance().isHealthRemind()
                isOpenAutoBpDetect = SPUtils.getInstance().getBoolean("blood_pressure_detect")
                isOpenAutoTemperatureDetect =
                    if (SPUtils.getInstance().getBoolean("body_temperature_detect"))
                        EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
                isOpenBloodGlucoseDetect =
                    if (SPUtils.getInstance().getBoolean("blood_glucose_detect"))
                        EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
                isOpenBloodComponentDetect =
                    if (SPUtils.getInstance().getBoolean("blood_component_detect"))
                        EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
                //温度单位
                temperatureUnit =
                    if (SharedPreferencesUtil.getInstance().isCentigradeUnit()) ETemperatureUnit.CELSIUS
                    else ETemperatureUnit.FAHRENHEIT
                LogUtils.d("个性化设置\n" +
                        "心率开关：" + isOpenAutoHeartDetect +
                        "\n血压开关：" + isOpenAutoBpDetect +
                        "\n体温开关：" + isOpenAutoTemperatureDetect +
                        "\n血糖开关：" + isOpenBloodGlucoseDetect +
                        "\n血液开关：" + isOpenBloodComponentDetect
                )
            }
            // The reply carries the watch's resulting switches, which are written back to
            // preferences. The stored flags therefore follow what the watch reports, not what this
            // method sent.
            VPOperateManager.getInstance().changeCustomSetting(mWriteResponse, { data ->
                LogUtils.d("监听到个性化设置发生改变:$data")
                val typeList = mutableListOf<Int>()
                val dataList = mutableListOf<Boolean>()
                // typeList and dataList are parallel: the entry at index k in one pairs with the
                // entry at index k in the other. The codes here are 0 heart rate, 2 blood
                // pressure, 3 temperature, 4 glucose and 5 blood component. settingSpoAutoDetect
                // sends code 1 for blood oxygen under the same event code 41.
                typeList.add(0)
                dataList.add(data.autoHeartDetect == EFunctionStatus.SUPPORT_OPEN)
                typeList.add(2)
                dataList.add(data.autoBpDetect == EFunctionStatus.SUPPORT_OPEN)
                typeList.add(3)
                dataList.add(data.autoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN)
                typeList.add(4)
                dataList.add(data.bloodGlucoseDetection == EFunctionStatus.SUPPORT_OPEN)
                typeList.add(5)
                dataList.add(data.bloodComponentDetect == EFunctionStatus.SUPPORT_OPEN)
                SharedPreferencesUtil.getInstance()
                    .setHealthRemind(data.autoHeartDetect == EFunctionStatus.SUPPORT_OPEN)
                SPUtils.getInstance()
                    .put("blood_pressure_detect", data.autoBpDetect == EFunctionStatus.SUPPORT_OPEN)
                SPUtils.getInstance()
                    .put("body_temperature_detect",
                        data.autoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN)
                SPUtils.getInstance()
                    .put("blood_glucose_detect",
                        data.bloodGlucoseDetection == EFunctionStatus.SUPPORT_OPEN)
                SPUtils.getInstance()
                    .put("blood_component_detect",
                        data.bloodComponentDetect == EFunctionStatus.SUPPORT_OPEN)
                // Listeners receive event code 41 with both lists in order, so the codes and their
                // states must stay aligned when entries are added or removed.
                EventBus.getDefault().post(RefreshEvent(41, typeList, dataList))
            }, mCustomSetting)
        } else {
            LogUtils.d("个性化设置未初始化")
        }
    }

    fun settingSpoAutoDetect() {
        // Needs the readSpoSetting reply first; without it only a log line results. Apart from
        // oprate, which is set to 0, only openState changes: 1 when the stored blood-oxygen flag
        // is on, otherwise 0.
        if (::mAllSetSetting.isInitialized) {
            mAllSetSetting.oprate = 0
            mAllSetSetting.openState =
                if (SharedPreferencesUtil.getInstance().isBloodOxygenRemind()) 1 else 0
            VPOperateManager.getInstance().settingSpo2hAutoDetect(mWriteResponse, { data ->
                SharedPreferencesUtil.getInstance().setBloodOxygenRemind(data.isOpen == 1)
                val typeList = mutableListOf<Int>()
                val dataList = mutableListOf<Boolean>()
                typeList.add(1)
                dataList.add(data.isOpen == 1)
                // The lists hold exactly one pair, type 1 with the reported state.
                EventBus.getDefault().post(RefreshEvent(41, typeList, dataList))
                LogUtils.d("血氧监测监听成功：${data.isOpen == 1}\n状态：${data.openState == 1}")
            }, mAllSetSetting)
        } else {
            LogUtils.d("血氧监测未初始化")
        }

    }

    fun heartRateWarning(isEnable: Boolean, value: Int) {
        // value and isEnable are placed into HeartWaringSetting together with a constant 0; the
        // reply is only logged.
        val heartWaringSetting = HeartWaringSetting(value, 0, isEnable)
        VPOperateManager.getInstance().settingHeartWarning(mWriteResponse, { data ->
            LogUtils.d("心率提醒设置:" + data.status)
        }, heartWaringSetting)
    }

    fun getSitRemind() {
        // Stores the watch's long-seat switch, then posts DeviceEvent(4) with 1 for on and 0 for
        // off. Because the flag is stored before the post, listeners read the new value.
        VPOperateManager.getInstance().readLongSeat(mWriteResponse) { data ->
            SharedPreferencesUtil.getInstance().setSitting(data.isOpen)
            EventBus.getDefault().post(DeviceEvent(4, if (data.isOpen) 1 else 0))
            LogUtils.d("监听到久坐提醒:${data.isOpen}")
        }
    }

    fun sitRemind(startCalendar: Calendar, endCalendar: Calendar, interval: Int) {
        // Only the hour and minute of each Calendar are used; their dates are ignored. The on/off
        // flag comes from preferences, so it must be stored before this method is called.
        val longSeatSetting = LongSeatSetting(startCalendar.get(Calendar.HOUR_OF_DAY),
            startCalendar.get(Calendar.MINUTE),
            endCalendar.get(Calendar.HOUR_OF_DAY),
            endCalendar.get(Calendar.MINUTE),
            interval,
            SharedPreferencesUtil.getInstance().isSitting())
        VPOperateManager.getInstance().settingLongSeat(mWriteResponse, longSeatSetting) { data ->
            LogUtils.d("久坐提醒设置:" + data.status)
        }
    }

    fun settingHealthRemind(
        remindType: HealthRemindType,
        startCalendar: Calendar,
        endCalendar: Calendar,
        interval: Int,
    ) {
        // Only SEDENTARY and DRINK_WATER read a stored switch. Every other remind type is sent as
        // off, whatever the caller wants. Only the hour and minute of each Calendar are sent.
        val healthRemind = HealthRemind(
            remindType,
            TimeData(startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE)),
            TimeData(endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE)),
            interval,
            when (remindType) {
                HealthRemindType.SEDENTARY -> SharedPreferencesUtil.getInstance().isSitting()
                HealthRemindType.DRINK_WATER -> SharedPreferencesUtil.getInstance()
                    .isDrinkWaterRemind()
                else -> false
            })
        VPOperateManager.getInstance()
            .settingHealthRemind(healthRemind, settingHealthRemindListener(remindType),
                mWriteResponse)
    }

    fun readWristLighting() {
        // The night wrist-turn flag is stored before DeviceEvent(8) is posted, with 1 for on and 0
        // for off, so listeners see the updated preference.
        VPOperateManager.getInstance().readNightTurnWriste(mWriteResponse) { data ->
            SharedPreferencesUtil.getInstance().setWristLight(data.isNightTureWirsteStatusOpen)
            EventBus.getDefault()
                .post(DeviceEvent(8, if (data.isNightTureWirsteStatusOpen) 1 else 0))
            LogUtils.d("监听抬腕亮屏:${data.isNightTureWirsteStatusOpen}")
        }
    }

    fun wristLighting(startCalendar: Calendar, endCalendar: Calendar) {
        // Sends the stored on/off flag together with the hour and minute of each Calendar. The
        // last argument is a constant 5, passed through unchanged.
        val nightTurnWristSetting = NightTurnWristSetting(
            SharedPreferencesUtil.getInstance().isWristLight(),
            TimeData(startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE)),
            TimeData(endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE)),
            5)
        VPOperateManager.getInstance()
            .settingNightTurnWriste(mWriteResponse, { data ->
                LogUtils.d("抬腕亮屏:" + data.toString())
            }, nightTurnWristSetting)
    }

    fun setUserInfo(eSex: ESex, userHeight: Int, weight: Float, age: Int) {
        // Weight is truncated by toInt, so 70.9 is sent as 70. The step flag comes from
        // preferences.
        val data = PersonInfoData(eSex, userHeight, weight.toInt(), age,
            SharedPreferencesUtil.getInstance().getUserFlagStep()
        )
        VPOperateManager.getInstance()
            .syncPersonInfo(mWriteResponse, { stauts ->
                LogUtils.d("用户信息:" + stauts.toString())
            }, data)
    }

    fun otherSetting() {
        // Resends the 24-hour choice, the metric choice and the temperature unit through the
        // cached mCustomSetting. Metric is on only when the stored distance label equals km; any
        // other label, or null, sends imperial.
        if (::mCustomSetting.isInitialized) {
            mCustomSetting.apply {
                setIs24Hour(SharedPreferencesUtil.getInstance().is24TimeStyle())
                setMetricSystem(StringUtils.equals("km", SharedPreferencesUtil.getInstance().getLabelDistance()))
                temperatureUnit =
                    if (SharedPreferencesUtil.getInstance()
                            .isCentigradeUnit()
                    ) ETemperatureUnit.CELSIUS
                    else ETemperatureUnit.FAHRENHEIT
                LogUtils.d("温度单位：$temperatureUnit\n" +
                        "是否支持温度单位设置：${VpSpGetUtil.getVpSpVariInstance(TorreVikApplication.getInstance()).isSupportSettingsTemperatureUnit}")
            }
            VPOperateManager.getInstance().changeCustomSetting(mWriteResponse, { data ->
                LogUtils.d("个性化设置:" + data.toString())
            }, mCustomSetting)
        } else {
            LogUtils.d("个性化设置未初始化")
        }
        //设置单位
        setWeatherUnit()
    }

    /**
     * The value returned is the one cached by the previous battery reply, because readBattery
     * answers asynchronously after this method has returned. Until the first reply arrives it is
     * 0, so every "> 30" battery check below fails; those checks then ask the user to try again
     * instead of reporting a low battery. The fresh percentage reaches mBattery and
     * RefreshEvent(7) only later.
     */
    fun requestBattery(): Int {
        VPOperateManager.getInstance().readBattery(mWriteResponse) { data ->
            LogUtils.d("电量：" + data.toString())
            mBattery = data.batteryPercent
            // The second value is always true. The third is true only when powerModel equals 1,
            // and the fourth is the new percentage.
            EventBus.getDefault().post(RefreshEvent(7, true, data.powerModel == 1, data.batteryPercent))
        }
        return mBattery
    }

    fun receiveMessage() {
        // Registers a find-phone listener. Every request from the watch calls
        // TorreVikUtil.findPhone.
        VPOperateManager.getInstance()
            .settingFindPhoneListener(receiveMessageFindPhoneListener())
    }

    /**
     * 历史数据同步
     */

    fun syncData() {
        // Every buffer is replaced before any read starts, so records saved by an earlier sync are
        // not written a second time.
        mRefreshData = mutableListOf()
        mStepDataList = mutableListOf()
        mHeartRateList = mutableListOf()
        mBloodOxygenList = mutableListOf()
        mBloodPressureList = mutableListOf()
        mBloodSugarList = mutableListOf()
        mSleepDataList = mutableListOf()
        mTemperatureList = mutableListOf()
        mBloodComponentList = mutableListOf()
        mSportList = mutableListOf()
        mSportDetailsList = mutableListOf()
        // Cancels a watchdog left over from a previous sync, so only one timer is live at a time.
        if (::mDisposable.isInitialized) {
            mDisposable.dispose()
        }
        // After 60 000 ms, unless a multi-value completion has disposed it first, the timer posts
        // SyncDataEvent(0) with an empty list on the main thread. A timer error goes to
        // syncDataErrorHandler.
        mDisposable = Flowable.timer(1 * 60 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mDisposable.dispose()
                isSynchronizing = false
                val data = mutableListOf<Int>()
                EventBus.getDefault().post(SyncDataEvent(0, data))
            }) { throwable -> syncDataErrorHandler(throwable) }
        // These reads start one after another without waiting for each other, so their replies may
        // interleave. Only the multi-value completion stops the watchdog and posts the result.
        // Temperature, sleep or sport codes appear in that event only if those reads finished
        // earlier.
        syncTemperatureData()
        syncStepData()
        syncSleepData()
        syncMoreData()
        syncSportData()
    }

    /**
     * 数据同步-步数
     */
    private fun syncStepData() {
        // Reads today's totals. The event carries the raw values, while WatchTotalEntity stores
        // calorie and distance multiplied by 1000. For example, kcal 12.5 and dis 3.2 are saved as
        // 12500 and 3200.
        VPOperateManager.getInstance()
            .readSportStep(mWriteResponse) { data ->
                LogUtils.d("当天总步数：" + data.toString())
                val healthDataEvent = HealthDataEvent()
                healthDataEvent.type = 0
                healthDataEvent.totalStep = data.step
                healthDataEvent.totalCalorie = data.kcal.toFloat()
                healthDataEvent.totalDistance = data.dis
                SharedPreferencesUtil.getInstance().setNowStep(data.step)
                val now = System.currentTimeMillis()
                val watchTotalEntity = WatchTotalEntity()
                // With a null id, save inserts a new row, so every step sync adds a new snapshot
                // and never updates an old one.
                watchTotalEntity.id = null
                watchTotalEntity.time = now
                watchTotalEntity.steps = data.step
                watchTotalEntity.calorie = data.kcal.toFloat() * 1000
                watchTotalEntity.distance = data.dis.toFloat() * 1000
                DbManager.getDaoSession().watchTotalEntityDao.save(watchTotalEntity)
                EventBus.getDefault().post(healthDataEvent)
            }
    }

    /**
     * 数据同步-睡眠
     */
    private fun syncSleepData() {
        // The newest stored sleep state, ordered by end time, decides how many days to request.
        // With no rows, latestTime is 0.
        val sleepStateEntity = mSleepStateEntityDao.queryBuilder()
            .orderDesc(SleepStateEntityDao.Properties.EndTime).limit(1).build().unique()
        val latestTime = sleepStateEntity?.endTime ?: 0L
        // A longer distance (no rows, or a gap of days) reads every day the watch keeps, as 3 does.
        val daysInterval = DateUtil.getDaysInterval2(latestTime, System.currentTimeMillis()).coerceAtMost(mWatchDataDay)
        LogUtils.d("睡眠数据间隔天数：" + daysInterval)
        // Distance 1 reads a single day. Distances 2 and 3 read from a start day: 0 when the
        // distance is 3, otherwise 1. Distance 0 reads nothing.
        when (daysInterval) {
            1 ->
                VPOperateManager.getInstance()
                    .readSleepDataSingleDay(mWriteResponse, object : ISleepDataListener {
                        // Each day's record is buffered here. Nothing is written to the database
                        // until the read completes.
                        override fun onSleepDataChange(day: String, sleepData: SleepData) {
                            LogUtils.d("第" + day + "天\n睡眠状态：" + sleepData.sleepLine + "\n睡眠数据：" + sleepData + " ")
                            mSleepDataList.add(sleepData)
                        }

                        override fun onSleepProgress(p0: Float) {

                        }

                        override fun onSleepProgressDetail(p0: String?, p1: Int) {

                        }

                        // Saves the buffered days and adds code 3. This completion posts no event
                        // of its own.
                        override fun onReadSleepComplete() {
                            saveSleepData(mSleepDataList)
                            mRefreshData.add(3)
                            LogUtils.d("同步睡眠数据完成")
                        }
                    }, 0, mWatchDataDay)
            2,3 ->
                VPOperateManager.getInstance()
                    .readSleepDataFromDay(mWriteResponse, object : ISleepDataListener {
                        override fun onSleepDataChange(day: String, sleepData: SleepData) {
                            LogUtils.d("第" + day + "天\n睡眠状态：" + sleepData.sleepLine + "\n睡眠数据：" + sleepData + " ")
                            mSleepDataList.add(sleepData)
                        }

                        override fun onSleepProgress(p0: Float) {

                        }

                        override fun onSleepProgressDetail(p0: String?, p1: Int) {

                        }

                        override fun onReadSleepComplete() {
                            saveSleepData(mSleepDataList)
                            mRefreshData.add(3)
                            LogUtils.d("同步睡眠数据完成")
                        }

                    },if (daysInterval == 3) 0 else 1, mWatchDataDay)
            else ->
                LogUtils.d("已同步到最新睡眠数据")
        }
    }

    /**
     * 数据同步 多数据
     */
    private fun syncMoreData() {
        // The newest stored time of each of six tables is read once, here. Every record from the
        // watch is later compared with its own table's time, so days that are read again do not
        // produce duplicate rows.
        val stepEntity = mStepEntityDao.queryBuilder()
            .orderDesc(StepEntityDao.Properties.Time).limit(1).build().unique()
        val latestStepTime = stepEntity?.time ?: 0L
        val heartDateEntity = mHeartDateEntityDao.queryBuilder()
            .orderDesc(HeartDateEntityDao.Properties.Time).limit(1).build().unique()
        val latestHeartTime = heartDateEntity?.time ?: 0L
        val bloodOxygenEntity = mBloodOxygenEntityDao.queryBuilder()
            .orderDesc(BloodOxygenEntityDao.Properties.Time).limit(1).build().unique()
        val latestBloodOxygenTime = bloodOxygenEntity?.time ?: 0L
        val bloodPressureEntity = mBloodPressureEntityDao.queryBuilder()
            .orderDesc(BloodPressureEntityDao.Properties.Time).limit(1).build().unique()
        val latestBloodPressureTime = bloodPressureEntity?.time ?: 0L
        val bloodSugarEntity = mBloodSugarEntityDao.queryBuilder()
            .orderDesc(BloodSugarEntityDao.Properties.Time).limit(1).build().unique()
        val latestBloodSugarTime = bloodSugarEntity?.time ?: 0L
        val bloodComponentEntity = mBloodComponentEntityDao.queryBuilder()
            .orderDesc(BloodComponentEntityDao.Properties.Time).limit(1).build().unique()
        val latestBloodComponentTime = bloodComponentEntity?.time ?: 0L
        // Only the heart-rate table decides between the single-day read and the read of all stored
        // days.
        val daysInterval = DateUtil.getDaysInterval2(latestHeartTime, System.currentTimeMillis())
        // minutesInterval chooses the five-minute slot to start from: 1 + getMinute2(time) / 5
        // with integer division. For example, a getMinute2 value of 637 gives 1 + 127 = 128. With
        // no heart row it is 1.
        var minutesInterval: Int
        if (heartDateEntity == null) {
            minutesInterval = 1
        } else {
            minutesInterval = 1 + DateUtil.getMinute2(heartDateEntity.time) / 5
        }
        LogUtils.d("多数据间隔天数：" + daysInterval
                + " \n最后一条数据位置：" + minutesInterval
        )
        // A distance of 0 reads only one day, starting at slot minutesInterval. Any other distance
        // rereads all mWatchDataDay days and relies on the time filters below to drop records that
        // are already stored.
        when (daysInterval) {
            0 ->
                /**
                 * 读取某一天的详细数据
                 */
                VPOperateManager.getInstance()
                    .readOriginDataSingleDay(mWriteResponse, object : IOriginData3Listener() {
                        override fun onOriginFiveMinuteListDataChange(originData: MutableList<OriginData3>) {
                            originData.forEach {
                                // Each list entry is one five-minute record. Its time string is
                                // turned into a millisecond timestamp, which is the base time for
                                // every value in that record.
                                val time = DateUtil.getTimeStamp3(it.getmTime())
                                // A step row needs a positive count and a time after the newest
                                // stored step, so zero-step slots are skipped.
                                if (time > latestStepTime && it.stepValue > 0) {
                                    val stepEntity =
                                        StepEntity(time,
                                            time,
                                            it.stepValue,
                                            it.disValue.toFloat(),
                                            it.calValue.toFloat(),
                                            mDeviceFirm,
                                            mDeviceName,
                                            mDeviceMac,
                                            mDeviceNum,
                                            0,
                                            0,
                                            0,
                                            0,
                                            0)
                                    mStepDataList.add(stepEntity)
                                }
                                // Heart samples inside one record are spaced 60 000 ms apart,
                                // starting at the record time. The third sample of a record at T
                                // is therefore stored at T + 120 000. Values of 30 or below are
                                // dropped.
                                var heartTime = time
                                it.ppgs.forEach { ppg ->
                                    if (heartTime > latestHeartTime && ppg > 30) {
                                        val heartDateEntity =
                                            HeartDateEntity(null,
                                                heartTime, ppg, 0, 0, mDeviceFirm,
                                                mDeviceName,
                                                mDeviceMac,
                                                mDeviceNum,
                                                0, 0)
                                        mHeartRateList.add(heartDateEntity)
                                    }
                                    heartTime += (2 * 30 * 1000).toLong()
                                }

                                var oxygenTime = time
                                // Oxygen samples use the same one-minute spacing and keep only
                                // values above 80.
                                it.oxygens.forEach { oxygen ->
                                    if (oxygenTime > latestBloodOxygenTime && oxygen > 80) {
                                        val bloodOxygenEntity =
                                            BloodOxygenEntity(null,
                                                oxygenTime,
                                                oxygen,
                                                0,
                                                0,
                                                mDeviceFirm,
                                                mDeviceName,
                                                mDeviceMac,
                                                mDeviceNum,
                                                0)
                                        mBloodOxygenList.add(bloodOxygenEntity)
                                    }
                                    oxygenTime += (2 * 30 * 1000).toLong()
                                }
                                // A blood-pressure row needs both low and high above 0. Each
                                // record gives at most one row, at the record time.
                                if (time > latestBloodPressureTime && it.lowValue > 0 && it.highValue > 0) {
                                    val bloodPressureEntity =
                                        BloodPressureEntity(null,
                                            time,
                                            it.lowValue,
                                            it.highValue,
                                            0,
                                            0,
                                            mDeviceFirm,
                                            mDeviceName,
                                            mDeviceMac,
                                            mDeviceNum,
                                            0, 0)
                                    mBloodPressureList.add(bloodPressureEntity)
                                }
                                // Glucose is truncated by toInt before it is stored, so 5.9
                                // becomes 5.
                                if (time > latestBloodSugarTime && it.bloodGlucose > 0) {
                                    val bloodSugarEntity =
                                        BloodSugarEntity(null,
                                            time,
                                            it.bloodGlucose.toInt(),
                                            0,
                                            0,
                                            mDeviceFirm,
                                            mDeviceName,
                                            mDeviceMac,
                                            mDeviceNum, 0)
                                    mBloodSugarList.add(bloodSugarEntity)
                                }
                                // A record without a bloodComponent, or with a uric acid of 0 or
                                // below, adds no blood-component row.
                                if (time > latestBloodComponentTime && it.bloodComponent != null && it.bloodComponent.uricAcid > 0) {
                                    val bloodComponentEntity =
                                        BloodComponentEntity(null,
                                            time,
                                            it.bloodComponent.uricAcid.toDouble(),
                                            it.bloodComponent.getTCHO().toDouble(),
                                            it.bloodComponent.getTAG().toDouble(),
                                            it.bloodComponent.getHDL().toDouble(),
                                            it.bloodComponent.getLDL().toDouble(),
                                            0, 0, mDeviceFirm,
                                            mDeviceName,
                                            mDeviceMac,
                                            mDeviceNum,
                                            0)
                                    mBloodComponentList.add(bloodComponentEntity)
                                }
                            }
                        }

                        override fun onReadOriginProgressDetail(
                            p0: Int,
                            p1: String?,
                            p2: Int,
                            p3: Int,
                        ) {

                        }

                        override fun onOriginHRVOriginListDataChange(hrvOriginData: MutableList<HRVOriginData>?) {

                        }

                        override fun onOriginSpo2OriginListDataChange(spo2hOriginData: MutableList<Spo2hOriginData>?) {

                        }

                        override fun onOriginHalfHourDataChange(oiginHalfHourData: OriginHalfHourData?) {

                        }

                        override fun onReadOriginProgress(progress: Float) {
                            LogUtils.d("同步进度$progress")
                        }

                        // The watchdog is stopped first, so the timeout event cannot follow the
                        // success event. Then the six buffers are saved, codes 2, 6, 5, 11 and 12
                        // are added, and SyncDataEvent(1) is posted with every code gathered so
                        // far.
                        override fun onReadOriginComplete() {
                            if (::mDisposable.isInitialized) {
                                mDisposable.dispose()
                            }
                            saveStep(mStepDataList)
                            saveHeartRate(mHeartRateList)
                            saveBloodOxygen(mBloodOxygenList)
                            saveBloodPressure(mBloodPressureList)
                            saveBloodSugar(mBloodSugarList)
                            saveBloodComponent(mBloodComponentList)
                            mRefreshData.add(2)
                            mRefreshData.add(6)
                            mRefreshData.add(5)
                            mRefreshData.add(11)
                            mRefreshData.add(12)
                            LogUtils.d("同步完成-保存数据成功")
                            EventBus.getDefault().post(SyncDataEvent(1, mRefreshData))
                        }
                    }, 0, minutesInterval, mWatchDataDay)
            else ->
                /**
                 * 读取最近3天的全部数据
                 */
                VPOperateManager.getInstance()
                    .readOriginData(mWriteResponse, object : IOriginData3Listener() {
                        // Same filtering for each record as in the single-day branch. A change to
                        // either branch must also be made in the other.
                        override fun onOriginFiveMinuteListDataChange(originData: MutableList<OriginData3>) {
                            originData.forEach {
                                val time = DateUtil.getTimeStamp3(it.getmTime())
                                if (time > latestStepTime && it.stepValue > 0) {
                                    val stepEntity =
                                        StepEntity(time,
                                            time,
                                            it.stepValue,
                                            it.disValue.toFloat(),
                                            it.calValue.toFloat(),
                                            mDeviceFirm,
                                            mDeviceName,
                                            mDeviceMac,
                                            mDeviceNum,
                                            0,
                                            0,
                                            0,
                                            0,
                                            0)
                                    mStepDataList.add(stepEntity)
                                }

                                var heartTime = time
                                it.ppgs.forEach { ppg ->
                                    if (heartTime > latestHeartTime && ppg > 30) {
                                        val heartDateEntity =
                                            HeartDateEntity(null,
                                                heartTime, ppg, 0, 0, mDeviceFirm,
                                                mDeviceName,
                                                mDeviceMac,
                                                mDeviceNum,
                                                0, 0)
                                        mHeartRateList.add(heartDateEntity)
                                    }
                                    heartTime += (2 * 30 * 1000).toLong()
                                }

                                var oxygenTime = time
                                it.oxygens.forEach { oxygen ->
                                    if (oxygenTime > latestBloodOxygenTime && oxygen > 80) {
                                        val bloodOxygenEntity =
                                            BloodOxygenEntity(null,
                                                oxygenTime,
                                                oxygen,
                                                0,
                                                0,
                                                mDeviceFirm,
                                                mDeviceName,
                                                mDeviceMac,
                                                mDeviceNum,
                                                0)
                                        mBloodOxygenList.add(bloodOxygenEntity)
                                    }
                                    oxygenTime += (2 * 30 * 1000).toLong()
                                }
                                if (time > latestBloodPressureTime && it.lowValue > 0 && it.highValue > 0) {
                                    val bloodPressureEntity =
                                        BloodPressureEntity(null,
                                            time,
                                            it.lowValue,
                                            it.highValue,
                                            0,
                                            0,
                                            mDeviceFirm,
                                            mDeviceName,
                                            mDeviceMac,
                                            mDeviceNum,
                                            0, 0)
                                    mBloodPressureList.add(bloodPressureEntity)
                                }
                                if (time > latestBloodSugarTime && it.bloodGlucose > 0) {
                                    val bloodSugarEntity =
                                        BloodSugarEntity(null,
                                            time,
                                            it.bloodGlucose.toInt(),
                                            0,
                                            0,
                                            mDeviceFirm,
                                            mDeviceName,
                                            mDeviceMac,
                                            mDeviceNum, 0)
                                    mBloodSugarList.add(bloodSugarEntity)
                                }
                                if (time > latestBloodComponentTime && it.bloodComponent != null && it.bloodComponent.uricAcid > 0) {
                                    val bloodComponentEntity =
                                        BloodComponentEntity(null,
                                            time,
                                            it.bloodComponent.uricAcid.toDouble(),
                                            it.bloodComponent.getTCHO().toDouble(),
                                            it.bloodComponent.getTAG().toDouble(),
                                            it.bloodComponent.getHDL().toDouble(),
                                            it.bloodComponent.getLDL().toDouble(),
                                            0, 0, mDeviceFirm,
                                            mDeviceName,
                                            mDeviceMac,
                                            mDeviceNum,
                                            0)
                                    mBloodComponentList.add(bloodComponentEntity)
                                }
                            }
                        }

                        override fun onReadOriginProgressDetail(
                            p0: Int,
                            p1: String?,
                            p2: Int,
                            p3: Int,
                        ) {
                        }

                        override fun onOriginHRVOriginListDataChange(hrvOriginData: MutableList<HRVOriginData>?) {

                        }

                        override fun onOriginSpo2OriginListDataChange(spo2hOriginData: MutableList<Spo2hOriginData>?) {

                        }

                        override fun onOriginHalfHourDataChange(oiginHalfHourData: OriginHalfHourData?) {

                        }

                        override fun onReadOriginProgress(progress: Float) {
                            LogUtils.d("同步进度$progress")
                        }

                        // Same completion as in the single-day branch: watchdog off, six saves,
                        // codes 2, 6, 5, 11 and 12, then SyncDataEvent(1).
                        override fun onReadOriginComplete() {
                            if (::mDisposable.isInitialized) {
                                mDisposable.dispose()
                            }
                            saveStep(mStepDataList)
                            saveHeartRate(mHeartRateList)
                            saveBloodOxygen(mBloodOxygenList)
                            saveBloodPressure(mBloodPressureList)
                            saveBloodSugar(mBloodSugarList)
                            saveBloodComponent(mBloodComponentList)
                            mRefreshData.add(2)
                            mRefreshData.add(6)
                            mRefreshData.add(5)
                            mRefreshData.add(11)
                            mRefreshData.add(12)

                            LogUtils.d("同步完成-保存数据成功")
                            EventBus.getDefault().post(SyncDataEvent(1, mRefreshData))
                        }
                    }, mWatchDataDay)
        }

    }

    /**
     * 数据同步 运动数据
     */
    private fun syncSportData() {
        // Sports are compared by their Time column and sport details by their highest SId. Both
        // starting points go to VpSdkSyncSportDataListener together with this instance; with empty
        // tables both are 0.
        val sportEntity = mSportEntityDao.queryBuilder()
            .orderDesc(SportEntityDao.Properties.Time)
            .limit(1).build().unique()
        val latestTime: Long = sportEntity?.time ?: 0
        val sportDetailsEntity = mSportDetailsEntityDao.queryBuilder()
            .orderDesc(SportDetailsEntityDao.Properties.SId)
            .limit(1).build().unique()
        val latestSportDetailsTime: Long = sportDetailsEntity?.sId ?: 0
        VPOperateManager.getInstance()
            .readSportModelOrigin(mWriteResponse,
                VpSdkSyncSportDataListener(latestTime,
                    this@VpSdk,
                    latestSportDetailsTime))
    }

    private fun setBodyComponentReportListener() {
        // Each report pushed by the watch starts a full body-composition read.
        LogUtils.d("监听身体成分数据上报")
        VPOperateManager.getInstance()
            .setBodyComponentReportListener(object : INewBodyComponentReportListener {
                override fun onNewBodyComponentReport() {
                    LogUtils.d("新的身体成分数据上报")
                    syncBodyComponent()
                }
            })
    }

    /**
     * 数据同步 身体成分数据
     */
    private fun syncBodyComponent() {
        // Saved as non-manual, so each entry keeps the time the watch reported. A null list
        // inserts nothing, but saveBodyComponent still posts both of its events.
        VPOperateManager.getInstance()
            .readBodyComponentData(mWriteResponse, object : IBodyComponentReadDataListener {
                override fun readBodyComponentDataFinish(bodyComponentList: MutableList<BodyComponent>?) {
                    LogUtils.d("【读取身体成分数据成功】bodyComponentList:" + bodyComponentList)
                    saveBodyComponent(bodyComponentList, false)
                }
            })
    }

    private fun setEcgListener() {
        // Each new ECG report pushed by the watch starts syncEcgData.
        VPOperateManager.getInstance().setNewEcgDataReportListener {
            LogUtils.d("新的Ecg数据上报")
            syncEcgData()
        }
    }

    /**
     * 数据同步 心电数据，从最后一条记录的时间开始读取
     */
    private fun syncEcgData() {
        // The newest stored result sets the point where the watch read resumes. With no stored
        // result, a zeroed TimeData is sent.
        val ecgDetectResultEntity = mEcgDetectResultEntityDao.queryBuilder()
            .orderDesc(EcgDetectResultEntityDao.Properties.Time).limit(1).unique()
        val timeData = if (ecgDetectResultEntity == null) {
            TimeData(0, 0, 0, 0, 0)
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = ecgDetectResultEntity.time
            // Calendar months start at 0, hence the +1, which sends January as 1.
            TimeData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
        }
        LogUtils.d("timeData：$timeData")
        VPOperateManager.getInstance()
            .readECGData(mWriteResponse, timeData, EEcgDataType.MANUALLY, object : IECGReadDataListener {
                override fun readDataFinish(ecgDetectResultList: MutableList<EcgDetectResult>) {
                    LogUtils.d("ecg数据读取成功" + ecgDetectResultList)
                    saveEcgData(ecgDetectResultList, false)
                }

                override fun readDiagnosisDataFinish(diagnoses: MutableList<EcgDiagnosis>?) {
                    // Diagnosis results are only logged and are not stored.
                    LogUtils.d("ecg测量完成：" + diagnoses)
                }
            })
    }

    /**
     * 数据同步 实时体温数据同步
     */
    private fun syncTemperatureData() {

        // The newest stored temperature sets both the day distance and the starting slot. The slot
        // uses the same 1 + getMinute2 / 5 rule as syncMoreData.
        val temperatureEntity = mTemperatureEntityDao.queryBuilder()
            .orderDesc(TemperatureEntityDao.Properties.Time).limit(1).build().unique()
        val latestTemperatureTime = temperatureEntity?.time ?: 0L
        val daysInterval = DateUtil.getDaysInterval2(latestTemperatureTime, System.currentTimeMillis())
        val minutesInterval: Int = if (temperatureEntity == null) {
            1
        } else {
            1 + DateUtil.getMinute2(temperatureEntity.time) / 5
        }
        LogUtils.d("体温数据间隔天数：" + daysInterval
                + " \n最后一条数据位置：" + minutesInterval
        )
        // Day distance 0 gives type 2 and starts at the computed slot. Distance 1 gives type 1,
        // and any larger distance gives type 0. Only type 2 uses minutesInterval; the other types
        // start at 1.
        val dataType =
            when (daysInterval) {
                0 -> {
                    2
                }
                1 -> {
                    1
                }

                else -> {
                    0
                }
            }
        val readOriginSetting = ReadOriginSetting(dataType, if (dataType == 2) minutesInterval else 1, false, mWatchDataDay)
        VPOperateManager.getInstance()
            .readTemptureDataBySetting(mWriteResponse, object : ITemptureDataListener {
                override fun onReadOriginComplete() {
                    // Adds code 8 and saves. A temperature completion posts no event of its own.
                    mRefreshData.add(8)
                    saveTemperatureData(mTemperatureList)
                    LogUtils.d("同步体温完成")
                }

                override fun onReadOriginProgressDetail(
                    p0: Int,
                    p1: String?,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTemptureDataListDataChange(temptureDataList: MutableList<TemptureData>?) {
                    LogUtils.d("体温数据：" + temptureDataList.toString() + " \n最后一条数据时间戳：" + DateUtil.format(latestTemperatureTime,
                        1) + " ")
                    temptureDataList?.forEach {
                        val temperatureTime = DateUtil.getTimeStamp3(it.getmTime())
                        // Only readings strictly newer than the newest stored one are buffered.
                        // Both temperature values are stored as text.
                        if (temperatureTime > latestTemperatureTime) {
                            val temperatureEntity =
                                TemperatureEntity(temperatureTime,
                                    temperatureTime,
                                    it.tempture.toString(), it.baseTempture.toString(),
                                    0, 0,
                                    mDeviceFirm,
                                    mDeviceName,
                                    mDeviceMac,
                                    mDeviceNum, 0)
                            mTemperatureList.add(temperatureEntity)
                        }
                    }
                }

                override fun onReadOriginProgress(p0: Float) {

                }
            }, readOriginSetting)

    }

    /**
     * 数据保存
     */
    //睡眠数据
    private fun saveSleepData(sleepDataList: MutableList<SleepData>) {
        // reverse works in place on the shared mSleepDataList, so afterwards that list holds the
        // days in the reverse of their arrival order.
        sleepDataList.reverse()
        sleepDataList.forEach {
            // One SleepEntity is created per day, timed from the day's date. insertOrReplace
            // returns its row id, which links each minute state below to that day.
            val sleepStartTime = DateUtil.getTimeStamp2(it.date)
            val sleepEntity =
                SleepEntity(null, sleepStartTime, mDeviceFirm, mDeviceName, mDeviceMac, mDeviceNum, 0, 0)
            val sleepId = mSleepEntityDao.insertOrReplace(sleepEntity)
            var sleepStartTime2 = DateUtil.getTimeStamp3(it.sleepDown)
            val sleepLine = it.sleepLine
            val sleepStateEntityList: MutableList<SleepStateEntity> = mutableListOf()
            //每个字符代表一分钟的睡眠状态
            sleepLine.forEach {
                // Mapping: '0' becomes 1, '1' becomes 2, '2' becomes 4, and any other character
                // becomes 3.
                val sleepState: Int =
                    if (it == '0') 1
                    else if (it == '1') 2
                    else if (it == '2') 4
                    else 3

                val sleepEndTime2 = sleepStartTime2 + 60000
                val sleepStateEntity =
                    SleepStateEntity(sleepStartTime2, sleepId, sleepState, sleepStartTime2,
                        sleepEndTime2, false, false)
                sleepStateEntityList.add(sleepStateEntity)
                sleepStartTime2 = sleepEndTime2
            }
            // An empty sleep line writes only the day row.
            if (sleepStateEntityList.size > 0) {
                mSleepStateEntityDao.insertOrReplaceInTx(sleepStateEntityList)
            }
        }
    }

    //计步数据
    private fun saveStep(stepDataList: MutableList<StepEntity>) {
        //用Set进行过滤，如果stepId相同不添加
        val stepIdSet = HashSet<Any>()
        val newStepDataList: MutableList<StepEntity> = mutableListOf()
        for (stepEntity in stepDataList) {
            // HashSet.add returns false for an id it already holds. The first entry with each id
            // is kept and later ones are dropped, in list order.
            if (stepIdSet.add(stepEntity.getId())) {
                newStepDataList.add(stepEntity)
            }
        }
        // Sorting before the insert writes rows in ascending time order. A list of 0 or 1 entries
        // needs no sort.
        if (newStepDataList.size > 1) {
            newStepDataList.sortBy { it.time }
        }
        // insertInTx writes the whole batch in one transaction.
        mStepEntityDao.insertInTx(newStepDataList)
    }

    //心率数据
    private fun saveHeartRate(heartRate: MutableList<HeartDateEntity>) {
        if (heartRate.size > 1) {
            heartRate.sortBy { it.time }
        }
        // saveInTx writes the whole batch in one transaction, after the sort by time.
        mHeartDateEntityDao.saveInTx(heartRate)
    }

    //血氧数据
    private fun saveBloodOxygen(bloodOxygen: MutableList<BloodOxygenEntity>) {
        if (bloodOxygen.size > 1) {
            bloodOxygen.sortBy { it.time }
        }
        mBloodOxygenEntityDao.saveInTx(bloodOxygen)
    }

    //血压数据
    private fun saveBloodPressure(bloodPressure: MutableList<BloodPressureEntity>) {
        if (bloodPressure.size > 1) {
            bloodPressure.sortBy { it.time }
        }
        mBloodPressureEntityDao.saveInTx(bloodPressure)
    }

    //运动数据
    internal fun saveSportData() {
        // Sorted by time and by SId respectively, then each list is inserted in its own
        // transaction. This must run only after the sport listener has filled both lists.
        if (mSportList.size > 1) {
            mSportList.sortBy { it.time }
        }
        if (mSportDetailsList.size > 1) {
            mSportDetailsList.sortBy { it.sId }
        }
        mSportEntityDao.insertInTx(mSportList)
        mSportDetailsEntityDao.insertInTx(mSportDetailsList)
    }

    //血糖数据
    private fun saveBloodSugar(bloodSugar: MutableList<BloodSugarEntity>) {
        if (bloodSugar.size > 1) {
            bloodSugar.sortBy { it.time }
        }
        mBloodSugarEntityDao.saveInTx(bloodSugar)
    }

    //血液数据
    private fun saveBloodComponent(bloodComponent: MutableList<BloodComponentEntity>) {
        if (bloodComponent.size > 1) {
            bloodComponent.sortBy { it.time }
        }
        mBloodComponentEntityDao.saveInTx(bloodComponent)
    }

    //温度数据
    private fun saveTemperatureData(temperatureList: MutableList<TemperatureEntity>) {
        if (temperatureList.size > 1) {
            temperatureList.sortBy { it.time }
        }
        mTemperatureEntityDao.insertInTx(temperatureList)
    }

    //身体成分数据
    private fun saveBodyComponent(bodyComponentList: MutableList<BodyComponent>?, isManual: Boolean) {
        val bodyComponentEntity = mBodyComponentEntityDao.queryBuilder()
            .orderDesc(BodyComponentEntityDao.Properties.Time).limit(1).build().unique()
        // The newest stored body-composition time filters the incoming list.
        val latestTemperatureTime = bodyComponentEntity?.time ?: 0L
        val list = mutableListOf<BodyComponentEntity>()
        var timeCompon = 0L
        bodyComponentList?.forEach {
            // Manual measurements are stamped with the current time; read results use their own
            // timeBean. timeCompon ends as the time of the last entry, or 0 for an empty or null
            // list.
            timeCompon = if (isManual) System.currentTimeMillis() else DateUtil.getTimeStamp3(it.timeBean)
            if (timeCompon > latestTemperatureTime) {
                val bodyComponEntity =
                    BodyComponentEntity(timeCompon, timeCompon, it.bmi, it.bodyFatRate, it.fatRate,
                        it.ffm, it.muscleRate, it.muscleMass, it.subcutaneousFat, it.bodyWater,
                        it.waterContent, it.skeletalMuscleRate, it.boneMass, it.proteinProportion,
                        it.proteinMass, it.basalMetabolicRate, it.duration,
                        it.idType, 0, 0, mDeviceFirm,
                        mDeviceName,
                        mDeviceMac,
                        mDeviceNum,
                        0)
                list.add(bodyComponEntity)
            }
        }
        mBodyComponentEntityDao.insertInTx(list)
        // The shared mRefreshData is posted here as well, so this event also carries any codes
        // that a running sync has already added.
        mRefreshData.add(10)
        EventBus.getDefault().post(SyncDataEvent(1, mRefreshData))
        // MeasuringEvent(6, 200, 100, …) reports completion. Only manual saves pass the time; all
        // others pass 0.
        EventBus.getDefault().post(MeasuringEvent(6, 200, 100, if (isManual) timeCompon else 0L))
    }

    //实时心电数据
    private fun saveEcgData(ecgDetectResultList: MutableList<EcgDetectResult>?, isManual: Boolean) {
        // The newest stored ECG time filters the list. Manual results are stamped with the current
        // time.
        val entity = mEcgDetectResultEntityDao.queryBuilder()
            .orderDesc(EcgDetectResultEntityDao.Properties.Time).limit(1).build().unique()
        val latestTemperatureTime = entity?.time ?: 0L
        val list = mutableListOf<EcgDetectResultEntity>()
        var timeEcg = 0L
        ecgDetectResultList?.forEach {
            timeEcg = if (isManual) System.currentTimeMillis() else DateUtil.getTimeStamp3(it.timeBean)
            if (timeEcg > latestTemperatureTime) {
                val ecgDetectResultEntity =
                    EcgDetectResultEntity(timeEcg, timeEcg,
                        it.`isSuccess`,
                        when (it.type) {
                            // The source type is stored as 1 for the app, 2 for automatic, and 3
                            // for anything else.
                            EECGResultType.DATA_FORM_APP -> 1
                            EECGResultType.DATA_FORM_AUTO -> 2
                            else -> 3
                        },
                        it.frequency,
                        it.drawfrequency,
                        it.duration,
                        it.leadSign,
                        it.originSign,
                        it.powers,
                        it.filterSignals,
                        it.result8,
                        it.diseaseResult,
                        it.aveHeart,
                        it.aveResRate,
                        it.aveHrv,
                        it.aveQT,
                        it.progress,
                        it.detectHeart,
                        it.detectBreath,
                        it.detectHrv,
                        it.detectQT)
                list.add(ecgDetectResultEntity)
            }
        }
        mEcgDetectResultEntityDao.saveInTx(list)
    }

    //更新闹钟
    fun updateAlarm(alarmEntity: AlarmEntity) {
        // The cached setting with the same id is edited in place, so mTextAlarm2Setting changes as
        // well. When several entries share the id, the last one wins. The log line runs for every
        // cached alarm.
        var textAlarm2Setting = TextAlarm2Setting()
        mTextAlarm2Setting.forEach {
            if (alarmEntity.id.toInt() == it.alarmId) {
                textAlarm2Setting = it
            }
            LogUtils.d("修改闹钟：${it}")
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = alarmEntity.time
        textAlarm2Setting.isOpen = alarmEntity.open  //开关
        // remindType 0 sends the date 0000-00-00, which getAlarm turns back into remindType 0.
        // Every other type sends the date formatted by getTimeId2.
        textAlarm2Setting.unRepeatDate = if (alarmEntity.remindType == 0) "0000-00-00" else DateUtil.getTimeId2(calendar) //指定日期
        textAlarm2Setting.alarmHour = calendar.get(Calendar.HOUR_OF_DAY)    //小时
        textAlarm2Setting.alarmMinute = calendar.get(Calendar.MINUTE)      //分钟
        textAlarm2Setting.scene = 0            //场景
        var repeatStatus = "0000000"      //每位"1"表示当天重复
        // weekIndex lists app day numbers separated by commas. Day 0 sets position 0, and day n
        // from 1 to 6 sets position 7 − n. For example, 1,3 gives 0000101 and 0,1 gives 1000001.
        if (!StringUtils.isEmpty(alarmEntity.weekIndex)) {
            val status = "0000000".toCharArray()
            val msgDiv1 = alarmEntity.weekIndex.split(",".toRegex())
            // dropLastWhile removes empty pieces left by a trailing comma, so 1,3, parses like
            // 1,3. A non-numeric piece makes parseInt throw NumberFormatException.
            val tempArray = msgDiv1.dropLastWhile { it.isEmpty() }.toTypedArray()
            for (s in tempArray) {
                when (Integer.parseInt(s)) {
                    0 -> {
                        status[0] = '1'
                    }
                    1 -> {
                        status[6] = '1'
                    }
                    2 -> {
                        status[5] = '1'
                    }
                    3 -> {
                        status[4] = '1'
                    }
                    4 -> {
                        status[3] = '1'
                    }
                    5 -> {
                        status[2] = '1'
                    }
                    6 -> {
                        status[1] = '1'
                    }
                }
                // Arrays.toString gives [0, 0, 0, 0, 1, 0, 1]. The regex strips brackets, commas
                // and spaces, which leaves 0000101.
                repeatStatus = Arrays.toString(status).replace("[\\[\\]\\s,]".toRegex(), "")
            }
        }
        textAlarm2Setting.repeatStatus = repeatStatus
        textAlarm2Setting.content =
            if (alarmEntity.remark != null) alarmEntity.remark else ""
        // On success, updateAlarmListener rereads the whole list, which refreshes both the cache
        // and the local alarm table.
        VPOperateManager.getInstance().modifyTextAlarm(mWriteResponse, updateAlarmListener(), textAlarm2Setting)
    }

    fun getAlarm() {
        // Reads every text alarm from the watch, replaces the cached list, and rebuilds the local
        // alarm table from that list.
        VPOperateManager.getInstance()
            .readTextAlarm(mWriteResponse, object : ITextAlarmDataListener {
                override fun onAlarmDataChangeListListener(textAlarmData: TextAlarmData?) {
                    LogUtils.d("读取文字闹钟:\n" + textAlarmData)
                    // An ALARM_REPORT reply starts a fresh read and is otherwise ignored. The
                    // table is therefore rebuilt only from a full list.
                    if (textAlarmData?.oprate == EMultiAlarmOprate.ALARM_REPORT) {
                        getAlarm()
                        return
                    }
                    mTextAlarm2Setting =
                        textAlarmData?.getTextAlarm2SettingList() ?: mutableListOf()
                    mTextAlarm2Setting.forEach {
                        LogUtils.d("读取文字闹钟2:" + it)
                    }
                    val alarmDao = DbManager.getDaoSession().alarmEntityDao
                    // All local alarms are deleted before the new ones are inserted, so the table
                    // mirrors the watch, including alarms removed on the watch. A null reply
                    // leaves the table empty.
                    alarmDao.deleteAll()
                    val alarmEntityList:MutableList<AlarmEntity> = mutableListOf()
                    textAlarmData?.getTextAlarm2SettingList()?.forEach {
                        val alarmEntity = AlarmEntity()
                        // The watch's alarm id becomes the entity id. updateAlarm and deleteAlarm
                        // later match it against the cache with toInt.
                        alarmEntity.id = it.alarmId.toLong()
                        alarmEntity.open = it.isOpen
                        alarmEntity.time =
                            DateUtil.getTimeStamp2(it.getUnRepeatDate() + "-" + it.getAlarmHour() + "-" + it.getAlarmMinute())

                        val msgDivTemp: String = it.repeatStatus
                        val listResult = msgDivTemp.toCharArray()
                        var index = 0
                        val stringBuffer = StringBuffer()
                        var i: Int = 0  //根据闹钟时间标记值
                        // This reverses the weekIndex encoding: position 0 adds 0, and position k
                        // from 1 to 6 adds 7 − k. For example, 0000101 sets positions 4 and 6 and
                        // builds ,3,1.
                        for (charValue in listResult) {
                            when (index++) {
                                0 -> {
                                    if (StringUtils.equals("1",
                                            charValue.toString())
                                    ) {  //如果该位为1，在stringBuffer里加上表示该天的字符串
                                        stringBuffer.append("0")
                                    }
                                }
                                1 -> {
                                    if (StringUtils.equals("1",
                                            charValue.toString())
                                    ) {
                                        stringBuffer.append(",6")
                                    }
                                }
                                2 -> {
                                    if (StringUtils.equals("1",
                                            charValue.toString())
                                    ) {
                                        stringBuffer.append(",5")
                                    }
                                }
                                3 -> {
                                    if (StringUtils.equals("1",
                                            charValue.toString())
                                    ) {
                                        stringBuffer.append(",4")
                                    }
                                }
                                4 -> {
                                    if (StringUtils.equals("1",
                                            charValue.toString())
                                    ) {
                                        stringBuffer.append(",3")
                                    }
                                }
                                5 -> {
                                    if (StringUtils.equals("1",
                                            charValue.toString())
                                    ) {
                                        stringBuffer.append(",2")
                                    }
                                }
                                6 -> {
                                    if (StringUtils.equals("1",
                                            charValue.toString())
                                    ) {
                                        stringBuffer.append(",1")
                                    }
                                }
                            }
                        }
                        //这段代码是将，去掉的作用
                        if (!StringUtils.isEmpty(stringBuffer)) {
                            // A leading comma is dropped and the numbers are sorted, so ,3,1
                            // becomes 1,3. An all-zero pattern leaves weekIndex empty.
                            val result = if (StringUtils.equals(",",
                                    stringBuffer.substring(0, 1))
                            ) stringBuffer.substring(1) else stringBuffer.toString()
                            val stringNum = result.split(",")
                            val intArrays: MutableList<Int> = mutableListOf()
                            stringNum.forEach {
                                intArrays.add(it.toInt())
                            }
                            val arr = intArrays.sorted()
                            alarmEntity.weekIndex = arr.joinToString(",")
                        } else {
                            alarmEntity.weekIndex = stringBuffer.toString()
                        }
                        val week = StringBuffer()
                        // The date 0000-00-00 labels the alarm with the single-alarm string and
                        // keeps remindType 0. Other alarms list their weekday names. Their
                        // remindType is 1 for all seven days, 2 for days 1 to 5, and 3 for any
                        // other set.
                        if (StringUtils.equals("0000-00-00", it.unRepeatDate)) {
                            week.append(StringUtils.getString(com.lw.commonres.R.string.public_single_alarm))
                        } else {
                            for (data in alarmEntity.weekIndex.split(",")) {
                                if (!StringUtils.isEmpty(data)) week.append(DateUtil.getWeek(data.toInt())).append(" ")
                            }
                            if (StringUtils.equals("0123456", alarmEntity.weekIndex.replace(",", ""))) {
                                i = 1
                            } else if (StringUtils.equals("12345", alarmEntity.weekIndex.replace(",", ""))) {
                                i = 2
                            } else {
                                i = 3
                            }
                        }
                        alarmEntity.week = week.toString()
                        alarmEntity.remindType = i
                        alarmEntity.remark = it.content
                        alarmEntityList.add(alarmEntity)
                    }
                    if (alarmEntityList.size>0) {
                        alarmDao.insertOrReplaceInTx(alarmEntityList)
                    }
                    // Both events fire after every full read, even when it returned no alarms.
                    EventBus.getDefault().post(DeviceEvent(17, 1))
                    EventBus.getDefault().post(AlarmEvent(1L, 1, 4, 1))
                }

            })
    }

    fun addAlarm(alarmEntity: AlarmEntity) {
        // The new alarm gets the lowest free id. SETTING_SUCCESS or a device-side deletion starts
        // getAlarm to refresh the cache; ALARM_FULL, SETTING_FAIL and any other result are only
        // logged.
        val textAlarm2Setting = alarmToVpAlarm(alarmEntity, true)
        VPOperateManager.getInstance().addTextAlarm(mWriteResponse, object : ITextAlarmDataListener {
            override fun onAlarmDataChangeListListener(textAlarmData: TextAlarmData?) {
                LogUtils.d("添加闹钟 --》" + (if (textAlarmData!!.oprate == EMultiAlarmOprate.SETTING_SUCCESS) "成功" else "失败"))
                when (textAlarmData.oprate) {
                    EMultiAlarmOprate.SETTING_SUCCESS -> {
                        getAlarm()
                        LogUtils.d("闹钟添加" + "成功")
                    }
                    EMultiAlarmOprate.DEVICE_DELETE_ONE_TEXT_ALARM ->{
                        LogUtils.d("设备删除闹钟")
                        getAlarm()
                    }
                    EMultiAlarmOprate.ALARM_FULL ->{
                        LogUtils.d("闹钟已满（最多添加十个）")
                    }
                    EMultiAlarmOprate.SETTING_FAIL -> {
                        LogUtils.d("闹钟添加" + "失败")
                    }
                    else -> {
                        LogUtils.d("闹钟添加" + textAlarmData.oprate)
                    }
                }
            }
        }, textAlarm2Setting)
    }

    fun deleteAlarm(alarmEntity: AlarmEntity) {
        // Finds the cached alarm by id, the same way updateAlarm does. After CLEAR_SUCCESS the
        // list is read again, so the local table drops the alarm; CLEAR_FAIL is only logged.
        var textAlarm2Setting = TextAlarm2Setting()
        mTextAlarm2Setting.forEach {
            if (alarmEntity.id.toInt() == it.alarmId) {
                textAlarm2Setting = it
            }
            LogUtils.d("删除闹钟：${textAlarm2Setting}")
        }
        LogUtils.d("删除闹钟1：${textAlarm2Setting}")
        VPOperateManager.getInstance().deleteTextAlarm(mWriteResponse, object : ITextAlarmDataListener {
            override fun onAlarmDataChangeListListener(textAlarmData: TextAlarmData?) {
                LogUtils.d("删除闹钟 --》" + (if (textAlarmData!!.oprate == EMultiAlarmOprate.CLEAR_SUCCESS) "成功" else "失败"))
                when (textAlarmData.oprate) {
                    EMultiAlarmOprate.CLEAR_SUCCESS -> {
                        getAlarm()
                        LogUtils.d("闹钟删除" + "成功")
                    }
                    EMultiAlarmOprate.CLEAR_FAIL -> {
                        LogUtils.d("闹钟删除ALARM_FULL")
                    }
                    else -> {
                        LogUtils.d("闹钟删除" + textAlarmData.oprate)
                    }
                }
            }

        }, textAlarm2Setting)
    }

    //类型转换
    private fun alarmToVpAlarm(alarmEntity: AlarmEntity, isAdd: Boolean): TextAlarm2Setting {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = alarmEntity.time
        val textAlarm2Setting = TextAlarm2Setting()
        // A new alarm takes the lowest id from 1 that no cached alarm uses, for example ids 1 and
        // 3 give id 2. This needs mTextAlarm2Setting loaded by getAlarm.
        val id: Int = if (isAdd) (1..mTextAlarm2Setting.size + 1).first { n -> mTextAlarm2Setting.none { it.alarmId == n } } else alarmEntity.id.toInt()
        textAlarm2Setting.alarmId = id
        textAlarm2Setting.isOpen = alarmEntity.open  //开关
        if (alarmEntity.remindType == 0) {
            textAlarm2Setting.unRepeatDate = "0000-00-00"
        } else {
            textAlarm2Setting.unRepeatDate = DateUtil.getTimeId2(calendar) //指定日期
        }
        textAlarm2Setting.alarmHour = calendar.get(Calendar.HOUR_OF_DAY)    //小时
        textAlarm2Setting.alarmMinute = calendar.get(Calendar.MINUTE)      //分钟
        textAlarm2Setting.scene = 0            //场景
        var repeatStatus = "0000000"      //每位"1"表示当天重复
        // Same weekday encoding as in updateAlarm. A change here must be copied there, and into
        // the decoding in getAlarm, or days will shift on the round trip.
        if (!StringUtils.isEmpty(alarmEntity.weekIndex)) {
            val status = "0000000".toCharArray()
            val msgDiv1 = alarmEntity.weekIndex.split(",".toRegex())
            val tempArray = msgDiv1.dropLastWhile { it.isEmpty() }.toTypedArray()
            for (s in tempArray) {
                when (Integer.parseInt(s)) {
                    0 -> {
                        status[0] = '1'
                    }
                    1 -> {
                        status[6] = '1'
                    }
                    2 -> {
                        status[5] = '1'
                    }
                    3 -> {
                        status[4] = '1'
                    }
                    4 -> {
                        status[3] = '1'
                    }
                    5 -> {
                        status[2] = '1'
                    }
                    6 -> {
                        status[1] = '1'
                    }
                }
                repeatStatus = Arrays.toString(status).replace("[\\[\\]\\s,]".toRegex(), "")
            }
        }
        textAlarm2Setting.repeatStatus = repeatStatus
        textAlarm2Setting.content = alarmEntity.remark
        return textAlarm2Setting
    }

    /**
     * 拍照
     * */
    fun takePicture(isTake: Boolean) {
        LogUtils.d("拍照状态：" + isTake)
        // true opens camera mode on the watch and false closes it. In both cases TAKEPHOTO_CAN
        // posts ReceiveEvent(8) and CLOSE_SUCCESS posts ReceiveEvent(12).
        if (isTake) {
            VPOperateManager.getInstance().startCamera(mWriteResponse) { status ->
                when (status) {
                    ECameraStatus.TAKEPHOTO_CAN -> {
                        EventBus.getDefault().post(ReceiveEvent(8))
                    }
                    ECameraStatus.CLOSE_SUCCESS -> {
                        EventBus.getDefault().post(ReceiveEvent(12))
                    }
                    else -> {
                    }
                }
                LogUtils.d("拍照状态：打开" + status.toString())
            }
        } else {
            VPOperateManager.getInstance().stopCamera(
                mWriteResponse) { status ->
                if (!isTake) {
                    when (status) {
                        ECameraStatus.TAKEPHOTO_CAN -> {
                            EventBus.getDefault().post(ReceiveEvent(8))
                        }
                        ECameraStatus.CLOSE_SUCCESS -> {
                            EventBus.getDefault().post(ReceiveEvent(12))
                        }
                        else -> {
                        }
                    }
                    // An OPEN_SUCCESS status here opens the picture screen through ARouter, with
                    // open_camera set to true. This happens only while the app is in the
                    // foreground.
                    if (status == ECameraStatus.OPEN_SUCCESS) {
                        if (AppUtils.isAppForeground()) {
                            ARouter.getInstance().build("/device/DeviceTakePicture").withBoolean("open_camera", true).navigation()
                        }
                    }
                    LogUtils.d("拍照状态：" + "关闭：" + status.toString())
                } else {
                    LogUtils.d("拍照状态：" + "不处理")
                }
            }
        }
    }

    /**
     * 手环通知配置
     * */
    fun setNotificationConfig() {
        // Every notification source listed here is set to SUPPORT_OPEN. No stored per-source
        // choice is read.
        val socailMsgData = FunctionSocailMsgData()
        socailMsgData.phone = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.msg = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.wechat = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.qq = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.facebook = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.twitter = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.whats = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.sina = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.flickr = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.linkin = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.line = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.instagram = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.snapchat = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.gmail = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.skype = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.tikTok = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.telegram = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.connected2_me = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.phone = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.msg = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.kakaoTalk = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.other = EFunctionStatus.SUPPORT_OPEN
        socailMsgData.shieldPolice = EFunctionStatus.SUPPORT_OPEN
        VPOperateManager.getInstance().settingSocialMsg(mWriteResponse, setNotificationConfigListener(),
            socailMsgData)
    }

    /**
     * 发送通知
     * */
    fun sendNotification(notificationType: Int, content: String, name: String) {
        // Type 1 is SMS. Type 101 builds a ContentPhoneSetting whose second field is empty. Types
        // 2 to 11, 13, 14, 18 and 19 map to specific ESocailMsg kinds, and any other number, such
        // as 12, is sent as OTHER.
        val contentSetting: ContentSetting = when (notificationType) {
            1 -> ContentSmsSetting(name, "", content) //Sms
            101 -> ContentPhoneSetting(name, "")      //电话
            2 -> ContentSocailSetting(ESocailMsg.WECHAT, name, content) // 微信
            3 -> ContentSocailSetting(ESocailMsg.QQ, name, content) //qq
            4 -> ContentSocailSetting(ESocailMsg.TWITTER, name, content) //twitter
            5 -> ContentSocailSetting(ESocailMsg.FACEBOOK, name, content) //facebook
            6 -> ContentSocailSetting(ESocailMsg.WHATS, name, content) //whatsApp
            7 -> ContentSocailSetting(ESocailMsg.INSTAGRAM, name, content) //instagram
            8 -> ContentSocailSetting(ESocailMsg.LINKIN, name, content) //Linkin
            9 -> ContentSocailSetting(ESocailMsg.LINE, name, content) //line
            10 -> ContentSocailSetting(ESocailMsg.GMAIL, name, content) //gmail
            11 -> ContentSocailSetting(ESocailMsg.SKYPE, name, content) //skype
            13 -> ContentSocailSetting(ESocailMsg.MESSENGER, name, content) //MESSENGER
            14 -> ContentSocailSetting(ESocailMsg.SNAPCHAT, name, content) //Snapchat
            18 -> ContentSocailSetting(ESocailMsg.KAKAO_TALK, name, content) //KakaoTalk
            19 -> ContentSocailSetting(ESocailMsg.TELEGRAM, name, content) //Telegram
            else ->
                ContentSocailSetting(ESocailMsg.OTHER, name, content)  //other
        }
        VPOperateManager.getInstance().sendSocialMsgContent({
            // The callback reports 0 for success; any other code is logged as a failure.
            if (it == 0) {
                LogUtils.d("发送" + notificationType + "通知成功")
            } else {
                LogUtils.d("发送" + notificationType + "通知失败")
            }
        }, contentSetting)
    }

    /**
     * 语言设置
     * */
    fun setLanguage() {
        // The language code comes from TorreVikUtil.getVPLanguageType; the reply is only logged.
        val language = TorreVikUtil.getVPLanguageType()
        VPOperateManager.getInstance().settingDeviceLanguage(mWriteResponse, { data ->
            LogUtils.d("设置语言:$data")
        }, language)
    }

    /**
     * 天气配置
     * */
    private fun setWeatherUnit() {
        // Sends C or F from the stored unit choice. The other values in WeatherStatusSetting are
        // constants.
        val weatherStatusSetting = WeatherStatusSetting(0, true,
            if (SharedPreferencesUtil.getInstance().isCentigradeUnit()) EWeatherType.C else EWeatherType.F)
        VPOperateManager.getInstance().settingWeatherStatusInfo(mWriteResponse, weatherStatusSetting) { data ->
            LogUtils.d("设置天气单位：$data")
        }
    }

    /**
     * 天气信息
     * */
    fun setWeather(
        city: String,
        time: Long,
        currentTemperature: Int,
        highTemperature: Int,
        lowTemperature: Int,
        weatherCode: Int,
        forecastBeans: MutableList<WeatherEntity.ForecastBean>,
    ) {
        val hoursList = mutableListOf<WeatherEvery3Hour>()
        val daysList = mutableListOf<WeatherEveryDay>()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Calendar months start at 0, hence the +1. Seconds are sent as 0.
        val timeData =
            TimeData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0)
        LogUtils.d("设置天气时间:$timeData")
        // This builds 3 days × 24 hours = 72 hourly entries, each at minute 1, all carrying the
        // current temperature. Each day is time moved forward by i days, so month and year roll
        // over as needed.
        for (i in 0 until 3) {      //3天内每小时的天气集合
            for (j in 0 until 24) {
                val dayCalendar = calendar.clone() as Calendar
                dayCalendar.add(Calendar.DATE, i)
                val timeData2 = TimeData(dayCalendar.get(Calendar.YEAR), (dayCalendar.get(Calendar.MONTH) + 1),
                    dayCalendar.get(Calendar.DATE), j, 1, 0)
                LogUtils.d("设置当天每3小时天气时间:$timeData2")
                // The Fahrenheit value is C × 1.8 + 32, truncated. For example, 25 gives 77, and
                // −3 gives 26.6 and then 26.
                val weatherEvery3Hour = WeatherEvery3Hour(timeData2,
                    (((currentTemperature * 1.8).plus(32f)).toInt()), currentTemperature, 0, getWeatherCode(weatherCode),
                    "1",
                    5.2)
                hoursList.add(weatherEvery3Hour)
            }
        }
        val timeData3 =
            TimeData(calendar.get(Calendar.YEAR),
                (calendar.get(Calendar.MONTH) + 1),
                calendar.get(Calendar.DATE),
                0,
                0, 0)
        // Today's day entry uses the high and low passed in. Only the first two forecast beans are
        // used, for the next two days, so the list holds at most three days, or just one when no
        // forecast is given.
        val weatherEveryDay = WeatherEveryDay(timeData3,
            (((highTemperature * 1.8).plus(32f)).toInt()),
            (((lowTemperature * 1.8).plus(32f)).toInt()),
            highTemperature,
            lowTemperature,
            0,
            getWeatherCode(weatherCode),
            getWeatherCode(weatherCode),
            "1",
            5.2)
        daysList.add(weatherEveryDay)
        forecastBeans.forEachIndexed { index, bean ->
            if (index < 2) {
                val dayCalendar = calendar.clone() as Calendar
                // index + 1 days ahead, so forecast 0 is tomorrow and forecast 1 is the day after.
                dayCalendar.add(Calendar.DATE, index + 1)
                val timeData4 =
                    TimeData(dayCalendar.get(Calendar.YEAR),
                        (dayCalendar.get(Calendar.MONTH) + 1),
                        dayCalendar.get(Calendar.DATE),
                        0,
                        0, 0)
                LogUtils.d("设置未来每天天气时间:$timeData4")
                val weatherEveryDayItem = WeatherEveryDay((timeData4),
                    (((bean.temp_high * 1.8).plus(32f)).toInt()),
                    (((bean.temp_low * 1.8).plus(32f)).toInt()),
                    bean.temp_high,
                    bean.temp_low,
                    0,
                    getWeatherCode(bean.code),
                    getWeatherCode(bean.code),
                    "1",
                    5.2)
                daysList.add(weatherEveryDayItem)
            }
        }
        // Only the city, the current time and the two lists vary; the two 0 values are constants.
        val weatherData =
            WeatherData(0,
                city,
                0,
                timeData,
                hoursList,
                daysList)
        VPOperateManager.getInstance()
            .settingWeatherData(mWriteResponse,
                weatherData,
                { data -> LogUtils.d("天气设置成功：$data") })
    }

    /**
     * 经期设置
     * */
    fun setWomenHealthy(calendar: Calendar, duration: Int, intervalPeriod: Int, mode: Int) {
        val calendar2 = Calendar.getInstance()
        // calendar2 is the start date plus 280 days. 60000.toLong() makes the product a Long: 403
        // 200 minutes × 60 000 = 24 192 000 000 ms, which does not fit in an Int.
        calendar2.timeInMillis = calendar.timeInMillis + ((280 * 24 * 60) * 60000.toLong())
        // mode 0 sends MENES and mode 1 sends PREREADY, each with duration and interval. Any other
        // mode sends PREING with the start and end dates only, and duration and interval are not
        // sent.
        val womenSetting = when (mode) {
            0 -> {
                WomenSetting(EWomenStatus.MENES, duration, intervalPeriod,
                    TimeData(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE)))
            }
            1 -> {
                WomenSetting(EWomenStatus.PREREADY, duration, intervalPeriod,
                    TimeData(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE)))
            }
            else -> {
                WomenSetting(EWomenStatus.PREING,
                    TimeData(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE)),
                    TimeData(calendar2.get(Calendar.YEAR),
                        (calendar2.get(Calendar.MONTH) + 1), calendar2.get(Calendar.DATE))
                )
            }
        }
        VPOperateManager.getInstance().settingWomenState(mWriteResponse, { data ->
            LogUtils.d("生理周期：$data")
        }, womenSetting)
    }

    fun nowMusicInfo(playState: Boolean, musicName: String, musicVoiceLevel: Int) {
        // Only the title and the volume are sent; the state is 1 when playing and 2 otherwise.
        val musicData = MusicData("", musicName, "", musicVoiceLevel,
            if (playState) 1 else 2)
        VPOperateManager.getInstance().settingMusicData(mWriteResponse, musicData,
            nowMusicInfoListener())
    }

    fun setMusicVolume(musicVoiceLevel: Int) {
        // The volume level is passed through unchanged.
        VPOperateManager.getInstance()
            .settingVolume(musicVoiceLevel, mWriteResponse, setMusicVolumeListener())
    }

    /**
     * 联系人设置
     * */
    fun setContactsList(entities: MutableList<ContactsEntity>) {
        // Replaces the pending list and starts the replace flow: read the watch's contacts, delete
        // them one at a time, then add this list.
        mAddContacts = mutableListOf()
        entities.forEach {
            val contact = Contact(it.id, it.name, it.number, false, false)
            mAddContacts.add(contact)
        }
        readContact()
    }

    private fun readContact() {
        VPOperateManager.getInstance()
            .readContact(-1, object : IContactOptListener {
                override fun onContactOptFailed(opt: EContactOpt) {
                    LogUtils.d("读取联系人失败" + opt)
                }

                // A same-CRC reply skips deletion and adds the pending list at once.
                override fun onContactReadASSameCRC() {
                    addContact()
                    LogUtils.d("onContactReadASSameCRC")
                }

                override fun onContactReadSuccess(contactList: MutableList<Contact>) {
                    LogUtils.d("读取到联系人：" + contactList.size)
                    // The list that was read becomes the delete queue itself.
                    mDeleteContacts = contactList
                    deleteContact()
                }

                override fun onContactOptSuccess(opt: EContactOpt, count: Int) {
                    LogUtils.d("读取联系人成功$opt crc:$count")
                }

                override fun onContactReadFailed() {
                    LogUtils.d("读取联系人失败")
                }
            }, mWriteResponse)
    }

    private fun deleteContact() {
        LogUtils.d("是否初始化：" + (::mDeleteContacts.isInitialized).toString() + "\n是否有数据：" + mDeleteContacts.isNotEmpty())
        if (::mDeleteContacts.isInitialized && mDeleteContacts.isNotEmpty()) {
            // Deletes from the end of the queue. Each success removes that contact and calls this
            // method again, so a watch holding 3 contacts takes 3 delete round trips before
            // addContact runs. A failure restarts the flow from a fresh read.
            val contact = mDeleteContacts[mDeleteContacts.size - 1]
            LogUtils.d("准备删除" + contact.contactID)
            VPOperateManager.getInstance()
                .deleteContact(contact, object : IContactOptListener {
                    override fun onContactOptFailed(opt: EContactOpt) {
                        readContact()
                        LogUtils.d("删除联系人失败$opt")
                    }

                    override fun onContactOptSuccess(opt: EContactOpt, count: Int) {
                        mDeleteContacts.remove(contact)
                        deleteContact()
                        LogUtils.d("删除联系人成功$opt")
                    }

                    override fun onContactReadASSameCRC() {
                        LogUtils.d("onContactReadASSameCRC")
                    }

                    override fun onContactReadFailed() {

                    }

                    override fun onContactReadSuccess(p0: MutableList<Contact>) {
                        LogUtils.d("")
                    }

                }, mWriteResponse)
        } else {
            // With the queue empty, the pending list is written.
            addContact()
        }
    }

    private fun addContact() {
        // An empty pending list adds nothing.
        if (mAddContacts.size > 0) {
            VPOperateManager.getInstance()
                .addContactList(mAddContacts, addContactListener(), mWriteResponse)
        }
    }

    /**
     * JL适配
     */
    fun authDevice() {
        // Opening the notify channel and authorizing are each started only when not already done.
        // Both can start in the same call, and neither waits for the other. The MTU comes from the
        // SDK's own preferences.
        val mtu = VpSpGetUtil.getVpSpVariInstance(TorreVikApplication.getInstance()).mtuValue
        // 监听是否打开
        if (!VPOperateManager.getInstance().isJLNotifyOpened) {
            // 打开 JL 的数据收发
            VPOperateManager.getInstance().openJLDataNotify(VpSdkAuthDeviceListener(mtu))
        }
        //先确认是否验证过了
        if (!RcspAuthManager.getInstance().isAuthPass) {
            //开始设备的校验授权
            VPOperateManager.getInstance().startJLDeviceAuth(authDeviceAuthListener())
        }
    }

    fun startCreateDial(entity: DialCustomEntity) {
        // uri2File resolves the chosen background. An image file is renamed with .jpg appended, so
        // photo.png becomes photo.png.jpg. If the rename fails, the old path is kept.
        val dialFile = UriUtils.uri2File(entity.backgroundUri)
        var filePath = dialFile.absolutePath
        if (ImageUtils.isImage(dialFile.absolutePath)) {
            filePath = if (FileUtils.rename(dialFile, dialFile.name + ".jpg")) {
                dialFile.absolutePath + ".jpg"
            } else {
                dialFile.absolutePath
            }
        }
        LogUtils.d("图片文件地址：" + filePath)
        // This gate uses the cached percentage from requestBattery, not a reading taken now. A 0
        // before any reply asks the user to try again instead of building the dial.
        if (requestBattery() > 30) {
            //表盘时间位置
            val timePosition = when (entity.timePosition) {
                // timePosition 1, 2 and 3 choose center top, center bottom and left top; any other
                // value gives right top.
                1 -> EWatchUIElementPosition.CENTER_TOP
                2 -> EWatchUIElementPosition.CENTER_BOTTOM
                3 -> EWatchUIElementPosition.LEFT_TOP
                else -> EWatchUIElementPosition.RIGHT_TOP
            }
            //日期样式
            val dataStyle = EWatchUIElementType.NONE
            //信息排版
            val customizeType = EWatchUIElementType.DATE_STYLE_2
            //字体颜色
            val hexColor =
                String.format("%06X", 0xFFFFFF and entity.color).toLong(16).toInt()
            // The color has its top byte cleared, so 0xFF336699 becomes 0x336699, which is 3 368
            // 601. listJLWatchList then receives startCreateDialListener, whose callbacks log each
            // stage of reading the dial list.
            val uiCustomSetData = UICustomSetData(false, timePosition, dataStyle,
                customizeType, hexColor)
            //1.获取设备的表盘列表 -> 2.制作表盘并设置
            VPOperateManager.getInstance()
                .listJLWatchList(startCreateDialListener(filePath, uiCustomSetData))
        } else if (mBattery == 0) {
            // ProgressEvent type 4 with status 201 carries a message resource. A cached 0 means no
            // battery reply has arrived yet; any other value means the battery is at 30 or below.
            EventBus.getDefault().post(ProgressEvent(4,
                201,
                com.lw.commonres.R.string.public_device_loading_try_late,
                0))
        } else {
            EventBus.getDefault().post(ProgressEvent(4,
                201,
                com.lw.commonres.R.string.public_battery_low,
                0))
        }
    }

    fun syncDial(path: String) {
        // Reads the watch's dial list first. The battery is checked, and the dial file at path is
        // sent, only once that read completes. A refusal posts ProgressEvent type 1.
        VPOperateManager.getInstance()
            .listJLWatchList(object : JLWatchFaceManager.OnWatchDialInfoGetListener {

                override fun onGettingWatchDialInfo() {
                    LogUtils.d("获取表盘信息中... 此时请勿做其他蓝牙操作")
                }

                override fun onWatchDialInfoGetStart() {
                    LogUtils.d("开始获取手表表盘信息")
                }

                override fun onWatchDialInfoGetComplete() {
                    LogUtils.d("获取表盘信息流程完成")
                    if (requestBattery() > 30) {
                        VPOperateManager.getInstance()
                            .setJLWatchDial(path,
                                VpSdkSyncDialListener())
                    } else if (mBattery == 0) {
                        EventBus.getDefault().post(ProgressEvent(1,
                            201,
                            com.lw.commonres.R.string.public_device_loading_try_late,
                            0))
                    } else {
                        EventBus.getDefault().post(ProgressEvent(1,
                            201,
                            com.lw.commonres.R.string.public_battery_low,
                            0))
                    }
                }

                override fun onWatchDialInfoGetSuccess(
                    systemFatFiles: List<FatFile>,
                    serverFatFiles: List<FatFile>,
                    picFatFile: FatFile,
                ) {
                    LogUtils.d("获取杰理平台的表盘信息成功")
                }

                override fun onWatchDialInfoGetFailed(error: BaseError) {
                    LogUtils.d("获取表盘信息失败$error")
                }
            })
    }

    fun startDfu(path: String) {
        // Like the other battery checks, this compares the cached percentage. With no earlier
        // reply it is 0, and the upgrade is refused with a request to try again.
        if (requestBattery() > 30) {
            // 开始升级
            VPOperateManager.getInstance().startJLDeviceOTAUpgrade(path, VpSdkDfuListener())
        } else if (mBattery == 0) {
            EventBus.getDefault().post(ProgressEvent(2,
                201,
                com.lw.commonres.R.string.public_device_loading_try_late,
                0))
        } else {
            EventBus.getDefault().post(ProgressEvent(2,
                201,
                com.lw.commonres.R.string.public_dfu_error_low_battery,
                0))
        }
    }

    /**
     * 查找设备
     * */
    fun findDevice() {
        // Makes the watch signal its location; the reply is only logged.
        VPOperateManager.getInstance()
            .startFindDeviceByPhone(mWriteResponse, findDeviceListener())
    }

    /**
     * 开始测量
     * */
    fun measuringData(measuringType: Int) {
        // Type 6 measures body composition and type 7 starts ECG; any other type does nothing.
        if (measuringType == 6) {
            VPOperateManager.getInstance()
                .startDetectBodyComponent(mWriteResponse, object : IBodyComponentDetectListener {
                    override fun onDetectFailed(detectState: DetectState) {
                        LogUtils.d("身体成分测量失败" + detectState)
                        // The second value of MeasuringEvent is 201 for failure, 202 for progress
                        // together with the percentage, and 200 for completion, which
                        // saveBodyComponent posts.
                        EventBus.getDefault()
                            .post(MeasuringEvent(
                                6,
                                201,
                                0,
                                0L))
                    }

                    override fun onDetectStop() {
                        LogUtils.d("身体成分测量停止")
                    }

                    override fun onDetectSuccess(bodyComponent: BodyComponent) {
                        LogUtils.d("身体成分测量成功")
                        val list = mutableListOf<BodyComponent>()
                        list.add(bodyComponent)
                        // Saved as manual, so the result is stamped with the current time and that
                        // time is posted.
                        saveBodyComponent(list, true)
                    }

                    override fun onDetecting(progress: Int, leadState: Int) {
                        LogUtils.d("身体成分测量中" + progress)
                        EventBus.getDefault().post(MeasuringEvent(6,
                            202,
                            progress,
                            0L))
                    }

                })
        } else if (measuringType == 7) {
            // ECG progress and results during the measurement go to VpSdkMeasuringDataListener.
            VPOperateManager.getInstance().startDetectECG(mWriteResponse, true, VpSdkMeasuringDataListener())
        }
    }

    fun stopMeasuringData(measuringType: Int) {
        // Type 6 stops body composition without a callback. Type 7 stops ECG, and any other type
        // does nothing.
        if (measuringType == 6) {
            VPOperateManager.getInstance().stopDetectBodyComponent(mWriteResponse)
        } else if (measuringType == 7) {
            VPOperateManager.getInstance().stopDetectECG(mWriteResponse, true, object : IECGDetectListener {
                override fun onEcgDetectDiagnosisChange(diagnosis: EcgDiagnosis) {
                    LogUtils.d("ECG测量诊断" + diagnosis)
                }

                override fun onEcgDetectInfoChange(info: EcgDetectInfo) {
                    LogUtils.d("ECG测量基本信息(波形频率,采样频率)" + info)
                }

                // A result delivered after stopping is saved as a manual ECG record stamped with
                // the current time. The other callbacks only log.
                override fun onEcgDetectResultChange(ecgDetectResult: EcgDetectResult) {
                    LogUtils.d("ECG测量结果" + ecgDetectResult)
                    val list = mutableListOf<EcgDetectResult>()
                    list.add(ecgDetectResult)
                    saveEcgData(list, true)
                }

                override fun onEcgDetectStateChange(state: EcgDetectState) {
                    LogUtils.d("ECG测量状态" + state)
                }

                override fun onEcgADCChange(ecgData: IntArray) {
                    LogUtils.d("ECG测量波形数据" + ecgData)
                }
            })
        }
    }

    /**
     * Logs every write status code, with no retry and no event.
     */
    class WriteResponse : IBleWriteResponse {
        override fun onResponse(code: Int) {
            LogUtils.d("指令发送状态:$code")
        }

    }

    fun restoreFactory(callback: Callback) {
        // callback.onSuccess runs on any reply from clearDeviceData; the reply's content is not
        // examined.
        VPOperateManager.getInstance().clearDeviceData {
            callback.onSuccess()
        }
    }

    //应用天气代码转换为手表天气代码
    private fun getWeatherCode(code: Int): Int {
        // App weather codes 2 to 13 map to watch codes, with 10 and 11 sharing one and 12 and 13
        // sharing another. Every other value, including 0, 1 and unknown codes, maps to 1.
        return when (code) {
            2 -> 5
            3 -> 13
            4 -> 17
            5 -> 25
            6 -> 33
            7 -> 41
            8 -> 49
            9 -> 72
            10, 11 -> 73
            12, 13 -> 85
            else -> 1
        }
    }

    /**
     * 连接状态：连上报 1，断开报 2
     */
    private val mConnectStatusListener = IABleConnectStatusListener { mac, status ->
        LogUtils.d("维亿魄连接状态：$mac $status")
        // Any other state, such as connecting, leaves the connection state unchanged.
        if (status == Constants.STATE_CONNECTED) {
            SdkManager.getInstance().initConnectionState(1)
        } else if (status == Constants.STATE_DISCONNECTED) {
            SdkManager.getInstance().initConnectionState(2)
        }
    }

    fun connectDevice(mac: String, isBind: Boolean) {
        // The connect result code is only logged. The handshake starts from the notify callback.
        VPOperateManager.getInstance().connectDevice(mac, { code, _ ->
            LogUtils.d("维亿魄连接结果：$code")
        }) { state ->
            // The handshake runs once the notify channel is open.
            if (state == VPOperateManager.REQUEST_SUCCESS) firmwareInfo()
        }
    }

    fun init(context: Context) {
        // Must run once before any syncing, saving or measuring, because this is where every DAO
        // field is bound. It also gives mRefreshData a fresh list.
        VPOperateManager.getInstance().init(context)
        mRefreshData = mutableListOf()
        mStepEntityDao = DbManager.getDaoSession().stepEntityDao
        mSportEntityDao = DbManager.getDaoSession().sportEntityDao
        mSportDetailsEntityDao = DbManager.getDaoSession().sportDetailsEntityDao
        mHeartDateEntityDao = DbManager.getDaoSession().heartDateEntityDao
        mSleepEntityDao = DbManager.getDaoSession().sleepEntityDao
        mSleepStateEntityDao = DbManager.getDaoSession().sleepStateEntityDao
        mBloodOxygenEntityDao = DbManager.getDaoSession().bloodOxygenEntityDao
        mBloodPressureEntityDao = DbManager.getDaoSession().bloodPressureEntityDao
        mBloodSugarEntityDao = DbManager.getDaoSession().bloodSugarEntityDao
        mBloodComponentEntityDao = DbManager.getDaoSession().bloodComponentEntityDao
        mBodyComponentEntityDao = DbManager.getDaoSession().bodyComponentEntityDao
        mTemperatureEntityDao = DbManager.getDaoSession().temperatureEntityDao
        mEcgDetectResultEntityDao = DbManager.getDaoSession().ecgDetectResultEntityDao
    }

    fun registerConnectStatusListener() {
        // Register and unregister each read the stored address at the moment they are called.
        VPOperateManager.getInstance().registerConnectStatusListener(mDeviceMac, mConnectStatusListener)
    }

    fun unregisterConnectStatusListener() {
        VPOperateManager.getInstance().unregisterConnectStatusListener(mDeviceMac, mConnectStatusListener)
    }

    /**
     * Called when the watchdog timer stream errors. It logs the error and clears isSynchronizing.
     */
    private fun syncDataErrorHandler(throwable: Throwable) {
        LogUtils.d("同步数据出错：$throwable")
        isSynchronizing = false
    }

    /**
     * Social settings reported during the handshake are only logged.
     */
    private fun firmwareInfoSocialListener() = IDataListener<FunctionSocailMsgData> { data ->
        LogUtils.d("消息通知配置：$data")
    }

    private fun settingHealthRemindListener(remindType: HealthRemindType) =
        IDataListener<HealthRemind> { data -> LogUtils.d("健康提醒设置$remindType：$data") }

    private fun receiveMessageFindPhoneListener() = IFindPhonelistener { TorreVikUtil.findPhone() }

    /**
     * Success rereads the alarm list; any other result is only logged.
     */
    private fun updateAlarmListener() = object : ITextAlarmDataListener {
        override fun onAlarmDataChangeListListener(textAlarmData: TextAlarmData?) {
            LogUtils.d("修改闹钟 --》" + textAlarmData?.oprate)
            if (textAlarmData?.oprate == EMultiAlarmOprate.SETTING_SUCCESS) getAlarm()
        }
    }

    private fun setNotificationConfigListener() =
        IDataListener<FunctionSocailMsgData> { data -> LogUtils.d("消息通知设置：$data") }

    private fun nowMusicInfoListener() =
        IDataListener<MusicData> { data -> LogUtils.d("音乐信息设置：$data") }

    private fun setMusicVolumeListener() =
        IDataListener<Int> { data -> LogUtils.d("音量设置：$data") }

    /**
     * Add outcomes are only logged.
     */
    private fun addContactListener() = object : IContactOptListener {
        override fun onContactOptFailed(opt: EContactOpt) {
            LogUtils.d("添加联系人失败$opt")
        }

        override fun onContactOptSuccess(opt: EContactOpt, count: Int) {
            LogUtils.d("添加联系人成功$opt")
        }

        override fun onContactReadASSameCRC() {
            LogUtils.d("onContactReadASSameCRC")
        }

        override fun onContactReadFailed() {
        }

        override fun onContactReadSuccess(p0: MutableList<Contact>) {
        }
    }

    /**
     * The authorization result is only logged.
     */
    private fun authDeviceAuthListener() = object : RcspAuthManager.OnRcspAuthListener {
        override fun onAuthSuccess() {
            LogUtils.d("杰理设备授权成功")
        }

        override fun onAuthFailed(code: Int, message: String) {
            LogUtils.d("杰理设备授权失败$code $message")
        }
    }

    /**
     * filePath is captured only to log it when the dial list read completes.
     */
    private fun startCreateDialListener(filePath: String, uiCustomSetData: UICustomSetData) =
        object : JLWatchFaceManager.OnWatchDialInfoGetListener {
            override fun onGettingWatchDialInfo() {
                LogUtils.d("获取表盘信息中... 此时请勿做其他蓝牙操作")
            }

            override fun onWatchDialInfoGetStart() {
                LogUtils.d("开始获取手表表盘信息")
            }

            override fun onWatchDialInfoGetComplete() {
                LogUtils.d("获取表盘信息流程完成 $filePath")
            }

            override fun onWatchDialInfoGetSuccess(
                systemFatFiles: List<FatFile>,
                serverFatFiles: List<FatFile>,
                picFatFile: FatFile,
            ) {
                LogUtils.d("获取杰理平台的表盘信息成功")
            }

            override fun onWatchDialInfoGetFailed(error: BaseError) {
                LogUtils.d("获取表盘信息失败$error")
            }
        }

    private fun findDeviceListener() = IDataListener<Boolean> { data -> LogUtils.d("查找设备：$data") }
}
