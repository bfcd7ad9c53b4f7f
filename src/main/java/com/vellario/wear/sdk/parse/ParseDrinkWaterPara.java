/*
 * Decodes a 7-byte drink-water reminder setting into a DkWaterRemind, delivers it to
 * BigDataCallBack and then reports the payload length to OnBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnBleResultCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseDrinkWaterPara {
    public static void parse(byte[] receive){
        int begin=0;int end;
        // Three 2-byte values at offsets 0, 2 and 4 give the start, the end and the cycle that is
        // stored as the remind week.
        int starttime = NumberUtil.parseNumberHighEnd(receive,begin,end=begin+2);
        int endtime = NumberUtil.parseNumberHighEnd(receive,end,end+=2);
        int cycle = NumberUtil.parseNumberHighEnd(receive,end,end+=2);
        // Only a byte value of exactly 1 enables the reminder; any other value leaves it disabled.
        boolean flag = receive[end]==1?true:false;
        DkWaterRemind dkWaterRemind = new DkWaterRemind();
        dkWaterRemind.setStartTime(starttime);
        dkWaterRemind.setEndTime(endtime);
        dkWaterRemind.setRemindWeek(cycle);
        dkWaterRemind.setEnable(flag);
        BigDataCallBack baseCallback = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (baseCallback !=null){
            baseCallback.OnDrinkWaterPara(dkWaterRemind);
        }

        OnBleResultCallback onBleResultCallback = AnyWear.onBleResultCallback;
        if (onBleResultCallback !=null){
            onBleResultCallback.addReceiverLength(receive.length);
        }
    }
}
