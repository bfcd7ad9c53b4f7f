/*
 * Splits a buffer into 8-byte hand-measurement records, each a 4-byte UTC value followed by four
 * single bytes, and delivers the list to the registered BigDataCallBack. There is no time-window
 * filter and no sort, so records arrive in buffer order.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.bean.HandMeasureInfoBean;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ParseHandMeasureInfo
{
    public static void parse(byte[] recList)
    {
        // A 20-byte buffer gives 2 records, and its last 4 bytes are ignored.
        int count = recList.length / 8;
        List<HandMeasureInfoBean> list = new ArrayList<>();
        for (int i = 0; i < count; ++i)
        {
            int index = i * 8;
            int utc = NumberUtil.parseNumberHighEnd(recList, index, index + 4);
            // These four values are passed as raw signed Java bytes, so any stored value above 127
            // reaches the bean as negative.
            byte bpmType = recList[index + 4];
            byte bpValue = recList[index + 5];
            byte bloodOxygen = recList[index + 6];
            byte bodyTemp = recList[index + 7];
            list.add(new HandMeasureInfoBean(utc, bpmType, bpValue, bloodOxygen, bodyTemp));
        }
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnHandMeasureInfo(list);
        }

    }
}
