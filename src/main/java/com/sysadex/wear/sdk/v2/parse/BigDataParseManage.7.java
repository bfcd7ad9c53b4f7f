package com.sysadex.wear.sdk.v2.parse;

import com.sysadex.wear.sdk.v2.bean.HrpsDetailRecord;
import com.sysadex.wear.sdk.v2.bean.NotesReminders;
import com.sysadex.wear.sdk.v2.bean.OfflineVoiceInfo;
import com.sysadex.wear.sdk.v2.bean.QuickReply;
import com.sysadex.wear.sdk.v2.bean.RingtoneSetting;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.bean.HandMeasureInfoBean;
import com.vellario.wear.sdk.bean.HeartRateRecord;
import com.vellario.wear.sdk.bean.HoursReport;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.MentalStressRecord;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 大表数据解析管理器
 */
public class BigDataParseManage implements BigDataResultCmdID {

    /**
     * 解析心率详细记录
     *
     * @param data 手环返回的原生数据
     */
    public List<HrpsDetailRecord> parseHrpsDetailRecord(byte[] data) {
        List<HrpsDetailRecord> list = new ArrayList<>();
        int temp;
        int len = 76;
        // Records are fixed 76-byte blocks. A trailing partial block is dropped by the integer
        // division, and empty input gives an empty list.
        int packetCount = data.length / len;

        for (int j = 0; j < packetCount; j++) {
            int ii = j * len;
            HrpsDetailRecord hrpsDetailRecord = new HrpsDetailRecord();
            long hrRecordTime = NumberUtil.parseNumberHighEnd(data, ii, ii + 4);
            hrpsDetailRecord.setTime((int) hrRecordTime);
            hrpsDetailRecord.setBodyVersion(NumberUtil.parseNumberHighEnd(data, ii + 4, ii + 8));
            // This value is used as stored as the step between sample times, so sample i is at the
            // block time plus i times this value.
            long interval = NumberUtil.parseNumberHighEnd(data, ii + 8, ii + 10);
            hrpsDetailRecord.setWeek((int) NumberUtil.parseNumberHighEnd(data, ii + 8, ii + 10));
            hrpsDetailRecord.setNumber(NumberUtil.parseNumberHighEnd(data, ii + 10, ii + 12));
            hrpsDetailRecord.setLength(NumberUtil.parseNumberHighEnd(data, ii + 12, ii + 14));
            hrpsDetailRecord.setType(NumberUtil.parseNumberHighEnd(data, ii + 14, ii + 15));
            List<HrpsDetailRecord.Detail> details = new ArrayList<>();
            for (int i = 0; i < hrpsDetailRecord.getNumber(); i++) {
                // Samples outside the BigDataTaskUtil time window are skipped. Their time is still
                // advanced, so later samples stay aligned with their index.
                if (hrRecordTime < BigDataTaskUtil.startTime || hrRecordTime > BigDataTaskUtil.endTime) {
                    hrRecordTime += interval;
                    continue;
                }
                temp = i * 2;
                // Samples sit two bytes apart starting at offset 16. Only the first byte of each
                // pair is read as the heart rate.
                int start = ii + 16 + temp;
                int end = start + 1;
                HrpsDetailRecord.Detail detail = hrpsDetailRecord.new Detail();
                int result = NumberUtil.parseNumberHighEnd(data, start, end);
                // Values of 0 and 255 mean no reading. Such samples are dropped, but their slot
                // still uses up one interval.
                if(result != 255 && result != 0){
                    detail.setUtc(hrRecordTime);
                    detail.setHr(result);
                    details.add(detail);
                }
                hrRecordTime += interval;
            }
            hrpsDetailRecord.setDetails(details);
            list.add(hrpsDetailRecord);

        }
        return list;
    }



