/*
 * Decodes a buffer of fixed 136-byte records into MentalStressRecord objects, each holding a start
 * time, a sample interval and a run of two-byte samples. It passes the list to the registered
 * BigDataCallBack through OnBloodPressureRecord and reports the buffer length to
 * AnyWear.onBleResultCallback. A sample is kept only when its own time lies within
 * BigDataTaskUtil.startTime to endTime and both of its values are valid.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.MentalStressRecord;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnBleResultCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ParseBloodPressureRecord {

    boolean next = false;


    public static void parse(byte[] value1) {
        int single = 136;
        // Any trailing bytes short of 136 are dropped by the integer division.
        int allcount = value1.length/single;


        List<MentalStressRecord> records = new ArrayList<>();
        for (int a = 0;a<allcount;a++){
            int start = a*single;

            MentalStressRecord mcr = new MentalStressRecord();
            int seconds = NumberUtil.parseNumberHighEnd(value1,start,start+4);
            long firstTime =seconds;
            mcr.setTime(seconds);
            //set bodyVersion
            mcr.setBodyVersion(NumberUtil.parseNumberHighEnd(value1, start + 4, start + 8));

            // Bytes 8-9 give the sample interval in minutes, and multiplying by 60 gives seconds,
            // e.g. 5 becomes 300.
            long cutGap = NumberUtil.parseNumberHighEnd(value1,start+8,start+10);
            cutGap = cutGap*60;
            mcr.setWeek(NumberUtil.parseNumberHighEnd(value1, start + 8, start + 10)*60);
            // Bytes 10-11 give the sample count and byte 12 the type; bytes 13-15 are not read.
            mcr.setNumber(NumberUtil.parseNumberHighEnd(value1, start + 10, start + 12));
            mcr.setType(NumberUtil.parseNumberHighEnd(value1, start + 12, start + 13));
            int detail_index = mcr.getNumber();
            List<MentalStressRecord.Detail> details = new ArrayList<>();
            for (int b = 0;b< detail_index;b++){

                // The window is checked per sample using its own advancing time, so a record can
                // be kept only in part.
                if(firstTime >= BigDataTaskUtil.startTime && firstTime <= BigDataTaskUtil.endTime){
                    // Sample b sits at offset 16 + 2b, with the stress value in the first byte and
                    // the level in the second.
                    int detailStart = start + 16 + b * 2;
                    MentalStressRecord.Detail detail = mcr.new Detail();
                    int mentalStress = NumberUtil.parseNumberHighEnd(value1,detailStart,detailStart+1);
                    int mentalStressLevel = NumberUtil.parseNumberHighEnd(value1,detailStart+1,detailStart+2);

                    // A 0 or 255 in either byte marks a sample with no reading, and that sample is
                    // skipped.
                    if(mentalStress!=255 && mentalStress!=0) {
                        if(mentalStressLevel!=0 && mentalStressLevel!=255) {
                            detail.setUtc(firstTime);

                            detail.setMentalStress(mentalStress);
                            detail.setMentalStressLevel(mentalStressLevel);
                            details.add(detail);
                        }
                    }
                }
                // Time advances even for skipped or out-of-window samples, so later samples keep
                // their slot: start 1000 with interval 300 gives sample 2 the time 1600.
                firstTime = firstTime + cutGap;

            }

            mcr.setDetails(details);

            records.add(mcr);

        }

        BigDataCallBack baseCallback = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);

        if (null != baseCallback) {

            baseCallback.OnBloodPressureRecord(records);
        }


        OnBleResultCallback onBleResultCallback = AnyWear.onBleResultCallback;
        if (null != onBleResultCallback) {
            onBleResultCallback.addReceiverLength(value1.length);
        }
    }

}
