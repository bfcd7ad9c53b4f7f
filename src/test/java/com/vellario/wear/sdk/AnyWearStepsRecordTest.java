package com.vellario.wear.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.vellario.wear.sdk.bean.StepsRecord;
import com.vellario.wear.sdk.ifs.OnStepsRecordCallback;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.parse.ResultParse;
import com.vellario.wear.sdk.util.BleUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
