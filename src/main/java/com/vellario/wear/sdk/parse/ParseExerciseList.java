/*
 * Splits a payload into 20-byte exercise summaries and keeps those whose timestamp lies in the
 * BigDataTaskUtil window. The kept summaries are sorted by time and delivered to BigDataCallBack,
 * then the payload length is reported to OnBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.ExerciseList;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnBleResultCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseExerciseList {
    public static void parse(byte[] receive){
        // Integer division ignores a trailing partial record; for example, 45 bytes yields 2
        // records.
        int exerciseListlength = receive.length / 20;
        List<ExerciseList> exerciseLists =new ArrayList<>();
        for(int i=0;i<exerciseListlength;i++){
            int begin = i*20;
            int start = begin;
            int utcTime = NumberUtil.parseNumberHighEnd(receive,start,start+=4);
            // Both bounds are inclusive; a record outside them is skipped before its other fields
            // are read.
            if (utcTime < BigDataTaskUtil.startTime || utcTime > BigDataTaskUtil.endTime) {
                continue;
            }
            int duration = NumberUtil.parseNumberHighEnd(receive,start,start+=4);
            int tolState = NumberUtil.parseNumberHighEnd(receive,start,start+=4);
            int calorie = NumberUtil.parseNumberHighEnd(receive,start,start+=4);
            // Each record uses 17 of its 20 bytes, four 4-byte fields then a one-byte type; the
            // last three bytes are not read.
            int type = receive[start]&0xff;start+=1;
            ExerciseList exerciseList = new ExerciseList(utcTime,duration,tolState,calorie,type);
            exerciseLists.add(exerciseList);
        }
        // Ascending time order is applied after filtering, so only kept records are sorted.
        Collections.sort(exerciseLists, new Comparator<ExerciseList>() {
            @Override
            public int compare(ExerciseList o1, ExerciseList o2) {
                return o1.getTime()-o2.getTime();
            }
        });
        BigDataCallBack baseCallback = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (baseCallback !=null){
            baseCallback.OnExerciseListCallback(exerciseLists);
        }

        OnBleResultCallback onBleResultCallback = AnyWear.onBleResultCallback;
        if (onBleResultCallback !=null){
            onBleResultCallback.addReceiverLength(receive.length);
        }
    }
}
