/*
 * Builds an HrWarnPara from a fixed 8-byte layout: a switch byte, three one-byte limits and two
 * 2-byte times. It sends the result to the registered BigDataCallBack and logs whether one was
 * present. It does not report the buffer length.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.FsLogUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseHrWarnPara
{

    public static void parse(byte[] recList)
    {
        HrWarnPara hrWarnPara = new HrWarnPara();
        // Only the value 1 turns the main switch on.
        hrWarnPara.setMainSwitch(recList[0] == 1 ? true : false);
        // The three limit bytes are passed unmasked, so values above 127 reach the setters as
        // negative numbers.
        hrWarnPara.setMaxHrWarn(recList[1]);
        hrWarnPara.setMinHrWarn(recList[2]);
        hrWarnPara.setLimitTime(recList[3]);
        int startTime = NumberUtil.parseNumberHighEnd(recList, 4, 6);
        int endTime = NumberUtil.parseNumberHighEnd(recList, 6, 8);
        hrWarnPara.setStartTime(startTime);
        hrWarnPara.setEndTime(endTime);
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            FsLogUtil.e("查询这个变量的数据");
            bigDataCallBack.OnHrWarnPara(hrWarnPara);
        }else {
            FsLogUtil.e("查询这个变量的数据空的");
        }


    }
}
