/*
 * Decodes a batch of fixed-size sleep records into SleepRecord objects, each with a list of stage
 * details. The records are sorted by UTC time and handed to the registered BigDataCallBack, and
 * then the raw byte count goes to AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseSleepRecord {

    /**
     * Record count and current record offset. Both are static, so every call to parse overwrites
     * them.
     */
    static int count, index;

    public static void parse(byte[] data) {
        List<SleepRecord> sleepRecords = new ArrayList<>();
        // Byte 4 of the first record sets the stride for the whole batch: 0 means 224-byte records
        // and any other value means 824. Input shorter than 5 bytes falls back to 0, which gives a
        // count of 0.
        int bodyVersion = data.length >= 5 ? NumberUtil.parseNumberHighEnd(data, 4, 5) : 0;
        if (bodyVersion == 0) {
            // Trailing bytes that do not fill a whole record are ignored; for example, 500 bytes
            // at version 0 give 2 records, at offsets 0 and 224.
            count = data.length / 224;
        } else {
            count = data.length / 824;
        }

        for (int i = 0; i < count; i++) {
            if (bodyVersion == 0) {
                index = i * 224;
            } else {
                index = i * 824;
            }
            SleepRecord sleepRecord = new SleepRecord();
            sleepRecord.setUtcTime(NumberUtil.parseNumberHighEnd(data, index, index + 4));
            sleepRecord.setBodyVersion(NumberUtil.parseNumberHighEnd(data, index + 4, index + 5));
            // Only the value 1 marks a nap. Bytes 7 and 22 of the record are not read.
            sleepRecord.setNap(NumberUtil.parseNumberHighEnd(data, index + 5, index + 6) == 1 ? true : false);
            sleepRecord.setNapStartPosition(NumberUtil.parseNumberHighEnd(data, index + 6, index + 7));
            sleepRecord.setStartTime(NumberUtil.parseNumberHighEnd(data, index + 8, index + 12));
            sleepRecord.setEndTime(NumberUtil.parseNumberHighEnd(data, index + 12, index + 16));
            sleepRecord.setDeepTime(NumberUtil.parseNumberHighEnd(data, index + 16, index + 18));
            sleepRecord.setLightTime(NumberUtil.parseNumberHighEnd(data, index + 18, index + 20));
            sleepRecord.setEyeTime(NumberUtil.parseNumberHighEnd(data, index + 20, index + 22));
            sleepRecord.setNumber(NumberUtil.parseNumberHighEnd(data, index + 23, index + 24));
            List<SleepRecord.Detail> details = new ArrayList<>();
            // Details are 4-byte entries starting at offset 24. The loop stops after getNumber()
            // entries, or before an entry that would run past the end of data, so a truncated last
            // record yields fewer details.
            for (int j = 0; j < sleepRecord.getNumber() && index + 24 + j * 4 + 4 <= data.length; j++) {
                int s = index + 24 + j * 4;
                SleepRecord.Detail detail = sleepRecord.new Detail();
                int status = sleepRecord.getNapStartPosition();
                // Status is the first byte of the entry and time is its last two bytes; the second
                // byte is not read.
                detail.setStatus(data[s] & 0xff);
                detail.setTime(NumberUtil.parseNumberHighEnd(data, s + 2, s + 4));
                details.add(detail);
            }
            sleepRecord.setDetails(details);

            sleepRecords.add(sleepRecord);
        }

        // Records are delivered in ascending UTC time, whatever order the device sent them in.
        Collections.sort(sleepRecords, new Comparator<SleepRecord>() {
            @Override
            public int compare(SleepRecord o1, SleepRecord o2) {
                return o1.getUtcTime() - o2.getUtcTime();
            }
        });

        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (bigDataCallBack != null) {
            bigDataCallBack.OnSleepRecord(sleepRecords);
        }

        if (AnyWear.onBleResultCallback != null) {
            AnyWear.onBleResultCallback.addReceiverLength(data.length);
        }

    }

}
