package com.tordalia.sdk.wear.applicationlayer;

import com.tordalia.sdk.wear.applicationlayer.alarm.GetAlarmListEvent;
import com.tordalia.sdk.wear.applicationlayer.factory.FactorySensorDataResponsePacket;
import com.tordalia.sdk.wear.applicationlayer.log.LogResponsePacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerHrpPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerSleepPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerSportPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerTodaySumSportPacket;

/**
 * Events of the application layer, one method per command the watch sends. Every method does
 * nothing here; override the ones needed.
 */
public class ApplicationLayerCallback {

    public void onConnectionStateChange(boolean connected) {
    }

    /** Result of sending one key of a command: group (opcode) and key id. */
    public void onCommandSend(boolean status, byte opcode, byte key) {
    }

    public void onNameReceive(String name) {
    }

    public void onFACCmdSensorData(FactorySensorDataResponsePacket packet) {
    }

    public void onLogCmdStart(long totalLength) {
    }

    public void onLogCmdRsp(LogResponsePacket packet) {
    }

    public void onLogCmdEnd() {
    }

    public void onWeatherCmdMoreData() {
    }

    public void onBondCmdRequestLogin(byte status) {
    }

    public void onBondCmdRequestBond(byte status) {
    }

    public void onUpdateCmdRequestEnterOtaMode(byte type, byte mode) {
    }

    public void onSettingCmdRequestNotifySwitch(byte status) {
    }

    public void onTurnOverWristSettingReceive(boolean enabled) {
    }

    public void onSettingCmdRequestAlarmList(GetAlarmListEvent alarms) {
    }

    public void onSettingCmdRequestLongSit(byte status) {
    }

    public void onFindPhone() {
    }

    public void onTakePhotoRsp() {
    }

    public void onSportDataCmdHistorySyncBegin() {
    }

    /** packet is null when the watch sent no (or an unreadable) summary. */
    public void onSportDataCmdHistorySyncEnd(ApplicationLayerTodaySumSportPacket packet) {
    }

    public void onSportDataCmdSportData(ApplicationLayerSportPacket packet) {
    }

    public void onSportDataCmdHrpData(ApplicationLayerHrpPacket packet) {
    }

    public void onSportDataCmdSleepData(ApplicationLayerSleepPacket packet) {
    }

    public void onSportDataCmdSleepSetData(ApplicationLayerSleepPacket packet) {
    }

    public void onSportDataCmdDeviceCancelSingleHrpRead() {
    }

    public void onSportDataCmdHrpContinueParamRsp(boolean enabled, int interval) {
    }

    public void onSportDataCmdMoreData() {
    }
}
