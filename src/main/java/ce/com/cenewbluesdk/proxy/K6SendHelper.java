package ce.com.cenewbluesdk.proxy;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Sending side of the K6 proxy: each setting or request becomes one CEDevData item, written to
 * the watch as a frame.
 */
public class K6SendHelper {
    public static final int DATA_TYPE_DEV_INFO = 1;
    public static final int DATA_TYPE_DEV_SYNC = 3;
    public static final int DATA_TYPE_LANGUAGE = 105;
    public static final int DATA_TYPE_ALARM = 107;
    public static final int DATA_TYPE_NO_DISTURB = 108;
    public static final int DATA_TYPE_CALL = 109;
    public static final int DATA_TYPE_CONTACTS = 111;
    public static final int DATA_TYPE_PHOTO_SWITCH = 116;
    public static final int DATA_TYPE_DATA_TRANS = 117;

    private final BlueSdkLog proxy;

    public K6SendHelper(BlueSdkLog proxy) {
        this.proxy = proxy;
    }

    private boolean send(BaseData data) {
        return proxy.sendCEDevData(data.toCEDevData());
    }

    private boolean send(int dataType, byte[] data, int itemL, int itemNumber) {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(dataType);
        ce.setData(data);
        ce.setItemL(itemL);
        ce.setItemNumber(itemNumber);
        return proxy.sendCEDevData(ce);
    }

    /** Asks for the device information (answered as RCVD_devInfo_k6). */
    public boolean getDevInfo() {
        return send(DATA_TYPE_DEV_INFO, new byte[]{1}, 1, 1);
    }

    /** Asks the watch to send its stored data (answered item by item, then RCVD_DATA_TYPE_DEV_SYNC). */
    public boolean sendAsynInfo() {
        return send(DATA_TYPE_DEV_SYNC, new byte[]{1}, 1, 1);
    }

    public boolean sendTime(K6_CESyncTime time) {
        return send(time);
    }

    public boolean sendUserInfo(K6_SendUserInfo info) {
        return send(info);
    }

    public boolean sendGoal(K6_SendGoal goal) {
        return send(goal);
    }

    public boolean sendUnitSetting(K6_UnitSettingStruct unit) {
        return send(unit);
    }

    public boolean sendSittingRemind(K6_SittingRemind remind) {
        return send(remind);
    }

    public boolean sendK6_DATA_TYPE_HEART_AUTO_SWITCH(K6_DATA_TYPE_HEART_AUTO_SWITCH heart) {
        return send(heart);
    }

    public boolean sendK6_DATA_TYPE_DRINK_ALARM(K6_DATA_TYPE_DRINK_ALARM drink) {
        return send(drink);
    }

    public boolean sendK6_DATA_TYPE_HAND_RISE_SWITCH(K6_DATA_TYPE_HAND_RISE_SWITCH handRise) {
        return send(handRise);
    }

    public boolean sendK6_DATA_TYPE_WOMAN_STAGE_INFO(K6_DATA_TYPE_WOMAN_STAGE_INFO info) {
        return send(info);
    }

    public boolean sendK6_DATA_TYPE_MUSIC_CONTROL(K6_DATA_TYPE_MUSIC_CONTROL music) {
        return send(music);
    }

    public boolean sendK6_SEND_DATA_TYPE_FIND_PHONE(K6_DATA_TYPE_FIND_PHONE_OR_DEVICE find) {
        return send(find);
    }

    public boolean sendMessage_notice(K6_MessageNoticeStruct notice) {
        return send(notice);
    }

    public boolean sendWeatherInfo(K6_SendWeatherStruct weather) {
        return send(weather);
    }

    /** The do-not-disturb switch, then the spans (4 bytes each). */
    public boolean sendNoDisturb(ArrayList<K6_NoDisturb> list, int swit) {
        byte[] data = new byte[2 + list.size() * K6_NoDisturb.getItemSize()];
        data[0] = (byte) swit;
        data[1] = (byte) list.size();
        for (int i = 0; i < list.size(); i++) {
            byte[] b = list.get(i).getBytes();
            System.arraycopy(b, 0, data, 2 + i * b.length, b.length);
        }
        return send(DATA_TYPE_NO_DISTURB, data, data.length, 1);
    }

    /** All alarms, one item each. */
    public boolean sendAlarmInfo(ArrayList<K6_SendAlarmInfoStruct> alarms) {
        int size = K6_SendAlarmInfoStruct.getItemSize();
        byte[] data = new byte[alarms.size() * size];
        for (int i = 0; i < alarms.size(); i++) {
            System.arraycopy(alarms.get(i).getBytes(), 0, data, i * size, size);
        }
        return send(DATA_TYPE_ALARM, data, size, alarms.size());
    }

    /** An incoming call rings on the watch. */
    public boolean sendCall() {
        return sendCall(1);
    }

    /** Call state: 1 ringing, 2 answered or ended. */
    public boolean sendCall(int state) {
        return send(DATA_TYPE_CALL, new byte[]{(byte) state}, 1, 1);
    }

    /** The phone's language as its two-letter code. */
    public boolean sendLanguageSetting() {
        byte[] code = Locale.getDefault().getLanguage().getBytes(StandardCharsets.US_ASCII);
        return send(DATA_TYPE_LANGUAGE, code, code.length, 1);
    }

    public boolean sendPhotoSwitch(boolean on) {
        return send(DATA_TYPE_PHOTO_SWITCH, new byte[]{(byte) (on ? 1 : 0)}, 1, 1);
    }

    /** Whether the watch streams its live data to the app. */
    public boolean setEnableGsDataTrans(boolean on) {
        return send(DATA_TYPE_DATA_TRANS, new byte[]{(byte) (on ? 1 : 0)}, 1, 1);
    }

    /** Contacts as "name$phone&" entries, UTF-8. */
    public boolean sendContactsInfo(String contacts) {
        byte[] data = contacts.getBytes(StandardCharsets.UTF_8);
        return send(DATA_TYPE_CONTACTS, data, data.length, 1);
    }
}
