/*
 * Decodes one binary stream-data header into a StreamData and passes it to the caller's listener.
 * The class is a lazily created singleton. Fields are read in order from offset 0: a 2-byte id, a
 * one-byte return code, a one-byte field id, then three 4-byte values for delay, total length and
 * offset. Any exception, such as an array too short to reach the last field at offset 12, is
 * logged and the listener is not called.
 */
package com.sysadex.wear.sdk.v2.parse;

import com.sysadex.wear.sdk.v2.bean.StreamData;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.util.NumberUtil;

/**
 * ClassName:FmParseManage
 * Description:流数据解析管理器
 *
 */
public class FmParseManage {

    private static volatile FmParseManage fmParseManage;

    public static FmParseManage getInstance(){
        if(fmParseManage==null){
            synchronized (FmParseManage.class){
                if(fmParseManage==null){
                    fmParseManage=new FmParseManage();
                }
            }
        }
        return fmParseManage;
    }

    public void parse(byte[] data,ParseDataListener parseDataListener){
        try {
            int index = 0;
            int recDid = NumberUtil.parseNumberHighEnd(data, index, (index + 2));
            index += 2;
            // Masking with 0xff keeps the byte unsigned, so 0xF0 becomes 240 rather than -16.
            int retCode = data[index] & 0xff;
            index += 1;
            int fieldID = data[index] & 0xff;
            index += 1;
            int delayTime = NumberUtil.parseNumberHighEnd(data, index, (index + 4));
            index += 4;
            int totalPacketLength = NumberUtil.parseNumberHighEnd(data, index, (index + 4));
            index += 4;
            int offset = NumberUtil.parseNumberHighEnd(data, index, (index + 4));
            StreamData streamData=new StreamData(recDid,retCode,fieldID,delayTime,totalPacketLength,offset);
            FissionLogUtils.d("wl","流数据解析结果："+streamData.toString());
            parseDataListener.parseFmResult(streamData);
        }catch (Exception e){
            e.printStackTrace();
            FissionLogUtils.d("wl","流数据解析异常："+e.toString());
        }
    }
}
