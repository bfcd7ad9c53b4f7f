/*
 * Decodes 76-byte heart-rate records, each a header plus 60 one-byte samples. Every sample gets a
 * timestamp from the record's start time plus a fixed interval. Samples outside the shared
 * BigDataTaskUtil time window, and samples holding 0 or 0xFF, are left out. The records are then
 * sorted by start time and delivered to the registered BigDataCallBack, and the buffer length is
 * reported to AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.HeartRateRecord;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseHeartRateRecord {

    public static void parse(byte[] recList){
        // Trailing bytes short of a full 76-byte record are ignored.
        final int count = recList.length / 76;//获取总记录条数
        List<HeartRateRecord> recordList = new ArrayList<HeartRateRecord>();
        for (int i = 0; i < count; i++) {
            int idx = i * 76;//下标

            int offSet = idx + 4;
            long utcTime = NumberUtil.parseNumberHighEnd(recList, idx, offSet);
            int bodyVersion = NumberUtil.parseNumberHighEnd(recList, offSet, offSet + 4);
            // The two-byte interval field is multiplied by 60 to give the step added per sample,
            // so a field value of 5 advances each timestamp by 300.
            long interval = NumberUtil.parseNumberHighEnd(recList, offSet + 4, offSet + 6) * 60;
            int maxHr = NumberUtil.parseNumberHighEnd(recList, offSet + 6, offSet + 8);
            int measureType = NumberUtil.parseNumberHighEnd(recList, offSet + 8, offSet + 10);
            byte typeStatus = recList[offSet + 10];
            // timeStamp is a running clock, starting at the record's UTC time and advancing once
            // per sample slot.
            long timeStamp = utcTime;

            List<Integer> heartRateList = new ArrayList<Integer>();
            List<Long> timeStampList = new ArrayList<Long>();
            for (int j = 0; j < 60; j++) {
                // The 60 samples run from idx+16 to idx+75, filling the rest of the 76-byte
                // record.
                int hrValue = recList[idx + 16 + j]&0xFF;
                // The window filter works per sample, not per record, so a record with every
                // sample outside the window is still added, with empty lists.
                if(timeStamp >= BigDataTaskUtil.startTime && timeStamp <= BigDataTaskUtil.endTime){
                    // Zero and 0xFF count as no reading and are skipped, but the clock still
                    // advances below. With utc 1000 and a step of 60, sample j keeps time 1000+60j
                    // even if earlier samples were dropped.
                    if (hrValue != 0 && hrValue != 0xFF) {
                        timeStampList.add(timeStamp);
                        heartRateList.add(hrValue);
                    }
                }
                timeStamp += interval;
            }

            HeartRateRecord heartRateRecord = new HeartRateRecord(utcTime,bodyVersion,interval,maxHr,measureType,typeStatus,heartRateList,timeStampList);
            recordList.add(heartRateRecord);
        }
        // Records are ordered by their start time before delivery.
        Collections.sort(recordList, new Comparator<HeartRateRecord>() {
            @Override
            public int compare(HeartRateRecord lhs, HeartRateRecord rhs) {
                return (int)(lhs.getTime() - rhs.getTime());
            }
        });

        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnHeartRateRecord(recordList);
        }

        if(AnyWear.onBleResultCallback != null){
            AnyWear.onBleResultCallback.addReceiverLength(recList.length);
        }
    }
}
