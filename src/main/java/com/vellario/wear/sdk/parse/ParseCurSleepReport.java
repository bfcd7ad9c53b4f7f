/*
 * Decodes a fixed 29-byte sleep summary into a CurSleepReport and passes it to the registered
 * OnCurSleepReportCallback. Four 4-byte values (timestamp, body version, sleep start, sleep end)
 * are followed by four 2-byte durations. Five single bytes then hold oxygen and heart-rate
 * extremes and a validity flag.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.bean.CurSleepReport;
import com.vellario.wear.sdk.ifs.OnCurSleepReportCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

public class ParseCurSleepReport {
    public static void parse(byte[] receive){
        int begin=0;
        int length=receive.length;
        CurSleepReport sleepReport=new CurSleepReport();
        sleepReport.setUtcTime(NumberUtil.parseNumberHighEnd(receive,begin,begin+4));begin+=4;
        // Body version here takes four bytes, unlike the one byte in the sleep record parser.
        // Every later offset depends on this width.
        sleepReport.setBodyVersion(NumberUtil.parseNumberHighEnd(receive,begin,begin+4));begin+=4;
        sleepReport.setStartSleepTime(NumberUtil.parseNumberHighEnd(receive,begin,begin+4));begin+=4;
        sleepReport.setEndSleepTime(NumberUtil.parseNumberHighEnd(receive,begin,begin+4));begin+=4;
        sleepReport.setTotalSleepTime(NumberUtil.parseNumberHighEnd(receive,begin,begin+2));begin+=2;
        sleepReport.setSleepWeekUp(NumberUtil.parseNumberHighEnd(receive,begin,begin+2));begin+=2;
        sleepReport.setSleepShallowly(NumberUtil.parseNumberHighEnd(receive,begin,begin+2));begin+=2;
        sleepReport.setSleepDeep(NumberUtil.parseNumberHighEnd(receive,begin,begin+2));begin+=2;
        sleepReport.setSleepMaxSpo(NumberUtil.parseNumberHighEnd(receive,begin,begin+1));begin+=1;
        sleepReport.setMinSleepSpo(NumberUtil.parseNumberHighEnd(receive,begin,begin+1));begin+=1;
        sleepReport.setMaxSleepHr(NumberUtil.parseNumberHighEnd(receive,begin,begin+1));begin+=1;
        sleepReport.setMinSleepHr(NumberUtil.parseNumberHighEnd(receive,begin,begin+1));begin+=1;
        // The validity flag is the last byte read, at offset 28; anything after it is not read.
        sleepReport.setIsValidReport(NumberUtil.parseNumberHighEnd(receive,begin,begin+1));begin+=1;
        // When no OnCurSleepReportCallback is registered, nothing is delivered and no error is
        // raised.
        OnCurSleepReportCallback baseCallback = BigDataTaskUtil.getBaseCallback(OnCurSleepReportCallback.class);
        if (baseCallback !=null){
            baseCallback.success(sleepReport);
        }
    }
}
