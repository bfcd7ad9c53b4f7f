package com.sysadex.wear.sdk.v2.parse;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.ifs.OnSmallDataCallback;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import java.util.Timer;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.util.StringUtil;
import android.os.Environment;
import android.text.TextUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.sysadex.wear.sdk.v2.bean.HsDialInfo;
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo;
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo;
import com.sysadex.wear.sdk.v2.bean.MeetingFileInfo;
import com.sysadex.wear.sdk.v2.bean.SnAndCmeiInfo;
import com.sysadex.wear.sdk.v2.bean.SportListInfo;
import com.sysadex.wear.sdk.v2.bean.SystemFunctionSwitch;
import com.vellario.wear.sdk.bean.MeasureInfo;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.UserInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import com.blankj.utilcode.util.LogUtils;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import com.sysadex.wear.sdk.v2.bean.AuthorizationCode;
import com.vellario.wear.sdk.bean.BloodPressureRecord;
import com.vellario.wear.sdk.bean.DaysReport;
import com.vellario.wear.sdk.bean.ExerGpsDetail;
import com.vellario.wear.sdk.bean.ExerciseDetail;
import com.vellario.wear.sdk.bean.ExerciseDetailRecord;
import com.vellario.wear.sdk.util.HexUtil;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Comparator;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.sysadex.wear.sdk.v2.bean.FissionAlarmCache;
import com.vellario.wear.sdk.bean.ExerciseList;
import com.vellario.wear.sdk.bean.ExerciseReport;
import com.vellario.wear.sdk.bean.ExerciseReportDetail;
import com.vellario.wear.sdk.bean.FissionAlarm;
import com.vellario.wear.sdk.bean.HandMeasureInfoBean;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.util.DateUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.sysadex.wear.sdk.v2.bean.HrpsDetailRecord;
import com.sysadex.wear.sdk.v2.bean.NotesReminders;
import com.sysadex.wear.sdk.v2.bean.OfflineVoiceInfo;
import com.sysadex.wear.sdk.v2.bean.QuickReply;
import com.sysadex.wear.sdk.v2.bean.RingtoneSetting;
import com.vellario.wear.sdk.bean.HeartRateRecord;
import com.vellario.wear.sdk.bean.HoursReport;
import com.vellario.wear.sdk.bean.MentalStressRecord;
import com.vellario.wear.sdk.bean.SleepReport;
import com.vellario.wear.sdk.bean.Spo2Record;
import com.vellario.wear.sdk.bean.StepsRecord;

/**
 * 大数据协议 解析数据
 */
/**
 * This class turns big-data replies from the device into bean objects and stores the device
 * feature flags in preferences.
 */
/**
 * Reassembles a reply that arrives in several chunks into contentBytes and, once it is complete,
 * converts it into a typed result chosen by cmdId. totalLength, contentBytes, cmdId and
 * protocolVer describe the transfer in progress and must be set before its chunks arrive.
 */
/**
 * 大表数据解析管理器
 */
/**
 * Parsers for device big-data payloads. The sleep report, blood oxygen and step parsers keep only
 * data inside the static BigDataTaskUtil.startTime to endTime window.
 */
public class BigDataParseManage implements BigDataResultCmdID {

    private static final String DIAL_HEAD = "H_WF_FL";
    private static final String EBOOK_HEAD = "H_TXT_FL";
    private static final String JS_HEAD = "H_JS_FL";
    private static final String MUSIC_HEAD = "H_MP3_FL";
    private static final String VIDEO_HEAD = "H_MP4_FL";

    private static  volatile BigDataParseManage bigDataParseManage;
    /**
     * Static, so one timer is shared by every instance.
     */
    private static Timer timer;

    public static BigDataParseManage getInstance() {
        if (bigDataParseManage == null)
            synchronized (BigDataParseManage.class) {
                // Second check stops a thread that waited on the lock from building another
                // instance; the volatile field keeps others from seeing a half-built one.
                if (bigDataParseManage == null) {
                    bigDataParseManage = new BigDataParseManage();
                }
            }

        return bigDataParseManage;
    }

    private void parseBooleanEmptyCallback() {
        OnSmallDataCallback baseCallback = BigDataTaskUtil.getBaseCallback(OnSmallDataCallback.class);
        // With no registered callback the empty result is dropped without notice.
        if (baseCallback != null) {
            baseCallback.OnEmptyResult();
        }
    }

    private DiskSpaceInfo parseDiskSpaceInfo(byte[] contentBytes) {
        DiskSpaceInfo diskSpaceInfo = new DiskSpaceInfo();
        /*
         * 0-3字节 总系统空间
         * 4-7字节 使用到的空间
         * 8-11字节 总表盘空间
         * 12-15字节 使用到的表盘空间
         * 16-19字节 JS应用的总空间
         * 20-23字节 JS应用使用的空间
         * 24-27字节 多媒体总空间
         * 28-31字节 多媒体使用的空间
         */
        long totalSystemSpace = NumberUtil.parseLongHighEnd(contentBytes, 0, 4);
        // Each field is 4 bytes, so contentBytes must hold at least 32 bytes; there is no length
        // check before reading.
        long usedSystemSpace = NumberUtil.parseNumberHighEnd(contentBytes, 4, 8);
        long totalDialSpace = NumberUtil.parseLongHighEnd(contentBytes, 8, 12);
        long usedDialSpace = NumberUtil.parseNumberHighEnd(contentBytes, 12, 16);
        long totalJsAppSpace = NumberUtil.parseLongHighEnd(contentBytes, 16, 20);
        long usedJsAppSpace = NumberUtil.parseNumberHighEnd(contentBytes, 20, 24);
        int totalMedia = NumberUtil.parseNumberHighEnd(contentBytes, 24, 28);
        long usedMedia = NumberUtil.parseNumberHighEnd(contentBytes, 28, 32);

        diskSpaceInfo.setTotalSystemSpace(totalSystemSpace);
        diskSpaceInfo.setUsedSystemSpace(usedSystemSpace);
        diskSpaceInfo.setTotalDialSpace(totalDialSpace);
        diskSpaceInfo.setUsedDialSpace(usedDialSpace);
        diskSpaceInfo.setTotalJsAppSpace(totalJsAppSpace);
        diskSpaceInfo.setUsedJsAppSpace(usedJsAppSpace);
        diskSpaceInfo.setTotalMedia(totalMedia);
        diskSpaceInfo.setUsedMedia(usedMedia);
        return diskSpaceInfo;
    }

    private CommunicatGps parseGpsSportData(byte[] contentBytes) {
        CommunicatGps communicatGps = new CommunicatGps();
        // Anything other than exactly 82 bytes, null included, yields an unfilled object rather
        // than a partial parse.
        if (contentBytes == null || contentBytes.length != 82) {
            return communicatGps;
        }
        communicatGps.setTotalStep(NumberUtil.parseNumberHighEnd(contentBytes, 20, 24));
        communicatGps.setWatchMaxHr(NumberUtil.parseNumberHighEnd(contentBytes, 56, 57));
        communicatGps.setWatchMinHr(NumberUtil.parseNumberHighEnd(contentBytes, 57, 58));
        communicatGps.setWatchRealAvgHr(NumberUtil.parseNumberHighEnd(contentBytes, 58, 59));
        // Heart-rate fields are one byte each (56-59 and 70); the zone times below are two bytes
        // each, packed back to back from 60 to 70.
        communicatGps.setWatchRealHr(NumberUtil.parseNumberHighEnd(contentBytes, 70, 71));
        communicatGps.setWatchHrLimit(NumberUtil.parseNumberHighEnd(contentBytes, 59, 60));

        communicatGps.setWarmUpEsTime(NumberUtil.parseNumberHighEnd(contentBytes, 60, 62));
        communicatGps.setFatBurningTime(NumberUtil.parseNumberHighEnd(contentBytes, 62, 64));
        communicatGps.setAerobicEnduranceTime(NumberUtil.parseNumberHighEnd(contentBytes, 64, 66));
        communicatGps.setHighAerobicEnduranceTime(NumberUtil.parseNumberHighEnd(contentBytes, 66, 68));
        communicatGps.setAnaerobicTime(NumberUtil.parseNumberHighEnd(contentBytes, 68, 70));
        return communicatGps;
    }

    private String cmdId;
    private String protocolVer;//协议版本
    private byte[] contentBytes; //所有的有效包内容
    private int multimediaFileType = 0;//多媒体文件类型
    private int totalLength;// 大数据命令字头帧响应内容长度
    /**
     * Write offset into contentBytes for the next chunk's payload. It is 0 at the start of each
     * transfer and returns to 0 once totalLength bytes have been gathered.
     */
    //当前包索引
    private int index;//下标