    /**
     * 解析压力详细记录
     * // 压力数据
     * // ①时间点，UTC格式；
     * // ②大版本号；
     * // ③数据上报间隔，单位：分钟；
     * // ④总条数；
     * // ⑤压力值，无效数据为255；
     * // ⑥压力等级，无效数据为255；
     */
    public List<MentalStressRecord> parseMentalStressRecord(byte[] data) {
        List<MentalStressRecord> list = new ArrayList<>();
        // Records are fixed 136-byte blocks; a trailing partial block is ignored.
        int len = 136;
        int packetCount = data.length / len;
        int temp;
        for (int j = 0; j < packetCount; j++) {
            int ii = j * len;
            MentalStressRecord mentalStressRecord = new MentalStressRecord();
            long mentalStressTime = NumberUtil.parseNumberHighEnd(data, ii, ii + 4);
            mentalStressRecord.setTime((int)mentalStressTime);
            mentalStressRecord.setBodyVersion(NumberUtil.parseNumberHighEnd(data, ii + 4, ii + 8));
            // The interval is converted from minutes to seconds. For example, a stored 10 gives a
            // 600-second step.
            long interval = NumberUtil.parseNumberHighEnd(data, ii + 8, ii + 10) * 60;
            mentalStressRecord.setWeek((int) NumberUtil.parseNumberHighEnd(data, ii + 8, ii + 10) * 60);
            mentalStressRecord.setNumber(NumberUtil.parseNumberHighEnd(data, ii + 10, ii + 12));
            mentalStressRecord.setLength(NumberUtil.parseNumberHighEnd(data, ii + 12, ii + 14));
            mentalStressRecord.setType(NumberUtil.parseNumberHighEnd(data, ii + 14, ii + 15));
            mentalStressRecord.getNumber();
            List<MentalStressRecord.Detail> details = new ArrayList<>();
            for (int i = 0; i < mentalStressRecord.getNumber(); i++) {
                // Out-of-window samples are skipped, but the time still advances so later samples
                // keep their place.
                if (mentalStressTime < BigDataTaskUtil.startTime || mentalStressTime > BigDataTaskUtil.endTime) {
                    mentalStressTime += interval;
                    continue;
                }
                temp = i * 2;
                // Each sample is a two-byte pair: the stress value at 16 + 2i and its level at 17
                // + 2i.
                int start = ii + 16 + temp;
                int end = start + 1;
                MentalStressRecord.Detail detail = mentalStressRecord.new Detail();
                // 压力值
                int mentalStress = NumberUtil.parseNumberHighEnd(data, start, end);
                // 压力等级
                int mentalStressLevel = NumberUtil.parseNumberHighEnd(data, end, end + 1);
                // A sample is kept only if the value is neither 0 nor 255 and the level is not
                // 255.
                if (mentalStress != 255 && mentalStress != 0 && mentalStressLevel != 255){
                    detail.setUtc(mentalStressTime);
                    detail.setMentalStress(mentalStress);
                    detail.setMentalStressLevel(mentalStressLevel);
                    details.add(detail);
                }
                mentalStressTime += interval;
            }
            mentalStressRecord.setDetails(details);
            list.add(mentalStressRecord);
        }
        return list;
    }

    /**
     * 解析手动测量记录
     */
    public  List<HandMeasureInfoBean> parseNewHandMeasureInfoBean(byte[] data) {
        List<HandMeasureInfoBean> list = new ArrayList<>();
        // Records are 16-byte blocks. Only bytes 0..9 are read: a 4-byte time, then one byte each
        // for systolic, diastolic, heart rate, breath rate, SpO2 and result.
        int len = 16;
        int packetCount = data.length / len;
        for (int i = 0; i < packetCount; i++) {
            int time = NumberUtil.parseNumberHighEnd(data, i * len, 4 + i * len);
            int sys = NumberUtil.parseNumberHighEnd(data, 4 + i * len, 5 + i * len);
            int dia = NumberUtil.parseNumberHighEnd(data, 5 + i * len, 6 + i * len);
            int hr = NumberUtil.parseNumberHighEnd(data, 6 + i * len, 7 + i * len);
            int breathRate = NumberUtil.parseNumberHighEnd(data, 7 + i * len, 8 + i * len);
            int spo = NumberUtil.parseNumberHighEnd(data, 8 + i * len, 9 + i * len);
            int result = NumberUtil.parseNumberHighEnd(data, 9 + i * len, 10 + i * len);
            HandMeasureInfoBean hrBloodPressure = new HandMeasureInfoBean(time, sys, dia, hr, breathRate, spo, result);
            list.add(hrBloodPressure);
        }
        return list;
    }

