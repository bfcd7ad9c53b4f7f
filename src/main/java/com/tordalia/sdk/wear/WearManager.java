/*
 * Sends commands to a wearable and routes its replies, through an application-layer transport plus
 * battery, immediate-alert and link-loss services, behind a process-wide singleton. Every outgoing
 * command first passes through beginCommand, which holds the calling thread until the previous
 * send and any awaited reply are cleared and then marks a new send in flight. The caller then
 * blocks in waitForAck until a callback reports the send result or a timeout passes. Commands that
 * expect a reply also block on responseLock until an incoming event calls signalResponse. Incoming
 * data goes to one data or log callback, while connection changes and send errors go to every
 * registered manager callback.
 */
package com.tordalia.sdk.wear;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.provider.Settings;

import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.core.utility.StringUtils;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayer;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerCallback;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.alarm.GetAlarmListEvent;
import com.tordalia.sdk.wear.applicationlayer.bond.BondCommand;
import com.tordalia.sdk.wear.applicationlayer.bond.BondReqCommand;
import com.tordalia.sdk.wear.applicationlayer.bond.LoginReqCommand;
import com.tordalia.sdk.wear.applicationlayer.control.AppControlCommand;
import com.tordalia.sdk.wear.applicationlayer.factory.EnterFactoryTestModeCommand;
import com.tordalia.sdk.wear.applicationlayer.factory.ExitFactoryTestModeCommand;
import com.tordalia.sdk.wear.applicationlayer.factory.FactoryCommand;
import com.tordalia.sdk.wear.applicationlayer.factory.FactorySensorDataResponsePacket;
import com.tordalia.sdk.wear.applicationlayer.factory.LedControlCommand;
import com.tordalia.sdk.wear.applicationlayer.log.LogCommand;
import com.tordalia.sdk.wear.applicationlayer.log.LogResponsePacket;
import com.tordalia.sdk.wear.applicationlayer.log.OpenLogCommand;
import com.tordalia.sdk.wear.applicationlayer.log.RequestLogCommand;
import com.tordalia.sdk.wear.applicationlayer.notification.IncomingCallNotificationCommand;
import com.tordalia.sdk.wear.applicationlayer.notification.IncomingOtherNotificationCommand;
import com.tordalia.sdk.wear.applicationlayer.notification.NotificationCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SetIncomingOnOffCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SetLostModeCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SetPhoneMacAddressCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SetPhoneOsCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SetTargetStepCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SetTimeCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SetTurnOverWristCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SetUserProfileCommand;
import com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerHrpPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerSleepPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerSportPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerTodaySumSportPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.SportCommand;
import com.tordalia.sdk.wear.applicationlayer.sport.SyncSportDataCommand;
import com.tordalia.sdk.wear.applicationlayer.update.UpdateCommand;
import com.tordalia.sdk.wear.applicationlayer.weather.CurrentWeatherPacket;
import com.tordalia.sdk.wear.applicationlayer.weather.FutureDayWeatherPacket;
import com.tordalia.sdk.wear.applicationlayer.weather.FutureHourWeatherPacket;
import com.tordalia.sdk.wear.applicationlayer.weather.WeatherCurrentData;
import com.tordalia.sdk.wear.applicationlayer.weather.WeatherFutureDayData;
import com.tordalia.sdk.wear.applicationlayer.weather.WeatherFutureDayDetailedData;
import com.tordalia.sdk.wear.applicationlayer.weather.WeatherFutureHourData;
import com.tordalia.sdk.wear.callback.WearAiCallback;
import com.tordalia.sdk.wear.callback.WearBizBusCallback;
import com.tordalia.sdk.wear.callback.WearDataCallback;
import com.tordalia.sdk.wear.callback.WearLogCallback;
import com.tordalia.sdk.wear.callback.WearManagerCallback;
import com.tordalia.sdk.wear.callback.WearTcpCallback;
import com.tordalia.sdk.wear.callback.WearTelecomCallback;
import com.tordalia.sdk.wear.corespec.BatteryService;
import com.tordalia.sdk.wear.corespec.HrpService;
import com.tordalia.sdk.wear.corespec.ImmediateAlertService;
import com.tordalia.sdk.wear.corespec.LinkLossService;
import com.tordalia.sdk.wear.utility.WearSdkConfigInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the three services it creates in connect, so battery, heart-rate and
 * link-loss events arrive here and are passed on to dataCallback.
 */
