package com.sysadex.wear.sdk.v2.parse;
import com.sysadex.wear.sdk.v2.bean.AuthorizationCode;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.bean.BloodPressureRecord;
import com.vellario.wear.sdk.bean.DaysReport;
import com.vellario.wear.sdk.bean.ExerGpsDetail;
import com.vellario.wear.sdk.bean.ExerciseDetail;
import com.vellario.wear.sdk.bean.ExerciseDetailRecord;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.HexUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BigDataParseManage implements BigDataResultCmdID {



    public int bindDevice(int num, String mac){
        // The MAC must yield at least six bytes, or the loop below indexes past the array.
        byte[] macData = HexUtil.toBindByteArray(mac.replace(":", "").trim());
        int count = num % 10000;
        // only the six MAC bytes are summed
        for(int i = 0; i < 6; i++){
            // Masking with 0xFF makes each byte count as 0..255 rather than as a signed value.
            count = count + (macData[i] & 0xFF);
        }
        // For a non-negative num, the sum is at most 9999 + 6 * 255 = 11529. For example, num
        // 123456 contributes 3456.
        count = count % 1000000;
        return count;
    }

    public List<AuthorizationCode> parseAuthorizationCodes(byte[] result){
        int index = 5;
        List<AuthorizationCode> datas = new ArrayList<>();
        // An array of four bytes or fewer gives a count of 0 and an empty list.
        int count = result.length > 4 ? result[4] & 0xFF : 0;
        if(count > 0){
            for (int i = 0; i < count; i++){
                // A truncated entry ends the loop, so only the entries read so far are returned.
                if(index + 1 >= result.length){
                    break;
                }
                int len = result[index + 1] & 0xFF;
                if(index + 2 + len > result.length){
                    break;
                }
                AuthorizationCode data = new AuthorizationCode();
                data.setType(result[index] & 0xFF);
                index++;
                data.setCode(StringUtil.byteToString(result, index + 1, index + 1 + len));
                // Each entry takes len + 3 bytes: type, length, len code bytes, then one byte that
                // is skipped. For example, an entry at index 5 with length 4 has its code starting
                // at byte 7, and the next entry starts at 12.
                index = index + 1 + len + 1;
                datas.add(data);
            }
        }
        FissionLogUtils.d("wl", "获取设备授权码："+datas.toString());
        return datas;
    }
    /**
     * 解析血压记录
     */
    public List<BloodPressureRecord> parseBloodPressureRecord(byte[] result){
        List<BloodPressureRecord> records = new ArrayList<>();
        // Records are 136 bytes each, and trailing bytes that do not fill a record are ignored.
        int recordCount = result.length / 136;
        for (int i = 0; i < recordCount; i++) {
            int startIndex = 136 * i;
            BloodPressureRecord record = new BloodPressureRecord();
            int time = (int)NumberUtil.parseNumberHighEnd(result, startIndex, startIndex + 4);
            long utcTime = time;
            record.setTime(time);
            record.setBodyVersion((int)NumberUtil.parseNumberHighEnd(result, startIndex + 4, startIndex + 8));
            // The 2-byte interval is in minutes and is stored in seconds. For example, 5 becomes
            // 300.
            long duration = (long) NumberUtil.parseNumberHighEnd(result, startIndex + 8, startIndex + 10) * 60;
            record.setWeek((int) ((int)NumberUtil.parseNumberHighEnd(result, startIndex + 8, startIndex + 10) * 60));
            record.setNumber((int)NumberUtil.parseNumberHighEnd(result, startIndex + 10, startIndex + 12));
            record.setType((int)NumberUtil.parseNumberHighEnd(result, startIndex + 12, startIndex + 13));
            List<BloodPressureRecord.Detail> details = new ArrayList<>();
            for (int j = 0; j < record.getNumber(); j++) {
                // Only samples inside BigDataTaskUtil.startTime..endTime are kept, but the record
                // is added even when it ends up with no details.
                if(utcTime >= BigDataTaskUtil.startTime && utcTime <= BigDataTaskUtil.endTime){
                    // Detail pairs start at offset 16, two bytes each: max first, then min.
                    int detailIndex = startIndex + 16 + j * 2;
                    if(detailIndex + 2 > result.length){
                        break;
                    }
                    BloodPressureRecord.Detail detail = record.new Detail();
                    int pbMax = (int)NumberUtil.parseNumberHighEnd(result, detailIndex, detailIndex + 1);
                    int pbMin = (int)NumberUtil.parseNumberHighEnd(result, detailIndex + 1, detailIndex + 2);
                    // A value of 0 or 255 on either side counts as no reading, and the pair is
                    // dropped.
                    if(pbMax != 255 && pbMax != 0 && pbMin != 0 && pbMin != 255){
                        detail.setUtc(utcTime);
                        detail.setPbMax(pbMax);
                        detail.setPbMin(pbMin);
                        details.add(detail);
                    }

                }
                // The timestamp advances for every sample, including dropped or out-of-window
                // ones, so each time stays tied to its sample index.
                utcTime = utcTime + duration;
            }
            record.setDetails(details);
            records.add(record);
        }
        return records;
    }

    /**
     * 解析单条睡眠记录
     */
    public SleepRecord parseCurSleepRecord(byte[] result){
        SleepRecord record = new SleepRecord();
        record.setUtcTime(NumberUtil.parseNumberHighEnd(result, 0, 4));
        record.setBodyVersion((int)NumberUtil.parseNumberHighEnd(result, 4, 5));
        record.setNap(NumberUtil.parseNumberHighEnd(result, 5, 6) == 1);
        record.setNapStartPosition((int)NumberUtil.parseNumberHighEnd(result, 6, 7));
        record.setStartTime(NumberUtil.parseNumberHighEnd(result, 8, 12));
        record.setEndTime(NumberUtil.parseNumberHighEnd(result, 12, 16));
        record.setDeepTime(NumberUtil.parseNumberHighEnd(result, 16, 18));
        record.setLightTime(NumberUtil.parseNumberHighEnd(result, 18, 20));
        byte[] numberTmp = new byte[1];
        System.arraycopy(result, 23, numberTmp, 0, numberTmp.length);
        // The count is read as a signed byte, so a value above 127 becomes negative and gives no
        // details.
        record.setNumber(numberTmp[0]);
        List<SleepRecord.Detail> details = new ArrayList<>();
        int number = record.getNumber();
        for (int j = 0; j < number; j++) {
            // Each detail is 4 bytes: status at +0, an unread byte at +1, then a 2-byte time at
            // +2.
            int start = 24 + j * 2 * 2;
            if(start + 4 > result.length){
                break;
            }
            SleepRecord.Detail detail = record.new Detail();
            int startIndex = record.getNapStartPosition();
            if(record.isNap()){
                // A nap start position of 0 maps every entry to 4 or 6.
                if(startIndex == 0){
                    if((result[start] & 0xFF) != 0){
                        detail.setStatus(4);
                    }else{
                        detail.setStatus(6);
                    }
                }else{
                    // In a nap record, entries after the nap start position map any nonzero status
                    // to 4 and zero to 6. The entry at the position keeps its raw status, or gets
                    // 5 if that status is zero. Earlier entries keep their raw status.
                    if(j > startIndex){
                        if((result[start] & 0xFF) != 0){
                            detail.setStatus(4);
                        }else{
                            detail.setStatus(6);
                        }
                    }else if(j == startIndex){
                        if((result[start] & 0xFF) != 0){
                            detail.setStatus(result[start] & 0xFF);
                        }else{
                            detail.setStatus(5);
                        }
                    }else{
                        detail.setStatus(result[start] & 0xFF);
                    }
                }
            }else{
                detail.setStatus(result[start] & 0xFF);
            }
            detail.setTime((int)NumberUtil.parseNumberHighEnd(result, start + 2, start + 4));
            details.add(detail);
        }
        record.setDetails(details);
        return record;
    }


    /**
     * 解析每天的报告
     */
    public List<DaysReport> parseDaysReport(byte[] result){
        List<DaysReport> reports = new ArrayList<>();
        // Reports are 60 bytes each. Reports outside the BigDataTaskUtil window are skipped, and
        // bytes 38..59 are not read.
        int count = result.length / 60;
        for (int i = 0; i < count; i++) {
            int start = i * 60;
            long time = (long)NumberUtil.parseNumberHighEnd(result, start, start + 4);
            if(time < BigDataTaskUtil.startTime || time > BigDataTaskUtil.endTime){
                continue;
            }
            DaysReport report = new DaysReport((int)time,
                    (int)NumberUtil.parseNumberHighEnd(result, start + 4, start + 8),
                    (int)NumberUtil.parseNumberHighEnd(result, start + 8, start + 12),
                    (int)NumberUtil.parseNumberHighEnd(result, start + 12, start + 16),
                    (int)NumberUtil.parseNumberHighEnd(result, start + 16, start + 20),
                    result[start + 20] & 0xFF,
                    result[start + 20 + 1] & 0xFF,
                    result[start + 20 + 2] & 0xFF,
                    result[start + 20 + 3] & 0xFF,
                    (int)NumberUtil.parseNumberHighEnd(result, start + 24, start + 26),
                    (int)NumberUtil.parseNumberHighEnd(result, start + 26, start + 28),
                    (int)NumberUtil.parseNumberHighEnd(result, start + 28, start + 30),
                    (int)NumberUtil.parseNumberHighEnd(result, start + 30, start + 32),
                    result[32 + start] & 0xFF,
                    result[32 + start + 1] & 0xFF,
                    (int)NumberUtil.parseNumberHighEnd(result, start + 34, start + 36),
                    (int)NumberUtil.parseNumberHighEnd(result, start + 36, start + 37),
                    (int)NumberUtil.parseNumberHighEnd(result, start + 37, start + 38));
            reports.add(report);
        }
        return reports;
    }

    /**
     * 解析喝水提醒配置
     */
    public DkWaterRemind parseDkWaterRemind(byte[] result){
        int startHour = (int)NumberUtil.parseNumberHighEnd(result, 0, 2);
        int endHour = (int)NumberUtil.parseNumberHighEnd(result, 2, 4);
        int repeat = (int)NumberUtil.parseNumberHighEnd(result, 4, 6);
        // The input needs at least 7 bytes. The reminder is enabled only when byte 6 is exactly 1.
        boolean enable = result[6] == 1;
        DkWaterRemind remind = new DkWaterRemind();
        remind.setStartTime(startHour);
        remind.setEndTime(endHour);
        remind.setRemindWeek(repeat);
        remind.setEnable(enable);
        return remind;
    }

    /**
     * 解析免打扰配置
     */
    public DndRemind parseDndRemind(byte[] result){
        int startHour = (int)NumberUtil.parseNumberHighEnd(result, 0, 2);
        int endHour = (int)NumberUtil.parseNumberHighEnd(result, 2, 4);
        DndRemind remind = new DndRemind();
        // The input needs at least 5 bytes. The setting is enabled only when byte 4 is exactly 1.
        boolean enable = result[4] == 1;
        remind.setStartTime(startHour);
        remind.setEndTime(endHour);
        remind.setEnable(enable);
        return remind;
    }


    /**
     * 解析运动中的GPS详情
     */
    public List<ExerGpsDetail> parseExerGpsDetail(byte[] result){
        List<ExerGpsDetail> data = new ArrayList<>();
        int len = result.length / 736;
        for (int i = 0; i < len; i++) {
            int beginI = i * 736;
            if((beginI) < result.length - 1){
                ExerGpsDetail detail = new ExerGpsDetail();
                int time = (int)NumberUtil.parseNumberHighEnd(result, beginI, beginI + 4);
                // A time of 0 or Integer.MAX_VALUE marks an empty 736-byte slot, and that slot is
                // skipped.
                if(time == Integer.MAX_VALUE || time == 0){
                    continue;
                }
                detail.setTime(time);
                detail.setBodyVersion((int)NumberUtil.parseNumberHighEnd(result, beginI + 4, beginI + 8));
                detail.setWeek((int)NumberUtil.parseNumberHighEnd(result, beginI + 8, beginI + 10));
                detail.setNumber((int)NumberUtil.parseNumberHighEnd(result, beginI + 10, beginI + 12));
                detail.setType((int)NumberUtil.parseNumberHighEnd(result, beginI + 12, beginI + 13));
                int sportType = (int)NumberUtil.parseNumberHighEnd(result, beginI + 15, beginI + 16);
                int len2 = detail.getNumber();
                List<ExerGpsDetail.Detail> details = new ArrayList<>();
                for (int j = 0; j < len2; j++) {
                    // Points are 12 bytes each from offset 16. Bytes 10 and 11 of a point are not
                    // read.
                    int startIndex = beginI + 16 + j * 12;
                    if(startIndex + 10 > result.length){
                        break;
                    }
                    long lon;
                    long lat;
                    ExerGpsDetail.Detail refDetail = detail.new Detail();
                    // Byte 15 selects the coordinate encoding. A value of 0 means two 4-byte
                    // floats. A value of 1 means integers in millionths of a degree. Any other
                    // value leaves the coordinates unset.
                    if(sportType == 0){
                        refDetail.setLongitude(NumberUtil.bytes2Float(result, startIndex, startIndex + 4));
                        refDetail.setLatitude(NumberUtil.bytes2Float(result, startIndex + 4, startIndex + 8));
                    }else if(sportType == 1){
                        lon = NumberUtil.parseLongHighEnd(result, startIndex, startIndex + 4);
                        lat = NumberUtil.parseLongHighEnd(result, startIndex + 4, startIndex + 8);
                        BigDecimal lonB = BigDecimal.valueOf(lon);
                        BigDecimal latB = BigDecimal.valueOf(lat);
                        // A raw value of 113943210 becomes 113.943210, rounded half-up to six
                        // decimals.
                        BigDecimal lonR = lonB.divide(BigDecimal.valueOf(1000000), 6, RoundingMode.HALF_UP);
                        BigDecimal latR = latB.divide(BigDecimal.valueOf(1000000), 6, RoundingMode.HALF_UP);

                        refDetail.setLongitude(lonR.doubleValue());
                        refDetail.setLatitude(latR.doubleValue());
                    }
                    refDetail.setSpeed((int)NumberUtil.parseNumberHighEnd(result, startIndex + 8, startIndex + 9));
                    int status = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 9, startIndex + 10);
                    // The status byte packs three flags: bit 0 is the state, bit 1 is km achieved
                    // and bit 2 is mi achieved. For example, 5 gives state 1, km 0 and mi 1.
                    refDetail.setState(status & 1);
                    refDetail.setKmAchieved((status >> 1) & 1);
                    refDetail.setMiAchieved((status >> 2) & 1);
                    details.add(refDetail);
                }
                FissionLogUtils.d("wl", "------GPS经纬度信息-----"+details.toString());
                detail.setDetails(details);
                // The record is kept only if its start time lies within
                // BigDataTaskUtil.startTime..endTime, after all its points have been parsed.
                if(detail.getTime() >= BigDataTaskUtil.startTime && detail.getTime() <= BigDataTaskUtil.endTime){
                    data.add(detail);
                }
            }
        }
        // Results are returned in ascending order of start time.
        Collections.sort(data, new Comparator<ExerGpsDetail>() {
            @Override
            public int compare(ExerGpsDetail exerGpsDetail, ExerGpsDetail t1) {
                return exerGpsDetail.getTime() - t1.getTime();
            }
        });
        return data;
    }


    /**
     * 解析运动详情数据
     */
    public List<ExerciseDetail> parseExerciseDetail(byte[] result){
        int len = result.length / 736;
        List<ExerciseDetail> data = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            int beginI = i * 736;
            int time = (int)NumberUtil.parseNumberHighEnd(result, beginI, beginI + 4);
            if(time == Integer.MAX_VALUE || time == 0){
                continue;
            }
            int bodyVersion = (int)NumberUtil.parseNumberHighEnd(result, beginI + 4, beginI + 8);
            int week = (int)NumberUtil.parseNumberHighEnd(result, beginI + 8, beginI + 10);
            int number = (int)NumberUtil.parseNumberHighEnd(result, beginI + 10, beginI + 12);
            int type = (int)NumberUtil.parseNumberHighEnd(result, beginI + 12, beginI + 14);
            byte gpsLoc = result[beginI + 14];
            int sportType = result[beginI + 15] & 0xff;
            List<ExerciseDetailRecord> details = new ArrayList<>();
            int beginI2 = time;
            // Each block has 60 slots of 12 bytes starting at offset 16, so 16 + 60 * 12 = 736
            // fills the block exactly.
            for (int j = 0; j < 60; j++) {
                // The upper bound is extended by 60, so slots whose time lies up to 60 past
                // endTime are still kept.
                if(beginI2 >= BigDataTaskUtil.startTime && beginI2 <= BigDataTaskUtil.endTime + 60L){
                    // Sport type 2 uses a separate slot layout, and byte 17 of that layout is not
                    // read.
                    if(sportType == 2){
                        int startIndex = beginI + (12 * j);
                        int maxHeart = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 16, startIndex + 17);
                        int minHeart = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 18, startIndex + 19);
                        int aveHeart = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 19, startIndex + 20);
                        int calories = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 20, startIndex + 22);
                        int nature = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 22, startIndex + 24);
                        int impactNum = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 24, startIndex + 26);
                        int recovery = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 26, startIndex + 28);
                        details.add(new ExerciseDetailRecord(beginI2,
                                maxHeart, minHeart, aveHeart,
                                calories, nature, impactNum,
                                recovery));
                    }else{
                        int startIndex = beginI + (12 * j);
                        int heart = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 16, startIndex + 18);
                        int altitude = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 18, startIndex + 20);
                        int navigatePerKG = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 20, startIndex + 22);
                        int altitudePeak = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 22, startIndex + 24);
                        int cadence = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 24, startIndex + 25);
                        int step_length = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 25, startIndex + 26);
                        int gpsHealth;
                        int bodyBobbinStatus;
                        boolean state;
                        int pace_per_km;
                        int pace_per_mi;
                        if(sportType == 0){
                            gpsHealth = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 26, startIndex + 27);
                            bodyBobbinStatus = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 27, startIndex + 28);
                            pace_per_km = 0;
                            pace_per_mi = 0;
                            state = false;
                        }else{
                            // For sport types other than 0, pace is read from the bytes that also
                            // hold altitude and gpsHealth/bodyBobbinStatus. Those last two are set
                            // to 0, so their 255 check cannot drop the slot.
                            pace_per_km = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 18, startIndex + 20);
                            pace_per_mi = (int)NumberUtil.parseNumberHighEnd(result, startIndex + 26, startIndex + 28);
                            FissionLogUtils.d("wl", "当前每公里配速："+ pace_per_km +",当前每英里配速："+pace_per_mi);
                            state = true;
                            bodyBobbinStatus = 0;
                            gpsHealth = 0;
                        }
                        // A step length of 255 counts as no reading and is stored as 0.
                        if(step_length == 0 || step_length == 255){
                            step_length = 0;
                        }
                        // A value of 65535 or 255 in any of these fields marks the slot as
                        // invalid, and the slot is dropped.
                        if(navigatePerKG == 65535 || altitudePeak == 65535 || altitude == 65535
                                || cadence == 255 || gpsHealth == 255 || bodyBobbinStatus == 255){
                            continue;
                        }
                        details.add(new ExerciseDetailRecord(beginI2,
                                heart, altitude, navigatePerKG,
                                altitudePeak, cadence, step_length,
                                gpsHealth, bodyBobbinStatus, pace_per_km, pace_per_mi, state));
                    }
                }
                // Each slot's time is the record time plus j times the 2-byte header value at
                // bytes 8..9.
                beginI2 = beginI2 + week;
            }
            // Slots are filtered individually, but the record itself is kept only if its start
            // time is within the window.
            if(time >= BigDataTaskUtil.startTime && time <= BigDataTaskUtil.endTime){
                data.add(new ExerciseDetail(time, bodyVersion, week, number, type, gpsLoc, details));
            }
        }
        Collections.sort(data, new Comparator<ExerciseDetail>() {
            @Override
            public int compare(ExerciseDetail exerciseDetail, ExerciseDetail t1) {
                return exerciseDetail.getTime() - t1.getTime();
            }
        });
        return data;
    }




}
