/*
 * Sits between the transport layer and the app. The constructor builds a TransportLayer with an
 * anonymous callback, and each packet that layer delivers is dispatched by its opcode. Update,
 * setting, bond, control, log, factory, weather and sport opcodes are handled key by key: each key
 * packet is decoded by one of the private process methods and turned into a single call on the
 * ApplicationLayerCallback. Notify, AI, biz-bus and TCP opcodes hand their whole key list to a
 * client object, whose own callback is set through the matching register method. Connecting,
 * naming and outgoing commands go straight to the transport layer, and each send result comes back
 * as one onCommandSend call per key.
 */
package com.tordalia.sdk.wear.applicationlayer;

import android.content.Context;

import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.core.logger.ZLogger;
import com.tordalia.sdk.wear.WearConfigure;
import com.tordalia.sdk.wear.applicationlayer.ai.AiClient;
import com.tordalia.sdk.wear.applicationlayer.alarm.GetAlarmListEvent;
import com.tordalia.sdk.wear.applicationlayer.bond.BondCommand;
import com.tordalia.sdk.wear.applicationlayer.control.ControlCommand;
import com.tordalia.sdk.wear.applicationlayer.factory.FactoryCommand;
import com.tordalia.sdk.wear.applicationlayer.factory.FactorySensorDataResponsePacket;
import com.tordalia.sdk.wear.applicationlayer.log.LogCommand;
import com.tordalia.sdk.wear.applicationlayer.log.LogResponsePacket;
import com.tordalia.sdk.wear.applicationlayer.notification.NotificationClient;
import com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerHrpPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerSleepPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerSportPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerTodaySumSportPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.SportCommand;
import com.tordalia.sdk.wear.applicationlayer.tcp.TcpClient;
import com.tordalia.sdk.wear.applicationlayer.update.UpdateCommand;
import com.tordalia.sdk.wear.applicationlayer.weather.WeatherCommand;
import com.tordalia.sdk.wear.bizbus.BizBusClient;
import com.tordalia.sdk.wear.callback.WearAiCallback;
import com.tordalia.sdk.wear.callback.WearBizBusCallback;
import com.tordalia.sdk.wear.callback.WearTcpCallback;
import com.tordalia.sdk.wear.callback.WearTelecomCallback;
import com.tordalia.sdk.wear.transportlayer.TransportLayer;
import com.tordalia.sdk.wear.transportlayer.TransportLayerCallback;

import java.util.List;

/**
 * Application layer
 */
public final class ApplicationLayer {
    public final static byte SUCCESS = 0x00;

    public final static byte BOND_RSP_SUCCESS = 0x00;
    public final static byte BOND_RSP_ERROR = 0x01;
    public final static byte SUPER_KEY_FAIL = 0x02;

    /**
     * Each flag is a distinct bit, so they combine with the | operator; call plus WeChat gives
     * 0x01 | 0x04 = 0x05.
     */
    public final static byte NOTIFY_SWITCH_SETTING_CALL = 0x01;
    public final static byte NOTIFY_SWITCH_SETTING_QQ = 0x02;
    public final static byte NOTIFY_SWITCH_SETTING_WECHAT = 0x04;
    public final static byte NOTIFY_SWITCH_SETTING_MESSAGE = 0x08;

    /**
     * Weekday bits run from Monday in bit 0 to Sunday in bit 6, and REPETITION_NULL sets no day;
     * Monday, Wednesday and Friday combine to 0x01 | 0x04 | 0x10 = 0x15.
     */
    public final static byte REPETITION_NULL = 0x00;
    public final static byte REPETITION_MON = 0x01;
    public final static byte REPETITION_TUES = 0x02;
    public final static byte REPETITION_WED = 0x04;
    public final static byte REPETITION_THU = 0x08;
    public final static byte REPETITION_FRI = 0x10;
    public final static byte REPETITION_SAT = 0x20;
    public final static byte REPETITION_SUN = 0x40;
    /**
     * The seven day bits OR to 0x7F (127). The OR is done in int, but as a constant that fits in a
     * byte it needs no cast.
     */
    public final static byte REPETITION_ALL = REPETITION_MON
            | REPETITION_TUES | REPETITION_WED | REPETITION_THU
            | REPETITION_FRI | REPETITION_SAT | REPETITION_SUN;

    public final static boolean SEX_WOMAN = false;
    public final static boolean SEX_MAN = true;

    public final static int SLEEP_MODE_START_SLEEP = 1;
    public final static int SLEEP_MODE_START_DEEP_SLEEP = 2;
    public final static int SLEEP_MODE_START_WAKE = 3;

