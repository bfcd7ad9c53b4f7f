/*
 * Turns a buffer of fixed 256-byte exercise records into ExerciseReport objects and hands them to
 * the registered BigDataCallBack. Records whose UTC time falls outside the shared
 * BigDataTaskUtil.startTime..endTime window are dropped, and the rest are sorted by that time
 * before delivery. Each record holds totals, heart-rate and stride bytes, 20 time intervals,
 * speeds and five zone durations. The full buffer length is then reported to
 * AnyWear.onBleResultCallback, whether or not a callback consumed the reports.
 */
package com.vellario.wear.sdk.parse;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.ExerciseReport;
import com.vellario.wear.sdk.bean.ExerciseReportDetail;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseExerciseReport {

    public static void parse(byte[] recList){
        StringUtil.transLog(2, recList, 60, "ParseExerciseReport");

        // Integer division drops any trailing partial block, so a 600-byte buffer yields 2 records
        // and its last 88 bytes are never read.
        int count = recList.length / 256;//获取总记录条数

        List<ExerciseReport> reportList = new ArrayList<ExerciseReport>();
        for (int i = 0; i < count; i++) {
            int idx = i * 256;//下标
            // Every later field is addressed relative to offSet, which points just past the 4-byte
            // UTC field; for record 1, idx is 256 and offSet is 260.
            int offSet = idx + 4;
            int utcTime = NumberUtil.parseNumberHighEnd(recList, idx, offSet);
            // The window is inclusive at both ends and comes from static fields on
            // BigDataTaskUtil, so it must be set before parse runs.
            if(utcTime < BigDataTaskUtil.startTime || utcTime > BigDataTaskUtil.endTime){
                continue;
            }
            //计步版本号
            int bodyVersion = NumberUtil.parseNumberHighEnd(recList, offSet, offSet + 4);
            int beginTime = NumberUtil.parseNumberHighEnd(recList, offSet + 4, offSet + 8);
            int endTime = NumberUtil.parseNumberHighEnd(recList, offSet + 8, offSet + 12);
            int totalTime = NumberUtil.parseNumberHighEnd(recList, offSet + 12, offSet + 16);
            int totalStep = NumberUtil.parseNumberHighEnd(recList, offSet + 16, offSet + 20);
            int totalCalorie = NumberUtil.parseNumberHighEnd(recList, offSet + 20, offSet + 24);
            int totalDistance = NumberUtil.parseNumberHighEnd(recList, offSet + 24, offSet + 28);
            int totalTrackDistance = NumberUtil.parseNumberHighEnd(recList, offSet + 28, offSet + 32);
            // These six fields are one byte each, and masking with 0xFF keeps them in 0..255
            // instead of negative Java bytes.
            int model = recList[offSet + 32] & 0xFF;
            int highHR = recList[offSet + 33] & 0xFF;
            int lowHR = recList[offSet + 34] & 0xFF;
            int avgHR = recList[offSet + 35] & 0xFF;
            int maxStride = recList[offSet + 36] & 0xFF;
            int avgStride = recList[offSet + 37] & 0xFF;
            int sportCount = NumberUtil.parseNumberHighEnd(recList, offSet + 38, offSet + 40);

            List<ExerciseReportDetail> detailList = new ArrayList<>();
            //区间时间
            for (int j = 0; j < 20; j++) {
                // The 20 slots are 8 bytes each, running from offSet+40 to offSet+200 (slot 19
                // spans offSet+192..200), and all 20 are added whatever they hold, so every report
                // carries exactly 20 details.
                int timeSart = offSet + j*8 + 40;
                // Both interval ends are multiplied by 1000 before they are stored in the detail.
                int timeStart = NumberUtil.parseNumberHighEnd(recList, timeSart, timeSart + 4)*1000;
                int timeEnd = NumberUtil.parseNumberHighEnd(recList, timeSart+4, timeSart + 8)*1000;
                ExerciseReportDetail detail = new ExerciseReportDetail(timeStart,timeEnd);
                detailList.add(detail);
            }

            //最大速度
            float maxSpeed = NumberUtil.arrayToFloat(recList, offSet + 200, offSet + 204);
            //平均速度
            float avgSpeed = NumberUtil.arrayToFloat(recList, offSet + 204, offSet + 208);
            //非GPS平均速度
            int notTrackAvgSpeed = NumberUtil.parseNumberHighEnd(recList, offSet + 208, offSet + 212);
            //有GPS平均速度
            int hasTrackAvgSpeed = NumberUtil.parseNumberHighEnd(recList, offSet + 212, offSet + 216);
            //重复周数
            int repeatSportWeek = NumberUtil.parseNumberHighEnd(recList, offSet + 216, offSet + 218);
            //挥手次数
            int swingNumber = NumberUtil.parseNumberHighEnd(recList, offSet + 218, offSet + 220);

            //热身时间
            int warmUpTime = NumberUtil.parseNumberHighEnd(recList, offSet + 220, offSet + 222);
            //燃脂时间
            int fatBurningTime = NumberUtil.parseNumberHighEnd(recList, offSet + 222, offSet + 224);
            //有氧耐力时间
            int aerobicEnduranceTime = NumberUtil.parseNumberHighEnd(recList, offSet + 224, offSet + 226);
            //高有氧时间
            int highAerobicEnduranceTime = NumberUtil.parseNumberHighEnd(recList, offSet + 226, offSet + 228);
            //无氧时间
            int anaerobicTime = NumberUtil.parseNumberHighEnd(recList, offSet + 228, offSet + 230);

            // The last field read ends at offSet+230 (idx+234), so the final bytes of each
            // 256-byte block go unused.
            ExerciseReport report = new ExerciseReport();
            report.setUtcTime(utcTime);
            report.setBodyVersion(bodyVersion);
            report.setBeginTime(beginTime);
            report.setEndTime(endTime);
            report.setTotalTime(totalTime);
            report.setTotalStep(totalStep);
            report.setTotalCalorie(totalCalorie);
            report.setTotalDistance(totalDistance);
            report.setTotalTrackDistance(totalTrackDistance);
            report.setModel(model);
            report.setHighHR(highHR);
            report.setLowHR(lowHR);
            report.setAvgHR(avgHR);
            report.setMaxStride(maxStride);
            report.setAvgStride(avgStride);
            report.setSportCount(sportCount);
            report.setMaxSpeed(maxSpeed);
            report.setAvgSpeed(avgSpeed);
            report.setNotTrackAvgSpeed(notTrackAvgSpeed);
            report.setHasTrackAvgSpeed(hasTrackAvgSpeed);
            report.setRepeatSportWeek(repeatSportWeek);
            report.setSwingNumber(swingNumber);
            report.setDetails(detailList);
            report.setWarmUpEsTime(warmUpTime);
            report.setFatBurningTime(fatBurningTime);
            report.setAerobicEnduranceTime(aerobicEnduranceTime);
            report.setHighAerobicEnduranceTime(highAerobicEnduranceTime);
            report.setAnaerobicTime(anaerobicTime);
            reportList.add(report);
        }
        // Sorting ascending by utcTime delivers the reports in chronological order, whatever order
        // the records had in the buffer.
        Collections.sort(reportList, new Comparator<ExerciseReport>() {
            @Override
            public int compare(ExerciseReport lhs, ExerciseReport rhs) {
                return lhs.getUtcTime() - rhs.getUtcTime();
            }
        });

        // With no registered callback, the parsed reports are discarded.
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if(bigDataCallBack != null){
            bigDataCallBack.OnExerciseReport(reportList);
        }

        if(AnyWear.onBleResultCallback != null){
            // The whole buffer length is counted here, including skipped records and leftover
            // bytes.
            AnyWear.onBleResultCallback.addReceiverLength(recList.length);
        }
    }
}
