/*
 * Decodes 256-byte step records into StepsRecord objects that hold step counts and their UTC
 * times, keeping only samples within the BigDataTaskUtil window. The records are passed unsorted
 * to the registered OnStepsRecordCallback, and then the raw length is reported to
 * AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.StepsRecord;
import com.vellario.wear.sdk.ifs.OnStepsRecordCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ParseStepsRecord {

    public static void parse(byte[] data) {
        int count = data.length / 256;
        List<StepsRecord> stepsRecords = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            StepsRecord stepsRecord = new StepsRecord();
            int index = i * 256;
            int time = NumberUtil.parseNumberHighEnd(data, index, index + 4);
            stepsRecord.setTime(time);
            stepsRecord.setBodyVersion(NumberUtil.parseNumberHighEnd(data, index + 4, index + 8));
            // Spacing is the stored value times 60, so a stored 10 gives 600 and the fourth sample
            // sits at time + 1800.
            stepsRecord.setWeek(NumberUtil.parseNumberHighEnd(data, index + 8, index + 10) * 60);
            long ut = time;
            stepsRecord.setNumber(NumberUtil.parseNumberHighEnd(data, index + 10, index + 12));
            int length = NumberUtil.parseNumberHighEnd(data, index + 12, index + 14);
            stepsRecord.setType(NumberUtil.parseNumberHighEnd(data, index + 14, index + 15));

            List<Integer> steps = new ArrayList<>();
            List<Long> utcs = new ArrayList<>();
            // Each step count is a 4-byte value starting at offset 16. The loop stops before any
            // entry that would run past the end of data.
            for (int j = 0; j < stepsRecord.getNumber() && index + 16 + j * 4 + 4 <= data.length; j++) {
                if (ut < BigDataTaskUtil.startTime || ut > BigDataTaskUtil.endTime) {
                    ut+=stepsRecord.getWeek();
                    continue;
                }
                // A length field of 65535 means no counts are collected for that record, though
                // the sample times still advance.
                if (length != 65535 && stepsRecord.getNumber() > 0) {
                    int s = index + 16 + j * 4;
                    steps.add(NumberUtil.parseNumberHighEnd(data, s, s + 4));
                    utcs.add(ut);
                }
                ut+=stepsRecord.getWeek();
            }
            stepsRecord.setSteps(steps);
            stepsRecord.setUtcTime(utcs);
            stepsRecords.add(stepsRecord);
        }
        OnStepsRecordCallback callback = BigDataTaskUtil.getBaseCallback(OnStepsRecordCallback.class);
        if (callback != null) {
            callback.success(stepsRecords);
        }
        if (AnyWear.onBleResultCallback != null) {
            AnyWear.onBleResultCallback.addReceiverLength(data.length);
        }
    }
}