    public final static byte DEBUG_LOG_TYPE_MODULE_APP = 1;
    public final static byte DEBUG_LOG_TYPE_MODULE_LOWERSTACK = 2;
    public final static byte DEBUG_LOG_TYPE_MODULE_UPSTACK = 3;
    public final static int DEBUG_LOG_TYPE_MAX_CNT = 6;

    public final static byte DEBUG_LOG_TYPE_SPORT_DATA = 0x21;
    public final static byte DEBUG_LOG_TYPE_SLEEP_DATA = 0x11;
    public final static byte DEBUG_LOG_TYPE_CONFIG_DATA = 0x31;

    public final static byte BOND_FAIL_TIMEOUT = 1;
    public final static byte LOW_POWER = 3;

    /**
     * Static, so every instance shares them. Each constructor overwrites them from RtkCore's
     * flags, so the most recently built ApplicationLayer sets logging for all instances.
     */
    public static boolean debug = true;
    public static boolean verbose = true;
    /**
     * May be null. Every use below checks it first, so with no callback the decoded events are
     * simply dropped.
     */
    public final ApplicationLayerCallback callback;
    public final TransportLayer transportLayer;
    public final BizBusClient bizBusClient;
    public final TcpClient tcpClient;
    public final AiClient aiClient;
    public final NotificationClient notificationClient;

