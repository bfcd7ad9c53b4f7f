/*
 * Decodes the lift-wrist settings, a 2-byte start time, a 2-byte end time and an enable byte, into
 * a LiftWristPara. It delivers them to the registered BigDataCallBack and reports the buffer
 * length to AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseLiftWristPara
{

    public static void parse(byte[] recList)
    {
        int startTime = NumberUtil.parseNumberHighEnd(recList, 0, 2);
        int endTime = NumberUtil.parseNumberHighEnd(recList, 2, 4);
        // Only a byte equal to 1 enables the feature; every other value disables it.
        boolean onOff = recList[4] == 1 ? true : false;
        LiftWristPara liftWristPara = new LiftWristPara();
        liftWristPara.setStartTime(startTime);
        liftWristPara.setEnable(onOff);
        liftWristPara.setEndTime(endTime);
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnLiftWristPara(liftWristPara);
        }
        if(AnyWear.onBleResultCallback != null){
            AnyWear.onBleResultCallback.addReceiverLength(recList.length);
        }
    }
}
