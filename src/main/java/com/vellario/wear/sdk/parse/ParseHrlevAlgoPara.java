/*
 * Reads six one-byte heart-rate level settings from offsets 0 to 5 into an HrRateLevel. It
 * delivers them to the registered BigDataCallBack and reports the buffer length to
 * AnyWear.onBleResultCallback.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseHrlevAlgoPara
{

    public static void parse(byte[] recList)
    {
        // Each field spans a single byte (end = start + 1), so the payload must hold at least 6
        // bytes.
        int overMaxHr = NumberUtil.parseNumberHighEnd(recList, 0, 1);
        int moderate = NumberUtil.parseNumberHighEnd(recList, 1, 2);
        int vigorous = NumberUtil.parseNumberHighEnd(recList, 2, 3);
        int maxHr = NumberUtil.parseNumberHighEnd(recList, 3, 4);
        int highestHr = NumberUtil.parseNumberHighEnd(recList, 4, 5);
        int hrTimeLimit = NumberUtil.parseNumberHighEnd(recList, 5, 6);

        HrRateLevel rateLevel = new HrRateLevel();
        rateLevel.setOverMaxHr(overMaxHr);
        rateLevel.setModerate(moderate);
        rateLevel.setVigorous(vigorous);
        rateLevel.setMaxHr(maxHr);
        rateLevel.setHighestHr(highestHr);
        rateLevel.setHrTimeLimit(hrTimeLimit);
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnHrRateLevelPara(rateLevel);
        }
        if(AnyWear.onBleResultCallback != null){
            AnyWear.onBleResultCallback.addReceiverLength(recList.length);
        }
    }
}
