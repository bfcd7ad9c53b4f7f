/*
 * Decodes a buffer of fixed 60-byte alarm records from the device into FissionAlarm objects. It
 * reads each field at a fixed offset within its record. It then hands the whole list to the
 * registered BigDataCallBack and reports the buffer length to AnyWear.onBleResultCallback,
 * skipping either callback when it is not set.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.FissionAlarm;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnBleResultCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ParseAlarm{



    public static void parse(byte[] value1) {
        int single = 60;
        // Integer division drops a trailing partial record: 130 bytes give 2 alarms and the last
        // 10 bytes are ignored, while an empty buffer gives an empty list that is still delivered.
        int allcount = value1.length/single;

        List<FissionAlarm> alarms = new ArrayList<>();
        for (int i = 0;i<allcount;i++){
            FissionAlarm mcr = new FissionAlarm(1,1,true,1L,1);
            // Bytes 0-3 of the record hold the body version; multi-byte fields go through
            // NumberUtil.parseNumberHighEnd with an end-exclusive range, so 0..4 reads four bytes.
            int vserion = NumberUtil.parseNumberHighEnd(value1,i*single,i*single+4);
            mcr.setBodyVersion(vserion);
            int index = value1[i*single+4]&0xff;
            mcr.setIndex(index);
            mcr.setAlarmActive((value1[i*single+5]&0xff)==1);
            mcr.setType(value1[i*single+6]&0xff);
            mcr.setOpen((value1[i*single+7]&0xff)==1);
            mcr.setAlarmState(value1[i*single+8]&0xff);
            mcr.setAlarmDelayAlert((value1[i*single+9]&0xff)==1);
            mcr.setWeekCode(value1[i*single+10]&0xff);
            // Byte 11 is not read; bytes 12-13 give the shake type and bytes 14-15 the year.
            int shakeType = NumberUtil.parseNumberHighEnd(value1,i*single+12,i*single+14);
            mcr.setShakeType(shakeType);
            int year = NumberUtil.parseNumberHighEnd(value1,i*single+14,i*single+16);
            mcr.setYear(year);
            // The month byte is zero-based, so a stored 0 becomes month 1.
            mcr.setMonth((value1[i*single+16]&0xff)+1);
            mcr.setDay(value1[i*single+17]&0xff);
            mcr.setHour(value1[i*single+18]&0xff);
            mcr.setMinute(value1[i*single+19]&0xff);
            mcr.setAlertCount(value1[i*single+20]&0xff);
            //set alertedCount
            mcr.setAlertedCount(value1[i*single+21]&0xff);
            mcr.setAlertIntervalTime(value1[i*single+22]&0xff);
            mcr.setRemarkLength(value1[i*single+23]&0xff);

            // The remark is the fixed 24-byte slice at record offsets 24-47, taken whatever remark
            // length was stored just above.
            String remark = StringUtil.byteToString(value1,i*single+24,i*single+24+24);
            mcr.setRemark(remark);
            alarms.add(mcr);
        }

        BigDataCallBack baseCallback = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (null != baseCallback) {

            baseCallback.OnAlarmCallBack(alarms);
        }
        OnBleResultCallback onBleResultCallback = AnyWear.onBleResultCallback;
        if (null != onBleResultCallback) {
            onBleResultCallback.addReceiverLength(value1.length);
        }
    }
}
