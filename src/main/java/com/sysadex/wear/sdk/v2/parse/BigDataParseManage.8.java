package com.sysadex.wear.sdk.v2.parse;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.bean.SleepReport;
import com.vellario.wear.sdk.bean.Spo2Record;
import com.vellario.wear.sdk.bean.StepsRecord;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

/**
 * Parsers for device big-data payloads. The sleep report, blood oxygen and step parsers keep only
 * data inside the static BigDataTaskUtil.startTime to endTime window.
 */
public class BigDataParseManage implements BigDataResultCmdID
{
    private byte[] contentBytes; //所有的有效包内容
    private int index; //当前包索引
    private int totalLength;
    private String cmdId;
    /**
     * Static, so one timer is shared by every instance.
     */
    private static Timer timer;


    /**
     * 8113 睡眠历史记录
     */
    public SleepRecord parseSleepRecord(byte[] bytes) {
        int pos = 0;
        SleepRecord sleepRecord = new SleepRecord();
        // Single-record layout: UTC 0-4, body version 4, nap flag 5 (only 1 means nap), nap start
        // 6, byte 7 unread, start 8-12, end 12-16, deep 16-18, light 18-20, bytes 20-22 unread,
        // detail count 23, details from 24.
        sleepRecord.setUtcTime(NumberUtil.parseNumberHighEnd(bytes, 0, 4));
        sleepRecord.setBodyVersion(NumberUtil.parseNumberHighEnd(bytes, 4, 5));
        if (NumberUtil.parseNumberHighEnd(bytes, 5, 6) == 1)
            sleepRecord.setNap(true);
        else
            sleepRecord.setNap(false);


        sleepRecord.setNapStartPosition(NumberUtil.parseNumberHighEnd(bytes, 6, 7));
        sleepRecord.setStartTime(NumberUtil.parseNumberHighEnd(bytes, 8, 0xc));
        sleepRecord.setEndTime(NumberUtil.parseNumberHighEnd(bytes, 0xc, 0x10));
        sleepRecord.setDeepTime(NumberUtil.parseNumberHighEnd(bytes, 0x10, 0x12));
        sleepRecord.setLightTime(NumberUtil.parseNumberHighEnd(bytes, 0x12, 0x14));


        pos = 0x17;
        byte[] temp = new byte[1];

        System.arraycopy(bytes, pos, temp, 0, 1);
        // The count byte is signed here, so 0x80 and above give a negative number and no details.
        sleepRecord.setNumber(temp[0]);

        List<SleepRecord.Detail> novas = new ArrayList<>();
        int number = sleepRecord.getNumber();

        for (int i = 0; i < sleepRecord.getNumber(); i++) {
            pos = 0x18 + (i * 4);
            if (pos + 4 > bytes.length)
                break;
            SleepRecord.Detail detail = sleepRecord.new Detail();
            int napStartPosition = sleepRecord.getNapStartPosition();
            // Within a nap, entries after the nap start become status 4 and the entry at it
            // becomes 5, whatever the raw byte holds. Earlier entries keep the raw status.
            if (sleepRecord.isNap()) {
                if (i > napStartPosition)
                    detail.setStatus(4);
                else if (i == napStartPosition)
                    detail.setStatus(5);
                else
                    detail.setStatus(bytes[pos] & 0xff);
            } else {
                detail.setStatus(bytes[pos] & 0xff);
            }
            detail.setTime(NumberUtil.parseNumberHighEnd(bytes, pos + 2, pos + 4));
            novas.add(detail);
        }
        sleepRecord.setDetails(novas);

        return sleepRecord;
    }