    public void parseResultData(byte[] data, ParseDataListener parseDataListener) {
        // A packet whose first two bytes are both 255 is a header; anything else is treated as
        // content. The input needs at least two bytes.
        List<Integer> list = new ArrayList<>(StringUtil.bytesToArrayList(data));
        int versionCode = list.get(0);
        int cmdID = list.get(1);
        if (versionCode == 255 && cmdID == 255) {
            parseHead(data, parseDataListener);//表头数据
        } else {
            addContent(data, parseDataListener);//解析过程
        }
    }

    /**
     * 获取离线语音参数
     */
    public OfflineVoiceInfo parseOfflineVoiceInfo(byte[] data) {
        OfflineVoiceInfo offlineVoiceInfo = new OfflineVoiceInfo();
        // Bytes 0..3 are not read here. Switch, auth and language are single bytes at 4, 5 and 6.
        int iSwitch = NumberUtil.parseNumberHighEnd(data, 4, 5);//离线语音开关
        int iAuth = NumberUtil.parseNumberHighEnd(data, 5, 6);//离线语音授权结果
        int eLang = NumberUtil.parseNumberHighEnd(data, 6, 7);//离线语音语言环境

        // From here the layout is variable-length and each offset shifts by the version length.
        // For example, with iVersionLen = 5 the version is bytes 8..12, the wake word count is
        // byte 13, its length is byte 14, and the wake word starts at byte 15.
        int iVersionLen = NumberUtil.parseNumberHighEnd(data, 7, 8);
        String sVersion = StringUtil.byteToString(data, 8, 8 + iVersionLen);//离线语音版本号

        int iWakeWordNum = NumberUtil.parseNumberHighEnd(data, iVersionLen + 8, iVersionLen +9 );//唤醒词个数
        int iWakeWordLen = NumberUtil.parseNumberHighEnd(data, iVersionLen + 9, iVersionLen + 10);
        String sWakeWord = StringUtil.byteToString(data, iVersionLen + 10, iVersionLen + 10 + iWakeWordLen);//唤醒词

        offlineVoiceInfo.setSwitchState(iSwitch);
        offlineVoiceInfo.setAuthState(iAuth);
        offlineVoiceInfo.setLang(eLang);
        offlineVoiceInfo.setVersion(sVersion);
        offlineVoiceInfo.setWakeWordNum(iWakeWordNum);
        offlineVoiceInfo.setWakeWord(sWakeWord);
        FissionLogUtils.d(new Object[]{"clx", "获取离线语音：" + offlineVoiceInfo});
        return offlineVoiceInfo;
    }

