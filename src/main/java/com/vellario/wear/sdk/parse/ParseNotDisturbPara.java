/*
 * Decodes the do-not-disturb window, a 2-byte start, a 2-byte end and an enable byte, into a
 * DndRemind. It passes the result to the registered BigDataCallBack and reports the buffer length
 * to AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseNotDisturbPara
{

    public static void parse(byte[] recList)
    {
        int startTime = NumberUtil.parseNumberHighEnd(recList, 0, 2);
        int endTime = NumberUtil.parseNumberHighEnd(recList, 2, 4);
        DndRemind dndRemind = new DndRemind();
        // Any value other than exactly 1 leaves the reminder disabled.
        boolean onOff = recList[4] == 1 ? true : false;
        dndRemind.setStartTime(startTime);
        dndRemind.setEndTime(endTime);
        dndRemind.setEnable(onOff);
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnDndPara(dndRemind);
        }
        if(AnyWear.onBleResultCallback != null){
            AnyWear.onBleResultCallback.addReceiverLength(recList.length);
        }
    }
}
