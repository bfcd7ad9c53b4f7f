// Stand-in for the Veepoo SDK (com.veepoo.protocol): the operator every watch command goes through.
// No watch is reached. A connect reports success and the connected state; a setting is echoed back
// through its listener; a read of history reports the records the watch was given for today
// (WatchRecords) and nothing else; alarms, contacts and its personal settings (metric out of the
// box) are kept as the watch would keep them; a dial or firmware file reports progress over its
// bytes to the end. A body-composition or ECG measurement gives the result the watch was given for
// it (WatchRecords), or fails. The watch rings the phone or presses its shutter when the start command
// asks it to (watchdo=).
// Each command it gets is printed with its values ("watch <- ...").
package com.veepoo.protocol;

import android.content.Context;

import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.IDataListener;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.data.IBodyComponentDetectListener;
import com.veepoo.protocol.listener.data.IBodyComponentReadDataListener;
import com.veepoo.protocol.listener.data.IContactOptListener;
import com.veepoo.protocol.listener.data.IECGDetectListener;
import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.listener.data.IFindPhonelistener;
import com.veepoo.protocol.listener.data.INewBodyComponentReportListener;
import com.veepoo.protocol.listener.data.INewECGDataReportListener;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.listener.data.ISportModelOriginListener;
import com.veepoo.protocol.listener.data.ITemptureDataListener;
import com.veepoo.protocol.listener.data.ITextAlarmDataListener;
import com.veepoo.protocol.model.datas.AllSetData;
import com.veepoo.protocol.model.datas.BatteryData;
import com.veepoo.protocol.model.datas.BodyComponent;
import com.veepoo.protocol.model.datas.Contact;
import com.veepoo.protocol.model.datas.CustomSettingData;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDetectState;
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;
import com.veepoo.protocol.model.datas.HealthRemind;
import com.veepoo.protocol.model.datas.HeartWaringData;
import com.veepoo.protocol.model.datas.LongSeatData;
import com.veepoo.protocol.model.datas.MusicData;
import com.veepoo.protocol.model.datas.NightTurnWristeData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.datas.PwdData;
import com.veepoo.protocol.model.datas.SleepData;
import com.veepoo.protocol.model.datas.SportData;
import com.veepoo.protocol.model.datas.SportModelOriginHeadData;
import com.veepoo.protocol.model.datas.SportModelOriginItemData;
import com.veepoo.protocol.model.datas.TemptureData;
import com.veepoo.protocol.model.datas.TextAlarmData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.datas.weather.WeatherData;
import com.veepoo.protocol.model.enums.DetectState;
import com.veepoo.protocol.model.enums.ECameraStatus;
import com.veepoo.protocol.model.enums.EContactOpt;
import com.veepoo.protocol.model.enums.EEcgDataType;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.ELanguage;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.enums.EOprateStauts;
import com.veepoo.protocol.model.settings.AllSetSetting;
import com.veepoo.protocol.model.settings.ContentSetting;
import com.veepoo.protocol.model.settings.CustomSetting;
import com.veepoo.protocol.model.settings.HeartWaringSetting;
import com.veepoo.protocol.model.settings.LongSeatSetting;
import com.veepoo.protocol.model.settings.NightTurnWristSetting;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.model.settings.TextAlarm2Setting;
import com.veepoo.protocol.model.settings.WeatherStatusSetting;
import com.veepoo.protocol.model.settings.WomenSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class VPOperateManager {
    public static final int REQUEST_SUCCESS = 0;
    private static final int MAX_TEXT_ALARMS = 10;
    private static final VPOperateManager INSTANCE = new VPOperateManager();

    private final List<IABleConnectStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<TextAlarm2Setting> textAlarms = new ArrayList<>();
    private final List<Contact> contacts = new ArrayList<>();
    /** The watch's personal settings, as it keeps them (out of the box: metric). */
    private final CustomSettingData custom = new CustomSettingData();
    private Context context;
    private int watchNumber;
    private String watchVersion = "";
    private String connectedMac;
    private boolean jlNotifyOpened;
    private IFindPhonelistener findPhoneListener;
    private IDataListener<ECameraStatus> cameraListener;
    private INewBodyComponentReportListener bodyComponentReportListener;
    private INewECGDataReportListener ecgDataReportListener;

    private VPOperateManager() {
        custom.metricSystem = EFunctionStatus.SUPPORT_OPEN;
    }

    public static VPOperateManager getInstance() {
        return INSTANCE;
    }

    private static void ok(IBleWriteResponse response) {
        if (response != null) response.onResponse(REQUEST_SUCCESS);
    }

    private static <T> void reply(IDataListener<T> listener, T data) {
        if (listener != null) listener.onDataChange(data);
    }

    /** The stand-in watch shows each command it gets, with its values. */
    private static void watch(String command) {
        System.out.println("watch <- " + command);
    }

    private static String onOff(boolean on) {
        return on ? "on" : "off";
    }

    private static String hm(int hour, int minute) {
        return String.format("%02d:%02d", hour, minute);
    }

    private static String alarm(TextAlarm2Setting alarm) {
        return "#" + alarm.alarmId + " " + hm(alarm.alarmHour, alarm.alarmMinute) + " " + onOff(alarm.isOpen) + " repeat " + alarm.repeatStatus
                + ("0000000".equals(alarm.repeatStatus) ? " on " + alarm.unRepeatDate : "") + " scene " + alarm.scene
                + (alarm.content == null || alarm.content.isEmpty() ? "" : " \"" + alarm.content + "\"");
    }

    private static String contactNames(List<Contact> list) {
        StringBuilder names = new StringBuilder();
        for (Contact c : list) names.append(names.length() == 0 ? ": " : ", ").append(c.name).append(' ').append(c.phoneNumber);
        return names.toString();
    }

    private static EFunctionStatus status(boolean on) {
        return on ? EFunctionStatus.SUPPORT_OPEN : EFunctionStatus.SUPPORT_CLOSE;
    }

    // ---- the stand-in watch: what it reports about itself (set by the start command's watch= step) ----
    public void setWatch(int deviceNumber, String deviceVersion) {
        watchNumber = deviceNumber;
        watchVersion = deviceVersion;
    }

    // ---- link ----
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void connectDevice(String mac, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        watch("connect " + mac);
        connectedMac = mac;
        if (connectResponse != null) connectResponse.connectState(REQUEST_SUCCESS, false);
        for (IABleConnectStatusListener l : statusListeners) l.onConnectStatusChanged(mac, Constants.STATE_CONNECTED);
        if (notifyResponse != null) notifyResponse.notifyState(REQUEST_SUCCESS);
    }

    public void registerConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        if (!statusListeners.contains(listener)) statusListeners.add(listener);
        if (mac != null && mac.equals(connectedMac)) listener.onConnectStatusChanged(mac, Constants.STATE_CONNECTED);
    }

    public void unregisterConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void disconnectWatch(IBleWriteResponse response) {
        watch("disconnect");
        String mac = connectedMac;
        connectedMac = null;
        jlNotifyOpened = false;
        if (mac != null) for (IABleConnectStatusListener l : statusListeners) l.onConnectStatusChanged(mac, Constants.STATE_DISCONNECTED);
        ok(response);
    }

    public void changeMTU(int mtu, IDataListener<Integer> listener) {
        watch("mtu " + mtu);
        reply(listener, mtu);
    }

    /** Password check: the stand-in watch reports its device number and version, body-composition and ECG support. */
    public void confirmDevicePwd(IBleWriteResponse response, IDataListener<PwdData> pwdListener,
                                 IDataListener<FunctionDeviceSupportData> functionListener,
                                 IDataListener<FunctionSocailMsgData> socialListener,
                                 IDataListener<CustomSettingData> customSettingListener,
                                 String pwd, boolean is24Hour) {
        watch("password " + pwd + (is24Hour ? ", 24-hour clock" : ", 12-hour clock"));
        ok(response);
        reply(pwdListener, new PwdData(watchNumber, watchVersion));
        FunctionDeviceSupportData functions = new FunctionDeviceSupportData();
        functions.bodyComponent = EFunctionStatus.SUPPORT;
        functions.ecg = EFunctionStatus.SUPPORT;
        reply(functionListener, functions);
        reply(socialListener, new FunctionSocailMsgData());
        custom.is24Hour = is24Hour;
        reply(customSettingListener, custom);
    }

    // ---- settings ----
    public void readCustomSetting(IBleWriteResponse response, IDataListener<CustomSettingData> listener) {
        watch("read settings");
        ok(response);
        reply(listener, custom);
    }

    public void changeCustomSetting(IBleWriteResponse response, IDataListener<CustomSettingData> listener, CustomSetting setting) {
        watch("settings " + (setting.isMetric ? "metric" : "imperial") + (setting.is24Hour ? ", 24-hour" : ", 12-hour") + ", auto heart rate " + onOff(setting.isOpenAutoHeartDetect) + ", auto blood pressure " + onOff(setting.isOpenAutoBpDetect));
        ok(response);
        custom.is24Hour = setting.is24Hour;
        custom.metricSystem = status(setting.isMetric);
        custom.autoHeartDetect = status(setting.isOpenAutoHeartDetect);
        custom.autoBpDetect = status(setting.isOpenAutoBpDetect);
        if (setting.isOpenAutoTemperatureDetect != null) custom.autoTemperatureDetect = setting.isOpenAutoTemperatureDetect;
        if (setting.isOpenBloodGlucoseDetect != null) custom.bloodGlucoseDetection = setting.isOpenBloodGlucoseDetect;
        if (setting.isOpenBloodComponentDetect != null) custom.bloodComponentDetect = setting.isOpenBloodComponentDetect;
        reply(listener, custom);
    }

    public void readSpo2hAutoDetect(IBleWriteResponse response, IDataListener<AllSetData> listener) {
        watch("read blood oxygen auto detect");
        ok(response);
        reply(listener, new AllSetData());
    }

    public void settingSpo2hAutoDetect(IBleWriteResponse response, IDataListener<AllSetData> listener, AllSetSetting setting) {
        watch("blood oxygen auto detect " + onOff(setting.openState == 1) + " " + hm(setting.startHour, setting.startMinute) + "-" + hm(setting.endHour, setting.endMinute));
        ok(response);
        AllSetData data = new AllSetData();
        data.startHour = setting.startHour;
        data.startMinute = setting.startMinute;
        data.endHour = setting.endHour;
        data.endMinute = setting.endMinute;
        data.isOpen = setting.openState;
        data.openState = setting.openState;
        reply(listener, data);
    }

    public void settingHeartWarning(IBleWriteResponse response, IDataListener<HeartWaringData> listener, HeartWaringSetting setting) {
        watch("heart rate alarm " + onOff(setting.isOpen) + " " + setting.heartLow + "-" + setting.heartHigh + " bpm");
        ok(response);
        reply(listener, new HeartWaringData());
    }

    public void readLongSeat(IBleWriteResponse response, IDataListener<LongSeatData> listener) {
        watch("read sedentary");
        ok(response);
        reply(listener, new LongSeatData());
    }

    public void settingLongSeat(IBleWriteResponse response, LongSeatSetting setting, IDataListener<LongSeatData> listener) {
        watch("sedentary " + onOff(setting.isOpen) + " " + hm(setting.startHour, setting.startMinute) + "-" + hm(setting.endHour, setting.endMinute) + " every " + setting.threshold + " min");
        ok(response);
        LongSeatData data = new LongSeatData();
        data.isOpen = setting.isOpen;
        reply(listener, data);
    }

    public void settingHealthRemind(HealthRemind remind, IDataListener<HealthRemind> listener, IBleWriteResponse response) {
        watch("health reminder " + remind.remindType + " " + onOff(remind.status) + " " + hm(remind.startTime.hour, remind.startTime.minute) + "-" + hm(remind.endTime.hour, remind.endTime.minute) + " every " + remind.interval + " min");
        ok(response);
        reply(listener, remind);
    }

    public void readNightTurnWriste(IBleWriteResponse response, IDataListener<NightTurnWristeData> listener) {
        watch("read raise to wake");
        ok(response);
        reply(listener, new NightTurnWristeData());
    }

    public void settingNightTurnWriste(IBleWriteResponse response, IDataListener<NightTurnWristeData> listener, NightTurnWristSetting setting) {
        watch("raise to wake " + onOff(setting.isOpen) + (setting.startTime == null ? "" : " " + hm(setting.startTime.hour, setting.startTime.minute) + "-" + hm(setting.endTime.hour, setting.endTime.minute)) + " level " + setting.level);
        ok(response);
        NightTurnWristeData data = new NightTurnWristeData();
        data.isNightTureWirsteStatusOpen = setting.isOpen;
        reply(listener, data);
    }

    public void syncPersonInfo(IBleWriteResponse response, IDataListener<EOprateStauts> listener, PersonInfoData data) {
        watch("person " + data.sex + " " + data.height + " cm " + data.weight + " kg age " + data.age + " step goal " + data.stepAim);
        ok(response);
        reply(listener, EOprateStauts.OPRATE_SUCCESS);
    }

    public void settingSocialMsg(IBleWriteResponse response, IDataListener<FunctionSocailMsgData> listener, FunctionSocailMsgData data) {
        watch("notification switches phone " + data.phone + ", sms " + data.msg + ", other " + data.other);
        ok(response);
        reply(listener, data);
    }

    public void sendSocialMsgContent(IBleWriteResponse response, ContentSetting content) {
        watch("notification " + content.getClass().getSimpleName() + " from " + content.name + " " + content.phoneNumber + ": " + content.content);
        ok(response);
    }

    public void settingDeviceLanguage(IBleWriteResponse response, IDataListener<ELanguage> listener, ELanguage language) {
        watch("language " + language);
        ok(response);
        reply(listener, language);
    }

    public void settingWeatherStatusInfo(IBleWriteResponse response, WeatherStatusSetting setting, IDataListener<WeatherStatusSetting> listener) {
        watch("weather " + onOff(setting.isOpen) + " unit " + setting.weatherType);
        ok(response);
        reply(listener, setting);
    }

    public void settingWeatherData(IBleWriteResponse response, WeatherData data, IDataListener<WeatherData> listener) {
        watch("weather data " + data.cityName + ", " + (data.weatherEveryDayList == null ? 0 : data.weatherEveryDayList.size()) + " days");
        ok(response);
        reply(listener, data);
    }

    public void settingWomenState(IBleWriteResponse response, IDataListener<WomenSetting> listener, WomenSetting setting) {
        watch("women health " + setting.status + " period " + setting.menesLength + " days every " + setting.menesInterval + " days, last " + setting.menesLasterday);
        ok(response);
        reply(listener, setting);
    }

    public void settingMusicData(IBleWriteResponse response, MusicData data, IDataListener<MusicData> listener) {
        watch("music " + data.musicName + " by " + data.singerName + " volume " + data.volume + " status " + data.status);
        ok(response);
        reply(listener, data);
    }

    public void settingVolume(int volume, IBleWriteResponse response, IDataListener<Integer> listener) {
        watch("volume " + volume);
        ok(response);
        reply(listener, volume);
    }

    public void settingFindPhoneListener(IFindPhonelistener listener) {
        findPhoneListener = listener;
    }

    public void startFindDeviceByPhone(IBleWriteResponse response, IDataListener<Boolean> listener) {
        watch("find watch");
        ok(response);
        reply(listener, true);
    }

    public void startCamera(IBleWriteResponse response, IDataListener<ECameraStatus> listener) {
        watch("camera open");
        ok(response);
        cameraListener = listener;
        reply(listener, ECameraStatus.OPEN_SUCCESS);
    }

    public void stopCamera(IBleWriteResponse response, IDataListener<ECameraStatus> listener) {
        watch("camera close");
        ok(response);
        cameraListener = null;
        reply(listener, ECameraStatus.CLOSE_SUCCESS);
    }

    // ---- what the watch asks of the phone (the start command's watchdo= step) ----
    /** The watch rings the phone. */
    public void findPhone() {
        if (findPhoneListener != null) findPhoneListener.findPhone();
    }

    /** The watch's shutter key, while the phone's camera is open: the phone takes a picture. */
    public void pressShutter() {
        if (cameraListener != null) cameraListener.onDataChange(ECameraStatus.TAKEPHOTO_CAN);
    }

    /** Factory reset: the watch forgets its alarms and contacts. */
    public void clearDeviceData(IBleWriteResponse response) {
        watch("factory reset");
        textAlarms.clear();
        contacts.clear();
        ok(response);
    }

    public void readBattery(IBleWriteResponse response, IDataListener<BatteryData> listener) {
        watch("read battery");
        ok(response);
        BatteryData data = new BatteryData();
        data.batteryPercent = 100;
        reply(listener, data);
    }

    // ---- history: the records the stand-in watch was given for today (WatchRecords) ----
    public void readSportStep(IBleWriteResponse response, IDataListener<SportData> listener) {
        watch("read steps");
        ok(response);
        reply(listener, WatchRecords.sportData());
    }

    /** Day 0 is today, 1 yesterday: the watch holds today's sleep only. */
    public void readSleepDataSingleDay(IBleWriteResponse response, ISleepDataListener listener, int day, int watchDay) {
        watch("read sleep day " + day + " of " + watchDay);
        ok(response);
        if (day == 0) for (SleepData sleep : WatchRecords.sleeps()) listener.onSleepDataChange(String.valueOf(day), sleep);
        listener.onSleepProgress(1f);
        listener.onReadSleepComplete();
    }

    /** Reads from that day through today. */
    public void readSleepDataFromDay(IBleWriteResponse response, ISleepDataListener listener, int day, int watchDay) {
        readSleepDataSingleDay(response, listener, 0, watchDay);
    }

    /** Day 0 is today: its five-minute records from slot position on (1 = 00:00). */
    public void readOriginDataSingleDay(IBleWriteResponse response, IOriginData3Listener listener, int day, int position, int watchDay) {
        watch("read health records day " + day + " from " + position + " of " + watchDay);
        ok(response);
        List<OriginData3> data = day == 0 ? WatchRecords.fiveMinuteData(position) : new ArrayList<>();
        if (!data.isEmpty()) listener.onOriginFiveMinuteListDataChange(data);
        listener.onReadOriginProgress(1f);
        listener.onReadOriginComplete();
    }

    /** Every day the watch keeps, today included. */
    public void readOriginData(IBleWriteResponse response, IOriginData3Listener listener, int watchDay) {
        readOriginDataSingleDay(response, listener, 0, 1, watchDay);
    }

    /** Today's workouts: each one's head, then its minutes. */
    public void readSportModelOrigin(IBleWriteResponse response, ISportModelOriginListener listener) {
        watch("read sport records");
        ok(response);
        for (Map.Entry<SportModelOriginHeadData, List<SportModelOriginItemData>> sport : WatchRecords.sports().entrySet()) {
            listener.onHeadChangeListListener(sport.getKey());
            listener.onItemChangeListListener(sport.getValue());
        }
        listener.onReadOriginProgress(1f);
        listener.onReadOriginComplete();
    }

    /** Reads through today: today's temperature records. */
    public void readTemptureDataBySetting(IBleWriteResponse response, ITemptureDataListener listener, ReadOriginSetting setting) {
        watch("read temperature records");
        ok(response);
        List<TemptureData> data = WatchRecords.temperatures();
        if (!data.isEmpty()) listener.onTemptureDataListDataChange(data);
        listener.onReadOriginProgress(1f);
        listener.onReadOriginComplete();
    }

    public void readBodyComponentData(IBleWriteResponse response, IBodyComponentReadDataListener listener) {
        watch("read body composition records");
        ok(response);
        listener.readBodyComponentDataFinish(new ArrayList<>());
    }

    public void readECGData(IBleWriteResponse response, TimeData from, EEcgDataType type, IECGReadDataListener listener) {
        watch("read ECG " + type + " from " + from);
        ok(response);
        listener.readDataFinish(new ArrayList<>());
        listener.readDiagnosisDataFinish(new ArrayList<>());
    }

    public void setBodyComponentReportListener(INewBodyComponentReportListener listener) {
        bodyComponentReportListener = listener;
    }

    public void setNewEcgDataReportListener(INewECGDataReportListener listener) {
        ecgDataReportListener = listener;
    }

    // ---- measurements: the results the watch was given (WatchRecords) ----
    public void startDetectBodyComponent(IBleWriteResponse response, IBodyComponentDetectListener listener) {
        watch("body composition measure start");
        ok(response);
        BodyComponent result = WatchRecords.bodyComponent();
        if (result == null) {
            listener.onDetectFailed(DetectState.DETECT_FAIL);
            return;
        }
        for (int progress = 25; progress < 100; progress += 25) listener.onDetecting(progress, 0);
        listener.onDetectSuccess(result);
    }

    public void stopDetectBodyComponent(IBleWriteResponse response) {
        watch("body composition measure stop");
        ok(response);
    }

    public void startDetectECG(IBleWriteResponse response, boolean needWave, IECGDetectListener listener) {
        watch("ECG measure start");
        ok(response);
        for (int progress = 25; progress <= 100; progress += 25) {
            EcgDetectState state = WatchRecords.ecgState(progress);
            listener.onEcgDetectStateChange(state);
            if (state.wear == 1) return;
        }
    }

    public void stopDetectECG(IBleWriteResponse response, boolean needWave, IECGDetectListener listener) {
        watch("ECG measure stop");
        ok(response);
        EcgDetectResult result = WatchRecords.ecgResult();
        if (result != null) listener.onEcgDetectResultChange(result);
    }

    // ---- text alarms kept on the watch ----
    private TextAlarmData alarmReply(EMultiAlarmOprate oprate) {
        return new TextAlarmData(oprate, new ArrayList<>(textAlarms));
    }

    public void readTextAlarm(IBleWriteResponse response, ITextAlarmDataListener listener) {
        watch("read alarms");
        ok(response);
        listener.onAlarmDataChangeListListener(alarmReply(EMultiAlarmOprate.READ_SUCCESS));
    }

    public void addTextAlarm(IBleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting alarm) {
        watch("alarm add " + alarm(alarm));
        ok(response);
        if (textAlarms.size() >= MAX_TEXT_ALARMS) {
            listener.onAlarmDataChangeListListener(alarmReply(EMultiAlarmOprate.ALARM_FULL));
            return;
        }
        textAlarms.add(alarm);
        listener.onAlarmDataChangeListListener(alarmReply(EMultiAlarmOprate.SETTING_SUCCESS));
    }

    public void modifyTextAlarm(IBleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting alarm) {
        watch("alarm change " + alarm(alarm));
        ok(response);
        for (int i = 0; i < textAlarms.size(); i++) {
            if (textAlarms.get(i).alarmId == alarm.alarmId) {
                textAlarms.set(i, alarm);
                listener.onAlarmDataChangeListListener(alarmReply(EMultiAlarmOprate.SETTING_SUCCESS));
                return;
            }
        }
        listener.onAlarmDataChangeListListener(alarmReply(EMultiAlarmOprate.SETTING_FAIL));
    }

    public void deleteTextAlarm(IBleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting alarm) {
        watch("alarm delete " + alarm(alarm));
        ok(response);
        boolean removed = false;
        for (int i = textAlarms.size() - 1; i >= 0; i--) {
            if (textAlarms.get(i).alarmId == alarm.alarmId) {
                textAlarms.remove(i);
                removed = true;
            }
        }
        listener.onAlarmDataChangeListListener(alarmReply(removed ? EMultiAlarmOprate.CLEAR_SUCCESS : EMultiAlarmOprate.CLEAR_FAIL));
    }

    // ---- contacts kept on the watch ----
    public void readContact(int crc, IContactOptListener listener, IBleWriteResponse response) {
        watch("read contacts");
        ok(response);
        listener.onContactReadSuccess(new ArrayList<>(contacts));
    }

    public void addContactList(List<Contact> list, IContactOptListener listener, IBleWriteResponse response) {
        watch("contacts add " + list.size() + contactNames(list));
        ok(response);
        contacts.addAll(list);
        listener.onContactOptSuccess(EContactOpt.ADD, list.size());
    }

    public void deleteContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        watch("contact delete " + contact.name + " " + contact.phoneNumber);
        ok(response);
        if (contacts.remove(contact)) {
            listener.onContactOptSuccess(EContactOpt.DELETE, 1);
        } else {
            listener.onContactOptFailed(EContactOpt.DELETE);
        }
    }

    // ---- JieLi platform: dials and firmware ----
    public boolean isJLNotifyOpened() {
        return jlNotifyOpened;
    }

    public void openJLDataNotify(BleNotifyResponse response) {
        watch("open JieLi data channel");
        jlNotifyOpened = true;
        if (response != null) response.onResponse(REQUEST_SUCCESS);
    }

    public void startJLDeviceAuth(RcspAuthManager.OnRcspAuthListener listener) {
        watch("JieLi auth");
        RcspAuthManager.getInstance().setAuthPass(true);
        if (listener != null) listener.onAuthSuccess();
    }

    /** The stand-in watch lists no installed dials. */
    public void listJLWatchList(JLWatchFaceManager.OnWatchDialInfoGetListener listener) {
        watch("list dials");
        listener.onWatchDialInfoGetStart();
        listener.onWatchDialInfoGetComplete();
    }

    public void setJLWatchDial(String path, JLWatchHolder.OnSetJLWatchDialListener listener) {
        watch("dial " + path + " (" + new File(path).length() + " bytes)");
        File file = new File(path);
        if (!file.isFile()) {
            listener.onFiled(1, "file not found: " + path);
            return;
        }
        listener.onStart();
        long total = file.length();
        for (long sent = 0; sent < total; sent = Math.min(total, sent + 4096)) {
            listener.onProgress((int) (sent * 100 / total));
        }
        listener.onProgress(100);
        listener.onComplete("/" + file.getName());
    }

    public void startJLDeviceOTAUpgrade(String path, JLOTAHolder.OnJLDeviceOTAListener listener) {
        watch("firmware " + path + " (" + new File(path).length() + " bytes)");
        File file = new File(path);
        if (!file.isFile()) {
            listener.onOTAFailed(new BaseError(1, "file not found: " + path));
            return;
        }
        listener.onOTAStart();
        long total = file.length();
        for (long sent = 0; sent < total; sent = Math.min(total, sent + 4096)) {
            listener.onProgress(sent * 100f / total);
        }
        listener.onProgress(100f);
        listener.onOTASuccess();
    }
}