public class WearManager implements BatteryService.OnServiceListener,
        LinkLossService.OnServiceListener, HrpService.OnServiceListener {
    /**
     * Volatile so the double-checked locking in both initialize overloads publishes a fully built
     * instance; stays null until initialize runs.
     */
    public static volatile WearManager instance = null;
    public final ApplicationLayer applicationLayer;
    /**
     * Iteration, registration and lookup synchronize on this list itself, so dispatch from
     * transport callbacks and registration from other threads do not interleave.
     */
    public final ArrayList<WearManagerCallback> callbacks;
    public WearDataCallback dataCallback;
    public WearLogCallback logCallback;
    public final Context context;
    /**
     * Mirrors the last state reported by the application layer or forced false by
     * onConnectionLost; sendWearCommand refuses to send while it is false, and beginCommand stops
     * waiting when it drops.
     */
    public boolean connected = false;

    /**
     * Only logs a warning when initialize has not run and then returns null, so callers must
     * handle a null result.
     */
    public static WearManager getInstance() {
        if (instance == null) {
            ZLogger.w("WearManager not initialized, please call initialize(Context context) first");
        }
        return instance;
    }

    /**
     * Builds a default configuration with WearConfigure.Builder and otherwise behaves like the
     * two-argument overload.
     */
    @Deprecated
    public static void initialize(Context context) {
        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (WearManager.class) {
                if (instance == null) {
                    instance = new WearManager(context.getApplicationContext(),
                            new WearConfigure.Builder().build());
                }
            }
        }
    }

    /**
     * Once an instance exists, later calls return without effect, so a different configuration
     * passed afterwards is ignored.
     */
    public static void initialize(Context context, WearConfigure wearConfigure) {
        if (instance == null) {
            synchronized (WearManager.class) {
                if (instance == null) {
                    // Storing the application context keeps the singleton from holding on to an
                    // activity or other short-lived context.
                    instance = new WearManager(context.getApplicationContext(),
                            wearConfigure);
                }
            }
        }
    }

    /**
     * The callbacks list is created before the application layer because the anonymous callback
     * below iterates it as soon as connection or send events arrive.
     */
    public WearManager(Context context, WearConfigure wearConfigure) {
        this.context = context;
        connected = false;
        callbacks = new ArrayList<WearManagerCallback>();
        // This anonymous callback is where transport events update the shared send and response
        // state that beginCommand, waitForAck and sendWearCommandWithResponse wait on.
        applicationLayer = new ApplicationLayer(context, wearConfigure, new ApplicationLayerCallback() {

            // The name event stands in for the ack of getDeviceName. It sets commandSendOk, clears
            // inSendCommand and wakes waitForAck.
            @Override
            public void onNameReceive(String name) {
                synchronized (sendLock) {
                    commandSendOk = true;
                    inSendCommand = false;
                    sendLock.notifyAll();
                }
                if (dataCallback != null) {
                    dataCallback.onNameReceive(name);
                }
            }

            // This event is the reply that setClocksSyncRequest waits for; the data callback runs
            // before signalResponse wakes the waiting caller.
            @Override
            public void onSettingCmdRequestAlarmList(GetAlarmListEvent alarm) {
                ZLogger.d(true, "ApplicationLayerAlarmsPacket");
                if (dataCallback != null) {
                    dataCallback.onSettingCmdRequestAlarmList(alarm);
                }
                signalResponse();
            }

            @Override
            public void onSportDataCmdHrpData(ApplicationLayerHrpPacket packet) {
                ZLogger.d(true, "onSportDataCmdHrpData:\n"
                        + packet.toString());
                if (dataCallback != null) {
                    dataCallback.onSportDataCmdHrpData(packet);
                }
            }

            // The support flag is saved into the SDK configuration before it is forwarded, so
            // stored settings already match the device when the listener runs.
            @Override
            public void onSportDataCmdHrpContinueParamRsp(boolean support, int timeInterval) {
                ZLogger.d(true, "onSportDataCmdHrpContinueParamRsp: enable: " + support + ", interval: " + timeInterval);
                WearSdkConfigInfo.setContinueHrpControl(context, support);
                if (dataCallback != null) {
                    dataCallback.onSportDataCmdHrpContinueParamRsp(support, timeInterval);
                }
            }

            // Reply to SendTurnOverWristRequest; signalResponse ends that request's wait for a
            // reply.
            @Override
            public void onTurnOverWristSettingReceive(boolean enabled) {
                ZLogger.d(true, "onTurnOverWristSettingReceive");
                if (dataCallback != null) {
                    dataCallback.onTurnOverWristSettingReceive(enabled);
                }
                signalResponse();
            }

            @Override
            public void onFindPhone() {
                ZLogger.d(true, "onFindPhone");
                if (dataCallback != null) {
                    dataCallback.onFindPhone();
                }
            }

            @Override
            public void onTakePhotoRsp() {
                ZLogger.d(true, "onTakePhotoRsp");
                if (dataCallback != null) {
                    dataCallback.onTakePhotoRsp();
                }
            }

            @Override
            public void onFACCmdSensorData(FactorySensorDataResponsePacket packet) {
                ZLogger.d(true, "onFACCmdSensorData");
                if (dataCallback != null) {
                    dataCallback.onFACCmdSensorData(packet);
                }
            }

            // Ack path for sendWearCommand and sendWearCommandWithResponse. commandSendOk must be
            // written before finishSend wakes waitForAck, otherwise the woken caller could read
            // the false value that beginCommand left. A failed send also reports
            // ERROR_CODE_COMMAND_SEND_ERROR to every registered manager callback.
            @Override
            public void onCommandSend(boolean sendOk, byte groupId, byte commandId) {
                if (!sendOk) {
                    commandSendOk = false;
                    synchronized (callbacks) {
                        for (WearManagerCallback callback : callbacks) {
                            callback.onError(WearErrorCodes.ERROR_CODE_COMMAND_SEND_ERROR);
                        }
                    }
                } else {
                    commandSendOk = true;
                }
                finishSend();
                if (dataCallback != null) {
                    dataCallback.onCommandSend(sendOk, groupId, commandId);
                }
            }

            // The field is updated before the callbacks run, so a callback that calls isConnected
            // sees the new state.
            @Override
            public void onConnectionStateChange(boolean connected) {
                super.onConnectionStateChange(connected);
                // Logs only when a connected event arrives while already connected.
                if (connected && WearManager.this.connected) {
                    ZLogger.v("dispatchConnectionStateChange: connected=" + connected);
                }
                WearManager.this.connected = connected;
                synchronized (callbacks) {
                    for (WearManagerCallback callback : callbacks) {
                        callback.onConnectionStateChange(connected);
                    }
                }
                // On a drop, onConnectionLost wakes any thread blocked on an ack or a reply so it
                // can return.
                if (!connected) {
                    // connectionLost
                    onConnectionLost();
                }
            }

            // Result code 0 means the device accepted the bond and any other code means refusal;
            // the result is stored before signalResponse so requestBond reads the final value once
            // it wakes.
            @Override
            public void onBondCmdRequestBond(byte resultCode) {
                ZLogger.d(true, "onBondCmdRequestBond: " + resultCode);
                if (resultCode == 0) {
                    bondResult = true;
                } else {
                    bondResult = false;
                }
                signalResponse();
            }

            @Override
            public void onBondCmdRequestLogin(byte resultCode) {
                super.onBondCmdRequestLogin(resultCode);
                ZLogger.d(true, "onBondCmdRequestLogin, status: " + resultCode);
                // Codes 0 and 2 both count as a successful login; for example, code 1 leaves
                // loginResult false, and requestLogin then returns false even though a reply
                // arrived.
                if (resultCode == 0
                        || resultCode == 2) {
                    loginResult = true;
                } else {
                    loginResult = false;
                }
                signalResponse();
            }

            // Log transfer events go only to logCallback, never to dataCallback or the manager
            // callbacks.
            @Override
            public void onLogCmdStart(long totalLen) {
                super.onLogCmdStart(totalLen);
                ZLogger.d(true, "onLogCmdStart");
                if (logCallback != null) {
                    logCallback.onLogCmdStart(totalLen);
                }
            }

            @Override
            public void onLogCmdEnd() {
                super.onLogCmdEnd();
                ZLogger.d(true, "onLogCmdEnd");
                if (logCallback != null) {
                    logCallback.onLogCmdEnd();
                }
            }

            @Override
            public void onLogCmdRsp(LogResponsePacket packet) {
                ZLogger.d(true, "onLogCmdRsp");
                if (logCallback != null) {
                    logCallback.onLogCmdRsp(packet);
                }
            }

            @Override
            public void onSportDataCmdHistorySyncBegin() {
                super.onSportDataCmdHistorySyncBegin();
                ZLogger.d(true, "onSportDataCmdHistorySyncBegin");
                if (dataCallback != null) {
                    dataCallback.onSportDataCmdHistorySyncBegin();
                }
            }

            // signalResponse does not check which request is pending, so this event, like the
            // other events that call it, ends whatever reply wait is current; here the caller is
            // released before the data callback runs.
            @Override
            public void onSportDataCmdHistorySyncEnd(ApplicationLayerTodaySumSportPacket pakect) {
                super.onSportDataCmdHistorySyncEnd(pakect);
                ZLogger.d(true, "onSportDataCmdHistorySyncEnd"
                        + "getOffset()"
                        + pakect.getOffset()
                        + ", pakect.getTotalStep()"
                        + pakect.getTotalStep()
                        + ", pakect.getTotalCalory()"
                        + pakect.getTotalCalory()
                        + ", pakect.getTotalDistance()"
                        + pakect.getTotalDistance());
                signalResponse();
                if (dataCallback != null) {
                    dataCallback.onSportDataCmdHistorySyncEnd(pakect);
                }
            }

            @Override
            public void onSportDataCmdSleepData(ApplicationLayerSleepPacket packet) {
                super.onSportDataCmdSleepData(packet);
                // The packet year is an offset from 2000, so a stored 24 is logged as 2024.
                ZLogger.d(true, "onSportDataCmdSleepData"
                        + ": Year: " + (packet.getYear() + 2000)
                        + ", Month: " + packet.getMonth()
                        + ", Day: " + packet.getDay()
                        + ", Item count: " + packet.getItemCount());
                if (dataCallback != null) {
                    dataCallback.onSportDataCmdSleepData(packet);
                }
            }

            @Override
            public void onSportDataCmdSportData(ApplicationLayerSportPacket packet) {
                if (dataCallback != null) {
                    dataCallback.onSportDataCmdSportData(packet);
                }
            }

            // This override and the ones like it below only delegate to the base callback and add
            // no handling here.
            @Override
            public void onSportDataCmdSleepSetData(ApplicationLayerSleepPacket packet) {
                super.onSportDataCmdSleepSetData(packet);
            }

            @Override
            public void onUpdateCmdRequestEnterOtaMode(byte type, byte mode) {
                super.onUpdateCmdRequestEnterOtaMode(type, mode);
            }

            @Override
            public void onWeatherCmdMoreData() {
                super.onWeatherCmdMoreData();
            }

            // Reply to RequestSendLongsitRequestSync; the waiter is released before the listener
            // gets the byte.
            @Override
            public void onSettingCmdRequestLongSit(byte response) {
                ZLogger.w(true, "onSettingCmdRequestLongSit:" + response);
                signalResponse();
                if (dataCallback != null) {
                    dataCallback.onSettingCmdRequestLongSit(response);
                }
            }

            @Override
            public void onSportDataCmdDeviceCancelSingleHrpRead() {
                ZLogger.d(true, "onSportDataCmdDeviceCancelSingleHrpRead");
                if (dataCallback != null) {
                    dataCallback.onSportDataCmdDeviceCancelSingleHrpRead();
                }
            }

            @Override
            public void onSettingCmdRequestNotifySwitch(byte status) {
                ZLogger.d(true, "onSettingCmdRequestNotifySwitch");
                if (dataCallback != null) {
                    dataCallback.onSettingCmdRequestNotifySwitch(status);
                }
                signalResponse();
            }

            @Override
            public void onSportDataCmdMoreData() {
                super.onSportDataCmdMoreData();
            }

        });

        ZLogger.v("WearManager created");
    }

    /**
     * When the connection is disconnected, clear the send and response state
     *
     */
    public void onConnectionLost() {
        ZLogger.d(true, "onConnectionLost");
        connected = false;
        signalResponse();
        synchronized (sendLock) {
            commandSendOk = false;
            inSendCommand = false;
            sendLock.notifyAll();
        }
    }

    /**
     * The three services are created together in connect, so checking batteryService alone decides
     * whether there is anything to close; registered manager callbacks are dropped afterwards.
     */
    public void destroy() {
        ZLogger.d(true, "destroy wearManager()");
        disconnect();
        if (batteryService != null) {
            batteryService.close();
            immediateAlertService.close();
            linkLossService.close();
            batteryService = null;
        }
        callbacks.clear();
    }

    /**
     * The application-layer connect is started first, then any services bound to a previous
     * address are closed and replaced with new ones bound to this address.
     */
    public void connect(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
        applicationLayer.connect(bluetoothAddress);

        if (batteryService != null) {
            batteryService.close();
            immediateAlertService.close();
            linkLossService.close();
        }

        batteryService = new BatteryService(this.bluetoothAddress, this);
        immediateAlertService = new ImmediateAlertService(this.bluetoothAddress);
        linkLossService = new LinkLossService(this.bluetoothAddress, this);
    }

    /**
     * onConnectionLost is called directly instead of waiting for the transport's state event, so
     * blocked senders are released at once.
     */
    public void disconnect() {
        ZLogger.d(true, "onConnectionLost");
        applicationLayer.disconnect();
        onConnectionLost();
    }

    /**
     * Runs through beginCommand so it cannot overlap another command, but it does not wait for an
     * ack; inSendCommand is cleared straight after the call so the next command is not held.
     * batteryService exists only after connect.
     */
    public boolean enableBatteryNotification(boolean enabled) {
        ZLogger.d(true, "Attempt to enableBatteryNotification: " + enabled);
        beginCommand();
        boolean ret = batteryService.setNotificationEnabled(enabled);
        inSendCommand = false;
        return ret;
    }

    /**
     * Each of the log, update, factory and control senders below goes through sendWearCommand, so
     * each returns false when disconnected and otherwise returns the result of waitForAck.
     */
    public boolean SendLogEnableCommand(byte[] logInfo) {
        return sendWearCommand(new OpenLogCommand(logInfo));
    }

    public boolean SendLogCloseCommand() {
        return sendWearCommand(LogCommand.FUNC_CLOSE);
    }

    public boolean SendLogRequestCommand(byte sequence) {
        return sendWearCommand(new RequestLogCommand(sequence));
    }

    //update
    public boolean enterOtaMode() {
        ZLogger.d(true, "enterOtaMode");
        return sendWearCommand(UpdateCommand.ENTER_OTA_MODE);
    }

    public boolean sendEnableFacTest() {
        return sendWearCommand(new EnterFactoryTestModeCommand(null));
    }

    public boolean SendEnableFacSensorDataRequest() {
        return sendWearCommand(FactoryCommand.SENSOR_DATA_REQ);
    }

    public boolean SendEnableFacVibrate() {
        return sendWearCommand(FactoryCommand.MOTO);
    }

    public boolean SendEnableFacLed(byte ledIndex) {
        return sendWearCommand(new LedControlCommand(ledIndex));
    }

    public boolean sendDisableFacTest() {
        return sendWearCommand(new ExitFactoryTestModeCommand(null));
    }

    public boolean SendCameraControlCommand(boolean enable) {
        //0x00 photo start 0x01 photo end
        byte controlCode = enable ? (byte) 0
                : (byte) 1;
        return sendWearCommand(new AppControlCommand(controlCode));
    }

    /**
     * Uses the reply-waiting path; the wait ends when onTurnOverWristSettingReceive, or any other
     * event that calls signalResponse, arrives.
     */
    public boolean SendTurnOverWristRequest() {
        return sendWearCommandWithResponse(SettingsCommand.TURN_OVER_WRIST_REQ);
    }

    public boolean RequestSendLongsitRequestSync() {
        return sendWearCommandWithResponse(SettingsCommand.SIT_TOOLONG_SWITCH_REQ);
    }

    public boolean SendContinueHrpParamRequest() {
        return sendWearCommand(SportCommand.HRP_CONTINUE_PARAMS_GET);
    }

    /**
     * The address comes from getPhoneBluetoothAddress and is sent as returned, including null when
     * both lookups fail.
     */
    public boolean SetPhoneMacAddress() {
        String macAddress = getPhoneBluetoothAddress();
        return sendWearCommand(new SetPhoneMacAddressCommand(macAddress));
    }

    public boolean setTimeSync() {
        return sendWearCommand(SetTimeCommand.CURRENT());
    }

    public boolean setSettingsLostMode(byte mode) {
        return sendWearCommand(new SetLostModeCommand(mode));
    }

    public boolean setPhoneOS() {
        return sendWearCommand(new SetPhoneOsCommand(SetPhoneOsCommand.PHONE_OS_ANDROID));
    }

    public boolean SetNotifyMode(byte mode) {
        return sendWearCommand(new SetIncomingOnOffCommand(mode));
    }

    /**
     * The goal is read from the stored SDK configuration, not passed in, so it has to be saved
     * there before this call.
     */
    public boolean SetTargetStep() {
        int targetStepCount = WearSdkConfigInfo.getTotalStep(context);
        return sendWearCommand(new SetTargetStepCommand(targetStepCount));
    }

    public boolean SetTurnOverWrist(boolean enable) {
        return sendWearCommand(new SetTurnOverWristCommand(enable));
    }

    /**
     * false requests sync mode 0 and true requests mode 1.
     */
    public boolean SetDataSync(boolean uploadSummary) {
        if (!uploadSummary) {
            return sendWearCommand(new SyncSportDataCommand(
                    (byte) 0));
        } else {
            return sendWearCommand(new SyncSportDataCommand(
                    (byte) 1));
        }
    }

    //profile
    public boolean SetUserProfile() {
        // All four profile values come from the stored SDK configuration, so the device receives
        // whatever was last saved there.
        boolean gendar = WearSdkConfigInfo.getGendar(context);
        int age = WearSdkConfigInfo.getAge(context);
        int height = WearSdkConfigInfo.getHeight(context);
        int weight = WearSdkConfigInfo.getWeight(context);
        return sendWearCommand(
                new SetUserProfileCommand(gendar, age, height, weight));
    }

    public boolean syncCurrentWeatherData(String city, WeatherCurrentData weatherData) {
        String weatherCity = weatherData.getCity();
        long dateTime = weatherData.getDateTime();
        int weatherType = weatherData.getWeather();
        // The source temperature is in kelvin and is converted to Celsius here; for example, 300.0
        // becomes 26.85. The city sent is the city argument, while the one read from weatherData
        // is only logged.
        double temp = weatherData.getTemp() - 273.15;
        ZLogger.d(true, "syncCurrentWeatherData: city = " + weatherCity + "temp = " + temp);
        return sendWearCommand(new CurrentWeatherPacket(0/*sequenceId*/, city, dateTime, weatherType, temp));
    }

    public boolean syncFutureWeatherData(long timeSeconds, String city, WeatherFutureHourData weatherFutureData) {
        String weatherCity = weatherFutureData.getCity();
        // The packet time is the gap between now and the given time, both in seconds; for example,
        // a current time of 1000 and a timeSeconds of 400 give 600.
        long timeMoveSeconds = System.currentTimeMillis() / 1000 - timeSeconds;
        List forecast = weatherFutureData.getWeatherFutureHourDetailedData();
        ZLogger.d(true, "syncFutureWeatherData: length " + forecast.size());
        // The forecast length is fixed at 8 hours in the packet, whatever the size of the list.
        return sendWearCommand(new FutureHourWeatherPacket(0/*sequenceId*/
                , city/*city*/
                , timeMoveSeconds/*time*/
                , 8/*forecastHours*/
                , forecast/*WeatherForecastPoint*/));
    }

    public boolean syncFuture7DayWeatherData(long timeSeconds, String city, WeatherFutureDayData weatherData) {
        String weatherCity = weatherData.getCity();
        // Same time offset as the hourly sync; the packet always declares 7 forecast days.
        long timeMoveSeconds = System.currentTimeMillis() / 1000 - timeSeconds;
        List<WeatherFutureDayDetailedData> forecast = weatherData.getWeatherFutureDayDetailedData();
        return sendWearCommand(new FutureDayWeatherPacket(0/*sequenceId*/
                , city/*city*/
                , timeMoveSeconds/*time*/
                , 7/*forecastDays*/
                , forecast/*list*/));
    }

    /**
     * When StringUtils.isEmpty reports the number empty, returns false before any send state is
     * touched.
     */
    public boolean sendCallNotifyInfo(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) {
            return false;
        }
        return sendWearCommand(new
                IncomingCallNotificationCommand(phoneNumber));
    }

    public boolean sendCallAcceptNotifyInfo() {
        ZLogger.d(true, "sendCallAcceptNotifyInfo");
        return sendWearCommand(NotificationCommand.INCOMING_CALL_ACCEPT);
    }

    public boolean sendCallRejectNotifyInfo() {
        ZLogger.d(true, "sendCallRejectNotifyInfo");
        return sendWearCommand(NotificationCommand.INCOMING_CALL_REJECT);
    }

    /**
     * Empty content is rejected the same way as an empty phone number, without sending.
     */
    public boolean sendOtherNotifyInfo(byte notifyId, String notifyContent) {
        if (StringUtils.isEmpty(notifyContent)) {
            return false;
        }
        return sendWearCommand(new
                IncomingOtherNotificationCommand(notifyId, notifyContent));
    }

    /**
     * Returns whether the read could be started, not the level itself; it serializes with other
     * commands but does not wait for an ack.
     */
    public boolean readBatteryLevel() {
        ZLogger.i(true, "readBatteryLevel");
        beginCommand();
        boolean ret = batteryService.readBatteryLevel();
        inSendCommand = false;
        return ret;
    }

    /**
     * -1 means no battery service exists, which is the case before connect and after destroy.
     */
    public int getBatteryLevel() {
        if (batteryService != null) {
            return batteryService.getBatteryValue();
        }
        return -1;
    }

    /**
     * Waits for the alarm list reply delivered through onSettingCmdRequestAlarmList.
     */
    public boolean setClocksSyncRequest() {
        return sendWearCommandWithResponse(SettingsCommand.GET_ALARM_LIST_REQ);
    }

    /**
     * Waits up to 30 seconds for a reply after the ack; any event that calls signalResponse, such
     * as the history sync end, ends the wait.
     */
    public boolean sendDataRequest() {
        return sendWearCommandWithResponse(SportCommand.SPORTS_REQ);
    }

    /**
     * The ack for this read is given by onLinkLossAlertLevelChanged, which sets commandSendOk and
     * wakes waitForAck. If the read cannot even be started, inSendCommand is cleared so the next
     * command is not blocked.
     */
    public boolean readLinkLossLevel() {
        ZLogger.d(true, "readLinkLossLevel");
        beginCommand();
        if (!linkLossService.readAlertLevel()) {
            ZLogger.w(true, "readLinkLossLevel, failed");
            inSendCommand = false;
            return false;
        }
        return waitForAck();
    }

    /**
     * Enable or disable the link loss alert.
     *
     * @param enabled
     * @return true if call is ok
     */
    public boolean enableLinkLossAlert(boolean enabled) {
        // Like the other direct service calls, it claims the send slot only for the call itself
        // and does not wait for an ack.
        beginCommand();
        boolean ret = linkLossService.setAlertEnabled(enabled);
        inSendCommand = false;
        return ret;
    }

    /**
     * Enable or disable the immediate alert.
     *
     * @param enable
     * @return true if call is ok
     */
    public boolean enableImmediateAlert(boolean enable) {
        beginCommand();
        // Uses the address stored by connect or setBluetoothAddress.
        boolean ret = immediateAlertService.setAlertLevelEnabled(bluetoothAddress, enable);
        inSendCommand = false;
        return ret;
    }

    /**
     * set the current device name to wearable device
     *
     * @param deviceName
     */
    public void setDeviceName(String deviceName) {
        // No ack is awaited. The name is also saved in the SDK configuration under the current
        // device address as its key.
        ZLogger.d(true, "name: " + deviceName);
        beginCommand();
        applicationLayer.setDeviceName(deviceName);
        inSendCommand = false;
        WearSdkConfigInfo.setInfoKeyValue(context, getBluetoothAddress(), deviceName);
    }

    public boolean getDeviceName() {
        ZLogger.d(true, "getDeviceName");

        beginCommand();
        applicationLayer.getDeviceName();
        //deviceName complete event callback (onNameReceive)
        return waitForAck();
    }

    /**
     * When disconnected it returns false before beginCommand, so no send state changes; otherwise
     * its result is the ack outcome set by onCommandSend.
     */
    public boolean sendWearCommand(WearCommand command) {
        if (!connected) {
            ZLogger.d("LE connection disconnected");
            return false;
        }
        beginCommand();
        applicationLayer.sendWearCommand(command);
        return waitForAck();
    }

    //response
    public boolean sendWearCommandWithResponse(WearCommand command) {
        // Resets error and the reply flag for this request. needWaitForResponse, taken from the
        // command, keeps other threads in beginCommand until signalResponse clears it.
        beginCommand();

        this.error = false;
        this.responseReceived = false;
        this.needWaitForResponse = command.isNeedResponse();
        // If the transport rejects the command at once, the reply wait is cancelled and finishSend
        // releases the send slot so later commands can go.
        if (!applicationLayer.sendWearCommand(command)) {
            ZLogger.w("sendWearCommand failed");
            needWaitForResponse = false;
            finishSend();
            return false;
        }
        // On an ack timeout, error stays false, which is how requestLogin tells an ack failure
        // from a reply timeout.
        if (!waitForAck()) {
            ZLogger.w("wait ACK timeout");
            needWaitForResponse = false;
            return false;
        }
        // The flag is checked while holding responseLock, so a reply that arrives between the ack
        // and this wait is not missed.
        synchronized (responseLock) {
            if (!responseReceived) {
                try {
                    ZLogger.v(true, "wait response for: " + 30000 + "ms");
                    // A single wait of up to 30 seconds; after a timeout or an interrupt the flag
                    // is checked once more, and error is set only when no reply came.
                    responseLock.wait(30000L);
                } catch (InterruptedException e) {
                }
                if (!responseReceived) {
                    ZLogger.w(true, "wait response timeout");
                    error = true;
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * loginResult is reset first so a success from an earlier login cannot be returned for this
     * one.
     */
    public boolean requestLogin(String userId) {
        ZLogger.d(true, "requestLogin, userid: " + userId);
        loginResult = false;
        if (!sendWearCommandWithResponse(new LoginReqCommand(userId))) {
            // Only a reply timeout, marked by error, is reported to the manager callbacks as
            // ERROR_CODE_NO_LOGIN_RESPONSE_COME; send and ack failures are only logged.
            if (error) {
                ZLogger.w("wait login response timeout, need disconnect");
                synchronized (callbacks) {
                    for (WearManagerCallback callback : callbacks) {
                        callback.onError(WearErrorCodes.ERROR_CODE_NO_LOGIN_RESPONSE_COME);
                    }
                }
            } else {
                ZLogger.w("login failed");
            }
            return false;
        }
        return loginResult;
    }

    /**
     * Request bonding with the device.
     *
     * @param bondId bond id
     * @return true if the device accepted the bond
     */
    public boolean requestBond(String bondId) {
        ZLogger.d(true, "id: " + bondId);
        // Reset before sending so the result reflects only this request's reply.
        bondResult = false;
        if (!sendWearCommandWithResponse(new BondReqCommand(bondId))) {
            ZLogger.w("requestBond failed");
            return false;
        }
        return bondResult;
    }

    /**
     * Disconnects only after the unbond command was acknowledged; a failed send leaves the
     * connection as it is.
     */
    public boolean sendRemoveBondCommand() {
        ZLogger.d(true, "sendRemoveBondCommand");
        boolean ret = sendWearCommand(BondCommand.UNBOND);
        if (ret) {
            disconnect();
        }
        return ret;
    }

    @Override
    public void onBatteryLevelChanged(int level, boolean isCharging) {
        if (dataCallback != null) {
            dataCallback.onBatteryLevelChanged(level, isCharging);
        }
    }

    @Override
    public void onHrpValueReceive(int value) {
        if (dataCallback != null) {
            dataCallback.onHrpValueReceive(value);
        }
    }

    /**
     * Besides forwarding the level, this event is the ack for readLinkLossLevel: it saves the
     * current enabled state of the alert, then sets commandSendOk and wakes waitForAck.
     */
    @Override
    public void onLinkLossAlertLevelChanged(byte alertLevel) {
        ZLogger.d(true, "level: " + alertLevel);
        //save control switch info
        WearSdkConfigInfo.setControlSwitchLost(context, linkLossService.isAlertEnabled());
        synchronized (sendLock) {
            commandSendOk = true;
            inSendCommand = false;
            sendLock.notifyAll();
        }
        if (dataCallback != null) {
            dataCallback.onLinkLossAlertLevelChanged(alertLevel);
        }
    }

    /**
     * Updates only the stored address; services created in connect stay bound to the address they
     * were built with.
     */
    public void setBluetoothAddress(String deviceAddress) {
        this.bluetoothAddress = deviceAddress;
    }

    public String getBluetoothAddress() {
        return this.bluetoothAddress;
    }

    /**
     * Set by connect or setBluetoothAddress; used by enableImmediateAlert and as the configuration
     * key in setDeviceName.
     */
    public String bluetoothAddress;

    /**
     * Guards and signals the reply state: responseReceived and needWaitForResponse.
     */
    public final Object responseLock = new Object();
    /**
     * Guards and signals the send state: inSendCommand and commandSendOk.
     */
    public final Object sendLock = new Object();

    /**
     * The three services are null until the first connect and are replaced on each later connect.
     */
    public BatteryService batteryService;
    public ImmediateAlertService immediateAlertService;
    public LinkLossService linkLossService;
    /**
     * Sending command is not completed
     */
    public volatile boolean inSendCommand;
    /**
     * Whether a response to the last command is still awaited
     */
    public volatile boolean needWaitForResponse;
    /**
     * Cleared at the start of each reply-waiting request and set only by signalResponse.
     */
    public volatile boolean responseReceived;
    /**
     * Cleared by beginCommand and set only when a reply wait times out; hasError and requestLogin
     * read it.
     */
    public boolean error;
    /**
     * Is the command send completed
     */
    public volatile boolean commandSendOk;
    /**
     * Written by onBondCmdRequestBond before it signals, and read by requestBond after its wait
     * ends.
     */
    public boolean bondResult;
    public boolean loginResult;

    public boolean isInSendCommand() {
        return inSendCommand;
    }

    /**
     * Synchronized on the manager, so only one thread at a time waits here and claims the next
     * send. It polls every 100 ms while a send or a reply is pending, and returns without claiming
     * a send if the connection drops during the wait.
     */
    public final synchronized void beginCommand() {
        if (inSendCommand || needWaitForResponse) {
            ZLogger.v(true, "Wait for last command send ok. isInSendCommand: "
                    + inSendCommand
                    + ", isNeedWaitForResponse: "
                    + needWaitForResponse);
            while (inSendCommand || needWaitForResponse) {
                if (!isConnect()) {
                    ZLogger.w("connection already disconnected");
                    return;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }
        }
        // Begin command send
        synchronized (sendLock) {
            // The new send is marked in flight with commandSendOk false, so waitForAck reports
            // failure unless a callback sets it.
            error = false;
            commandSendOk = false;
            inSendCommand = true;
        }
    }

    /**
     * Wait for command send complete
     * @return true if the command was sent
     */
    public final boolean waitForAck() {
        synchronized (sendLock) {
            if (inSendCommand) {
                try {
                    sendLock.wait(15 * 1000);
                } catch (InterruptedException e) {
                }
                inSendCommand = false;
            }
            ZLogger.v(true, "isCommandSendOk=" + commandSendOk
                    + ", isInSendCommand=" + inSendCommand);
            return commandSendOk;
        }
    }

    /**
     * Mark the current send as finished and wake up the waiting thread
     */
    public final void finishSend() {
        synchronized (sendLock) {
            inSendCommand = false;
            sendLock.notifyAll();
        }
    }

    /**
     * Wake up the thread waiting for a response
     *
     */
    public final void signalResponse() {
        synchronized (responseLock) {
            responseReceived = true;
            needWaitForResponse = false;
            responseLock.notifyAll();
        }
    }

    public boolean hasError() {
        return error;
    }

    /**
     * If the status of the connection has been updated,
     * the function will return the exact status.
     *
     * @return true if it is connected
     */
    @Deprecated
    public boolean isConnect() {
        return connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isCallbackRegistered(WearManagerCallback callback) {
        synchronized (callbacks) {
            return callbacks.contains(callback);
        }
    }

    /**
     * These registrations are handed straight to the application layer; the manager keeps no
     * reference to them.
     */
    public void registerWearAiCallback(WearAiCallback callback) {
        applicationLayer.registerWearAiCallback(callback);
    }

    public void registerWearTelecomCallback(WearTelecomCallback callback) {
        applicationLayer.registerNotificationCallback(callback);
    }

    public void registerWearTcpCallback(WearTcpCallback callback) {
        applicationLayer.registerWearTcpCallback(callback);
    }

    public void registerWearBizBusCallback(WearBizBusCallback callback) {
        applicationLayer.registerWearBizBusCallback(callback);
    }

    /**
     * contains uses equals, so registering an equal callback twice leaves a single entry.
     */
    public void registerCallback(WearManagerCallback callback) {
        synchronized (callbacks) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    /**
     * A single slot: a new registration replaces the previous one, and null is allowed because
     * every use checks for it.
     */
    public void registerWearDataCallback(WearDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * Single slot like dataCallback; only the log events from the application layer use it.
     */
    public void registerWearLogCallback(WearLogCallback logCallback) {
        this.logCallback = logCallback;
    }

    /**
     * Removes the callback only if it is present.
     */
    public void unRegisterCallback(WearManagerCallback callback) {
        synchronized (callbacks) {
            if (callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
        }
    }

    public boolean readDfuVersion() {
        ZLogger.d(true, "readDfuVersion");
        beginCommand();
        return waitForAck();
    }

    /**
     * The reflection path reads the adapter's mService binder and calls its getAddress. Any
     * reflection failure is logged, and secure settings are then consulted.
     */
    public String getPhoneBluetoothAddress() {
        String macAddress = null;
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        ZLogger.e("mBluetoothAdapter = " + mBluetoothAdapter);
        if (mBluetoothAdapter != null) {
            final Class<?> adapterClass = mBluetoothAdapter.getClass();
            try {
                // IBluetooth is a hidden platform interface; its getAddress is looked up by name
                // and called on the binder kept in the adapter's private mService field.
                final Class<?> iBluetoothClass = Class.forName("android.bluetooth.IBluetooth");
                final Field mServiceField = adapterClass.getDeclaredField("mService");
                mServiceField.setAccessible(true);
                final Method getAddressMethod = iBluetoothClass.getMethod("getAddress");
                getAddressMethod.setAccessible(true);

                // Get binder object
                final Object iBluetoothObj = mServiceField.get(mBluetoothAdapter);

                // Invoke method
                macAddress = (String) getAddressMethod.invoke(iBluetoothObj);
                ZLogger.d(macAddress);
            } catch (Exception e) {
                ZLogger.e("Call Bluetooth by reflection failed.");
            }
        }
        if (macAddress == null) {
            // Secure settings are consulted when the adapter gives no address.
            if (context != null) {
                // Reads the secure setting "bluetooth_address"; if that gives nothing too, null is
                // returned to the caller.
                macAddress = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
                ZLogger.d(macAddress);
            }
        }
        return macAddress;
    }
}
