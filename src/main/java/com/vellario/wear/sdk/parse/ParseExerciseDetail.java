/*
 * Splits a payload into 736-byte exercise records, each a 16-byte header and 60 fixed 12-byte
 * samples. Records whose start time lies in the BigDataTaskUtil window are delivered, sorted by
 * time, to OnExerciseDetailCallback. The payload length is then reported to OnBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.ExerciseDetail;
import com.vellario.wear.sdk.bean.ExerciseDetailRecord;
import com.vellario.wear.sdk.ifs.OnBleResultCallback;
import com.vellario.wear.sdk.ifs.OnExerciseDetailCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseExerciseDetail {
    public static void parse(byte[] receive){
        int Utclength=receive.length / 736;
        List<ExerciseDetail> exerciseDetails=new ArrayList<>();
        for(int i=0;i < Utclength; i++){
            int start=i*736;

            int utcTime = NumberUtil.parseNumberHighEnd(receive,start,start+=4);
            int bodyVersion = NumberUtil.parseNumberHighEnd(receive,start,start+=4);
            int week = NumberUtil.parseNumberHighEnd(receive,start,start+=2);
            int step = NumberUtil.parseNumberHighEnd(receive,start,start+=2);
            int calorie = NumberUtil.parseNumberHighEnd(receive,start,start+=2);
            //类型字节之后跳过一个字节
            byte type = receive[start];start+=2;

            List<ExerciseDetailRecord> records=new ArrayList<>();
            // Sample j is stamped utcTime + j × week, so the value read as week is the step
            // between samples.
            int time = utcTime;
            for(int j=0;j<60;j++){
                // Samples are kept up to endTime + 60, while the record itself needs utcTime ≤
                // endTime. For example, utcTime 1000, week 60 and a window of 1000 to 2000 keep
                // samples 0 to 17 (the last at 2020) and drop the sample at 2080. Time still
                // advances for skipped samples, so later stamps stay aligned.
                if (time < BigDataTaskUtil.startTime || time > BigDataTaskUtil.endTime+60L) {
                    time += week;
                    continue;
                }

                // Samples start at record offset 16, and 16 + 60 × 12 = 736, so the sample table
                // fills the record exactly.
                int readbegin=start+12*j;
                int mode = NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+=2);
                int chest = NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+=2);
                int run = NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+=2);
                int enbergy = NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+=2);
                int pace = NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+=1);
                int hr = NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+=1);
                // A heart rate of 0xff is stored as 0, the same as a reading of 0.
                if (hr == 0xff || hr==0){
                    hr=0;
                }
                int recordcalorie = NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+=1);
                int pre= NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+=1);
                records.add(new ExerciseDetailRecord(time,mode,chest,run,enbergy,pace,hr,recordcalorie,pre));
                time += week;
            }
            // A record outside the window is dropped after its samples are decoded.
            if (utcTime>= BigDataTaskUtil.startTime && utcTime<=BigDataTaskUtil.endTime) {
                exerciseDetails.add(new ExerciseDetail(utcTime,bodyVersion,week,step,calorie,type,records));
            }
        }
        Collections.sort(exerciseDetails, new Comparator<ExerciseDetail>() {
            @Override
            public int compare(ExerciseDetail o1, ExerciseDetail o2) {
                return o1.getTime()-o2.getTime();
            }
        });
        OnExerciseDetailCallback baseCallback = BigDataTaskUtil.getBaseCallback(OnExerciseDetailCallback.class);
        if (baseCallback !=null){
            baseCallback.success(exerciseDetails);
        }

        OnBleResultCallback onBleResultCallback = AnyWear.onBleResultCallback;
        if (onBleResultCallback !=null){
            onBleResultCallback.addReceiverLength(receive.length);
        }
    }
}