    /**
     * 获取便签记事提醒
     */
    public List<NotesReminders> parseNotesReminders(byte[] data){
        int length = data.length;
        List<NotesReminders> resultLists  = new ArrayList<>();
        // Records are fixed 160-byte blocks. The fields read here reach offset 144, and the rest
        // of each block is not read.
        int len = 160;
        int packetCount = length / len;
        for (int i = 0; i < packetCount; i++) {
            NotesReminders notesReminders = new NotesReminders(1,1,true,1L,1);
            int index = i * len;
            int version = NumberUtil.parseNumberHighEnd(data,index,index + 4);
            notesReminders.setBodyVersion(version);
            int sortType = data[4 + index] & 0xFF;
            notesReminders.setIndex(sortType);
            // 是否闹钟可用
            boolean isAlarmActive = (data[5 + index] & 0xFF) == 1;
            notesReminders.setAlarmActive(isAlarmActive);
            notesReminders.setIsvalied(data[5 + index] & 0xFF);
            // 闹钟类型
            int alarmType = data[6 + index] & 0xFF;
            notesReminders.setType(alarmType);
            // 闹钟开关
            boolean isOpen = (data[7 + index] & 0xFF) == 1;
            notesReminders.setOpen(isOpen);
            // 闹钟启用状态
            int alarmState = data[8 + index] & 0xFF;
            notesReminders.setAlarmState(alarmState);
            // 闹钟延时提醒状态
            boolean isAlarmDelayAlert = (data[9 + index] & 0xFF) == 1;
            notesReminders.setAlarmDelayAlert(isAlarmDelayAlert);
            // 循环信息
            int alarmRepetitiveInfo = data[10 + index] & 0xFF;
            notesReminders.setWeekCode(alarmRepetitiveInfo);
            // 震动类型
            int shakeType = NumberUtil.parseNumberHighEnd(data, index + 12, index + 14);
            notesReminders.setShakeType(shakeType);

            // 年 月 日 时 分
            int year = NumberUtil.parseNumberHighEnd(data,index + 14,index + 16);
            notesReminders.setYear(year);
            int month = data[16 + index] & 0xFF;
            notesReminders.setMonth(month);
            int day = data[index + 17] & 0xFF;
            notesReminders.setDay(day);
            int hour = data[index + 18] & 0xFF;
            notesReminders.setHour(hour);
            int minute = data[index + 19] & 0xFF;
            notesReminders.setMinute(minute);

            // 剩余提醒次数
            int alarmCount = data[20 + index] & 0xFF;
            notesReminders.setAlertCount(alarmCount);
            // 已经提醒次数
            int alarmIndex = data[21 + index] & 0xFF;
            notesReminders.setAlertedCount(alarmIndex);
            // 提醒间隔时间
            int alarmInterval = data[22 + index] & 0xFF;
            notesReminders.setAlertIntervalTime(alarmInterval);

            // 预留
            byte reserve1 = data[23 + index];
            byte reserve2 = data[24 + index];
            byte reserve3 = data[25 + index];




            // The text fields have fixed widths: title 12 bytes, location 32, content 64.
            String title = StringUtil.byteToString(data,index + 28,index + 40);
            String locate = StringUtil.byteToString(data,index + 40,index + 72);
            String content = StringUtil.byteToString(data,index + 72,index + 136);

            int startTimes = NumberUtil.parseNumberHighEnd(data,index + 136,index + 140);
            int endTimes = NumberUtil.parseNumberHighEnd(data,index + 140,index + 144);

            notesReminders.setTitle(title);
            notesReminders.setAddress(locate);
            notesReminders.setContent(content);
            notesReminders.setStartTimes(startTimes);
            notesReminders.setEndTimes(endTimes);


            resultLists.add(notesReminders);


        }
        FissionLogUtils.d("wl", "获取便签记事提醒：" + resultLists.toString());

        return resultLists;
    }

    public LiftWristPara parseLiftWristPara(byte[] data) {
        int startTime = NumberUtil.parseNumberHighEnd(data, 0, 2);
        int endTime = NumberUtil.parseNumberHighEnd(data, 2, 4);
        // Only exactly 1 enables lift-wrist; any other byte reads as disabled.
        boolean enable = (data[4] == 1);
        LiftWristPara liftWristPara = new LiftWristPara();
        liftWristPara.setStartTime(startTime);
        liftWristPara.setEnable(enable);
        liftWristPara.setEndTime(endTime);
        return liftWristPara;
    }

    /**
     * 获取铃声设定
     */
    public List<RingtoneSetting> parseRingtoneSettings(byte[] data){
        List<RingtoneSetting> list = new ArrayList<>();
        // The entry count sits at byte 4; a count of 0 returns an empty list.
        int mList = data[4] & 0xFF;
        if (mList > 0) {
            // The loop runs exactly mList times with no bounds check, so the entries must fill out
            // the stated count or the array index throws.
            for (int i = 0, jj = 5;i != mList;i++){
                RingtoneSetting mRingtoneSetting = new RingtoneSetting();
                int eType = data[jj] & 0xFF;
                int sLen = data[jj + 1] & 0xFF;
                String sName = StringUtil.byteToString(data, jj + 2, jj + 2 + sLen);
                // Each entry is a type byte, a length byte, the name, then one extra byte that is
                // skipped. For example, a 6-byte name moves jj forward by 9, from 5 to 14.
                jj = jj + 2 + sLen + 1;
                mRingtoneSetting.setType(eType);
                mRingtoneSetting.setName(sName);
                list.add(mRingtoneSetting);
            }
        }
        FissionLogUtils.d("wl", "获取铃声设定参数：" + list.toString());
        return list;
    }

