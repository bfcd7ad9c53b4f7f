/*
 * Holds the alarm list carried by the settings response to a get-alarm-list request, with each
 * alarm stored as a fixed five-byte record. parseData splits an incoming payload into AlarmData
 * records and appends them to alarms. toBytes joins the records back into one payload. Both use
 * the same public list, so parsing twice adds entries twice.
 */
package com.tordalia.sdk.wear.applicationlayer.alarm;

import com.realsil.sdk.core.logger.ZLogger;
import com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand;

import java.util.ArrayList;

public final class GetAlarmListEvent extends SettingsCommand {

    public final ArrayList<AlarmData> alarms = new ArrayList<AlarmData>();

    public GetAlarmListEvent() {
        super(Key.GET_ALARM_LIST_RSP);
    }

    @Override
    public byte[] toBytes() {
        // An empty list, or one with more than eight alarms, gives null, so a payload never
        // exceeds 40 bytes.
        if (alarms.size() == 0) {
            return null;
        }

        if (alarms.size() > 8) {
            return null;
        }

        byte[] data = new byte[alarms.size() * 5];

        int idx = 0;
        for (AlarmData o : alarms) {
            // Five bytes of each alarm's packet go into slot idx, so the third alarm fills bytes
            // 10 to 14.
            System.arraycopy(o.getPacket(), 0, data, idx * 5, 5);
            idx++;
        }

        return data;
    }

    public void add(AlarmData o) {
        alarms.add(o);
    }

    public ArrayList<AlarmData> getAlarms() {
        return alarms;
    }

    public boolean parseData(byte[] data) {
        // The length must be a nonzero multiple of five: 12 bytes fails, while 15 bytes gives
        // three alarms. The eight-alarm limit is not checked here.
        if (data.length < 5 || data.length % 5 != 0)
            return false;
        // One buffer is refilled for every record, which relies on AlarmData.parseData not keeping
        // a reference to it.
        byte[] param = new byte[5];
        for (int i = 0; i < data.length / 5; i++) {
            AlarmData alarm = new AlarmData();
            System.arraycopy(data, i * 5, param, 0, 5);
            alarm.parseData(param);
            ZLogger.v(alarm.toString());
            alarms.add(alarm);
        }
        return true;
    }

    public void add(ArrayList<AlarmData> alarms) {
        // Alarms are appended in order with no duplicate check and no count limit; only toBytes
        // enforces the limit of eight.
        for (AlarmData o : alarms) {
            this.alarms.add(o);
        }
    }
}
