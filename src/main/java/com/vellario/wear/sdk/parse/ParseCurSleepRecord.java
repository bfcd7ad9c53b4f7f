/*
 * Decodes one sleep record from a device payload into a SleepRecord with a per-entry stage list,
 * then hands it to the registered BigDataCallBack. A fixed 24-byte header holds the timestamp,
 * body version, nap flag, nap end position, start and end times, deep and light durations and the
 * entry count at offset 23. Four-byte entries follow, so a payload with n entries needs 24 + 4n
 * bytes.
 */
package com.vellario.wear.sdk.parse;

import com.blankj.utilcode.util.LogUtils;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ParseCurSleepRecord {
    public static void parse(byte[] receive){
        SleepRecord sleepRecord=new SleepRecord();
        int start=0;
        sleepRecord.setUtcTime(NumberUtil.parseNumberHighEnd(receive,start,start+4));start+=4;
        sleepRecord.setBodyVersion(NumberUtil.parseNumberHighEnd(receive,start,start+1));start+=1;
        int sleepMode=NumberUtil.parseNumberHighEnd(receive,start,start+1);start+=1;
        sleepRecord.setNap(sleepMode == 1);
        int napStartPosition=NumberUtil.parseNumberHighEnd(receive,start,start+1);start+=1;
        sleepRecord.setNapStartPosition(napStartPosition);
        //跳过未读取的字节
        start+=1;
        sleepRecord.setStartTime(NumberUtil.parseNumberHighEnd(receive,start,start+4));start+=4;
        sleepRecord.setEndTime(NumberUtil.parseNumberHighEnd(receive,start,start+4));start+=4;
        sleepRecord.setDeepTime(NumberUtil.parseNumberHighEnd(receive,start,start+2));start+=2;
        sleepRecord.setLightTime(NumberUtil.parseNumberHighEnd(receive,start,start+2));start+=2;
        //跳过未读取的字节
        start+=3;
        // Bytes 20 to 22 are not read; the count sits alone at offset 23.
        byte[] numberByte=new byte[1];
        System.arraycopy(receive,start,numberByte,0,1);
        start+=1;
        sleepRecord.setNumber(numberByte[0]);


        List<SleepRecord.Detail> sleepDetails=new ArrayList<>();
        // The count is stored as a byte, so masking with 0xff gives 0 to 255 instead of a negative
        // value that would skip the loop.
        int number = sleepRecord.getNumber() & 0xff;
        for(int i=0;i<number;i++){
            SleepRecord.Detail sleepDetail = sleepRecord.new Detail();
            int endposition = sleepRecord.getNapStartPosition();
            // For a nap, entries after the nap end position are forced to 4, and a zero at that
            // position becomes 5. For example, position 2 with raw statuses 1, 2, 0, 3 gives 1, 2,
            // 5, 4. A nap with position 0 marks every entry 4.
            if(sleepRecord.isNap()){
                if(endposition == 0){
                    sleepDetail.setStatus(4);
                }else{
                    if(i>endposition){
                        //小睡在结束之后的所有位置都设置为4
                        sleepDetail.setStatus(4);
                    }else if(i == endposition){
                        //小睡的最后一个状态值，如果小睡的最后一个状态值是0，则设置为5
                        //如果不是0，就原样保留
                        if((receive[start]&0xff) == 0){
                            sleepDetail.setStatus(5);
                        }else{
                            sleepDetail.setStatus(receive[start]&0xff);
                        }
                    }else{
                        sleepDetail.setStatus(receive[start]&0xff);
                    }
                }
            }else{
                sleepDetail.setStatus(receive[start]&0xff);
            }
            //状态字节之后跳过一个字节
            start+=2;
            // Each entry is a status byte, one unread byte, then a two-byte time. The offset
            // advances by 4 per entry even when the status byte is overridden.
            sleepDetail.setTime(NumberUtil.parseNumberHighEnd(receive,start,start+2));start+=2;
            sleepDetails.add(sleepDetail);
        }



        sleepRecord.setDetails(sleepDetails);
        LogUtils.d("wl", "----ParseCurSleepRecord--"+sleepRecord.toString());
        // When no BigDataCallBack is registered, the parsed record is discarded.
        BigDataCallBack baseCallback = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (baseCallback !=null){
            baseCallback.OnCurSleepRecordCallback(sleepRecord);
        }
    }
}