    private static void cancelTimer() {
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so the field is cleared and later work
            // needs a new Timer.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reads the hardware description from a big-data reply, stores the feature
     * flags in preferences, logs them, and builds a HardWareInfo object.
     */
    private HardWareInfo parseHardwareInfo(byte[] pays){
        // The one-byte body version at offset 0 decides which later blocks of the payload are
        // read. It drives both the extended-field block and the switch bytes 5 to 7.
        int bodyVersion = NumberUtil.parseNumberHighEnd(pays, 0, 1);
        // The channel type is read from offsets 1 to 2. It is also stored on its own under
        // "chipChannelType" after the flags.
        int channelType =  NumberUtil.parseNumberHighEnd(pays, 1, 2);
        String hardWareTag = StringUtil.byteToString(pays, 4, 10);
        String deviceMac = StringUtil.byteToString(pays, 10, 24);
        String hardwareVersion = StringUtil.byteToString(pays, 24, 32);
        String firmwareVersion = StringUtil.byteToString(pays, 32, 40);
        String agreementVersion = StringUtil.byteToString(pays, 40, 48);
        String deviceName = StringUtil.byteToString(pays, 48, 72);
        // Only this field uses NumberUtil.byteToInt. The other numeric fields use
        // parseNumberHighEnd.
        int deviceId = NumberUtil.byteToInt(pays, 72, 76);
        String sn = StringUtil.byteToString(pays, 76, 96);
        String updateTime = StringUtil.byteToString(pays, 96, 116);
        String adapterNum = StringUtil.byteToString(pays, 116, 124);
        int deviceWidth = NumberUtil.parseNumberHighEnd(pays, 108, 110);
        int deviceHigh =  NumberUtil.parseNumberHighEnd(pays, 110, 112);
        int thumbnailWidth =  NumberUtil.parseNumberHighEnd(pays, 112, 114);
        int thumbnailHigh =  NumberUtil.parseNumberHighEnd(pays, 114, 116);
        String uiVersion = StringUtil.byteToString(pays, 138, 146);
        int dialShape =  NumberUtil.parseNumberHighEnd(pays, 146, 147);
        int pushSportNum =  NumberUtil.parseNumberHighEnd(pays, 147, 148);
        int hfOffsetAddress = 0;
        int hfLength = 0;
        int spOffsetAddress = 0;
        int spLength = 0;
        int maxContact = 0;
        int maxSosContact = 0;
        int maxRingtoneMsg = 0;
        int maxRingtoneCall = 0;
        int maxRingtoneClock = 0;
        int norFlashID = 0;
        int nandFlashID = 0;
        // The fields from offset 164 on are read only for body versions 0x01 and 0x02. For any
        // other version they stay 0 in the returned HardWareInfo.
        if (bodyVersion == 0x01 || bodyVersion == 0x02 ){
            hfOffsetAddress = NumberUtil.parseNumberHighEnd(pays, 164, 168);
            hfLength =  NumberUtil.parseNumberHighEnd(pays, 168, 172);
            spOffsetAddress = NumberUtil.parseNumberHighEnd(pays, 172, 176);
            spLength =  NumberUtil.parseNumberHighEnd(pays, 176, 180);
            maxContact =  NumberUtil.parseNumberHighEnd(pays, 218, 219);
            maxSosContact =  NumberUtil.parseNumberHighEnd(pays, 219, 220);
            maxRingtoneMsg =  NumberUtil.parseNumberHighEnd(pays, 220, 221);
            maxRingtoneCall =  NumberUtil.parseNumberHighEnd(pays, 221, 222);
            maxRingtoneClock =  NumberUtil.parseNumberHighEnd(pays, 222, 223);
            nandFlashID =  NumberUtil.parseNumberHighEnd(pays, 228, 232);
            norFlashID =  NumberUtil.parseNumberHighEnd(pays, 232, 236);
        }
        // The & 0xff turns the signed byte into 0..255. Without it, 0x80 would be -128.
        // Integer.toBinaryString would then give 32 digits, and parseInt at the format step would
        // throw outside the try. With the mask it gives "10000000". These four bytes are indexed
        // directly for every body version, so a payload shorter than 138 bytes throws here before
        // any flag is stored.
        int functionSwitch = pays[134] & 0xff;
        int functionSwitch2 = pays[135] & 0xff;
        int functionSwitch3 = pays[136] & 0xff;
        int functionSwitch4 = pays[137] & 0xff;
        // These stay 0 for any other body version, so every flag taken from switch bytes 5 to 7 is
        // stored as false.
        int functionSwitch5 = 0;
        int functionSwitch6 = 0;
        int functionSwitch7 = 0;
        // Body versions 0x01 and 0x02 read switch bytes 5 to 7 from the same offsets, 160 to 162.
        // Such a payload must reach index 162.
        if (bodyVersion == 0x01 ){
            functionSwitch5 = pays[160] & 0xff;
            functionSwitch6 = pays[161] & 0xff;
            functionSwitch7 = pays[162] & 0xff;
        }else if (bodyVersion == 0x02 ){
            functionSwitch5 = pays[160] & 0xff;
            functionSwitch6 = pays[161] & 0xff;
            functionSwitch7 = pays[162] & 0xff;
        }
        // Each switch byte becomes an eight-character string of '0' and '1', with index 0 holding
        // bit 7 and index 7 holding bit 0. The binary text is read back as a decimal number and
        // zero-padded. Example: 0x05 gives "101", then 101, then "00000101", so only indices 5 and
        // 7 are '1'. 0xff gives the decimal 11111111, which still fits in an int.
        String format = String.format("%08d", Integer.parseInt(Integer.toBinaryString(functionSwitch)));
        String format2 = String.format("%08d", Integer.parseInt(Integer.toBinaryString(functionSwitch2)));
        String format3 = String.format("%08d", Integer.parseInt(Integer.toBinaryString(functionSwitch3)));
        String format4 = String.format("%08d", Integer.parseInt(Integer.toBinaryString(functionSwitch4)));
        String format5 = String.format("%08d", Integer.parseInt(Integer.toBinaryString(functionSwitch5)));
        String format6 = String.format("%08d", Integer.parseInt(Integer.toBinaryString(functionSwitch6)));
        String format7 = String.format("%08d", Integer.parseInt(Integer.toBinaryString(functionSwitch7)));
        // The try covers only the preference writes. If any write throws, the catch overwrites
        // every flag with its default. This holds even if some keys were already set from the
        // switch bytes. The padded strings are always eight characters, so indices 0 to 7 are in
        // range and the length checks always pass.
        try{
            // Byte 134 maps as follows: index 0 (bit 7) goes to "support_zone" and index 7 (bit 0)
            // goes to "isSupportCallContact". Example: 0xA0 gives "10100000", so only
            // "support_zone" and "isSupportQuickReply" become true.
            if(format.length() > 0){
                //时区
                SPUtils.getInstance().put("support_zone", format.charAt(0) =='1');
                //压缩表盘
                SPUtils.getInstance().put("isSupportCompressedDials",format.charAt(1) == '1');
                //回复短信
                SPUtils.getInstance().put("isSupportQuickReply", format.charAt(2) == '1');
                //运动地图
                SPUtils.getInstance().put("isSupportGpsSports", format.charAt(3) == '1');
                //14天天气
                SPUtils.getInstance().put("isSupport14DaysWeather", format.charAt(4) == '1');
                //支持运动暂停，继续，结束
                SPUtils.getInstance().put("isSupportSportsPush", format.charAt(5) == '1');
                //支持新气象
                SPUtils.getInstance().put("isSupportNewWeather", format.charAt(6) == '1');
                //支持通讯录
                SPUtils.getInstance().put("isSupportCallContact", format.charAt(7) == '1');
            }else{
                //时区
                SPUtils.getInstance().put("support_zone", false);
                //压缩表盘
                SPUtils.getInstance().put("isSupportCompressedDials",false);
                //回复短信
                SPUtils.getInstance().put("isSupportQuickReply", false);
                //运动地图
                SPUtils.getInstance().put("isSupportGpsSports", false);
                //14天天气
                SPUtils.getInstance().put("isSupport14DaysWeather", false);
                //支持运动暂停，继续，结束
                SPUtils.getInstance().put("isSupportSportsPush", false);
                //支持新气象
                SPUtils.getInstance().put("isSupportNewWeather", false);
                //支持通讯录
                SPUtils.getInstance().put("isSupportCallContact", false);
            }

            // Byte 135 maps each flag to a fixed index. Index 3 (bit 4) is not written to any key.
            if(format2.length() > 0){
                //支持心率报警推送
                SPUtils.getInstance().put("isSupportSportHrWarn", format2.charAt(0) == '1');
                //支持运动目标
                SPUtils.getInstance().put("isSupportSportTarget", format2.charAt(1) == '1');
                //DND
                SPUtils.getInstance().put("isSupportDND", format2.charAt(2) == '1');
                //在线表盘协议
                SPUtils.getInstance().put("isSupportOnlineDial03F4", format2.charAt(4) == '1');
                //抬腕亮屏时间
                SPUtils.getInstance().put("isSupportWristLiftTime", format2.charAt(5) == '1');
                // This key is set from index 6 (bit 1) of byte 135, in the same way as the support
                // flags.
                SPUtils.getInstance().put("isIcType8763e", format2.charAt(6) == '1');
                //推送闹钟
                SPUtils.getInstance().put("isSupportPushClock", format2.charAt(7) == '1');
            }else{
                //支持心率报警推送
                SPUtils.getInstance().put("isSupportSportHrWarn", false);
                //支持运动目标
                SPUtils.getInstance().put("isSupportSportTarget", false);
                //DND
                SPUtils.getInstance().put("isSupportDND", false);
                //在线表盘协议
                SPUtils.getInstance().put("isSupportOnlineDial03F4", false);
                //抬腕亮屏时间
                SPUtils.getInstance().put("isSupportWristLiftTime", false);
                SPUtils.getInstance().put("isIcType8763e", false);
                //推送闹钟
                SPUtils.getInstance().put("isSupportPushClock", false);
            }

            // Byte 136 maps eight flags in index order, from "isSupportClockRemark" at bit 7 to
            // "isSupportMentalStress" at bit 0.
            if(format3.length() > 0){
                //闹钟修改备注
                SPUtils.getInstance().put("isSupportClockRemark", format3.charAt(0) == '1');
                //10个闹钟
                SPUtils.getInstance().put("isSupport10Clocks", format3.charAt(1) == '1');
                //FSS外挂FLASH
                SPUtils.getInstance().put("isSupportOtaFss", format3.charAt(2) == '1');
                //推送音乐
                SPUtils.getInstance().put("isSupportPushPlayer", format3.charAt(3) == '1');
                //通话音频设置
                SPUtils.getInstance().put("isSupportCallAudioSetting", format3.charAt(4) == '1');
                //连续测心率
                SPUtils.getInstance().put("isSupportAutoDetectSetting", format3.charAt(5) == '1');
                //血压
                SPUtils.getInstance().put("isSupportBloodPressure", format3.charAt(6) == '1');
                //压力测试
                SPUtils.getInstance().put("isSupportMentalStress", format3.charAt(7) == '1');
            }else{
                //闹钟修改备注
                SPUtils.getInstance().put("isSupportClockRemark",false);
                //10个闹钟
                SPUtils.getInstance().put("isSupport10Clocks",false);
                //FSS外挂FLASH
                SPUtils.getInstance().put("isSupportOtaFss",false);
                //推送音乐
                SPUtils.getInstance().put("isSupportPushPlayer",false);
                //通话音频设置
                SPUtils.getInstance().put("isSupportCallAudioSetting", false);
                //连续测心率
                SPUtils.getInstance().put("isSupportAutoDetectSetting", false);
                //血压
                SPUtils.getInstance().put("isSupportBloodPressure", false);
                //压力测试
                SPUtils.getInstance().put("isSupportMentalStress", false);
            }

            // "isSupportNap" is inverted: a '1' at index 6 (bit 1) stores false. Its default in
            // the else branch and in the catch is therefore true, unlike every other flag.
            if(format4.length() > 0){
                //运动次数多秒推送
                SPUtils.getInstance().put("isSupportExerciseMorePush", format4.charAt(0) == '1');
                //设置心率阈值
                SPUtils.getInstance().put("isSupportSetHrSwitch", format4.charAt(1) == '1');
                //设置血氧阈值
                SPUtils.getInstance().put("isSupportSetBoSwitch", format4.charAt(2) == '1');
                //测血压异常预警
                SPUtils.getInstance().put("isSupportSetBpSwitch", format4.charAt(3) == '1');
                //压力阈值
                SPUtils.getInstance().put("isSupportSetMsSwitch", format4.charAt(4) == '1');
                //系统设置
                SPUtils.getInstance().put("isSupportSystemSetting", format4.charAt(5) == '1');
                //不支持午休
                SPUtils.getInstance().put("isSupportNap", !(format4.charAt(6) == '1'));
                //动态平滑
                SPUtils.getInstance().put("isSupportAntiAliasing", format4.charAt(7) == '1');
            }else{
                //运动次数多秒推送
                SPUtils.getInstance().put("isSupportExerciseMorePush", false);
                //设置心率阈值
                SPUtils.getInstance().put("isSupportSetHrSwitch", false);
                //设置血氧阈值
                SPUtils.getInstance().put("isSupportSetBoSwitch", false);
                //测血压异常预警
                SPUtils.getInstance().put("isSupportSetBpSwitch", false);
                //压力阈值
                SPUtils.getInstance().put("isSupportSetMsSwitch", false);
                //系统设置
                SPUtils.getInstance().put("isSupportSystemSetting", false);
                //不支持午休
                SPUtils.getInstance().put("isSupportNap", true);
                //动态平滑
                SPUtils.getInstance().put("isSupportAntiAliasing", false);
            }

            // Byte 160 is non-zero only for body versions 0x01 and 0x02. For other versions all
            // eight of these keys are stored as false.
            if(format5.length() > 0){
                //升级前校验广播包
                SPUtils.getInstance().put("isSupportOtaCheckAdp", format5.charAt(0) == '1');
                //获取硬件错误信息
                SPUtils.getInstance().put("isSupportGetHardFault", format5.charAt(1) == '1');
                //升级对crc校验结果验证
                SPUtils.getInstance().put("isSupportCrcChecksum", format5.charAt(2) == '1');
                //静息心率
                SPUtils.getInstance().put("isSupportRestingHR", format5.charAt(3) == '1');
                //设备定位
                SPUtils.getInstance().put("isSupportDeviceGps", format5.charAt(4) == '1');
                //设备打patch
                SPUtils.getInstance().put("isSupportPatchVersion", format5.charAt(5) == '1');
                //便签提醒
                SPUtils.getInstance().put("isSupportNotesReminders", format5.charAt(6) == '1');
                //一键SOS
                SPUtils.getInstance().put("isSupportSosContact", format5.charAt(7) == '1');
            }else{
                //升级前校验广播包
                SPUtils.getInstance().put("isSupportOtaCheckAdp", false);
                //获取硬件错误信息
                SPUtils.getInstance().put("isSupportGetHardFault", false);
                //升级对crc校验结果验证
                SPUtils.getInstance().put("isSupportCrcChecksum", false);
                //静息心率
                SPUtils.getInstance().put("isSupportRestingHR", false);
                //设备定位
                SPUtils.getInstance().put("isSupportDeviceGps", false);
                //设备打patch
                SPUtils.getInstance().put("isSupportPatchVersion", false);
                //便签提醒
                SPUtils.getInstance().put("isSupportNotesReminders", false);
                //一键SOS
                SPUtils.getInstance().put("isSupportSosContact", false);
            }

            // Byte 161 follows the same rule as byte 160. It is read only for body versions 0x01
            // and 0x02 and is otherwise 0.
            if(format6.length() > 0){
                //天气城市信息
                SPUtils.getInstance().put("isSupportWeatherCityInfo", format6.charAt(0) == '1');
                //JS应用
                SPUtils.getInstance().put("isSupportJsApp", format6.charAt(1) == '1');
                //通讯录分包
                SPUtils.getInstance().put("isSupportContactConfig", format6.charAt(2) == '1');
                //多媒体控制
                SPUtils.getInstance().put("isSupportMultimedia", format6.charAt(3) == '1');
                //动态视频表盘
                SPUtils.getInstance().put("isSupportVideoDial", format6.charAt(4) == '1');
                //短信长度配置
                SPUtils.getInstance().put("isSupportMsgLengthConfig", format6.charAt(5) == '1');
                //语音数据
                SPUtils.getInstance().put("isSupportMscAv", format6.charAt(6) == '1');
                //铃声设置
                SPUtils.getInstance().put("isSupportRingtoneSetting", format6.charAt(7) == '1');
            }else{
                //天气城市信息
                SPUtils.getInstance().put("isSupportWeatherCityInfo", false);
                //JS应用
                SPUtils.getInstance().put("isSupportJsApp", false);
                //通讯录分包
                SPUtils.getInstance().put("isSupportContactConfig", false);
                //多媒体控制
                SPUtils.getInstance().put("isSupportMultimedia", false);
                //动态视频表盘
                SPUtils.getInstance().put("isSupportVideoDial", false);
                //短信长度配置
                SPUtils.getInstance().put("isSupportMsgLengthConfig", false);
                //语音数据
                SPUtils.getInstance().put("isSupportMscAv", false);
                //铃声设置
                SPUtils.getInstance().put("isSupportRingtoneSetting", false);
            }

            // Byte 162 sets only indices 0, 2, 3, 4 and 5. These keys, too, are false unless the
            // body version is 0x01 or 0x02.
            if (format7.length() > 0){
                //离线日志
                SPUtils.getInstance().put("isSupportOfflineLog", format7.charAt(0) == '1');
                //AGPS合并文件
                SPUtils.getInstance().put("isSupportAgpsMergeFiles", format7.charAt(2) == '1');
                //音量补偿
                SPUtils.getInstance().put("isSupportVolumeCompensation", format7.charAt(3) == '1');
                //Android的jsiuuid
                SPUtils.getInstance().put("isSupportJsiUUID", format7.charAt(4) == '1');
                //离线语音
                SPUtils.getInstance().put("isSupportOfflineVoice", format7.charAt(5) == '1');
            }else{
                //离线日志
                SPUtils.getInstance().put("isSupportOfflineLog",false);
                //AGPS合并文件
                SPUtils.getInstance().put("isSupportAgpsMergeFiles", false);
                //音量补偿
                SPUtils.getInstance().put("isSupportVolumeCompensation", false);
                //Android的jsiuuid
                SPUtils.getInstance().put("isSupportJsiUUID", false);
                //离线语音
                SPUtils.getInstance().put("isSupportOfflineVoice", false);
            }
        }catch (Exception e){
            //时区
            SPUtils.getInstance().put("support_zone", false);
            //压缩表盘
            SPUtils.getInstance().put("isSupportCompressedDials",false);
            //回复短信
            SPUtils.getInstance().put("isSupportQuickReply", false);
            //运动地图
            SPUtils.getInstance().put("isSupportGpsSports", false);
            //14天天气
            SPUtils.getInstance().put("isSupport14DaysWeather", false);
            //支持运动暂停，继续，结束
            SPUtils.getInstance().put("isSupportSportsPush", false);
            //支持新气象
            SPUtils.getInstance().put("isSupportNewWeather", false);
            //支持通讯录
            SPUtils.getInstance().put("isSupportCallContact", false);

            //支持心率报警推送
            SPUtils.getInstance().put("isSupportSportHrWarn", false);
            //支持运动目标
            SPUtils.getInstance().put("isSupportSportTarget", false);
            //DND
            SPUtils.getInstance().put("isSupportDND", false);
            //在线表盘协议
            SPUtils.getInstance().put("isSupportOnlineDial03F4", false);
            //抬腕亮屏时间
            SPUtils.getInstance().put("isSupportWristLiftTime", false);
            // The catch must list every key written in the try. A key added above but left out
            // here would keep an old value after a failure.
            SPUtils.getInstance().put("isIcType8763e", false);
            //推送闹钟
            SPUtils.getInstance().put("isSupportPushClock", false);

            //闹钟修改备注
            SPUtils.getInstance().put("isSupportClockRemark",false);
            //10个闹钟
            SPUtils.getInstance().put("isSupport10Clocks",false);
            //FSS外挂FLASH
            SPUtils.getInstance().put("isSupportOtaFss",false);
            //推送音乐
            SPUtils.getInstance().put("isSupportPushPlayer",false);
            //通话音频设置
            SPUtils.getInstance().put("isSupportCallAudioSetting", false);
            //连续测心率
            SPUtils.getInstance().put("isSupportAutoDetectSetting", false);
            //血压
            SPUtils.getInstance().put("isSupportBloodPressure", false);
            //压力测试
            SPUtils.getInstance().put("isSupportMentalStress", false);

            //运动次数多秒推送
            SPUtils.getInstance().put("isSupportExerciseMorePush", false);
            //设置心率阈值
            SPUtils.getInstance().put("isSupportSetHrSwitch", false);
            //设置血氧阈值
            SPUtils.getInstance().put("isSupportSetBoSwitch", false);
            //测血压异常预警
            SPUtils.getInstance().put("isSupportSetBpSwitch", false);
            //压力阈值
            SPUtils.getInstance().put("isSupportSetMsSwitch", false);
            //系统设置
            SPUtils.getInstance().put("isSupportSystemSetting", false);
            //不支持午休
            SPUtils.getInstance().put("isSupportNap", true);
            //动态平滑
            SPUtils.getInstance().put("isSupportAntiAliasing", false);

            //升级前校验广播包
            SPUtils.getInstance().put("isSupportOtaCheckAdp", false);
            //获取硬件错误信息
            SPUtils.getInstance().put("isSupportGetHardFault", false);
            //升级对crc校验结果验证
            SPUtils.getInstance().put("isSupportCrcChecksum", false);
            //静息心率
            SPUtils.getInstance().put("isSupportRestingHR", false);
            //设备定位
            SPUtils.getInstance().put("isSupportDeviceGps", false);
            //设备打patch
            SPUtils.getInstance().put("isSupportPatchVersion", false);
            //便签提醒
            SPUtils.getInstance().put("isSupportNotesReminders", false);
            //一键SOS
            SPUtils.getInstance().put("isSupportSosContact", false);

            //天气城市信息
            SPUtils.getInstance().put("isSupportWeatherCityInfo", false);
            //JS应用
            SPUtils.getInstance().put("isSupportJsApp", false);
            //通讯录分包
            SPUtils.getInstance().put("isSupportContactConfig", false);
            //多媒体控制
            SPUtils.getInstance().put("isSupportMultimedia", false);
            //动态视频表盘
            SPUtils.getInstance().put("isSupportVideoDial", false);
            //短信长度配置
            SPUtils.getInstance().put("isSupportMsgLengthConfig", false);
            //语音数据
            SPUtils.getInstance().put("isSupportMscAv", false);
            //铃声设置
            SPUtils.getInstance().put("isSupportRingtoneSetting", false);

            //离线日志
            SPUtils.getInstance().put("isSupportOfflineLog",false);
            //AGPS合并文件
            SPUtils.getInstance().put("isSupportAgpsMergeFiles", false);
            //音量补偿
            SPUtils.getInstance().put("isSupportVolumeCompensation", false);
            //Android的jsiuuid
            SPUtils.getInstance().put("isSupportJsiUUID", false);
            //离线语音
            SPUtils.getInstance().put("isSupportOfflineVoice", false);
        }
        // The log shows each raw switch value next to its padded bit string. This lets the stored
        // flags be checked against the payload.
        FissionLogUtils.d("functionSwitch："+functionSwitch+"format:"+ format);
        FissionLogUtils.d("functionSwitch2："+functionSwitch2+"format:"+ format2);
        FissionLogUtils.d("functionSwitch3："+functionSwitch3+"format:"+ format3);
        FissionLogUtils.d("functionSwitch4："+functionSwitch4+"format:"+ format4);
        FissionLogUtils.d("functionSwitch5："+functionSwitch5+"format:"+ format5);
        FissionLogUtils.d("functionSwitch6："+functionSwitch6+"format:"+ format6);
        FissionLogUtils.d("functionSwitch7："+functionSwitch7+"format:"+ format7);
        FissionLogUtils.d("wl", "固件芯片类型："+channelType);
        // The chip channel type is stored outside the try, so it is written even when the flag
        // writes fail and fall back.
        SPUtils.getInstance().put("chipChannelType",channelType);
        // The returned object is built only from the local values parsed above. The preference
        // writes have already happened by this point, whatever the caller does with the result.
        HardWareInfo hardWareInfo = new HardWareInfo();
        hardWareInfo.setBodyVersion(bodyVersion);
        hardWareInfo.setChannelType(channelType);
        hardWareInfo.setHardWareTag(hardWareTag);
        hardWareInfo.setDeviceMac(deviceMac);
        hardWareInfo.setHardwareVersion(hardwareVersion);
        hardWareInfo.setFirmwareVersion(firmwareVersion);
        hardWareInfo.setAgreementVersion(agreementVersion);
        hardWareInfo.setDeviceName(deviceName);
        hardWareInfo.setDeviceId(deviceId);
        hardWareInfo.setSn(sn);
        hardWareInfo.setUpdateTime(updateTime);
        hardWareInfo.setAdapterNum(adapterNum);
        hardWareInfo.setDeviceWidth(deviceWidth);
        hardWareInfo.setDeviceHigh(deviceHigh);
        hardWareInfo.setThumbnailWidth(thumbnailWidth);
        hardWareInfo.setThumbnailHigh(thumbnailHigh);
        hardWareInfo.setDialShape(dialShape);
        hardWareInfo.setUiVersion(uiVersion);
        hardWareInfo.setPushSportNum(pushSportNum);
        hardWareInfo.setHfOffsetAddress(hfOffsetAddress);
        hardWareInfo.setHfLength(hfLength);
        hardWareInfo.setSpOffsetAddress(spOffsetAddress);
        hardWareInfo.setSpLength(spLength);
        hardWareInfo.setMaxContact(maxContact);
        hardWareInfo.setMaxSosContact(maxSosContact);
        hardWareInfo.setMaxRingtoneMsg(maxRingtoneMsg);
        hardWareInfo.setMaxRingtoneCall(maxRingtoneCall);
        hardWareInfo.setMaxRingtoneClock(maxRingtoneClock);
        hardWareInfo.setNandFlashID(nandFlashID);
        hardWareInfo.setNorFlashID(norFlashID);
        return hardWareInfo;
    }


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
                            hsDialInfo.setType(HsDialInfo.OLINE_DIAL);
                        } else if ("photo".equals(type)) {
                            hsDialInfo.setType(HsDialInfo.PHOTO_DIAL);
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
        } else if (dataStr.startsWith("H_MEET_FL")) {
            // meeting recordings (type 9), a line each: Meeting_L<size>_<start, seconds since 1970>_<seconds>_<full path>
            List<MeetingFileInfo> meetingList = new ArrayList<>();
            String changeData = dataStr.replace("H_MEET_FL:", "").replace("E_MEET_FL\u0000", "");
            for (String fileInfo : changeData.split("\n")) {
                String[] meetingArray = fileInfo.trim().split("_", 5);
                if (meetingArray.length == 5) {
                    MeetingFileInfo meetingFileInfo = new MeetingFileInfo();
                    String fullName = meetingArray[4];
                    meetingFileInfo.setFullName(fullName);
                    meetingFileInfo.setName(fullName.substring(fullName.lastIndexOf('/') + 1, fullName.lastIndexOf('.')));
                    meetingFileInfo.setSuffix(fullName.substring(fullName.lastIndexOf('.')));
                    meetingFileInfo.setSize(Long.parseLong(meetingArray[1].substring(1)));
                    meetingFileInfo.setStartTime(Long.parseLong(meetingArray[2]));
                    meetingFileInfo.setTimes(Integer.parseInt(meetingArray[3]));
                    meetingList.add(meetingFileInfo);
                }
            }
            maps.put(9, meetingList);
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

    // Appends one chunk (without its header) to the buffer; once totalLength bytes are gathered,
    // the payload is parsed according to cmdId and handed to the listener.
    public void addContent(byte[] content,ParseDataListener listener) {
        try {
            // No transfer is in progress while totalLength is zero or less. Chunks arriving then,
            // and empty chunks at any time, are ignored without any callback.
            if (totalLength > 0) {
                if (content.length > 0){
                    // protocol "0101" chunks carry a 4-byte header, others a 2-byte one
                    int headerLen = 2;
                    // equals is called on the literal, so a null protocolVer falls back to the
                    // 2-byte header instead of throwing.
                    if("0101".equals(protocolVer)){
                        headerLen = 4;
                    }
                    // This bounds a single chunk only, not the running total. With totalLength 50
                    // and a 2-byte header, a chunk of up to 52 bytes passes, and overruns across
                    // several chunks are left to the check below.
                    if(content.length > totalLength+headerLen){
                        FissionLogUtils.e("获取的数据内容长度超过头部定数据长度，请检查数据排查原因");
                        listener.parseError(new Exception("获取的数据内容长度超过头部定数据长度，请检查数据排查原因"));
                        return;
                    }
                    // This check keeps arraycopy from overrunning the buffer. On failure index is
                    // left unchanged and nothing of this chunk is copied. A chunk shorter than its
                    // header gives a negative copy length, which arraycopy rejects with an
                    // exception that reaches parseError through the catch below.
                    if ((index + content.length - headerLen) > contentBytes.length){
                        LogUtils.d("wl" ,"当前数据索引异常:" + index + ", 总数据长度：" + totalLength);
                        listener.parseError(new Exception("数组越界了"));
                        return;
                    }
                    System.arraycopy(content, headerLen, contentBytes, index, content.length - headerLen);
                    if (index != totalLength){
                        // Only the bytes after the header count toward the total. With a 2-byte
                        // header and totalLength 50, chunks of 20, 20 and 16 bytes move index 0 →
                        // 18 → 36 → 50, and the third one triggers parsing.
                        index += content.length - headerLen;
                        LogUtils.d("wl" ,"当前数据索引:" + index + ", 总数据长度：" + totalLength);
                    }
                    if (index == totalLength) {
                        // index is reset before the payload is parsed, so a parser or listener
                        // that throws still leaves the next transfer starting at offset zero.
                        // contentBytes and totalLength stay as they are, so the next chunk is
                        // copied over the old bytes from the start.
                        index = 0;
                        // Each reply id 8xxx is reported under the matching id with the leading 8
                        // turned into 0, e.g. "8114" becomes "0114". An id not listed here gets no
                        // callback and no error, and its gathered bytes are dropped. A null cmdId
                        // makes the string switch throw NullPointerException, which reaches
                        // parseError.
                        switch (cmdId){
                            case "8101": {
                                HardWareInfo hardWareInfo = parseHardwareInfo(contentBytes);
                                FissionLogUtils.d("wl","获取硬件信息：" + hardWareInfo);
                                listener.parseBigDataResult("0101",hardWareInfo);
                                break;
                            }
                            case "8102": {
                                MeasureInfo measureInfo = parseMeasureInfo(contentBytes);
                                FissionLogUtils.d("wl","获取当日活动测量数据：" + measureInfo);
                                listener.parseBigDataResult("0102",measureInfo);
                                break;
                            }
                            case "8103":
                                FissionLogUtils.d("wl","获取当前系统动态信息：" + StringUtil.bytesToHexStr(contentBytes));
                                // The listener receives the shared buffer itself rather than a
                                // copy, so chunks later written into contentBytes change the array
                                // the listener holds.
                                listener.parseBigDataResult("0103",contentBytes);
                                break;
                            case "8104": {
                                SportListInfo sportListInfo = parseSportListInfo(contentBytes);
                                FissionLogUtils.d("wl","获取当前运动列表信息：" + sportListInfo);
                                listener.parseBigDataResult("0104",sportListInfo);
                                break;
                            }
                            case "8114": {
                                List list = parseExerciseList(contentBytes);
                                // toString is called on the parser's result, so a null list ends
                                // in parseError instead of a result callback. Cases that only
                                // concatenate the list, such as "820C", log "null" and still
                                // deliver it.
                                FissionLogUtils.d("wl" , "获取运动记录列表：" + list.toString());
                                listener.parseBigDataResult("0114",list);
                                break;
                            }
                            case "8115": {
                                List list = parseExerciseReport(contentBytes);
                                FissionLogUtils.d("wl" , "获取运动统计报告：" + list.toString());
                                listener.parseBigDataResult("0115",list);
                                break;
                            }
                            case "8110": {
                                List list = parseDaysReport(contentBytes);
                                FissionLogUtils.d("wl" , "获取每日活动统计：" + list.toString());
                                listener.parseBigDataResult("0110",list);
                                break;
                            }
                            case "8111": {
                                List list = parseHoursReport(contentBytes);
                                FissionLogUtils.d("wl" , "获取整点活动统计：" + list.toString());
                                listener.parseBigDataResult("0111",list);
                                break;
                            }
                            case "8112": {
                                List list = parseSleepReport(contentBytes);
                                FissionLogUtils.d("wl" , "获取睡眠统计报告：" + list.toString());
                                listener.parseBigDataResult("0112",list);
                                break;
                            }
                            case "8113": {
                                List list = parseSleepRecords(contentBytes);
                                FissionLogUtils.d("wl" , "获取睡眠状态记录：" + list.toString());
                                listener.parseBigDataResult("0113",list);
                                break;
                            }
                            case "8180": {
                                List list = parseHeartRateRecord(contentBytes);
                                FissionLogUtils.d("wl" , "获取心率记录：" + list.toString());
                                listener.parseBigDataResult("0180",list);
                                break;
                            }
                            case "8181": {
                                List list = parseStepsRecord(contentBytes);
                                FissionLogUtils.d("wl" , "获取计步记录：" + list.toString());
                                listener.parseBigDataResult("0181",list);
                                break;
                            }
                            case "8182": {
                                List list = parseSpo2Record(contentBytes);
                                FissionLogUtils.d("wl" , "获取血氧记录：" + list.toString());
                                listener.parseBigDataResult("0182",list);
                                break;
                            }
                            case "8183": {
                                List list = parseBloodPressureRecord(contentBytes);
                                FissionLogUtils.d("wl" , "获取血压记录：" + list.toString());
                                listener.parseBigDataResult("0183",list);
                                break;
                            }
                            case "8184": {
                                List list = parseExerciseDetail(contentBytes);
                                FissionLogUtils.d("wl" , "运动详情记录：" + list.toString());
                                listener.parseBigDataResult("0184",list);
                                break;
                            }
                            case "8185": {
                                List list = parseExerGpsDetail(contentBytes);
                                FissionLogUtils.d("wl" , "运动定位记录：" + list.toString());
                                listener.parseBigDataResult("0185",list);
                                break;
                            }
                            case "8186": {
                                List list = parseHrpsDetailRecord(contentBytes);
                                FissionLogUtils.d("wl" , "获取运动高频心率记录：" + list.toString());
                                listener.parseBigDataResult("0186",list);
                                break;
                            }
                            case "8187": {
                                List list = parseMentalStressRecord(contentBytes);
                                FissionLogUtils.d("wl" , "获取精神压力记录：" + list.toString());
                                listener.parseBigDataResult("0187",list);
                                break;
                            }
                            case "8200": {
                                UserInfo userInfo = parsePersonalInfo(contentBytes);
                                FissionLogUtils.d("wl" , "用户个人信息：" + userInfo);
                                listener.parseBigDataResult("0200",userInfo);
                                break;
                            }
                            case "8201": {
                                List list = parseFissionAlarm(contentBytes);
                                FissionLogUtils.d("wl" , "记事提醒/闹铃信息：" + list.toString());
                                listener.parseBigDataResult("0201",list);
                                break;
                            }
                            case "8202": {
                                List list = parseNotesReminders(contentBytes);
                                FissionLogUtils.d("wl" , "便签记事提醒信息：" + list.toString());
                                listener.parseBigDataResult("0202",list);
                                break;
                            }
                            case "8203": {
                                SedentaryBean sedentaryBean = parseSedentaryPara(contentBytes);
                                FissionLogUtils.d("wl" , "久坐判定参数：" + sedentaryBean);
                                listener.parseBigDataResult("0203",sedentaryBean);
                                break;
                            }
                            case "8204": {
                                HrRateLevel hrRateLevel = parseHrRateLevel(contentBytes);
                                FissionLogUtils.d("wl" , "心率等级判定参数：" + hrRateLevel.toString());
                                listener.parseBigDataResult("0204",hrRateLevel);
                                break;
                            }
                            case "8205": {
                                DkWaterRemind dkWaterRemind = parseDkWaterRemind(contentBytes);
                                FissionLogUtils.d("wl" , "喝水提醒参数：" + dkWaterRemind.toString());
                                listener.parseBigDataResult("0205",dkWaterRemind);
                                break;
                            }
                            case "8206": {
                                DndRemind dndRemind = parseDndRemind(contentBytes);
                                FissionLogUtils.d("wl" , "勿扰参数：" + dndRemind.toString());
                                listener.parseBigDataResult("0206",dndRemind);
                                break;
                            }
                            case "8207": {
                                HrDetectPara hrDetectPara = parseHrDetectPara(contentBytes);
                                FissionLogUtils.d("wl" , "心率检测时间段参数：" + hrDetectPara.toString());
                                listener.parseBigDataResult("0207",hrDetectPara);
                                break;
                            }
                            case "8208": {
                                LiftWristPara liftWristPara = parseLiftWristPara(contentBytes);
                                FissionLogUtils.d("wl" , "抬腕亮屏时间段参数：" + liftWristPara.toString());
                                listener.parseBigDataResult("0208",liftWristPara);
                                break;
                            }
                            case "8209": {
                                SportsTargetPara sportsTargetPara = parseSportsTargetPara(contentBytes);
                                FissionLogUtils.d("wl" , "运动目标参数：" + sportsTargetPara.toString());
                                listener.parseBigDataResult("0209",sportsTargetPara);
                                break;
                            }
                            case "820B": {
                                HrWarnPara hrWarnPara = parseHrWarnPara(contentBytes);
                                FissionLogUtils.d("wl" , "心率异常警告get：" + hrWarnPara.toString());
                                listener.parseBigDataResult("020B",hrWarnPara);
                                break;
                            }
                            case "8118": {
                                List list = parseHandMeasureInfoBean(contentBytes);
                                FissionLogUtils.d("wl" , "获取当前手动测量数据：" + list.toString());
                                listener.parseBigDataResult("0118",list);
                                break;
                            }
                            case "8119": {
                                List list = parseNewHandMeasureInfoBean(contentBytes);
                                FissionLogUtils.d("wl" , "获取当前手动测量数据(新)：" + list.toString());
                                listener.parseBigDataResult("0119",list);
                                break;
                            }
                            case "8117": {
                                SleepRecord sleepRecord = parseCurSleepRecord(contentBytes);
                                FissionLogUtils.d("wl" , "当前实时睡眠记录：" + sleepRecord.toString());
                                listener.parseBigDataResult("0117",sleepRecord);
                                break;
                            }
                            case "820A": {
                                FemalePhysiology femalePhysiology = parseFemalePhysiology(contentBytes);
                                FissionLogUtils.d("wl" , "获取女性健康数据：" + femalePhysiology.toString());
                                listener.parseBigDataResult("020A",femalePhysiology);
                                break;
                            }
                            case "82A0": {
                                CommunicatGps communicatGps = parseGpsSportData(contentBytes);
                                FissionLogUtils.d("wl" , "GPS运动数据交流返回结果：" + communicatGps.toString());
                                listener.parseBigDataResult("02A0",communicatGps);
                                break;
                            }
                            case "8250": {
                                List list = parseQuickReply(contentBytes);
                                FissionLogUtils.d("wl" , "快捷回复数据返回结果：" + list.toString());
                                listener.parseBigDataResult("0250",list);
                                break;
                            }
                            case "82F2": {
                                String buriedDataPath = saveBuriedData(contentBytes);
                                FissionLogUtils.d("wl" , "获取埋点数据存储文件地址：：" + buriedDataPath);
                                listener.parseBigDataResult("02F2",buriedDataPath);
                                break;
                            }
                            case "82E0": {
                                // the last 4 bytes of the payload are not part of the flash data
                                byte[] databyte = new byte[contentBytes .length-4];
                                System.arraycopy(contentBytes, 0, databyte, 0, contentBytes.length - 4);
                                String flashDataPath = saveFlashData(databyte);
                                FissionLogUtils.d("wl" , "获取片外flash空间数据存储文件地址：：" + flashDataPath);
                                listener.parseBigDataResult("02E0",flashDataPath);
                                break;
                            }
                            case "8252": {
                                SystemFunctionSwitch systemFunctionSwitch = parseSystemFunctionSwitch(contentBytes);
                                FissionLogUtils.d("wl" , "获取系统功能开关：" + systemFunctionSwitch);
                                listener.parseBigDataResult("0252",systemFunctionSwitch);
                                break;
                            }
                            case "8254": {
                                SnAndCmeiInfo snAndCmeiInfo = parseSnAndCmeiInfo(contentBytes);
                                FissionLogUtils.d("wl" , "获取SN/CMEI码：" + snAndCmeiInfo);
                                listener.parseBigDataResult("0254",snAndCmeiInfo);
                                break;
                            }
                            case "8281": {
                                DiskSpaceInfo diskSpaceInfo = parseDiskSpaceInfo(contentBytes);
                                FissionLogUtils.d("wl" , "获取系统空间信息：" + diskSpaceInfo);
                                listener.parseBigDataResult("0281",diskSpaceInfo);
                                break;
                            }
                            // "8282" and "820E" are handed to the listener without being logged,
                            // so a null result from their parsers is delivered as is.
                            case "8282":
                                listener.parseBigDataResult("0282",parseHsFileList(contentBytes));
                                break;
                            case "820C": {
                                List list = parseRingtoneSettings(contentBytes);
                                FissionLogUtils.d("wl" , "获取铃声参数信息：" + list);
                                listener.parseBigDataResult("020C",list);
                                break;
                            }
                            case "820D": {
                                List list = parseAuthorizationCodes(contentBytes);
                                FissionLogUtils.d("wl" , "获取设备授权码信息：" + list);
                                listener.parseBigDataResult("020D",list);
                                break;
                            }
                            case "820E":
                                listener.parseBigDataResult("020E",parseOfflineVoiceInfo(contentBytes));
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the checks, the copy, a parser or the listener's result callback
            // is reported here. parseError is also called directly for the two length errors
            // above, which return instead of throwing.
            e.printStackTrace();
            listener.parseError(e);
        }
    }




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
            int time = NumberUtil.parseNumberHighEnd(result, startIndex, startIndex + 4);
            long utcTime = time;
            record.setTime(time);
            record.setBodyVersion(NumberUtil.parseNumberHighEnd(result, startIndex + 4, startIndex + 8));
            // The 2-byte interval is in minutes and is stored in seconds. For example, 5 becomes
            // 300.
            long duration = (long) NumberUtil.parseNumberHighEnd(result, startIndex + 8, startIndex + 10) * 60;
            record.setWeek(NumberUtil.parseNumberHighEnd(result, startIndex + 8, startIndex + 10) * 60);
            record.setNumber(NumberUtil.parseNumberHighEnd(result, startIndex + 10, startIndex + 12));
            record.setType(NumberUtil.parseNumberHighEnd(result, startIndex + 12, startIndex + 13));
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
                    int pbMax = NumberUtil.parseNumberHighEnd(result, detailIndex, detailIndex + 1);
                    int pbMin = NumberUtil.parseNumberHighEnd(result, detailIndex + 1, detailIndex + 2);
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
        record.setBodyVersion(NumberUtil.parseNumberHighEnd(result, 4, 5));
        record.setNap(NumberUtil.parseNumberHighEnd(result, 5, 6) == 1);
        record.setNapStartPosition(NumberUtil.parseNumberHighEnd(result, 6, 7));
        record.setStartTime(NumberUtil.parseNumberHighEnd(result, 8, 12));
        record.setEndTime(NumberUtil.parseNumberHighEnd(result, 12, 16));
        record.setDeepTime(NumberUtil.parseNumberHighEnd(result, 16, 18));
        record.setLightTime(NumberUtil.parseNumberHighEnd(result, 18, 20));
        byte[] numberTmp = new byte[1];
        System.arraycopy(result, 23, numberTmp, 0, numberTmp.length);
        // The count byte is read unsigned, so a value above 127 still gives its details.
        record.setNumber(numberTmp[0] & 0xFF);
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
            detail.setTime(NumberUtil.parseNumberHighEnd(result, start + 2, start + 4));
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
                    NumberUtil.parseNumberHighEnd(result, start + 4, start + 8),
                    NumberUtil.parseNumberHighEnd(result, start + 8, start + 12),
                    NumberUtil.parseNumberHighEnd(result, start + 12, start + 16),
                    NumberUtil.parseNumberHighEnd(result, start + 16, start + 20),
                    result[start + 20] & 0xFF,
                    result[start + 20 + 1] & 0xFF,
                    result[start + 20 + 2] & 0xFF,
                    result[start + 20 + 3] & 0xFF,
                    NumberUtil.parseNumberHighEnd(result, start + 24, start + 26),
                    NumberUtil.parseNumberHighEnd(result, start + 26, start + 28),
                    NumberUtil.parseNumberHighEnd(result, start + 28, start + 30),
                    NumberUtil.parseNumberHighEnd(result, start + 30, start + 32),
                    result[32 + start] & 0xFF,
                    result[32 + start + 1] & 0xFF,
                    NumberUtil.parseNumberHighEnd(result, start + 34, start + 36),
                    NumberUtil.parseNumberHighEnd(result, start + 36, start + 37),
                    NumberUtil.parseNumberHighEnd(result, start + 37, start + 38));
            reports.add(report);
        }
        return reports;
    }

    /**
     * 解析喝水提醒配置
     */
    public DkWaterRemind parseDkWaterRemind(byte[] result){
        int startHour = NumberUtil.parseNumberHighEnd(result, 0, 2);
        int endHour = NumberUtil.parseNumberHighEnd(result, 2, 4);
        int repeat = NumberUtil.parseNumberHighEnd(result, 4, 6);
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
        int startHour = NumberUtil.parseNumberHighEnd(result, 0, 2);
        int endHour = NumberUtil.parseNumberHighEnd(result, 2, 4);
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
                int time = NumberUtil.parseNumberHighEnd(result, beginI, beginI + 4);
                // A time of 0 or Integer.MAX_VALUE marks an empty 736-byte slot, and that slot is
                // skipped.
                if(time == Integer.MAX_VALUE || time == 0){
                    continue;
                }
                detail.setTime(time);
                detail.setBodyVersion(NumberUtil.parseNumberHighEnd(result, beginI + 4, beginI + 8));
                detail.setWeek(NumberUtil.parseNumberHighEnd(result, beginI + 8, beginI + 10));
                detail.setNumber(NumberUtil.parseNumberHighEnd(result, beginI + 10, beginI + 12));
                detail.setType(NumberUtil.parseNumberHighEnd(result, beginI + 12, beginI + 13));
                int sportType = NumberUtil.parseNumberHighEnd(result, beginI + 15, beginI + 16);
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
                    refDetail.setSpeed(NumberUtil.parseNumberHighEnd(result, startIndex + 8, startIndex + 9));
                    int status = NumberUtil.parseNumberHighEnd(result, startIndex + 9, startIndex + 10);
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
            int time = NumberUtil.parseNumberHighEnd(result, beginI, beginI + 4);
            if(time == Integer.MAX_VALUE || time == 0){
                continue;
            }
            int bodyVersion = NumberUtil.parseNumberHighEnd(result, beginI + 4, beginI + 8);
            int week = NumberUtil.parseNumberHighEnd(result, beginI + 8, beginI + 10);
            int number = NumberUtil.parseNumberHighEnd(result, beginI + 10, beginI + 12);
            int type = NumberUtil.parseNumberHighEnd(result, beginI + 12, beginI + 14);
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
                        int maxHeart = NumberUtil.parseNumberHighEnd(result, startIndex + 16, startIndex + 17);
                        int minHeart = NumberUtil.parseNumberHighEnd(result, startIndex + 18, startIndex + 19);
                        int aveHeart = NumberUtil.parseNumberHighEnd(result, startIndex + 19, startIndex + 20);
                        int calories = NumberUtil.parseNumberHighEnd(result, startIndex + 20, startIndex + 22);
                        int nature = NumberUtil.parseNumberHighEnd(result, startIndex + 22, startIndex + 24);
                        int impactNum = NumberUtil.parseNumberHighEnd(result, startIndex + 24, startIndex + 26);
                        int recovery = NumberUtil.parseNumberHighEnd(result, startIndex + 26, startIndex + 28);
                        details.add(new ExerciseDetailRecord(beginI2,
                                maxHeart, minHeart, aveHeart,
                                calories, nature, impactNum,
                                recovery));
                    }else{
                        int startIndex = beginI + (12 * j);
                        int heart = NumberUtil.parseNumberHighEnd(result, startIndex + 16, startIndex + 18);
                        int altitude = NumberUtil.parseNumberHighEnd(result, startIndex + 18, startIndex + 20);
                        int navigatePerKG = NumberUtil.parseNumberHighEnd(result, startIndex + 20, startIndex + 22);
                        int altitudePeak = NumberUtil.parseNumberHighEnd(result, startIndex + 22, startIndex + 24);
                        int cadence = NumberUtil.parseNumberHighEnd(result, startIndex + 24, startIndex + 25);
                        int step_length = NumberUtil.parseNumberHighEnd(result, startIndex + 25, startIndex + 26);
                        int gpsHealth;
                        int bodyBobbinStatus;
                        boolean state;
                        int pace_per_km;
                        int pace_per_mi;
                        if(sportType == 0){
                            gpsHealth = NumberUtil.parseNumberHighEnd(result, startIndex + 26, startIndex + 27);
                            bodyBobbinStatus = NumberUtil.parseNumberHighEnd(result, startIndex + 27, startIndex + 28);
                            pace_per_km = 0;
                            pace_per_mi = 0;
                            state = false;
                        }else{
                            // For sport types other than 0, pace is read from the bytes that also
                            // hold altitude and gpsHealth/bodyBobbinStatus. Those last two are set
                            // to 0, so their 255 check cannot drop the slot.
                            pace_per_km = NumberUtil.parseNumberHighEnd(result, startIndex + 18, startIndex + 20);
                            pace_per_mi = NumberUtil.parseNumberHighEnd(result, startIndex + 26, startIndex + 28);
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
                            beginI2 = beginI2 + week;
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

    //运动列表
    public List<ExerciseList> parseExerciseList(byte[] bytes) {
        int size = 20;// 实际步长大小：4 * 5 = 20
        int num = bytes.length / size ;
        List<ExerciseList> exerciseLists = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            int preTime = size * i;
            //region 数据包时间，不在查询时间范围内的跳过
            int time = NumberUtil.parseNumberHighEnd(bytes, preTime, preTime + 4);
            if (time < BigDataTaskUtil.startTime || time > BigDataTaskUtil.endTime) {
                continue;
            }
            //endregion

            int anInt4 = NumberUtil.parseNumberHighEnd(bytes, preTime + 4, preTime + 8);
            int anInt8 = NumberUtil.parseNumberHighEnd(bytes, preTime + 8, preTime + 12);
            int anInt12 = NumberUtil.parseNumberHighEnd(bytes, preTime + 12, preTime + 16);

            int type = bytes[preTime + 16] & 0xff;
            ExerciseList exerciseList = new ExerciseList(time, anInt4, anInt8, anInt12, type);

            exerciseLists.add(exerciseList);

        }

        //对数据按时间从小到大排序
        Collections.sort(exerciseLists,new Comparator<ExerciseList>() {
            @Override
            public int compare(ExerciseList b1, ExerciseList b2) {
                return b1.getTime() - b2.getTime() ;
            }
        });

        return exerciseLists;
    }

    //运动报告
    public List<ExerciseReport> parseExerciseReport(byte[] bytes) {
        //转化日志
        StringUtil.transLog(2,bytes,60,"ParseExerciseReport");
        //region 解析运动报告
        int size = 256;// 实际步长大小：4 * 64 = 256
        int num = bytes.length / size; // 数据包总包数(不能整除将丢弃不完整的包)
        List<ExerciseReport> exerciseReportList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            int preTime = size * i;
            //region 筛选无效内容
            //数据包时间，不在查询时间范围内的跳过
            int anInt0 = NumberUtil.parseNumberHighEnd(bytes, preTime, preTime + 4);
            if (anInt0 < BigDataTaskUtil.startTime || anInt0 > BigDataTaskUtil.endTime) {
                continue;
            }
            //endregion

            int anInt4 = NumberUtil.parseNumberHighEnd(bytes, preTime + 4, preTime + 8);
            int anInt8 = NumberUtil.parseNumberHighEnd(bytes, preTime + 8, preTime + 12);
            int anInt12 = NumberUtil.parseNumberHighEnd(bytes, preTime + 12, preTime + 16);
            int anInt16 = NumberUtil.parseNumberHighEnd(bytes, preTime + 16, preTime + 20);
            int anInt20 = NumberUtil.parseNumberHighEnd(bytes, preTime + 20, preTime + 24);
            int anInt24 = NumberUtil.parseNumberHighEnd(bytes, preTime + 24, preTime + 28);
            int anInt28 = NumberUtil.parseNumberHighEnd(bytes, preTime + 28, preTime + 32);
            int anInt32 = NumberUtil.parseNumberHighEnd(bytes, preTime + 32, preTime + 36);
            int anInt36 = bytes[preTime + 36] & 0xff;
            int anInt37 = bytes[preTime + 36 + 1] & 0xff;
            int anInt38 = bytes[preTime + 36 + 2] & 0xff;
            int anInt39 = bytes[preTime + 36 + 3] & 0xff;
            int anInt40 = bytes[preTime + 36 + 4] & 0xff;
            int anInt41 = bytes[preTime + 36 + 5] & 0xff;
            int anInt42 = NumberUtil.parseNumberHighEnd(bytes, preTime + 36 + 6, preTime + 36 + 8);


            List<ExerciseReportDetail> detailsLists = new ArrayList<>();
            int preLength_188 = preTime + 36 + 8;
            for (int j = 0; j < 20; j++) {
                //start
                int preTime4 = j * 4 * 2;
                int w = (preLength_188 + preTime4);
                int timeStart = NumberUtil.parseNumberHighEnd(bytes, w, w + 4)*1000;
                int timeEnd = NumberUtil.parseNumberHighEnd(bytes, w + 4, w + 4 + 4)*1000;

                ExerciseReportDetail reportListBean = new ExerciseReportDetail(timeStart,timeEnd);

                detailsLists.add(reportListBean);
            }

            float anInt204 = NumberUtil.arrayToFloat(bytes, preTime + 204, preTime + 204 + 4);
            float anInt208 = NumberUtil.arrayToFloat(bytes, preTime + 204 + 4, preTime + 208 + 4);

            int anInt212 = NumberUtil.parseNumberHighEnd(bytes, preTime + 208 + 4, preTime + 212 + 4);
            int anInt216 = NumberUtil.parseNumberHighEnd(bytes, preTime + 212 + 4, preTime + 216 + 4);


            int anInt220 = NumberUtil.parseNumberHighEnd(bytes, preTime + 216 + 4, preTime + 220 + 2);
            int anInt222 = NumberUtil.parseNumberHighEnd(bytes, preTime + 220 + 2, preTime + 222 + 2);

            int anInt224 = NumberUtil.parseNumberHighEnd(bytes, preTime + 222 + 2, preTime + 224 + 2);
            int anInt226 = NumberUtil.parseNumberHighEnd(bytes, preTime + 224 + 2, preTime + 226 + 2);
            int anInt228 = NumberUtil.parseNumberHighEnd(bytes, preTime + 226 + 2, preTime + 228 + 2);
            int anInt230 = NumberUtil.parseNumberHighEnd(bytes, preTime + 228 + 2, preTime + 230 + 2);
            int anInt232 = NumberUtil.parseNumberHighEnd(bytes, preTime + 230 + 2, preTime + 232 + 2);

            int anInt241 = NumberUtil.parseNumberHighEnd(bytes, preTime + 234 + 7, preTime + 234 + 8);
            int anInt244 = NumberUtil.parseNumberHighEnd(bytes, preTime + 234 + 8, preTime + 234 + 10);
            int anInt246 = NumberUtil.parseNumberHighEnd(bytes, preTime + 234 + 10, preTime + 234 + 12);
            int anInt247 = NumberUtil.parseNumberHighEnd(bytes, preTime + 234 + 12, preTime + 234 + 13);

            ExerciseReport exerciseReport = new ExerciseReport();

            exerciseReport.setUtcTime(anInt0);
            exerciseReport.setBodyVersion(anInt4);
            exerciseReport.setBeginTime(anInt8);
            exerciseReport.setEndTime(anInt12);
            exerciseReport.setTotalTime(anInt16);
            exerciseReport.setTotalStep(anInt20);
            exerciseReport.setTotalCalorie(anInt24);
            exerciseReport.setTotalDistance(anInt28);
            exerciseReport.setTotalTrackDistance(anInt32);

            exerciseReport.setModel(anInt36);

            exerciseReport.setHighHR(anInt37);
            exerciseReport.setLowHR(anInt38);
            exerciseReport.setAvgHR(anInt39);


            exerciseReport.setMaxStride(anInt40);
            exerciseReport.setAvgStride(anInt41);

            exerciseReport.setSportCount(anInt42);

            exerciseReport.setMaxSpeed(anInt204);
            exerciseReport.setAvgSpeed(anInt208);

            exerciseReport.setNotTrackAvgSpeed(anInt212);

            exerciseReport.setHasTrackAvgSpeed(anInt216);

            exerciseReport.setRepeatSportWeek(anInt220);

            exerciseReport.setSwingNumber(anInt222);

            exerciseReport.setDetails(detailsLists);

            exerciseReport.setWarmUpEsTime(anInt224);
            exerciseReport.setFatBurningTime(anInt226);
            exerciseReport.setAerobicEnduranceTime(anInt228);
            exerciseReport.setHighAerobicEnduranceTime(anInt230);
            exerciseReport.setAnaerobicTime(anInt232);

            exerciseReport.setSwimStyle(anInt241);
            exerciseReport.setSwolf(anInt244);
            exerciseReport.setPoolLength(anInt246);
            exerciseReport.setAvgStrokeRate(anInt247);

            exerciseReportList.add(exerciseReport);


        }

        //对数据按时间从小到大排序
        Collections.sort(exerciseReportList,new Comparator<ExerciseReport>() {
            @Override
            public int compare(ExerciseReport b1, ExerciseReport b2) {
                return b1.getUtcTime() - b2.getUtcTime() ;
            }
        });

        //endregion

        return exerciseReportList;
    }

    public FemalePhysiology parseFemalePhysiology(byte[] bytes) {
        return new FemalePhysiology();
    }

    //闹钟列表
    public List<FissionAlarm> parseFissionAlarm(byte[] bytes) {
        int size = 60;// 每个闹钟60字节
        int num = bytes.length / size;
        List<FissionAlarm> list = new ArrayList<>();
        List<FissionAlarm> realList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            FissionAlarm fissionAlarm = new FissionAlarm(1,1,true,1L,1 );

            int preTime = size * i;
            //region 版本号
            int bodyVersion = NumberUtil.parseNumberHighEnd(bytes, preTime, preTime + 4);
            fissionAlarm.setBodyVersion(bodyVersion);
            //endregion

            //region 下标
            int index = bytes[preTime + 4] & 0xff;
            fissionAlarm.setIndex(index);
            //endregion

            //region 有效标志
            int isvalied = bytes[preTime + 5] & 0xff;
            fissionAlarm.setAlarmActive(isvalied == 1);
            fissionAlarm.setIsvalied(isvalied);
            //endregion

            //region 闹钟类型
            int type = bytes[preTime + 6] & 0xff;
            fissionAlarm.setType(type);
            //endregion

            //region 开关状态：1 开
            int open = bytes[preTime + 7] & 0xff;
            fissionAlarm.setOpen(open == 1);
            //endregion

            //region 状态
            int alarmState = bytes[preTime + 8] & 0xff;
            fissionAlarm.setAlarmState(alarmState);
            //endregion

            //region 延时提醒
            int alarmDelayAlert = bytes[preTime + 9] & 0xff;
            fissionAlarm.setAlarmDelayAlert(alarmDelayAlert == 1);
            //endregion

            //region 重复日期
            int weekCode = bytes[preTime + 10] & 0xff;
            fissionAlarm.setWeekCode(weekCode);
            //endregion

            //region 震动类型
            int shakeType = NumberUtil.parseNumberHighEnd(bytes,preTime + 12, preTime + 14);
            fissionAlarm.setShakeType(shakeType);
            //endregion

            //region 年
            int year = NumberUtil.parseNumberHighEnd(bytes,preTime + 14, preTime + 16);
            fissionAlarm.setYear(year);
            //endregion

            //region 月
            int month = bytes[preTime + 16] & 0xff;
            fissionAlarm.setMonth(month);
            //endregion

            //region 日
            int day = bytes[preTime + 17] & 0xff;
            fissionAlarm.setDay(day);
            //endregion

            //region 时
            int hour = bytes[preTime + 18] & 0xff;
            fissionAlarm.setHour(hour);
            //endregion

            //region 分
            int minute = bytes[preTime + 19] & 0xff;
            fissionAlarm.setMinute(minute);
            //endregion

            //region 提醒次数
            int alertCount = bytes[preTime + 20] & 0xff;
            fissionAlarm.setAlertCount(alertCount);
            //endregion

             //region 已提醒次数
            int alertedCount = bytes[preTime + 21] & 0xff;
            fissionAlarm.setAlertedCount(alertedCount);
            //endregion

            //region 提醒间隔时间
            int alertIntervalTime = bytes[preTime + 22] & 0xff;
            fissionAlarm.setAlertIntervalTime(alertIntervalTime);
            //endregion

            //region 备注长度和备注内容
            int remarkLength = bytes[preTime + 23] & 0xff;
            fissionAlarm.setRemarkLength(remarkLength);

            String remark  = StringUtil.byteToString(bytes,preTime + 24, preTime + 48 );
            fissionAlarm.setRemark(remark);
            //endregion

            list.add(fissionAlarm);

            //只缓存有效的闹钟
            if (isvalied == 1){
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY , fissionAlarm.getHour());
                calendar.set(Calendar.MINUTE , fissionAlarm.getMinute());

                long timeStamp = DateUtil.getTimeStamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
                fissionAlarm.setTimes(timeStamp);

                realList.add(fissionAlarm);
            }
        }

        //保存到缓存:有效闹钟
        FissionAlarmCache fissionAlarmCache = new FissionAlarmCache();
        fissionAlarmCache.setFissionAlarms(realList);
        CacheDoubleUtils.getInstance().put("alarm_cache",fissionAlarmCache);
        FissionLogUtils.d("wl","有效闹钟缓存："+fissionAlarmCache.toString());

        return list;
    }