    public ApplicationLayer(Context context, WearConfigure configure, ApplicationLayerCallback applicationLayerCallback) {
        debug = RtkCore.DEBUG;
        verbose = RtkCore.VDBG;
        callback = applicationLayerCallback;
        // The anonymous callback reads bizBusClient, tcpClient, aiClient and notificationClient
        // only when a packet arrives, which is why those fields can be assigned further down,
        // after the transport layer exists.
        transportLayer = new TransportLayer(context, configure, new TransportLayerCallback() {
            @Override
            public void onConnectionStateChange(boolean result, boolean isSPPConnected) {
                // Reports connected only when the transport succeeded and SPP is up. A successful
                // result with SPP down still reports false.
                if (result && isSPPConnected) {
                    if (callback != null) {
                        callback.onConnectionStateChange(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onConnectionStateChange(false);
                    }
                }
            }

            @Override
            public void onDataReceive(ApplicationLayerPacket packet) {
                // Lets the base TransportLayerCallback class run its own receive handling before
                // dispatch.
                super.onDataReceive(packet);
                if (debug) {
                    ZLogger.v(packet.toString());
                }
                byte command_id = packet.getOpcode();
                List<ApplicationLayerKeyPacket> packetList = packet.getKeyPackets();
                // Per-key opcodes loop over the list and decode each key on its own, so an empty
                // list produces no calls. CMD_NOTIFY, CMD_AI, CMD_BIZ_BUS and CMD_TCP instead pass
                // the whole list to their client, which then sees all keys of one packet together.
                switch (command_id) {
                    case WearProfile.CMD_IMAGE_UPDATE:
                        for (ApplicationLayerKeyPacket keyPacket : packetList) {
                            processUpdateCommand(keyPacket);
                        }
                        break;
                    case WearProfile.CMD_SETTING:
                        for (ApplicationLayerKeyPacket keyPacket : packetList) {
                            processSettingCommand(keyPacket);
                        }
                        break;
                    case WearProfile.CMD_BOND_REG:
                        for (ApplicationLayerKeyPacket keyPacket : packetList) {
                            processBondCommand(keyPacket);
                        }
                        break;
                    case WearProfile.CMD_NOTIFY:
                        notificationClient.processKeyPacket(packetList);
                        break;
                    case WearProfile.CMD_CTRL:
                        for (ApplicationLayerKeyPacket keyPacket : packetList) {
                            processControlCommand(keyPacket);
                        }
                        break;
                    case WearProfile.CMD_LOG:
                        for (ApplicationLayerKeyPacket keyPacket : packetList) {
                            processLogCommand(keyPacket);
                        }
                        break;
                    case WearProfile.CMD_FACTORY_TEST:
                        for (ApplicationLayerKeyPacket keyPacket : packetList) {
                            processFactoryCommand(keyPacket);
                        }
                        break;
                    case WearProfile.CMD_WEATHER_DATA:
                        for (ApplicationLayerKeyPacket keyPacket : packetList) {
                            processWeatherCommand(keyPacket);
                        }
                        break;
                    case WearProfile.CMD_SPORTS_DATA:
                        for (ApplicationLayerKeyPacket keyPacket : packetList) {
                            processSportCommand(keyPacket);
                        }
                        break;
                    case WearProfile.CMD_AI:
                        aiClient.processKeyPacket(packetList);
                        break;
                    case WearProfile.CMD_BIZ_BUS:
                        bizBusClient.processKeyPacket(packetList);
                        break;
                    case WearProfile.CMD_TCP:
                        tcpClient.processKeyPacket(packetList);
                        break;
                    default:
                        // An unknown opcode is logged and the packet is discarded; no callback is
                        // made.
                        ZLogger.w(debug, "onDataReceive, unknown command id: " + command_id);
                        break;
                }
            }

            @Override
            public void onDataSend(boolean result, ApplicationLayerPacket packet) {
                List<ApplicationLayerKeyPacket> layerKeyPacket = packet.getKeyPackets();
                byte opcode = packet.getOpcode();
                // Sends one onCommandSend per key, each with the packet's shared opcode and
                // result. A packet with two keys reports twice, and a packet with no keys reports
                // nothing.
                for (ApplicationLayerKeyPacket keyPacket : layerKeyPacket) {
                    byte keyId = keyPacket.getKey();
                    if (callback != null) {
                        callback.onCommandSend(result, opcode, keyId);
                    }
                }
            }

            @Override
            public void onNameReceive(String response) {
                if (callback != null) {
                    callback.onNameReceive(response);
                }
            }
        });
        bizBusClient = new BizBusClient();
        tcpClient = new TcpClient();
        aiClient = new AiClient();
        notificationClient = new NotificationClient();
    }

    /**
     * Only SENSOR_DATA_RSP is handled: its payload is parsed into a new
     * FactorySensorDataResponsePacket and handed to the callback as parsed.
     */
    private void processFactoryCommand(ApplicationLayerKeyPacket keyPacket) {
        byte key_id = keyPacket.getKey();
        byte[] data = keyPacket.getKeyData();
        ZLogger.d(debug, keyPacket.toString());
        switch (key_id) {
            case FactoryCommand.Key.SENSOR_DATA_RSP:
                FactorySensorDataResponsePacket factorySensorDataPacket = new FactorySensorDataResponsePacket();
                factorySensorDataPacket.parseData(data);
                if (callback != null) {
                    callback.onFACCmdSensorData(factorySensorDataPacket);
                }
                break;

            default:
                ZLogger.w(debug, "onDataReceive, unknown key id: " + key_id);
                break;
        }
    }

    /**
     * Maps three log keys to their callbacks. START's payload is decoded here, RSP's is decoded by
     * LogResponsePacket, and END reads no payload.
     */
    private void processLogCommand(ApplicationLayerKeyPacket keyPacket) {
        byte key_id = keyPacket.getKey();
        byte[] data = keyPacket.getKeyData();
        ZLogger.d(debug, keyPacket.toString());
        switch (key_id) {
            case LogCommand.Key.START:
                // big-endian total package count
                long total_package = 0;
                // Reads the payload as a big-endian count. The cast to long comes before the
                // shift, so shifts of up to 56 bits are kept. For data {0x01, 0x02}: i=0 shifts
                // 0x01 by 8 to give 0x0100, i=1 ORs in 0x02, and the total is 258. An empty
                // payload gives 0.
                for (int i = 0; i < data.length; i++) {
                    total_package |= (long) (data[i] & 0xFF) << (data.length - 1 - i) * 8;
                }
                if (callback != null) {
                    callback.onLogCmdStart(total_package);
                }
                break;
            case LogCommand.Key.RSP:
                LogResponsePacket logResponsePacket = new LogResponsePacket();
                logResponsePacket.parseData(data);
                if (callback != null) {
                    callback.onLogCmdRsp(logResponsePacket);
                }
                break;
            case LogCommand.Key.END:
                if (callback != null) {
                    callback.onLogCmdEnd();
                }
                break;
            default:
                ZLogger.w(debug, "onDataReceive, unknown key id: " + key_id);
                break;
        }
    }

    private void processWeatherCommand(ApplicationLayerKeyPacket keyPacket) {
        byte key_id = keyPacket.getKey();
        ZLogger.d(debug, keyPacket.toString());
        switch (key_id) {
            // DATA_REQ carries no payload that is read; it only signals onWeatherCmdMoreData.
            case WeatherCommand.Key.DATA_REQ:
                if (callback != null) {
                    callback.onWeatherCmdMoreData();
                }
                break;
            default:
                ZLogger.w(debug, "onDataReceive, unknown key id: " + key_id);
                break;
        }
    }

    private void processBondCommand(ApplicationLayerKeyPacket keyPacket) {
        byte key_id = keyPacket.getKey();
        byte[] data = keyPacket.getKeyData();
        ZLogger.d(debug, keyPacket.toString());
        // Both keys forward only data[0], the first payload byte, as a raw signed status. The
        // payload must hold at least one byte, or the read throws ArrayIndexOutOfBoundsException.
        switch (key_id) {
            case BondCommand.Key.LOGIN_RSP:
                if (callback != null) {
                    callback.onBondCmdRequestLogin(data[0]);
                }
                break;
            case BondCommand.Key.BOND_RSP:
                if (callback != null) {
                    callback.onBondCmdRequestBond(data[0]);
                }
                break;
            default:
                ZLogger.d(debug, "onDataReceive, unknown key id: " + key_id);
                break;
        }
    }

    /**
     * Handles update (OTA) command packets.
     *
     * @param keyPacket
     */
    private void processUpdateCommand(ApplicationLayerKeyPacket keyPacket) {
        // ENTER_OTA_MODE_RSP needs at least two payload bytes; both are passed to the callback as
        // raw signed bytes.
        byte key_id = keyPacket.getKey();
        byte[] data = keyPacket.getKeyData();
        ZLogger.d(debug, keyPacket.toString());
        switch (key_id) {
            case UpdateCommand.Key.ENTER_OTA_MODE_RSP:
                if (callback != null) {
                    callback.onUpdateCmdRequestEnterOtaMode(data[0], data[1]);
                }
                break;
            default:
                ZLogger.d(debug, "onUpdateCmdRequestEnterOtaMode, unknown keyId: " + key_id);
                break;
        }
    }

    /**
     * SETTING_CMD通讯协议处理函数
     *
     * @param keyPacket
     */
    private void processSettingCommand(ApplicationLayerKeyPacket keyPacket) {
        byte key_id = keyPacket.getKey();
        byte[] data = keyPacket.getKeyData();
        ZLogger.d(debug, keyPacket.toString());
        // The notify-switch and long-sit responses forward data[0] unchanged. The alarm-list
        // response is parsed by GetAlarmListEvent before it is delivered.
        switch (key_id) {
            case SettingsCommand.Key.NOTIFY_SWITCH_RSP:
                if (callback != null) {
                    callback.onSettingCmdRequestNotifySwitch(data[0]);
                }
                break;
            case SettingsCommand.Key.TURN_OVER_WRIST_RSP:
                if (callback != null) {
                    // Only the value 1 counts as on; 0, 2 or 0xFF all give false.
                    callback.onTurnOverWristSettingReceive((data[0] == 1));
                }
                break;
            case SettingsCommand.Key.GET_ALARM_LIST_RSP:
                GetAlarmListEvent getAlarmListEvent = new GetAlarmListEvent();
                getAlarmListEvent.parseData(data);
                if (callback != null) {
                    callback.onSettingCmdRequestAlarmList(getAlarmListEvent);
                }
                break;
            case SettingsCommand.Key.SIT_TOOLONG_SWITCH_RSP:
                if (callback != null) {
                    callback.onSettingCmdRequestLongSit(data[0]);
                }
                break;
            default:
                ZLogger.d(debug, "onDataReceive, unknown key id: " + key_id);
                break;
        }
    }

    /**
     * CTRL_CMD通讯协议处理函数
     *
     * @param keyPacket
     */
    private void processControlCommand(ApplicationLayerKeyPacket keyPacket) {
        byte key_id = keyPacket.getKey();
        ZLogger.d(debug, keyPacket.toString());
        // Neither key reads a payload; each one is just a signal to the callback.
        switch (key_id) {
            case ControlCommand.Key.FIND_PHONE:
                if (callback != null) {
                    callback.onFindPhone();
                }
                break;
            case ControlCommand.Key.PHOTO_RSP:
                if (callback != null) {
                    callback.onTakePhotoRsp();
                }
                break;
            default:
                ZLogger.w(debug, "onDataReceive, unknown key id: " + key_id);
                break;
        }
    }

    /**
     * SPORT_CMD通讯协议处理函数
     *
     * @param keyPacket
     */
    private void processSportCommand(ApplicationLayerKeyPacket keyPacket) {
        byte key_id = keyPacket.getKey();
        byte[] data = keyPacket.getKeyData();
        ZLogger.d(debug, keyPacket.toString());
        // The sport keys cover history-sync bracketing, parsed sport, heart-rate and sleep
        // payloads, and payload-free signals such as the device cancelling a single heart-rate
        // read or asking for more data.
        switch (key_id) {
            case SportCommand.Key.HIS_SYNC_BEG:
                if (callback != null) {
                    callback.onSportDataCmdHistorySyncBegin();
                }
                break;
            case SportCommand.Key.HIS_SYNC_END:
                ApplicationLayerTodaySumSportPacket sumSportPacket = new ApplicationLayerTodaySumSportPacket();

                // The history-sync end may carry today's summary. If the payload is empty,
                // parseData is skipped because of the || short circuit. If the payload is empty or
                // the parse fails, null is delivered, so onSportDataCmdHistorySyncEnd must accept
                // null.
                if (data.length == 0 || !sumSportPacket.parseData(data)) {
                    sumSportPacket = null;
                }
                if (callback != null) {
                    callback.onSportDataCmdHistorySyncEnd(sumSportPacket);
                }
                break;
            case SportCommand.Key.SPORTS_RUNNIG_RSP:
                ApplicationLayerSportPacket sportPacket = new ApplicationLayerSportPacket();
                sportPacket.parseData(data);
                // Logged only when the verbose flag is set, on top of the debug-gated key packet
                // log above.
                if (verbose) {
                    ZLogger.v(sportPacket.toString());
                }
                if (callback != null) {
                    callback.onSportDataCmdSportData(sportPacket);
                }
                break;
            case SportCommand.Key.HRP_DATA_RSP:
                ApplicationLayerHrpPacket hrpPacket = new ApplicationLayerHrpPacket();
                hrpPacket.parseData(data);
                if (callback != null) {
                    callback.onSportDataCmdHrpData(hrpPacket);
                }
                break;
            case SportCommand.Key.SLEEP_RSP:
                ApplicationLayerSleepPacket sleepPacket = new ApplicationLayerSleepPacket();
                sleepPacket.parseData(data);
                if (callback != null) {
                    callback.onSportDataCmdSleepData(sleepPacket);
                }
                break;
            case SportCommand.Key.SLEEP_SET_RSP:
                // Uses the same parser as SLEEP_RSP but reports through a separate callback, so
                // callers can tell the two responses apart.
                ApplicationLayerSleepPacket sleepSetDataPacket = new ApplicationLayerSleepPacket();
                sleepSetDataPacket.parseData(data);
                if (callback != null) {
                    callback.onSportDataCmdSleepSetData(sleepSetDataPacket);
                }
                break;
            case SportCommand.Key.HRP_DEVICE_CANCEL_READ_HRP:
                if (callback != null) {
                    callback.onSportDataCmdDeviceCancelSingleHrpRead();
                }
                break;
            case SportCommand.Key.HRP_CONTINUE_PARAMS_RSP:
                // Needs two payload bytes. The first is true only when it equals 0x01, and the
                // second is read unsigned in the range 0 to 255, so (byte) 0xC8 gives 200 rather
                // than -56.
                boolean isStart = data[0] == 0x01;
                int timeLength = 0xFF & data[1];
                if (callback != null) {
                    callback.onSportDataCmdHrpContinueParamRsp(isStart, timeLength);
                }
                break;
            case SportCommand.Key.RUNNIG_RSP_MORE:
                if (callback != null) {
                    callback.onSportDataCmdMoreData();
                }
                break;
            default:
                ZLogger.w(debug, "onDataReceive, unknown key id: " + key_id);
                break;
        }
    }


    public void close() {
        transportLayer.close();
    }

    public boolean connect(String address) {
        return transportLayer.connect(address);
    }

    public void disconnect() {
        transportLayer.disconnect();
    }

    public void getDeviceName() {
        transportLayer.getDeviceName();
    }

    /**
     * Each register method attaches a callback to the client that handles the matching opcode;
     * onDataReceive is the only code here that feeds those clients.
     */
    public void registerNotificationCallback(WearTelecomCallback callback) {
        notificationClient.registerCallback(callback);
    }

    public void registerWearAiCallback(WearAiCallback callback) {
        aiClient.registerCallback(callback);
    }

    public void registerWearBizBusCallback(WearBizBusCallback callback) {
        bizBusClient.registerCallback(callback);
    }

    public void registerWearTcpCallback(WearTcpCallback callback) {
        tcpClient.registerCallback(callback);
    }

    /**
     * Synchronized on this instance, so concurrent callers reach the transport layer one at a
     * time. Returns whatever the transport layer reports for the send.
     */
    public synchronized boolean sendWearCommand(WearCommand iWearCommand) {
        if (transportLayer == null) {
            ZLogger.w("TransportLayer has not been initialized");
            return false;
        }
        return transportLayer.sendWearCommand(iWearCommand);
    }

    public void setDeviceName(String name) {
        // The requested name is logged before the call is delegated.
        ZLogger.d(debug, "set name, name: " + name);
        transportLayer.setDeviceName(name);
    }
}
