/*
 * Decodes 32-byte sleep summary records into SleepReport objects and keeps only those whose time
 * lies within the BigDataTaskUtil start and end window. The kept reports go, in device order, to
 * the registered BigDataCallBack, and then the raw length is reported to
 * AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.SleepReport;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ParseSleepReport {

    public static void parse(byte[] data) {
        // Only whole 32-byte records are read; for example, 70 bytes give 2 records and the last 6
        // bytes are ignored.
        int count = data.length / 32;
        List<SleepReport> sleepReports = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            int index = i * 32;
            int time = NumberUtil.parseNumberHighEnd(data, index, index + 4);
            // Both bounds are inclusive, so a record timed exactly at endTime is kept. Skipped
            // records add nothing, so the list can be empty, and the callback still receives it.
            if (time < BigDataTaskUtil.startTime || time > BigDataTaskUtil.endTime) {
                continue;
            }

            SleepReport sleepReport = new SleepReport();
            sleepReport.setTime(time);
            sleepReport.setBodyVersion(NumberUtil.parseNumberHighEnd(data, index + 4, index + 5));
            sleepReport.setStartTime(NumberUtil.parseNumberHighEnd(data, index + 8, index + 12));
            sleepReport.setEndTime(NumberUtil.parseNumberHighEnd(data, index + 12, index + 16));
            sleepReport.setTotalTime(NumberUtil.parseNumberHighEnd(data, index + 16, index + 18));
            sleepReport.setTotalSoberTime(NumberUtil.parseNumberHighEnd(data, index + 18, index + 20));
            sleepReport.setTotalLightTime(NumberUtil.parseNumberHighEnd(data, index + 20, index + 22));
            sleepReport.setTotalDeepTime(NumberUtil.parseNumberHighEnd(data, index + 22, index + 24));
            // Bytes 24 to 27 each hold one single-byte limit. Bytes 5 to 7 and byte 29 are not
            // read.
            sleepReport.setMaxBloodOxygen(NumberUtil.parseNumberHighEnd(data, index + 24, index + 25));
            sleepReport.setMinBloodOxygen(NumberUtil.parseNumberHighEnd(data, index + 25, index + 26));
            sleepReport.setMaxHR(NumberUtil.parseNumberHighEnd(data, index + 26, index + 27));
            sleepReport.setMinHR(NumberUtil.parseNumberHighEnd(data, index + 27, index + 28));
            // Only the value 1 counts as effective.
            sleepReport.setEffectivity(NumberUtil.parseNumberHighEnd(data, index + 28, index + 29) == 1 ? true : false);
            sleepReport.setEyeMovementTime(NumberUtil.parseNumberHighEnd(data, index + 30, index + 32));
            sleepReports.add(sleepReport);
        }

        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (bigDataCallBack != null) {
            bigDataCallBack.OnSleepReport(sleepReports);
        }


        if (AnyWear.onBleResultCallback != null) {
            AnyWear.onBleResultCallback.addReceiverLength(data.length);
        }

    }
}
