package com.tordalia.sdk.wear.callback;

import com.tordalia.sdk.wear.applicationlayer.alarm.GetAlarmListEvent;
import com.tordalia.sdk.wear.applicationlayer.factory.FactorySensorDataResponsePacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerHrpPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerSleepPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerSportPacket;
import com.tordalia.sdk.wear.applicationlayer.sport.ApplicationLayerTodaySumSportPacket;

/**
 * All handlers are empty defaults, so an event with no override is silently ignored. Several
 * handlers hand over a raw byte whose meaning is set by the device, not decoded here.
 */
public abstract class WearDataCallback {
    /**
     * 电池电量变化
     *
     * @param percentage 电量百分比
     */
    public void onBatteryLevelChanged(int percentage, boolean iconsOn) {

    }

    /**
     * Callback for reporting that the command was sent
     */
    public void onCommandSend(boolean result, byte sub, byte cmd) {

    }

    /**
     * Takes no arguments, so it only reports that a response arrived.
     */
    public void onTakePhotoRsp() {

    }

    public void onSportDataCmdDeviceCancelSingleHrpRead() {

    }

    /**
     * The name is delivered as a String, and any decoding happens before this call.
     */
    public void onNameReceive(String name) {

    }

    public void onFindPhone() {

    }

    /**
     * callback for return alarm list.
     */
    public void onSettingCmdRequestAlarmList(GetAlarmListEvent getAlarmListEvent) {

    }

    /**
     * callback for long-sit setting
     */
    public void onSettingCmdRequestLongSit(byte value) {

    }

    /**
     * callback for setting Lift/Turn_Over/Wrist(LTW)
     */
    public void onTurnOverWristSettingReceive(boolean value) {

    }

    /**
     * callback for Sport data command
     */
    public void onSportDataCmdHistorySyncBegin() {

    }

    /**
     * callback for Sport data command, abstract today sport info
     */
    public void onSportDataCmdHistorySyncEnd(ApplicationLayerTodaySumSportPacket event) {
    }

    /**
     * callback for Sport data command, supporting continuous reporting HRP sensor data
     */
    public void onSportDataCmdHrpContinueParamRsp(boolean continueFlag, int accuracyInterval) {

    }

    /**
     * callback for Sport data command, supporting reporting HRP sensor single result
     */
    public void onSportDataCmdHrpData(ApplicationLayerHrpPacket hrp) {
    }

    /**
     * HRP 数据回调
     */
    public void onHrpValueReceive(int hrp) {

    }

    /**
     * callback for Sport data command, sport sensor data
     */
    public void onSportDataCmdSportData(ApplicationLayerSportPacket pedo) {
    }

    /**
     * callback for Sport data command, sleep status
     */
    public void onSportDataCmdSleepData(ApplicationLayerSleepPacket sleep) {
    }

    /**
     * notify switch setting
     */
    public void onSettingCmdRequestNotifySwitch(byte value) {

    }

    /**
     * Receives the whole factory packet, left for the subclass to read.
     */
    public void onFACCmdSensorData(FactorySensorDataResponsePacket event) {

    }


    /**
     * newValue is the raw alert level byte and is not range-checked here.
     */
    public void onLinkLossAlertLevelChanged(byte newValue) {

    }
}
