/*
 * Splits a payload into 736-byte GPS records, each a 16-byte header followed by 12-byte points.
 * Records are filtered by the time window in BigDataTaskUtil, sorted by time and delivered to
 * BigDataCallBack. The payload length is then reported to OnBleResultCallback, and a trailing
 * partial record is ignored.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.ExerGpsDetail;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnBleResultCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseExerGpsDetail {
    public static void parse(byte[] receive){
        List<ExerGpsDetail> gpsDetails=new ArrayList<>();
        int gpslenght= receive.length / 736;
        for(int i=0;i<gpslenght;i++){
            int number=0;//gps点数

            int begin=i*736;
            int recordEnd=begin+736;
            if(begin < receive.length - 1){

            }else {
                continue;
            }
            ExerGpsDetail exerGpsDetail=new ExerGpsDetail();
            exerGpsDetail.setTime(NumberUtil.parseNumberHighEnd(receive,begin,begin+4));begin+=4;
            exerGpsDetail.setBodyVersion(NumberUtil.parseNumberHighEnd(receive,begin,begin+4));begin+=4;
            exerGpsDetail.setWeek(NumberUtil.parseNumberHighEnd(receive,begin,begin+2));begin+=2;
            exerGpsDetail.setNumber(NumberUtil.parseNumberHighEnd(receive,begin,begin+2));begin+=2;
            exerGpsDetail.setType(NumberUtil.parseNumberHighEnd(receive,begin,begin+1));begin+=1; number=exerGpsDetail.getNumber();
            // The header is time, body version, week, point count, type and three unread bytes, so
            // points start at offset 16 of the record.
            begin+=3;

            List<ExerGpsDetail.Detail> details=new ArrayList<>();
            for(int j=0;j<exerGpsDetail.getNumber();j++){
                int readbegin=begin+12*j;
                // At most (736 - 16) / 12 = 60 points fit in one record, so a declared count of 70
                // still yields 60 points. The buffer-length check also stops reads past the end of
                // a short payload.
                if(readbegin+12 > recordEnd || readbegin+12 > receive.length){
                    break;
                }
                ExerGpsDetail.Detail detail = exerGpsDetail.new Detail();
                detail.setLatitude(NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+4));readbegin+=4;
                detail.setLongitude(NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+4));readbegin+=4;
                detail.setSpeed(NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+1));readbegin+=1;
                // Each point uses 10 of its 12 bytes; the last two are not read.
                detail.setState(NumberUtil.parseNumberHighEnd(receive,readbegin,readbegin+1));readbegin+=1;
                details.add(detail);
            }
            exerGpsDetail.setDetails(details);
            // Filtering happens after the points are parsed, so records outside the window are
            // decoded and then dropped.
            if (exerGpsDetail.getTime()>= BigDataTaskUtil.startTime && exerGpsDetail.getTime()<=BigDataTaskUtil.endTime) {
                gpsDetails.add(exerGpsDetail);
            }
        }
        // Sorting by ascending time makes delivery order independent of record order in the
        // payload.
        Collections.sort(gpsDetails, new Comparator<ExerGpsDetail>() {
            @Override
            public int compare(ExerGpsDetail o1, ExerGpsDetail o2) {
                return o1.getTime()-o2.getTime();
            }
        });
        BigDataCallBack baseCallback = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (baseCallback !=null){
            baseCallback.OnExprGpsDetailCallback(gpsDetails);
        }

        OnBleResultCallback onBleResultCallback = AnyWear.onBleResultCallback;
        if (onBleResultCallback !=null){
            onBleResultCallback.addReceiverLength(receive.length);
        }
    }
}
