/*
 * Parses 52-byte hourly records (time, version, step, distance, calorie) into HoursReport objects,
 * keeping only those whose time falls inside the shared BigDataTaskUtil window. The result is
 * sorted ascending by time and sent to the registered BigDataCallBack, and the buffer length is
 * always reported to AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.HoursReport;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseHoursReport
{

    public static void parse(byte[] recList)
    {
        // A partial trailing block is dropped; for example, 110 bytes give 2 records.
        int count = recList.length / 52;//获取总记录条数

        List<HoursReport> recordList = new ArrayList<HoursReport>();
        for (int i = 0; i < count; i++)
        {
            int idx = i * 52;//下标
            // The object is created before the window check, so skipped records just discard it.
            HoursReport hoursReport = new HoursReport();
            int offSet = idx + 4;
            int time = NumberUtil.parseNumberHighEnd(recList, idx, offSet);
            // Both bounds are inclusive and read from static BigDataTaskUtil fields.
            if(time <BigDataTaskUtil.startTime || time > BigDataTaskUtil.endTime){
                continue;
            }
            //计步版本号
            int bodyVersion = NumberUtil.parseNumberHighEnd(recList, offSet, offSet + 4);
            int step = NumberUtil.parseNumberHighEnd(recList, offSet + 4, offSet + 8);
            int distance = NumberUtil.parseNumberHighEnd(recList, offSet + 8, offSet + 12);
            // The last field ends at offSet+16 (idx+20), so bytes idx+20..idx+51 of each block are
            // not read.
            int calorie = NumberUtil.parseNumberHighEnd(recList, offSet + 12, offSet + 16);

            hoursReport.setTime(time);
            hoursReport.setBodyVersion(bodyVersion);
            hoursReport.setStep(step);
            hoursReport.setDistance(distance);
            hoursReport.setCalorie(calorie);

            recordList.add(hoursReport);
        }
        // The sort gives the callback chronological order no matter how the records were stored.
        Collections.sort(recordList, new Comparator<HoursReport>() {
            @Override
            public int compare(HoursReport lhs, HoursReport rhs) {
                return lhs.getTime() - rhs.getTime();
            }
        });

        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnHoursReport(recordList);
        }

        if(AnyWear.onBleResultCallback != null){
            // Skipped and partial records still count toward the reported length.
            AnyWear.onBleResultCallback.addReceiverLength(recList.length);
        }
    }
}