    /**
     * 解析快捷回复
     */
    public List<QuickReply> parseQuickReply(byte[] data) {
        List<QuickReply> list = new ArrayList<>();
        int len = 100;
        int packetCount = data.length / len;
        for (int i = 0; i < packetCount; i++) {
            int index = i * len;
            // Each 100-byte slot holds the id at byte 0 and the text length at byte 1, with the
            // text starting at byte 4; bytes 2..3 are skipped.
            int id = data[index] & 0xFF;
            int contentLen = data[index + 1] & 0xFF;
            String content = StringUtil.byteToString(data, index + 4, index + 4 + contentLen);
            list.add(new QuickReply(id, content));
        }
        return list;
    }

    public HrDetectPara parseHrDetectPara(byte[] data) {
        int start = NumberUtil.parseNumberHighEnd(data, 0, 2);
        int end = NumberUtil.parseNumberHighEnd(data, 2, 4);
        int week = NumberUtil.parseNumberHighEnd(data, 4, 6);
        // Only a value of exactly 0x01 enables this; any other byte reads as off.
        boolean enable = (data[6] == 0x01);

        HrDetectPara hrDetectPara = new HrDetectPara();
        hrDetectPara.setStartTime(start);
        hrDetectPara.setEndTime(end);
        hrDetectPara.setWeek(week);
        hrDetectPara.setOpen(enable);
        return hrDetectPara;
    }

    public HrRateLevel parseHrRateLevel(byte[] data) {
        int overHrMax = NumberUtil.parseNumberHighEnd(data, 0, 1);
        int middleExercise = NumberUtil.parseNumberHighEnd(data, 1, 2);
        int strenuous = NumberUtil.parseNumberHighEnd(data, 2, 3);
        int maxHr = NumberUtil.parseNumberHighEnd(data, 3, 4);
        int hrAlarm = NumberUtil.parseNumberHighEnd(data, 4, 5);
        int hrContinueTime = NumberUtil.parseNumberHighEnd(data, 5, 6);

        HrRateLevel hrRateLevel = new HrRateLevel();
        hrRateLevel.setOverMaxHr(overHrMax);
        hrRateLevel.setModerate(middleExercise);
        hrRateLevel.setVigorous(strenuous);
        hrRateLevel.setMaxHr(maxHr);
        hrRateLevel.setHighestHr(hrAlarm);
        hrRateLevel.setHrTimeLimit(hrContinueTime);
        return hrRateLevel;
    }

    public HrWarnPara parseHrWarnPara(byte[] data) {
        HrWarnPara hrWarnPara = new HrWarnPara();
        // The main switch is on only when byte 0 is exactly 0x01.
        hrWarnPara.setMainSwitch((data[0] == 0x01));
        int highHr = NumberUtil.parseNumberHighEnd(data, 1, 2);
        int low = NumberUtil.parseNumberHighEnd(data, 2, 3);
        int continueTime = NumberUtil.parseNumberHighEnd(data, 3, 4);
        int start = NumberUtil.parseNumberHighEnd(data, 4, 6);
        int end = NumberUtil.parseNumberHighEnd(data, 6, 8);
        hrWarnPara.setMaxHrWarn(highHr);
        hrWarnPara.setMinHrWarn(low);
        hrWarnPara.setLimitTime(continueTime);
        hrWarnPara.setStartTime(start);
        hrWarnPara.setEndTime(end);
        return hrWarnPara;
    }