    /**
     * 8113 睡眠历史记录（多条）
     */
    public List<SleepRecord> parseSleepRecords(byte[] bytes) {
        List<SleepRecord> realSleep = new ArrayList<>();
        int version = NumberUtil.parseNumberHighEnd(bytes, 4, 0x5);
        // The version byte of the first record picks one stride for the whole buffer: 224 bytes
        // for version 0, 824 otherwise. A trailing partial record is dropped, so 500 bytes at
        // version 0 give 2 records.
        int count = version == 0 ? (bytes.length / 224) : (bytes.length / 824);
        for (int index = 0; index < count; index++) {
            int curIndex = version == 0 ? (index * 224) : (index * 824);
            int pos = curIndex;
            SleepRecord sleepRecord = new SleepRecord();
            sleepRecord.setUtcTime(NumberUtil.parseNumberHighEnd(bytes, curIndex, pos + 4));
            pos += 4;

            sleepRecord.setBodyVersion(NumberUtil.parseNumberHighEnd(bytes, pos, pos + 1));
            pos += 1;

            if (NumberUtil.parseNumberHighEnd(bytes, pos, pos += 1) == 1)
                sleepRecord.setNap(true);
            else
                sleepRecord.setNap(false);

            sleepRecord.setNapStartPosition(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 1));

            // The 5-byte step moves from offset 7 to 12, so byte 7 is skipped and start time is
            // read from bytes 8 to 12.
            sleepRecord.setStartTime(NumberUtil.parseNumberHighEnd(bytes, curIndex + 8, pos += 5));
            sleepRecord.setEndTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 4));

            sleepRecord.setDeepTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));
            sleepRecord.setLightTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));
            sleepRecord.setEyeTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));

            // 跳过1字节后读取条目数
            sleepRecord.setNumber(NumberUtil.parseNumberHighEnd(bytes, pos += 1, pos += 1));

            List<SleepRecord.Detail> novas = new ArrayList<>();

            for (int i = 0; i < sleepRecord.getNumber(); i++) {
                // Details begin at record offset 24. Entry i spans 24+4i to 28+4i, with status in
                // its first byte, byte 1 unread and time in bytes 2 and 3.
                int startPos = (i * 4) + pos;
                if (startPos + 4 > bytes.length)
                    break;
                SleepRecord.Detail detail = sleepRecord.new Detail();
                int napStartPosition = sleepRecord.getNapStartPosition();
                // Nap mapping: a nap start of 0 marks every entry 4. Later entries become 4, or 6
                // when the raw status is 0. The entry at the start becomes 5 only when raw is 0.
                // Earlier entries keep the raw status.
                if (sleepRecord.isNap()) {
                    if (napStartPosition == 0)
                        detail.setStatus(4);
                    else{
                        if (i > napStartPosition) {
                            if ((bytes[startPos] & 0xff) != 0)
                                detail.setStatus(4);
                            else
                                detail.setStatus(6);
                        }
                        else if (i == napStartPosition){
                            if ((bytes[startPos] & 0xff) == 0)
                                detail.setStatus(5);
                            else
                                detail.setStatus(bytes[startPos] & 0xff);
                        }

                        else
                            detail.setStatus(bytes[startPos] & 0xff);
                    }
                    }

                 else {
                        detail.setStatus(bytes[startPos] & 0xff);
                    }
                    detail.setTime(NumberUtil.parseNumberHighEnd(bytes, startPos + 2, startPos + 4));
                    novas.add(detail);
                }
                sleepRecord.setDetails(novas);
                realSleep.add(sleepRecord);
            }
            // Sorted by UTC time ascending, after every record is built.
            Collections.sort(realSleep, new Comparator<SleepRecord>() {
                @Override
                public int compare(SleepRecord t1, SleepRecord t2) {
                    return t1.getUtcTime() - t2.getUtcTime();
                }
            });

            return realSleep;
        }


    /**
     * 8112 睡眠统计报告
     */
    public List<SleepReport> parseSleepReport(byte[] bytes) {
        // Fixed 32-byte reports; leftover bytes are ignored.
        int count = bytes.length / 32;
        List<SleepReport> sleepReports = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            int curIndex = index * 32;
            int pos = 0;
            int startTime = NumberUtil.parseNumberHighEnd(bytes, curIndex, pos = curIndex + 4);
            // Reports are kept only when their time lies within the window, both ends inclusive.
            if (startTime < BigDataTaskUtil.startTime
                    || startTime > BigDataTaskUtil.endTime)
                continue;

            SleepReport sleepReport = new SleepReport();
            sleepReport.setTime(startTime);
            sleepReport.setBodyVersion(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 1));
            // The 2-byte step skips bytes 5 and 6, so resting heart rate is byte 7 and the start
            // time begins at 8.
            sleepReport.setRestingHeartRate(NumberUtil.parseNumberHighEnd(bytes, pos += 2, pos += 1));
            sleepReport.setStartTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 4));
            sleepReport.setEndTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 4));
            sleepReport.setTotalTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));
            sleepReport.setTotalSoberTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));
            sleepReport.setTotalLightTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));
            sleepReport.setTotalDeepTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));
            sleepReport.setMaxBloodOxygen(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 1));
            sleepReport.setMinBloodOxygen(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 1));
            sleepReport.setMaxHR(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 1));
            sleepReport.setMinHR(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 1));
            sleepReport.setNapTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));
            sleepReport.setEyeMovementTime(NumberUtil.parseNumberHighEnd(bytes, pos, pos += 2));

            sleepReports.add(sleepReport);
        }

        return sleepReports;
    }

    /**
     * 8182 血氧记录
     */
    public List<Spo2Record> parseSpo2Record(byte[] bytes) {
        // 136-byte records: a 16-byte header, then room for 60 two-byte sample slots.
        int count = bytes.length / 136;
        List<Spo2Record> oxygenRecords = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            int curIndex = 136 * index;
            int pos = 0;
            Spo2Record record = new Spo2Record();

            long startTime = NumberUtil.parseNumberHighEnd(bytes, curIndex, pos = 4 + curIndex);

            record.setTime(NumberUtil.parseNumberHighEnd(bytes, curIndex, pos));
            record.setBodyVersion(NumberUtil.parseNumberHighEnd(bytes, 4 + curIndex, pos += 4));
            // The raw interval is scaled by 60 before use. With start 1000 and raw interval 5,
            // sample i is stamped 1000 + 300*i.
            int senInteval = NumberUtil.parseNumberHighEnd(bytes, 8 + curIndex, pos += 2)*60;

            record.setWeek(senInteval);
            record.setNumber(NumberUtil.parseNumberHighEnd(bytes, 10 + curIndex, pos += 2));
            record.setLength(NumberUtil.parseNumberHighEnd(bytes, 12 + curIndex, pos += 2));
            record.setType(NumberUtil.parseNumberHighEnd(bytes, 14 + curIndex, pos += 1));
            record.setKeepData(NumberUtil.parseNumberHighEnd(bytes, 15 + curIndex, pos += 1));

           int size = record.getNumber();
           List<Integer> spList = new ArrayList<>();
           List<Long> utcList = new ArrayList <>();
            for (int i = 0; i < size; i++) {
                // Samples outside the window are dropped, but the timestamp still advances so
                // later samples keep their slot times.
                if(startTime <BigDataTaskUtil.startTime||startTime >BigDataTaskUtil.endTime) {
                    startTime += senInteval;
                    continue;
                }
                int curPos = pos + (i * 2) ;
                if (curPos + 1 > bytes.length)
                    break;
                // Only the first byte of each 2-byte slot is read. Readings of 0x00 and 0xFF are
                // not kept.
                int sp = NumberUtil.parseNumberHighEnd(bytes, curPos, curPos + 1);
                if(sp!=0xff&&sp!=0x00){
                    spList.add(sp);
                    utcList.add((long)startTime);
                }
                startTime += senInteval;

            }
            record.setSpList(spList);
            record.setUtc(utcList);
            oxygenRecords.add(record);

        }
        // Ascending by record time. For equal times the record with more kept samples comes first.
        Collections.sort(oxygenRecords, new Comparator<Spo2Record>() {
            @Override
            public int compare(Spo2Record t1, Spo2Record t2) {
                if(t1.getTime()==t2.getTime()){
                    return t2.getSpList().size()-t1.getSpList().size();
                }
                return t1.getTime() - t2.getTime();
            }
        });

        return oxygenRecords;
    }

    /**
     * 8209 运动目标参数
     */
    public SportsTargetPara parseSportsTargetPara(byte[] bytes) {
        // Each flag is on only when its byte is exactly 1. Bytes 4 to 7 are not read.
        boolean isStep = bytes[0] == 1;
        boolean isCal = bytes[1] == 1;
        boolean isDis = bytes[2] == 1;
        boolean isEx = bytes[3] == 1;

        // Targets are 4-byte fields at 8, 12, 16 and 20, so at least 24 bytes are needed.
        int tarStep = NumberUtil.parseNumberHighEnd(bytes, 8, 12);
        int tarCal = NumberUtil.parseNumberHighEnd(bytes, 12, 16);
        int tarDis = NumberUtil.parseNumberHighEnd(bytes, 16, 20);
        int tarEx = NumberUtil.parseNumberHighEnd(bytes, 20, 24);

        SportsTargetPara sportsTargetPara = new SportsTargetPara();
        sportsTargetPara.setStep(isStep);
        sportsTargetPara.setCalorie(isCal);
        sportsTargetPara.setDistance(isDis);
        sportsTargetPara.setExercise(isEx);
        sportsTargetPara.setTargetStep(tarStep);
        sportsTargetPara.setTargetCalorie(tarCal);
        sportsTargetPara.setTargetDistance(tarDis);
        sportsTargetPara.setTargetExTime(tarEx);

        return sportsTargetPara;
    }

    /**
     * 8181 计步记录
     */
    public List<StepsRecord> parseStepsRecord(byte[] bytes) {
        // 256-byte records: a 16-byte header, then room for 60 four-byte step counts.
        int count = bytes.length / 256;
        List<StepsRecord> stepsRecords = new ArrayList<StepsRecord>();
        for (int index = 0; index < count; index++) {
            StepsRecord record = new StepsRecord();
            int curIndex = 256 * index;
            int pos = 0;
            int startTime = NumberUtil.parseNumberHighEnd(bytes, 0 + curIndex, pos = 4 + curIndex);
            record.setTime(startTime);
            record.setBodyVersion(NumberUtil.parseNumberHighEnd(bytes, 4 + curIndex, pos += 4));
            int senInteval = NumberUtil.parseNumberHighEnd(bytes, 8 + curIndex, pos += 2);
            // The stored interval is the raw value times 60 and is the per-slot time step below.
            record.setWeek(senInteval*60);
            record.setNumber(NumberUtil.parseNumberHighEnd(bytes, 10 + curIndex, pos += 2));
            int flag=NumberUtil.parseNumberHighEnd(bytes, 12 + curIndex, pos += 2);
            record.setType(NumberUtil.parseNumberHighEnd(bytes, 14 + curIndex, pos += 1));
            int size = record.getNumber();
            List<Integer> stepsList = new ArrayList<>();
            List<Long> utcList = new ArrayList <>();
            for (int i = 0; i < size; i++) {
                if(startTime <BigDataTaskUtil.startTime||startTime >BigDataTaskUtil.endTime) {
                    startTime+=record.getWeek();
                    continue;
                }
                // A flag of 0xFFFF yields no steps for this record, though the time still
                // advances. Unlike blood oxygen, zero step counts are kept.
                if(flag==0xffff||record.getNumber()<=0){
                    startTime+=record.getWeek();
                    continue;
                }
                int curPos = 16 + curIndex + (i * 4);
                if (curPos + 4 > bytes.length)
                    break;
                int step = NumberUtil.parseNumberHighEnd(bytes, curPos, curPos + 4);
                stepsList.add(step);
                utcList.add((long)startTime);
                startTime+=record.getWeek();
            }
            record.setSteps(stepsList);
            record.setUtcTime(utcList);
            stepsRecords.add(record);

        }

        return stepsRecords;
    }


    /**
     * 重置参数
     */
    public void resetResultParse() {
        // The timer is static, so this cancels it for every instance. The field keeps the
        // cancelled Timer, which rejects new tasks.
        if (null != timer)
            timer.cancel();
        index = 0;
        contentBytes = null;
        // cmdId becomes an empty string, not null.
        cmdId = "";
        totalLength = 0;
    }

    /**
     * 根据指令ID生成描述文字，未知指令返回空串
     */
    private String parseCmd(String title, String content) {
        String cmd = "";

        // Matching is exact and case-sensitive, so "820b" gets the empty result. A null title
        // throws NullPointerException.
        switch (title) {
            case "8101":
                cmd = "当日活动测量:" + content;
                break;
            case "8110":
                cmd = "每日活动统计:" + content;
                break;
            case "8111":
                cmd = "整点活动统计" + content;
                break;
            case "8112":
                cmd = "睡眠统计报告" + content;
                break;
            case "8113":
                cmd = "睡眠历史记录" + content;
                break;
            case "8114":
                cmd = "运动记录列表:" + content;
                break;
            case "8115":
                cmd = "运动统计报告:" + content;
                break;
            case "8117":
                cmd = "实时睡眠状态记录" + content;
                break;
            case "8118":
                cmd = "手动测量记录:" + content;
                break;
            case "8119":
                cmd = "新手动测量记录:" + content;
                break;
            case "8180":
                cmd = "心率记录:" + content;
                break;
            case "8181":
                cmd = "计步记录" + content;
                break;
            case "8182":
                cmd = "血氧记录" + content;
                break;
            case "8184":
                cmd = "运动详情记录" + content;
                break;
            case "8185":
                cmd = "运动定位记录" + content;
                break;
            case "8186":
                cmd = "运动高频心率记录" + content;
                break;
            case "8187":
                cmd = "血压记录" + content;
                break;
            case "8200":
                cmd = "用户个人信息:" + content;
                break;
            case "8201":
                cmd = "闹铃信息" + content;
                break;
            case "8203":
                cmd = "获取久坐判定参数" + content;
                break;
            case "8204":
                cmd = "心率等级判定参数" + content;
                break;
            case "8205":
                cmd = "喝水提醒参数" + content;
                break;
            case "8206":
                cmd = "勿扰参数" + content;
                break;
            case "8207":
                cmd = "心率检测参数" + content;
                break;
            case "8208":
                cmd = "抬腕亮屏参数" + content;
                break;
            case "8209":
                cmd = "运动目标参数" + content;
                break;
            case "820B":
                cmd = "心率异常提醒参数" + content;
                break;
            case "8250":
                cmd = "获取快捷回复，" + content;
                break;
            case "82A0":
                cmd = "GPS运动数据交流，" + content;
                break;
            case "8300":
                cmd = "设置用户个人信息:" + content;
                break;
            case "8301":
                cmd = "设置闹钟信息:" + content;
                break;
            case "8302":
                cmd = "设置便签提醒信息:" + content;
                break;
            case "8303":
                cmd = "设置久坐判定参数:" + content;
                break;
            case "8304":
                cmd = "设置心率等级判定参数" + content;
                break;
            case "8305":
                cmd = "设置喝水等级判定参数" + content;
                break;
            case "8306":
                cmd = "接收勿扰设置结果的参数" + content;
                break;
            case "8307":
                cmd = "设置心率等级参数" + content;
                break;
            case "8308":
                cmd = "设置抬腕亮屏参数" + content;
                break;
            case "830A":
                cmd = "设置女性生理周期，" + content;
                break;
            case "830B":
                cmd = "心率异常提醒参数" + content;
                break;
            case "8401":
                cmd = "推送消息" + content;
                break;
            case "8402":
                cmd = "推送天气消息" + content;
                break;
            case "8403":
                cmd = "手机来电消息 " + content;
                break;
            case "8404":
                cmd = "推送当前歌曲信息 " + content;
                break;
            case "8405":
                cmd = "天气详情信息" + content;
                break;
            case "8406":
                cmd = "APP推送手机定位信息" + content;
                break;
        }
        return cmd;
    }

    private void parseHandMeasureInfo(byte[] contentBytes) {

    }
}