    public List<HandMeasureInfoBean> parseHandMeasureInfoBean(byte[] bytes) {
        int size = 8;// 实际步长大小：4 * 2=8
        int num = bytes.length / size;
        List<HandMeasureInfoBean> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            int preTime = size * i;

            int year = NumberUtil.parseNumberHighEnd(bytes, preTime, preTime + 4);
            int month = NumberUtil.parseNumberHighEnd(bytes, preTime + 4, preTime + 5);
            int day = NumberUtil.parseNumberHighEnd(bytes, preTime + 5, preTime + 6);
            int hour = NumberUtil.parseNumberHighEnd(bytes, preTime + 6, preTime + 7);
            int minute = NumberUtil.parseNumberHighEnd(bytes, preTime + 7, preTime + 8);

            list.add(new HandMeasureInfoBean(year, month, day, hour,minute));
        }

        return list;
    }


    // 大数据命令字头帧处理
    public void parseHead(byte[] bytes, ParseDataListener listener) {
        totalLength = 0; //清零：长度

        protocolVer = StringUtil.bytesToHexStrNotEmpty(bytes, 4, 6);// 协议版本
        cmdId = StringUtil.bytesToHexStrNotEmpty(bytes, 6, 8);//命令ID

        //内容长度
        if ("0100".equals(protocolVer)) {
            totalLength = NumberUtil.byteToIntShort(bytes, 8, 10);// 内容长度
        } else {
            totalLength = NumberUtil.byteToInt(bytes, 8, 12);// 内容长度
        }

        //下标
        index = 0;

        //命令ID小写转大写
        cmdId = cmdId.toUpperCase();

        FissionLogUtils.d("蓝牙接收大数据头帧，cmdId:" + cmdId + "协议版本：" + protocolVer + " -----totalLength:" + totalLength+"大数据头内容-----"+StringUtil.bytesToHexStr(bytes));

        listener.receivingBigData(CMDHelper.resultId2CmdId(cmdId));

        //内容长度须在可分配范围内
        if (totalLength < 0 || totalLength > Integer.MAX_VALUE - 2) {
            FissionLogUtils.e("大数据头帧内容长度无效：" + totalLength);
            totalLength = 0;
            listener.parseError(new Exception("数据长度错误"));
            return;
        }

        //内容缓冲区额外预留2字节
        contentBytes = new byte[totalLength + 1 + 1];

        if ("8401".equals(cmdId)) { // 消息通知推送
            FissionLogUtils.d("wl", "APP消息通知推送成功");
            listener.parseBigDataResult("0401", null);

        } else if ("8300".equals(cmdId)
                || "8303".equals(cmdId)
                || "8304".equals(cmdId)
                || "8305".equals(cmdId)
                || "8306".equals(cmdId)
                || "8307".equals(cmdId)
                || "8308".equals(cmdId)
                || "8309".equals(cmdId)
                || "8402".equals(cmdId)
                || "8403".equals(cmdId)
                || "8404".equals(cmdId)
                || "8301".equals(cmdId)
                || "8405".equals(cmdId)
                || "8406".equals(cmdId)
                || "830A".equals(cmdId)
                || "830B".equals(cmdId)
                || "8350".equals(cmdId)
                || "8351".equals(cmdId)
                || "8353".equals(cmdId)
                || "8354".equals(cmdId)
                || "8302".equals(cmdId)
                || "8382".equals(cmdId)
                || "830C".equals(cmdId)
                || "830D".equals(cmdId)
                ){
            //固件收到设置的命令字，并且数据处理成功之后，向手机APP上报执行结果
            FissionLogUtils.d("wl",parseCmd(cmdId,"设置成功"));
            listener.parseBigDataResult(CMDHelper.resultId2CmdId(cmdId), null);

        }else if ("83F0".equals(cmdId)//[百分比返回]
                || "83F1".equals(cmdId) //[百分比返回]
                || "83E0".equals(cmdId) //[百分比返回]
                || "83F4".equals(cmdId) //[百分比返回]
                || "83F3".equals(cmdId) //[百分比返回]
                ||"83F5".equals(cmdId) //[百分比返回]
                ||"83F6".equals(cmdId) //[百分比返回]
                ||"83F7".equals(cmdId)//[百分比返回]
        ) {

            if (bytes != null) {//总数在[14,15]，进度在[16,17]
                //进度条
                byte[] totoalBytes = new byte[2];
                totoalBytes[0] = bytes[14];
                totoalBytes[1] = bytes[15];

                byte[] progressBytes = new byte[2];
                progressBytes[0] = bytes[16];
                progressBytes[1] = bytes[17];


                int totoal = StringUtil.byte2int(totoalBytes);
                int progress = StringUtil.byte2int(progressBytes);
                float v = (float) progress / totoal * 100f;

                FissionLogUtils.d("wl","获取百分比进度条",((int)v),"totoal:"+totoal,"Progress:"+progress);

                listener.parseBigDataResult(CMDHelper.resultId2CmdId(cmdId).toUpperCase(), v);
            }else {
                listener.parseError(new Exception("数据返回null"));

            }

        }else if ("8282".equals(cmdId)) { //多媒体文件类型
            if (bytes != null) {
                multimediaFileType = ((int) bytes[10]) & 0xff;
            }
        }
        else if (cmdId.startsWith("d") || cmdId.startsWith("D")) {
            listener.parseError(new Exception("参数错误"));
            return;
        } else if (cmdId.startsWith("9")) {
            listener.parseError(new Exception("参数错误"));
            return;
        } else if(cmdId.equals("93f0")){
            listener.parseBigDataResult(CMDHelper.resultId2CmdId(cmdId),-1f);
        }
        else if (cmdId.startsWith("6")) {
            listener.parseError(new Exception("无效指令"));// 无效指令
            return;
        } else if (cmdId.startsWith("3")) {
            listener.parseError(new Exception("执行失败"));// 3000 执行失败
            return;
        } else if (cmdId.startsWith("1")) {
            listener.parseError(new Exception("指令取消"));// 1000 指令取消
            return;
        }

        //内容长度为0时说明没有帧内容，按状态码处理
        if (totalLength == 0) {
            //错误码的含义
            String msg = null;
            if ("4000".equals(cmdId)) {
                msg = "数据无效（格式错误）";
                FissionLogUtils.e(msg);
            } else if ("5000".equals(cmdId)) {
                msg = "通信中（系统忙）";
            } else if ("6000".equals(cmdId)) {
                msg = "无效指令";
            } else if ("7000".equals(cmdId)) {
                msg = "协议版本不符";
            } else if ("8000".equals(cmdId)) {
                msg = "数据正确";
            } else if ("9000".equals(cmdId)) {
                msg = "数据错误";
            } else if ("A000".equalsIgnoreCase(cmdId)) {
                msg = "接收超时";
            } else if ("B000".equalsIgnoreCase(cmdId)) {
                msg = "内存溢出";
            } else if ("C000".equalsIgnoreCase(cmdId)) {
                msg = "校验和错误";
            } else if ("D000".equalsIgnoreCase(cmdId) || "d401".equalsIgnoreCase(cmdId)) {
                msg = "参数错误";
            } else if ("E000".equalsIgnoreCase(cmdId)) {
                msg = "数据长度错误";
            } else if ("3000".equals(cmdId)) {
                msg = "执行错误";
            } else if ("2000".equals(cmdId)) {
                msg = "空间满";
            }

            if (msg != null) {
                FissionLogUtils.e("固件返回错误码："+msg);
                listener.parseError(new Exception(parseCmd(cmdId,msg)));
            } else {
                listener.parseBigDataResult(CMDHelper.resultId2CmdId(cmdId), null);
            }
        }
    }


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
            hrpsDetailRecord.setWeek(NumberUtil.parseNumberHighEnd(data, ii + 8, ii + 10));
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
            mentalStressRecord.setWeek(NumberUtil.parseNumberHighEnd(data, ii + 8, ii + 10) * 60);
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
                return o1.getTime() - o2.getTime();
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
                    utcList.add(startTime);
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
