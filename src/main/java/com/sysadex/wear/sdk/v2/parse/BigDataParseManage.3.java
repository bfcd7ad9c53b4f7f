package com.sysadex.wear.sdk.v2.parse;

import android.os.Environment;
import android.text.TextUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.bean.HsDialInfo;
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo;
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo;
import com.sysadex.wear.sdk.v2.bean.SnAndCmeiInfo;
import com.sysadex.wear.sdk.v2.bean.SportListInfo;
import com.sysadex.wear.sdk.v2.bean.SystemFunctionSwitch;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.bean.MeasureInfo;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.ifs.OnSmallDataCallback;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BigDataParseManage implements BigDataResultCmdID {

    private int multimediaFileType = 0x0;
    private static Timer timer;


    private Map<Integer, Object> parseHsFileList(byte[] fileData) {
        Map<Integer,Object> maps = new HashMap<>();
        String dataStr = new String(fileData);
        //表盘
        if (dataStr.startsWith("H_WF_FL")) {
            List<HsDialInfo> dialList = new ArrayList<>();
            if (dataStr.contains("Dial")) {
                String changeData = dataStr.replace("H_WF_FL:", "").replace("E_WF_FL\u0000", "");
                String[] dialFileStr = changeData.split("(?=Dial)");
                for (int i = 0; i < dialFileStr.length; i++) {
                    String fileInfo = dialFileStr[i];
                    String trim = fileInfo.replace(".bin\n", "").trim();
                    String[] dialArray = trim.split("_");
                    if (dialArray.length == 4) {
                        HsDialInfo hsDialInfo = new HsDialInfo();
                        String type = dialArray[1];
                        if ("online".equals(type)) {
                            hsDialInfo.setType(0);
                        } else if ("photo".equals(type)) {
                            hsDialInfo.setType(1);
                        }
                        String size = dialArray[2];
                        int fileSize = Integer.parseInt(size.substring(1));
                        hsDialInfo.setSize(fileSize);
                        int timestampId = Integer.parseInt(dialArray[3]);
                        hsDialInfo.setTimestampId(timestampId);
                        dialList.add(hsDialInfo);
                    } else {
                        FissionLogUtils.d("wl", "表盘文件信息格式错误："+trim);
                    }
                }
                FissionLogUtils.d("wl", "获取表盘文件列表："+dialList);
            }
            maps.put(1,dialList);
            //jsAPP
        } else if (dataStr.startsWith("H_JS_FL")) {
            List<HsJsFileInfo> jsAppList = new ArrayList<>();
            String changeData = dataStr.replace("H_JS_FL:", "").replace("E_JS_FL\u0000", "");
            if (changeData.contains("JS")) {
                String[] jsFileStr = changeData.split("(?=JS)");
                for (int i = 0; i < jsFileStr.length; i++) {
                    String fileInfo = jsFileStr[i];
                    String trim = fileInfo.replace(".bin\n", "").trim();
                    String[] jsArray = trim.split("_");
                    if (jsArray.length == 5) {
                        HsJsFileInfo hsJsFileInfo = new HsJsFileInfo();
                        String pageName = jsArray[1];
                        String version = jsArray[2];
                        String size = jsArray[3];
                        int fileSize = Integer.parseInt(size.substring(1));
                        hsJsFileInfo.setPageName(pageName);
                        hsJsFileInfo.setVersion(version);
                        hsJsFileInfo.setSize(fileSize);
                        int timestampId = Integer.parseInt(jsArray[4]);
                        hsJsFileInfo.setTimestampId(timestampId);
                        jsAppList.add(hsJsFileInfo);
                    } else {
                        FissionLogUtils.d("wl", "jsAPP文件信息格式错误："+trim);
                    }
                }
                FissionLogUtils.d("wl", "获取JS文件列表："+jsAppList);
            }
            maps.put(2,jsAppList);
            //多媒体
        } else if (dataStr.startsWith("H_MP3_FL")) {
            List<HsMultimediaFileInfo> musicList = new ArrayList<>();
            String changeData = dataStr.replace("H_MP3_FL:", "").replace("E_MP3_FL\u0000", "");
            String split_number = "";
            int fileType;
            if (changeData.contains("Music_")) {
                fileType = 3;
                FissionLogUtils.d("wl", "音乐文件列表");
                split_number = "(?=Music_)";
            } else if (changeData.contains("MessSound_L")) {
                fileType = 6;
                FissionLogUtils.d("wl", "消息铃声文件列表");
                split_number = "(?=MessSound_)";
            } else if (changeData.contains("CallSound_L")) {
                fileType = 7;
                FissionLogUtils.d("wl", "来电铃声文件列表");
                split_number = "(?=CallSound_)";
            } else if (changeData.contains("ClockSound_L")) {
                fileType = 8;
                FissionLogUtils.d("wl", "闹钟铃声文件列表");
                split_number = "(?=ClockSound_)";
            } else {
                fileType = multimediaFileType;
                FissionLogUtils.d("wl", "媒体文件列表为空："+multimediaFileType);
            }
            String[] mp3FileStr = changeData.split(split_number);
            for (int i = 0; i < mp3FileStr.length; i++) {
                String fileInfo = mp3FileStr[i];
                String trim = fileInfo.replace("\n", "").trim();
                String[] mp3Array = trim.split("_");
                if (mp3Array.length == 5) {
                    HsMultimediaFileInfo multimediaFileInfo = new HsMultimediaFileInfo();
                    String fileName = mp3Array[4];
                    String resId = mp3Array[3];
                    String size = mp3Array[1];
                    int fileSize = Integer.parseInt(size.substring(1));
                    multimediaFileInfo.setFileName(fileName);
                    multimediaFileInfo.setResId(resId);
                    multimediaFileInfo.setFileSize(fileSize);
                    long timestampId = Long.parseLong(mp3Array[2]);
                    multimediaFileInfo.setTimestampId(timestampId);
                    multimediaFileInfo.setRingtoneName(trim);
                    musicList.add(multimediaFileInfo);
                } else {
                    FissionLogUtils.d("wl", "音乐文件信息格式错误："+trim);
                }
            }
            FissionLogUtils.d("wl", "获取音乐文件列表："+musicList);
            maps.put(fileType, musicList);

        } else if (dataStr.startsWith("H_MP4_FL")) {
            List<HsMultimediaFileInfo> videoList = new ArrayList<>();
            String changeData = dataStr.replace("H_MP4_FL:", "").replace("E_MP4_FL\u0000", "");
            //视频
            if (changeData.contains("Video")) {
                String[] videoFileStr = changeData.split("(?=Video_)");
                for (int i = 0; i < videoFileStr.length; i++) {
                    String fileInfo = videoFileStr[i];
                    String trim = fileInfo.replace(".bin\n", "").trim();
                    String[] videoArray = trim.split("_");
                    if (videoArray.length == 5) {
                        HsMultimediaFileInfo multimediaFileInfo = new HsMultimediaFileInfo();
                        String fileName = videoArray[4];
                        String resId = videoArray[3];
                        String size = videoArray[1];
                        int fileSize = Integer.parseInt(size.substring(1));
                        multimediaFileInfo.setFileName(fileName);
                        multimediaFileInfo.setResId(resId);
                        multimediaFileInfo.setFileSize(fileSize);
                        long timestampId = Long.parseLong(videoArray[2]);
                        multimediaFileInfo.setTimestampId(timestampId);
                        videoList.add(multimediaFileInfo);
                    } else {
                        FissionLogUtils.d("wl", "视频文件信息格式错误："+trim);
                    }
                }
                FissionLogUtils.d("wl", "获取视频文件列表："+videoList);
            }
            maps.put(4,videoList);
        } else if (dataStr.startsWith("H_TXT_FL")) {
            List<HsMultimediaFileInfo> ebookList = new ArrayList<>();
            String changeData = dataStr.replace("H_TXT_FL:", "").replace("E_TXT_FL\u0000", "");
            //电子书
            if (changeData.contains("EBooks")) {
                String[] ebookFileStr = changeData.split("(?=EBooks_)");
                for (int i = 0; i < ebookFileStr.length; i++) {
                    String fileInfo = ebookFileStr[i];
                    String trim = fileInfo.replace(".bin\n", "").trim();
                    String[] videoArray = trim.split("_");
                    if (videoArray.length == 5) {
                        HsMultimediaFileInfo multimediaFileInfo = new HsMultimediaFileInfo();
                        String fileName = videoArray[4];
                        String resId = videoArray[3];
                        String size = videoArray[1];
                        int fileSize = Integer.parseInt(size.substring(1));
                        multimediaFileInfo.setFileName(fileName);
                        multimediaFileInfo.setResId(resId);
                        multimediaFileInfo.setFileSize(fileSize);
                        long timestampId = Long.parseLong(videoArray[2]);
                        multimediaFileInfo.setTimestampId(timestampId);
                        ebookList.add(multimediaFileInfo);
                    } else {
                        FissionLogUtils.d("wl", "电子书文件信息格式错误："+trim);
                    }
                }
                FissionLogUtils.d("wl", "获取电子书文件列表："+ebookList);
            }
            maps.put(5,ebookList);
        }

        return maps;
    }


    /**
     * 解析测量数据
     */
    private MeasureInfo parseMeasureInfo(byte[] results) {
        results = padTo(results, 200);
        MeasureInfo peakInfo = new MeasureInfo();
        //身体版本
        int bodyVersion = NumberUtil.parseNumberHighEnd(results, 0, 4);
        peakInfo.setBodyVersion(bodyVersion);
        //步数
        int step = NumberUtil.parseNumberHighEnd(results, 4, 8);
        peakInfo.setStep(step);
        //卡路里
        int calorie = NumberUtil.parseNumberHighEnd(results, 8, 12);
        peakInfo.setCalorie(calorie);
        //distance
        int distance = NumberUtil.parseNumberHighEnd(results, 12, 16);
        peakInfo.setDistance(distance);
        //sumDistance
        int sumDistance = NumberUtil.parseNumberHighEnd(results, 16, 20);
        peakInfo.setSumDistance(sumDistance);
        //总心率数据
        int sumHR = NumberUtil.parseNumberHighEnd(results, 20, 24);
        peakInfo.setSumHR(sumHR);
        //心率组数
        int hrNumber = NumberUtil.parseNumberHighEnd(results, 24, 26);
        peakInfo.setHrNumber(hrNumber);
        //当前心率
        int hr = NumberUtil.parseNumberHighEnd(results, 26, 27);
        peakInfo.setHr(hr);
        //心率等级
        int hrLevel = NumberUtil.parseNumberHighEnd(results, 27, 28);
        peakInfo.setHrLevel(hrLevel);
        //最大心率
        int maxHR = NumberUtil.parseNumberHighEnd(results, 28, 29);
        peakInfo.setMaxHR(maxHR);
        //最小心率
        int minHR = NumberUtil.parseNumberHighEnd(results, 29, 30);
        peakInfo.setMinHR(minHR);
        //总血氧
        int sumBloodOxygen = NumberUtil.parseNumberHighEnd(results, 56, 60);
        peakInfo.setSumBloodOxygen(sumBloodOxygen);
        //血氧组数
        int bloodOxygenNumber = NumberUtil.parseNumberHighEnd(results, 60, 61);
        peakInfo.setBloodOxygenNumber(bloodOxygenNumber);
        //平均血氧
        int avgBloodOxygen = NumberUtil.parseNumberHighEnd(results, 61, 62);
        peakInfo.setAvgBloodOxygen(avgBloodOxygen);
        //当前血氧
        int bloodOxygen = NumberUtil.parseNumberHighEnd(results, 62, 63);
        peakInfo.setBloodOxygen(bloodOxygen);
        //血氧等级
        int bloodOxygenLevel = NumberUtil.parseNumberHighEnd(results, 63, 64);
        peakInfo.setBloodOxygenLevel(bloodOxygenLevel);
        //血氧最大值
        int maxBloodOxygen = NumberUtil.parseNumberHighEnd(results, 64, 65);
        peakInfo.setMaxBloodOxygen(maxBloodOxygen);
        //血氧最小值
        int minBloodOxygen = NumberUtil.parseNumberHighEnd(results, 65, 66);
        peakInfo.setMinBloodOxygen(minBloodOxygen);
        //可靠性
        int reliability = NumberUtil.parseNumberHighEnd(results, 66, 67);
        peakInfo.setReliability(reliability);
        //脑压
        int mentalStress = NumberUtil.parseNumberHighEnd(results, 88, 89);
        peakInfo.setMentalStress(mentalStress);
        //脑压等级
        int mentalStressLevel = NumberUtil.parseNumberHighEnd(results, 89, 90);
        peakInfo.setMentalStressLevel(mentalStressLevel);
        //当前电量
        int batteryLevel = results[92] & 0xFF;
        peakInfo.setBatteryLevel(batteryLevel);
        //当前高压
        int SBP = results[93] & 0xFF;
        peakInfo.setSBP(SBP);
        //当前低压
        int DBP = results[94] & 0xFF;
        peakInfo.setDBP(DBP);
        //总高压
        int sumSBP = NumberUtil.parseNumberHighEnd(results, 96, 100);
        peakInfo.setSumSBP(sumSBP);
        //总低压
        int sumDBP = NumberUtil.parseNumberHighEnd(results, 100, 104);
        peakInfo.setSumDBP(sumDBP);
        //血压组数
        int bpNumber = NumberUtil.parseNumberHighEnd(results, 104, 106);
        peakInfo.setBpNumber(bpNumber);
        //平均高压
        int avgSBP = NumberUtil.parseNumberHighEnd(results, 106, 107);
        peakInfo.setAvgSBP(avgSBP);
        //平均低压
        int avgDBP = NumberUtil.parseNumberHighEnd(results, 107, 108);
        peakInfo.setAvgDBP(avgDBP);
        //运动时间
        int sumExerciseTime = NumberUtil.parseNumberHighEnd(results, 128, 130);
        peakInfo.setSumExerciseTime(sumExerciseTime);
        //剧烈运动时间
        int sumViolentExerciseTime = NumberUtil.parseNumberHighEnd(results, 130, 132);
        peakInfo.setSumViolentExerciseTime(sumViolentExerciseTime);
        //入睡时间戳
        int startSleepTime = NumberUtil.parseNumberHighEnd(results, 132, 136);
        peakInfo.setStartSleepTime(startSleepTime);
        //醒来时间
        int endSleepTime = NumberUtil.parseNumberHighEnd(results, 136, 140);
        peakInfo.setEndSleepTime(endSleepTime);
        //睡眠时长
        int sleepHour = NumberUtil.parseNumberHighEnd(results, 140, 141);
        int sleepMinute = NumberUtil.parseNumberHighEnd(results, 141, 142);
        peakInfo.setSleepTime(sleepHour * 60 + sleepMinute);
        //睡眠潜伏时间
        int sumSleepLatency = NumberUtil.parseNumberHighEnd(results, 144, 146);
        peakInfo.setSumSleepLatency(sumSleepLatency);
        //睡眠唤醒时间
        int sumSleepAwakeTime = NumberUtil.parseNumberHighEnd(results, 146, 148);
        peakInfo.setSumSleepAwakeTime(sumSleepAwakeTime);
        //睡眠深睡时间
        int sumSleepDeepTime = NumberUtil.parseNumberHighEnd(results, 150, 152);
        peakInfo.setSumSleepDeepTime(sumSleepDeepTime);
        //睡眠浅睡时间
        int sumSleepLightTime = NumberUtil.parseNumberHighEnd(results, 152, 154);
        peakInfo.setSumSleepLightTime(sumSleepLightTime);
        //久坐时间
        int sumSittingTime = NumberUtil.parseNumberHighEnd(results, 160, 162);
        peakInfo.setSumSittingTime(sumSittingTime);
        //久坐休息步数
        int sittingAvgStep = NumberUtil.parseNumberHighEnd(results, 162, 164);
        peakInfo.setSittingAvgStep(sittingAvgStep);
        //doneTargetStep
        int doneTargetStep = NumberUtil.parseNumberHighEnd(results, 164, 168);
        peakInfo.setDoneTargetStep(doneTargetStep);
        //meditationTime
        int meditationTime = NumberUtil.parseNumberHighEnd(results, 168, 170);
        peakInfo.setMeditationTime(meditationTime);
        //dayExerciseTime
        int dayExerciseTime = NumberUtil.parseNumberHighEnd(results, 184, 186);
        peakInfo.setDayExerciseTime(dayExerciseTime);
        //dayActivityNumber
        int dayActivityNumber = NumberUtil.parseNumberHighEnd(results, 186, 188);
        peakInfo.setDayActivityNumber(dayActivityNumber);
        //pace
        int pace = NumberUtil.parseNumberHighEnd(results, 188, 190);
        peakInfo.setPace(pace);
        //gpsPace
        int gpsPace = NumberUtil.parseNumberHighEnd(results, 190, 192);
        peakInfo.setGpsPace(gpsPace);
        //gpsSpeed
        double gpsSpeed = NumberUtil.bytes2Double(results, 192, 200);
        peakInfo.setGpsSpeed(gpsSpeed);
        return peakInfo;
    }

    /**
     * 消息记录无数据，回调空结果
     */
    private void parseMessageRecord() {
        OnSmallDataCallback onSmallDataCallback = BigDataTaskUtil.getBaseCallback(OnSmallDataCallback.class);
        if (onSmallDataCallback != null) {
            onSmallDataCallback.OnEmptyResult();
        }
    }


    /**
     * 解析个人参数信息
     */
    private UserInfo parsePersonalInfo(byte[] results) {
        results = padTo(results, 48);
        UserInfo info = new UserInfo();
        //版本
        int bodyVersion = NumberUtil.parseNumberHighEnd(results, 0, 4);
        //用户id 4个字节
        int userId = NumberUtil.parseNumberHighEnd(results, 4, 8);
        //用户昵称
        String nickName = StringUtil.byteToString(results, 8, 40);

        int height = NumberUtil.parseNumberHighEnd(results, 40, 42);
        int weight = NumberUtil.parseNumberHighEnd(results, 42, 44);
        int timeZone = results[44] & 0xFF;
        int sex = results[45] & 0xFF;
        int age = results[46] & 0xFF;
        int stride = results[47] & 0xFF;
        info.setUserId(userId);
        info.setBodyVersion(bodyVersion);
        info.setTimeZone(timeZone);
        info.setNickname(nickName);
        info.setAge(age);
        info.setHeight(height);
        info.setWeight(weight);
        info.setSex(sex);
        info.setStride(stride);
        return info;

    }

    /**
     * 解析久坐参数信息
     */
    private SedentaryBean parseSedentaryPara(byte[] results) {
        results = padTo(results, 12);

        int enable = results[0] & 0xFF;
        int cycTime = NumberUtil.parseNumberHighEnd(results, 4, 6);
        int durTime = NumberUtil.parseNumberHighEnd(results, 6, 8);
        int interval = NumberUtil.parseNumberHighEnd(results, 8, 10);
        int targetStep = NumberUtil.parseNumberHighEnd(results, 10, 12);

        SedentaryBean info = new SedentaryBean();
        info.setEnable(enable == 1);
        info.setStartTime(cycTime);
        info.setEndTime(durTime);
        info.setDurTime(interval);
        info.setTargetStep(targetStep);

        return info;

    }

    /**
     * 解析sn和cmei信息
     */
    private SnAndCmeiInfo parseSnAndCmeiInfo(byte[] result) {
        result = padTo(result, 50);
        SnAndCmeiInfo info = new SnAndCmeiInfo();
        //mac地址
        String mac = StringUtil.byteToString(result, 0, 14);
        //cmei地址
        String cmei = StringUtil.byteToString(result, 14, 30);
        //sn码
        String sn = StringUtil.byteToString(result, 30, 50);
        info.setMac(mac);
        info.setSnCode(sn);
        info.setCmeiCode(cmei);
        return info;
    }

    /**
     * 解析运动记录列表信息
     */
    private SportListInfo parseSportListInfo(byte[] result) {
        result = padTo(result, 35);
        SportListInfo info = new SportListInfo();
        int sportCount = result[0] & 0xFF;
        int localSportNum = result[1] & 0xFF;
        int pushSportNum = result[2] & 0xFF;
        List<String> sportList = new ArrayList<>();
        for (int i = 8; i < 35; i++) {
            int sportId = result[i] & 0xFF;
            if (sportId != 0) {
                sportList.add(String.valueOf(sportId));
            }
        }
        info.setSportCount(sportCount);
        info.setLocalSportNum(localSportNum);
        info.setPushSportNum(pushSportNum);
        info.setSportList(sportList);
        return info;
    }


    /**
     * 解析多功能检测支持的方式
     */
    private SystemFunctionSwitch parseSystemFunctionSwitch(byte[] results) {
        results = padTo(results, 8);
        SystemFunctionSwitch functionSwitch = new SystemFunctionSwitch();
        NumberUtil.byteToInt(results, 0, 4);
        //读取9个开关位，补足至少9位
        String typeCode = String.format("%9s", Integer.toBinaryString(NumberUtil.parseNumberHighEnd(results, 4, 8)));
        if (typeCode.length() > 0) {
            functionSwitch.setHrSwitch(typeCode.charAt(typeCode.length() - 1) == '1');  // 心率开关
            functionSwitch.setBoSwitch(typeCode.charAt(typeCode.length() - 2) == '1');  // 血氧开关
            functionSwitch.setBpSwitch(typeCode.charAt(typeCode.length() - 3) == '1');  // 血压开关
            functionSwitch.setMsSwitch(typeCode.charAt(typeCode.length() - 4) == '1');  // 脑压开关
            functionSwitch.setCaSwitch(typeCode.charAt(typeCode.length() - 5) == '1');  // 视频通话
            functionSwitch.setMaSwitch(typeCode.charAt(typeCode.length() - 6) == '1');  // 接听来电
            functionSwitch.setDndSwitch(typeCode.charAt(typeCode.length() - 7) == '1'); //勿扰模式
            functionSwitch.setTestSwitch(typeCode.charAt(typeCode.length() - 8) == '1'); //测试模式
            functionSwitch.setWtsSwitch(typeCode.charAt(typeCode.length() - 9) == '1'); //天气时间
        }
        return functionSwitch;
    }


    /**
     * 保存埋点数据
     */
    private String saveBuriedData(byte[] more) {
        String filePath;
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("buried_filepath"))) {
            filePath = Environment.getExternalStorageDirectory() + "/fission-buried-data.txt";
        } else {
            filePath = SPUtils.getInstance().getString("buried_filepath");
        }
        if (FileUtils.createOrExistsFile(filePath)) {
            FileIOUtils.writeFileFromBytesByStream(filePath, more);
        }
        return filePath;
    }

    /**
     * 保存HSFlash数据，追加到已有文件末尾
     */
    private String saveFlashData(byte[] more) {
        String filePath = Environment.getExternalStorageDirectory() + "/fission-flash-data.txt";
        if (FileUtils.isFileExists(filePath)) {
            byte[] devDateByte = FileIOUtils.readFile2BytesByStream(filePath);
            byte[] data = new byte[(devDateByte.length + more.length)];
            System.arraycopy(devDateByte, 0, data, 0, devDateByte.length);
            System.arraycopy(more, 0, data, devDateByte.length, more.length);
            more = data;
        }
        if (FileUtils.createOrExistsFile(filePath)) {
            FileIOUtils.writeFileFromBytesByStream(filePath, more);
        }
        return filePath;
    }

    /**
     * 不足指定长度时以0补齐
     */
    private static byte[] padTo(byte[] data, int length) {
        if (data.length >= length) {
            return data;
        }
        return Arrays.copyOf(data, length);
    }

    private static void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                BigDataTaskUtil.getInstance().failed("请求超时,请重试");
            }
        }, 5000);
    }

}