    /**
     * 解析小时报告
     */
    public  List<HoursReport> parseHoursReport(byte[] data) {
        List<HoursReport> list = new ArrayList<>();
        int len = 52;
        int packetCount = data.length / len;
        for (int j = 0; j < packetCount; j++) {
            int ii = j * len;
            HoursReport hoursReport = new HoursReport();
            int id = NumberUtil.parseNumberHighEnd(data, ii, ii + 4);
            // Here a whole block is dropped when its time is outside the window, whereas the
            // detail parsers filter sample by sample.
            if(id < BigDataTaskUtil.startTime || id > BigDataTaskUtil.endTime){
                continue;
            }
            hoursReport.setTime(id);
            int version = NumberUtil.parseNumberHighEnd(data, ii + 4, ii + 8);
            hoursReport.setBodyVersion(version);

            int step = NumberUtil.parseNumberHighEnd(data, ii + 8, ii + 12);
            hoursReport.setStep(step);
            int distance = NumberUtil.parseNumberHighEnd(data, ii + 12, ii + 16);
            hoursReport.setDistance(distance);
            int calorie = NumberUtil.parseNumberHighEnd(data, ii + 16, ii + 20);
            hoursReport.setCalorie(calorie);
            list.add(hoursReport);
        }
        // Reports are returned in ascending time order.
        Collections.sort(list, new Comparator<HoursReport>() {
            @Override
            public int compare(HoursReport o1, HoursReport o2) {
                return (int) (o1.getTime() - o2.getTime());
            }
        });
        return list;
    }

    /**
     * 解析心率详情
     * // ①数据采集时间，从1970.1.1至今的秒数；
     * // ②大版本号；
     * // ③数据上报间隔，单位：分钟；
     * // ④总条数；
     * // ⑤长度；
     * // ⑥数据类型；
     * // ⑦心率，无效数据为0或255；
     */
    public List<HeartRateRecord> parseHeartRateRecord(byte[] data) {
        List<HeartRateRecord> list = new ArrayList<>();
        int len = 76;
        int packetCount = data.length / len;
        for (int j = 0; j < packetCount; j++) {
            int ii = j * len;
            long hrRecordTime = NumberUtil.parseNumberHighEnd(data, ii, ii + 4);
            int dataVersion = NumberUtil.parseNumberHighEnd(data, ii + 4, ii + 8);
            // The stored interval is in minutes and is converted to seconds. For example, a stored
            // 5 gives 300 seconds between samples.
            long interval = NumberUtil.parseNumberHighEnd(data, ii + 8, ii + 10) * 60L;
            int dataNumber = NumberUtil.parseNumberHighEnd(data, ii + 10, ii + 12);
            int dataLength = NumberUtil.parseNumberHighEnd(data, ii + 12, ii + 14);
            byte mTypeData = data[ii + 14];
            List<Integer> listHr = new ArrayList<>();
            List<Long> listTime = new ArrayList<>();
            long tempTime = hrRecordTime;
            // This always walks 60 one-byte samples from offset 16, whatever dataNumber says; 16 +
            // 60 fills the 76-byte block exactly.
            for (int i = 0; i < 60; i++) {
                //过滤不合法的部分
                if (tempTime >= BigDataTaskUtil.startTime && tempTime <= BigDataTaskUtil.endTime) {
                    int hr = data[ii + 16 + i] & 0xFF;
                    if (hr != 255 && hr != 0) {
                        listTime.add(tempTime);
                        listHr.add(hr);
                    }
                }
                tempTime += interval;
            }
            // The record keeps the block start time; only tempTime advanced through the samples.
            HeartRateRecord hrRecord = new HeartRateRecord(hrRecordTime, dataVersion, interval, dataNumber, dataLength, mTypeData, listHr, listTime);
            list.add(hrRecord);
        }

        // Records sort by ascending time. When two records share a time, the one with more valid
        // samples comes first.
        Collections.sort(list, new Comparator<HeartRateRecord>() {
            @Override
            public int compare(HeartRateRecord o1, HeartRateRecord o2) {
                if (o1.getTime() == o2.getTime()) {
                    return o2.getHrList().size() - o1.getHrList().size();
                }
                return (int) (o1.getTime() - o2.getTime());
            }
        });
        return list;
    }
}
