/*
 * Splits a payload into 60-byte daily activity records and keeps those whose timestamp lies within
 * the start and end times held in BigDataTaskUtil when parsing runs. The kept records go as a list
 * to BigDataCallBack. Afterwards the full payload length is passed to AnyWear's
 * OnBleResultCallback, whether or not any record was kept.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.DaysReport;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnBleResultCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ParseDaysReport {
    public static void parse(byte[] receive){
        // Integer division drops a trailing partial record; for example, 125 bytes gives 2 records
        // and 5 ignored bytes.
        int daysnumber = receive.length/60;
        List<DaysReport> daysList = new ArrayList<>();
        for(int i=0;i<daysnumber;i++){
            int begin = i*60;
            int end;
            // Java evaluates the start argument before the end argument, so each call reads [end,
            // end+n) and leaves end at the next field. The timestamp check runs before any other
            // field of the record is read.
            int utcTime = NumberUtil.parseNumberHighEnd(receive,begin,end=begin+4);
            // Both bounds are inclusive, and a record outside them is skipped without being
            // decoded further.
            if(utcTime < BigDataTaskUtil.startTime || (long) utcTime > BigDataTaskUtil.endTime){
                continue;
            }
            int stepNumber = NumberUtil.parseNumberHighEnd(receive,end,end+=4);
            int stepCalorie = NumberUtil.parseNumberHighEnd(receive,end,end+=4);
            int stepDistance = NumberUtil.parseNumberHighEnd(receive,end,end+=4);
            int gymeState = NumberUtil.parseNumberHighEnd(receive,end,end+=4);
            int runNumber = receive[end++]&0xff;
            int runCalorie = receive[end++]&0xff;
            int runDistance = receive[end++]&0xff;
            int runDuration = receive[end++]&0xff;
            int raiseNumber = NumberUtil.parseNumberHighEnd(receive,end,end+=2);
            int raiseCalorie = NumberUtil.parseNumberHighEnd(receive,end,end+=2);
            int walkNumber = NumberUtil.parseNumberHighEnd(receive,end,end+=2);
            int walkCalorie = NumberUtil.parseNumberHighEnd(receive,end,end+=2);
            int walkDistance = receive[end++]&0xff;
            int walkDuration = receive[end++]&0xff;
            int walkState = NumberUtil.parseNumberHighEnd(receive,end,end+=2);
            int extraNumber = NumberUtil.parseNumberHighEnd(receive,end,end+=1);
            int extraState = NumberUtil.parseNumberHighEnd(receive,end,end+=1);
            // The last field ends at offset 38 of each record, so bytes 38 to 59 are not read.
            DaysReport daysReport = new DaysReport(utcTime,stepNumber,stepCalorie,stepDistance,gymeState,
                    runNumber,runCalorie,runDistance,runDuration,raiseNumber,raiseCalorie,walkNumber,walkCalorie,
                    walkDistance,walkDuration,walkState,extraNumber,extraState);
            daysList.add(daysReport);
        }
        BigDataCallBack baseCallback = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (baseCallback !=null){
            baseCallback.OnDaysReportCallback(daysList);
        }

        OnBleResultCallback onBleResultCallback = AnyWear.onBleResultCallback;
        if (onBleResultCallback !=null){
            onBleResultCallback.addReceiverLength(receive.length);
        }
    }
}
