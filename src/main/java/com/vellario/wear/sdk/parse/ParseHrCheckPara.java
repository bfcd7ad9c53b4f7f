/*
 * Decodes the heart-rate detection settings (two 2-byte times, a 2-byte week value and an on/off
 * byte) into an HrDetectPara. It passes them to the registered BigDataCallBack and reports the
 * buffer length to AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseHrCheckPara {
    public static void parse(byte[] recList){
        int startTime = NumberUtil.parseNumberHighEnd(recList, 0, 2);
        int endTime = NumberUtil.parseNumberHighEnd(recList, 2, 4);
        int week = NumberUtil.parseNumberHighEnd(recList, 4, 6);
        // Only a byte exactly equal to 1 means open; any other value, such as 2 or 0xFF, gives
        // false.
        boolean isOpen = recList[6] == 1? true:false;
        HrDetectPara para = new HrDetectPara();
        para.setStartTime(startTime);
        para.setEndTime(endTime);
        para.setWeek(week);
        para.setOpen(isOpen);
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnHrDetectPara(para);
        }

        if(AnyWear.onBleResultCallback != null){
            AnyWear.onBleResultCallback.addReceiverLength(recList.length);
        }
    }
}
