package com.vellario.wear.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.vellario.wear.sdk.bean.HandMeasureInfoBean;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.bean.StepsRecord;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnSmallDataCallback;
import com.vellario.wear.sdk.ifs.OnStepsRecordCallback;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.parse.ResultParse;
import com.vellario.wear.sdk.service.ATTaskUtil;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.BleUtil;
import com.vellario.wear.sdk.util.DateUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Step records over the legacy link: the request waits for the high-speed channel (CCS), then the
 * big-data reply (head packet + content packet) is parsed into StepsRecord for the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AnyWearStepsRecordTest {

    @Test
    public void stepsRecordRequestDeliversTheParsedRecordsAfterTheHighSpeedChannelOpens() {
        Context context = ApplicationProvider.getApplicationContext();
        AnyWear.init(context, new AnyWearConfig.Builder().atOutTime(6000).connectOutTime(30000).logTag("test").builder());
        BleUtil.setConnectStatus(2);

        List<StepsRecord> received = new ArrayList<>();
        long start = 1_700_000_000L;
        AnyWear.getStepsRecord(start, start + 3600, new OnStepsRecordCallback() {
            @Override
            public void success(List<StepsRecord> stepsRecords) {
                received.addAll(stepsRecords);
            }
        });

        ResultParse resultParse = new ResultParse(context);
        // The watch opens the high-speed channel: "CCS:1" on the AT notify channel (3-byte prefix).
        byte[] ccs = "xxxCCS:1".getBytes();
        resultParse.parse(CMDHelper.CHARACTERISTIC_UUID_AT_NOTIFY4, toList(ccs), ccs);

        // Head packet: 0xFF 0xFF marker, command id 8181 at bytes 6-7, payload length 256 at 8-9.
        byte[] head = {(byte) 0xFF, (byte) 0xFF, 0, 0, 0, 0, (byte) 0x81, (byte) 0x81, 0x01, 0x00};
        resultParse.parse(CMDHelper.CHARACTERISTIC_NOTIFY_UUID2, toList(head), head);

        // Content packet: 2 prefix bytes, then one 256-byte record with two 1-minute samples.
        byte[] content = new byte[2 + 256];
        content[0] = 0x01;
        int time = (int) start + 60;
        putLe(content, 2, time, 4);
        putLe(content, 2 + 8, 1, 2);     // interval: 1 minute
        putLe(content, 2 + 10, 2, 2);    // 2 samples
        putLe(content, 2 + 12, 8, 2);    // sample bytes
        putLe(content, 2 + 16, 100, 4);
        putLe(content, 2 + 20, 250, 4);
        resultParse.parse(CMDHelper.CHARACTERISTIC_NOTIFY_UUID2, toList(content), content);

        assertEquals(1, received.size());
        StepsRecord record = received.get(0);
        assertEquals(time, record.getTime());
        assertEquals(60, record.getWeek());
        assertEquals(Arrays.asList(100, 250), record.getSteps());
        assertEquals(Arrays.asList((long) time, (long) time + 60), record.getUtcTime());
    }

    @Test
    public void locationWithAShortDecimalTextIsSent() {
        Context context = ApplicationProvider.getApplicationContext();
        AnyWear.init(context, new AnyWearConfig.Builder().atOutTime(6000).connectOutTime(30000).logTag("test").builder());
        BleUtil.setConnectStatus(2);

        // 0.0 has only three characters of text; 113.9 is cut to its first four.
        AnyWear.setLocationInfo(0f, 113.9f, new OnSmallDataCallback());
        byte[] ccs = "xxxCCS:1".getBytes();
        new ResultParse(context).parse(CMDHelper.CHARACTERISTIC_UUID_AT_NOTIFY4, toList(ccs), ccs);

        byte[] data = lastWrite(context);
        assertEquals("0.0\0" + "113.", new String(Arrays.copyOfRange(data, 10, 18)));
    }

    @Test
    public void currentSleepRecordKeepsAllDetailsWhenThereAreMoreThan127() {
        Context context = ApplicationProvider.getApplicationContext();
        AnyWear.init(context, new AnyWearConfig.Builder().atOutTime(6000).connectOutTime(30000).logTag("test").builder());
        BleUtil.setConnectStatus(2);

        List<SleepRecord> received = new ArrayList<>();
        AnyWear.getCurSleepRecord(new BigDataCallBack() {
            @Override
            public void OnCurSleepRecordCallback(SleepRecord sleepRecord) {
                received.add(sleepRecord);
            }
        });
        ResultParse resultParse = new ResultParse(context);
        byte[] ccs = "xxxCCS:1".getBytes();
        resultParse.parse(CMDHelper.CHARACTERISTIC_UUID_AT_NOTIFY4, toList(ccs), ccs);

        // Head packet: command id 8117, payload length 24 + 130 details of 4 bytes = 544 (0x0220).
        byte[] head = {(byte) 0xFF, (byte) 0xFF, 0, 0, 0, 0, (byte) 0x81, 0x17, 0x02, 0x20};
        resultParse.parse(CMDHelper.CHARACTERISTIC_NOTIFY_UUID2, toList(head), head);

        // Content packet: 2 prefix bytes, then the record; its detail count (byte 23) is 130.
        byte[] content = new byte[2 + 544];
        content[0] = 0x01;
        content[2 + 23] = (byte) 130;
        for (int i = 0; i < 130; i++) {
            content[2 + 24 + 4 * i] = 1;
        }
        resultParse.parse(CMDHelper.CHARACTERISTIC_NOTIFY_UUID2, toList(content), content);

        assertEquals(1, received.size());
        assertEquals(130, received.get(0).getDetails().size());
    }

    @Test
    public void aChannelSwitchReplyWithNoCallbackLetsTheNextCommandGo() {
        Context context = ApplicationProvider.getApplicationContext();
        AnyWear.init(context, new AnyWearConfig.Builder().atOutTime(6000).connectOutTime(30000).logTag("test").builder());
        BleUtil.setConnectStatus(2);

        AnyWear.setHighSpeedConnect(false, null);
        AnyWear.setLanguage(1, new OnSmallDataCallback());
        byte[] ccs = "xxxCCS:0".getBytes();
        new ResultParse(context).parse(CMDHelper.CHARACTERISTIC_UUID_AT_NOTIFY4, toList(ccs), ccs);

        byte[] data = lastWrite(context);
        assertEquals("AT+SLG:1\0", new String(data));
    }

    @Test
    public void handMeasureInfoDeliversAllRecordsOnce() {
        Context context = ApplicationProvider.getApplicationContext();
        AnyWear.init(context, new AnyWearConfig.Builder().atOutTime(6000).connectOutTime(30000).logTag("test").builder());
        BleUtil.setConnectStatus(2);

        List<Integer> sizes = new ArrayList<>();
        AnyWear.getHandMeasureInfo(new BigDataCallBack() {
            @Override
            public void OnHandMeasureInfo(List<HandMeasureInfoBean> list) {
                sizes.add(list.size());
            }
        });
        ResultParse resultParse = new ResultParse(context);
        byte[] ccs = "xxxCCS:1".getBytes();
        resultParse.parse(CMDHelper.CHARACTERISTIC_UUID_AT_NOTIFY4, toList(ccs), ccs);

        // Head packet: command id 8118, payload length 16, that is two 8-byte records.
        byte[] head = {(byte) 0xFF, (byte) 0xFF, 0, 0, 0, 0, (byte) 0x81, 0x18, 0x00, 0x10};
        resultParse.parse(CMDHelper.CHARACTERISTIC_NOTIFY_UUID2, toList(head), head);
        byte[] content = new byte[2 + 16];
        content[0] = 0x01;
        resultParse.parse(CMDHelper.CHARACTERISTIC_NOTIFY_UUID2, toList(content), content);

        assertEquals(Arrays.asList(2), sizes);
    }

    @Test
    public void aOneByteRangeTakesTheValueItself() {
        byte[] data = new byte[3];
        NumberUtil.setIntDataHighEnd(data, 1, 2, 12);
        assertArrayEquals(new byte[]{0, 12, 0}, data);
    }

    @Test
    public void aDurationReadsAsWholeMinutesAndSeconds() {
        assertEquals("02'05''", DateUtil.getMinuteSecond(125));
    }

    @After
    public void clearTheQueue() {
        // The queues and the high-speed flag are static, so each case starts from empty queues.
        BigDataTaskUtil.reset();
        ATTaskUtil.reset();
    }

    /** The last bytes the SDK handed to the BLE service to write to the watch. */
    private static byte[] lastWrite(Context context) {
        byte[] data = null;
        for (Intent intent : shadowOf((Application) context).getBroadcastIntents()) {
            if ("cn.songhaiqing.walle.ble.internal.ACTION_WRITE_BLE".equals(intent.getAction())) {
                data = intent.getByteArrayExtra("EXTRA_DATA");
            }
        }
        return data;
    }

    private static ArrayList<Integer> toList(byte[] bytes) {
        ArrayList<Integer> list = new ArrayList<>();
        for (byte b : bytes) {
            list.add(b & 0xFF);
        }
        return list;
    }

    private static void putLe(byte[] buffer, int offset, int value, int size) {
        for (int i = 0; i < size; i++) {
            buffer[offset + i] = (byte) (value >> (8 * i));
        }
    }
}
