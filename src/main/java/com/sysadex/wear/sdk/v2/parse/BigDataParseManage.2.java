package com.sysadex.wear.sdk.v2.parse;

import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

/**
 * This class turns big-data replies from the device into bean objects and stores the device
 * feature flags in preferences.
 */
public class BigDataParseManage implements BigDataResultCmdID{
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
}
