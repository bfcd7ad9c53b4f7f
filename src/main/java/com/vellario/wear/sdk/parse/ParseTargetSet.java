/*
 * Decodes the sports target settings block into a SportsTargetPara and passes it to the registered
 * BigDataCallBack, then reports the raw length to AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseTargetSet {

    public static void parse(byte[] data) {
        // Bytes 0 to 3 are enable flags, each true only when it equals 0x01. Indexing them
        // directly throws ArrayIndexOutOfBoundsException if data holds fewer than 4 bytes.
        boolean step = data[0] == 0x01;
        boolean calorie = data[1] == 0x01;
        boolean distance = data[2] == 0x01;
        boolean exerciseTime = data[3] == 0x01;
        // The four targets are 4-byte fields in bytes 8 to 23, read whether or not their flag is
        // set. Bytes 4 to 7 are not read.
        int targetStep = NumberUtil.parseNumberHighEnd(data, 8, 12);
        int targetCalorie = NumberUtil.parseNumberHighEnd(data, 12, 16);
        int targetDistance = NumberUtil.parseNumberHighEnd(data, 16, 20);
        int targetExTime = NumberUtil.parseNumberHighEnd(data, 20, 24);

        SportsTargetPara sportsTargetPara = new SportsTargetPara();
        sportsTargetPara.setStep(step);
        sportsTargetPara.setCalorie(calorie);
        sportsTargetPara.setDistance(distance);
        sportsTargetPara.setExercise(exerciseTime);
        sportsTargetPara.setTargetStep(targetStep);
        sportsTargetPara.setTargetCalorie(targetCalorie);
        sportsTargetPara.setTargetDistance(targetDistance);
        sportsTargetPara.setTargetExTime(targetExTime);

        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);

        if(bigDataCallBack != null){
            bigDataCallBack.OnSportTarget(sportsTargetPara);
        }

        if (AnyWear.onBleResultCallback != null) {
            AnyWear.onBleResultCallback.addReceiverLength(data.length);
        }
    }
}
