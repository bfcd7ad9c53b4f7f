/*
 * Reads four one-byte heart-rate values from fixed offsets 56, 57, 58 and 70 into a CommunicatGps
 * and passes it to the registered BigDataCallBack if one exists. Unlike most sibling parsers, it
 * does not report the buffer length to AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseGpsData {

    public static void parse(byte[] recList){
        // Each field spans one byte (end = start + 1); bytes 59 to 69 are skipped, and the payload
        // must reach at least index 70.
        int watchMaxHR = NumberUtil.parseNumberHighEnd(recList, 56, 57);
        int watchMinHR = NumberUtil.parseNumberHighEnd(recList, 57, 58);
        int watchRealAvgHr = NumberUtil.parseNumberHighEnd(recList, 58, 59);
        int watchRealHR = NumberUtil.parseNumberHighEnd(recList, 70, 71);
        CommunicatGps communicatGps = new CommunicatGps();
        communicatGps.setWatchMaxHr(watchMaxHR);
        communicatGps.setWatchMinHr(watchMinHR);
        communicatGps.setWatchRealAvgHr(watchRealAvgHr);
        communicatGps.setWatchRealHr(watchRealHR);
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnCommunicatGpsData(communicatGps);
        }
    }
}
