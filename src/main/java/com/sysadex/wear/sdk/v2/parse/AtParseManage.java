/*
 * Turns text replies from a wearable, each starting with a three-letter command code, into typed
 * results for a ParseDataListener. One shared instance comes from getInstance, and callers pass
 * each reply line to parse together with the listener that should receive it. parse picks a branch
 * by the reply's prefix, removes the code and one separator character, and converts the rest into
 * an Integer, Boolean, String, bean object or null. It then calls parseAtResult with the code as
 * the key. The private helpers split comma- or slash-separated fields into beans, and parse
 * catches their parse or index failures and reports them through parseError.
 */
package com.sysadex.wear.sdk.v2.parse;

import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.ControlGpsSportInfo;
import com.sysadex.wear.sdk.v2.bean.DeviceBattery;
import com.sysadex.wear.sdk.v2.bean.DeviceVersion;
import com.sysadex.wear.sdk.v2.bean.FssStatus;
import com.sysadex.wear.sdk.v2.bean.MusicConfig;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.service.BleConfig;

public class AtParseManage {

    /**
     * Declared volatile so that a thread reading a non-null value in the unlocked check of
     * getInstance also sees a fully constructed object.
     */
    private static volatile AtParseManage atParseManage;

    /**
     * Lazily creates the single instance with double-checked locking. The second null test inside
     * the lock stops two threads that both passed the first test from each creating an instance.
     */
    public static AtParseManage getInstance() {
        if (atParseManage == null) {
            synchronized (AtParseManage.class) {
                if (atParseManage == null) {
                    atParseManage = new AtParseManage();
                }
            }
        }
        return atParseManage;
    }

    /**
     * Matches by startsWith and reports at most one branch per reply. A reply that matches no code
     * reaches neither parseAtResult nor parseError. A null reply, or a matching reply too short
     * for substring(4), throws inside the try and goes to parseError. Codes handled without
     * substring, such as TTP or RST, work even when the reply is only the three letters.
     */
    public void parse(String at, ParseDataListener parseDataListener) {
        try {
            // substring(4) drops the three-letter code and the one separator character after it.
            // Here the payload is also trimmed before Integer.parseInt. For example, "BDQ:0"
            // reports the Integer 0, and a non-numeric payload goes to parseError through the
            // catch.
            if(at.startsWith("BDQ")){
                at = at.substring(4).trim();
                FissionLogUtils.d("密钥返回的数据:"+at);
                parseDataListener.parseAtResult("BDQ",Integer.parseInt(at));
            } else if(at.startsWith("BDC")){
                at = at.substring(4).trim();
                FissionLogUtils.d("解绑返回的数据:"+at);
                parseDataListener.parseAtResult("BDC",Integer.parseInt(at));
            } else if(at.startsWith("GSV")){
                // The payload is passed untrimmed to parseVersion. A reply with fewer than two
                // comma fields throws there and is reported as an error.
                DeviceVersion deviceVersion = parseVersion(at.substring(4));
                FissionLogUtils.d("获取版本信息:"+deviceVersion);
                parseDataListener.parseAtResult("GSV", deviceVersion);
            }
            // Payloads here are not trimmed, so a space after the separator makes parseBattery's
            // Integer.parseInt throw. That reply then reaches parseError instead of parseAtResult.
            if(at.startsWith("GBS")){
                DeviceBattery deviceBattery = parseBattery(at.substring(4));
                FissionLogUtils.d("获取电量状态:"+deviceBattery);
                parseDataListener.parseAtResult("GBS", deviceBattery);
            }else if(at.startsWith("GPV")){
                at = at.substring(4);
                FissionLogUtils.d("获取协议版本:"+at);
                parseDataListener.parseAtResult("GPV", at);
            }else if(at.startsWith("GUT")){
                at = at.substring(4);
                FissionLogUtils.d("获取设备时间:"+at);
                parseDataListener.parseAtResult("GUT", at);
            }else if(at.startsWith("GTZ")){
                at = at.substring(4);
                FissionLogUtils.d("获取设备时区:"+at);
                parseDataListener.parseAtResult("GTZ", at);
            }else if(at.startsWith("SUT")){
                at = at.substring(4);
                FissionLogUtils.d("设置时间:"+at);
                parseDataListener.parseAtResult("SUT", at);
            }
            else if(at.startsWith("STZ")){
                at = at.substring(4);
                FissionLogUtils.d("设置时区:"+at);
                parseDataListener.parseAtResult("STZ", at);
            }else if(at.startsWith("SLG")){
                at = at.substring(4);
                FissionLogUtils.d("设置语言:"+at);
                parseDataListener.parseAtResult("SLG", at);
            }else if(at.startsWith("SDU")){
                at = at.substring(4);
                FissionLogUtils.d("设置单位:"+at);
                parseDataListener.parseAtResult("SDU", at);
            }else if(at.startsWith("SMI")) {
                at = at.substring(4);
                FissionLogUtils.d("设置运动心率过高提示:" + at);
                parseDataListener.parseAtResult("SMI", at);
            }
            else if(at.startsWith("CVS")){
                // The Boolean is true only when the payload parses to exactly 1. "CVS:1" gives
                // true, "CVS:0" or "CVS:2" gives false, and an untrimmed " 1" throws and is
                // reported as an error. The CWS, CPM, CCS, CHD and AUT branches use the same rule.
                boolean state = Integer.parseInt(at.substring(4)) == 1;
                FissionLogUtils.d("设置震动提醒开关:"+state);
                parseDataListener.parseAtResult("CVS", state);
            }else if(at.startsWith("CWS")){
                boolean state = Integer.parseInt(at.substring(4)) == 1;
                FissionLogUtils.d("设置抬腕亮屏开关:"+state);
                parseDataListener.parseAtResult("CWS", state);
            }else if(at.startsWith("CPM")){
                boolean state = Integer.parseInt(at.substring(4)) == 1;
                FissionLogUtils.d("设置拍照模式开关:"+state);
                parseDataListener.parseAtResult("CPM", state);
            }else if(at.startsWith("CFD")) {
                at = at.substring(4);
                // Only the second comma field is reported, as a String. "CFD:3,1" reports "1", and
                // a payload without a comma throws ArrayIndexOutOfBoundsException, which goes to
                // parseError.
                String state= at.split(",")[1];
                FissionLogUtils.d("启动关闭监测数据流:" + state);
                parseDataListener.parseAtResult("CFD", state);
            }else if(at.startsWith("CCS")){
                boolean state = Integer.parseInt(at.substring(4)) == 1;
                FissionLogUtils.d("设置高速模式开关:"+state);
                parseDataListener.parseAtResult("CCS", state);
            }else if(at.startsWith("CHD")) {
                boolean state = Integer.parseInt(at.substring(4)) == 1;
                FissionLogUtils.d("设置心率模式开关:"+state);
                parseDataListener.parseAtResult("CHD", state);
            }else if(at.startsWith("TTP")){
                FissionLogUtils.d("手环控制拍照");
                // Device-initiated events like this one carry no payload, so the listener gets
                // null as the value and only the key matters.
                parseDataListener.parseAtResult("TTP", null);
            }else if(at.startsWith("GBT")){
                at = at.substring(4);
                FissionLogUtils.d("获取亮屏时长:"+at);
                parseDataListener.parseAtResult("GBT", at);
            }else if(at.startsWith("SBT")){
                parseDataListener.parseAtResult("SBT", null);
            }else if(at.startsWith("TFD")){
                parseDataListener.parseAtResult("TFD", null);
            }else if(at.startsWith("AFP")){
                parseDataListener.parseAtResult("AFP", null);
            }else if(at.startsWith("AFD")){
                parseDataListener.parseAtResult("AFD", null);
            }else if(at.startsWith("TFP")){
                FissionLogUtils.d("查找手机:");
                parseDataListener.parseAtResult("TFP", null);
            }else if(at.startsWith("DFP")){
                FissionLogUtils.d("放弃查找手机:");
                parseDataListener.parseAtResult("DFP", null);
            }else if(at.startsWith("GRH")){
                at = at.substring(4);
                FissionLogUtils.d("获取当天静息心率:"+at);
                parseDataListener.parseAtResult("GRH", at);
            }else if(at.startsWith("CDC")){
                parseDataListener.parseAtResult("CDC", null);
            }else if(at.startsWith("DCC")){
                at = at.substring(4);
                FissionLogUtils.d("从手环端接听/挂断电话:"+at);
                parseDataListener.parseAtResult("DCC", at);
            }else if(at.startsWith("PCC")){
                // In this branch the listener is notified before the log line is written, unlike
                // most branches, which log first.
                parseDataListener.parseAtResult("PCC", null);
                FissionLogUtils.d("从手机端接听/挂断电话");
            }else if(at.startsWith("RST")){
                parseDataListener.parseAtResult("RST", null);
            }else if(at.startsWith("RES")){
                parseDataListener.parseAtResult("RES", null);
            }else if(at.startsWith("OFF")){
                parseDataListener.parseAtResult("OFF", null);
            }else if(at.startsWith("CSC")){
                at = at.substring(4);
                FissionLogUtils.d("安全确认:"+at);
                parseDataListener.parseAtResult("CSC", at);
            }else if(at.startsWith("AUT")){
                boolean state = Integer.parseInt(at.substring(4)) == 1;
                FissionLogUtils.d("启用自检模式:"+state);
                parseDataListener.parseAtResult("AUT", state);
            }else if(at.startsWith("CLU")){
                parseDataListener.parseAtResult("CLU", null);
            }else if(at.startsWith("CLS")){
                parseDataListener.parseAtResult("CLS", null);
            }else if(at.startsWith("JMP")){
                at = at.substring(4);
                FissionLogUtils.d("界面跳转:"+at);
                parseDataListener.parseAtResult("JMP", at);
            }else if(at.startsWith("MCS")){
                // The whole payload after the code, including its leading operation letter, is
                // handed to parseMusic.
                MusicConfig config = parseMusic(at.substring(4));
                FissionLogUtils.d("音乐控制:"+config);
                parseDataListener.parseAtResult("MCS", config);
            }else if(at.startsWith("MTU")) {
                // The MTU value is reported as a trimmed String. Nothing is applied to the BLE
                // configuration in this branch.
                at = at.substring(4).trim();
                FissionLogUtils.d("协议设置MTU:"+at);
                parseDataListener.parseAtResult("MTU", at);

            }else if(at.startsWith("SFP")) {
                at = at.substring(4);
                FissionLogUtils.d("设置女性生理状态:"+at);
                parseDataListener.parseAtResult("SFP", at);
            }else if(at.startsWith("SHM")) {
                // The Boolean means 24-hour mode: "SHM:24" gives true and "SHM:12" gives false.
                boolean state= Integer.parseInt(at.substring(4)) == 24;
                FissionLogUtils.d("设置时间显示24小时模式:"+state);
                parseDataListener.parseAtResult("SHM", state);
            }else if(at.startsWith("GAI")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("未使用闹钟id:"+at);
                parseDataListener.parseAtResult("GAI", at);
            }else if(at.startsWith("GPS")) {
                at = at.substring(4).trim();
                // parseGPS does more than convert the value: for a non-empty payload it also
                // switches the SDK's GPS mode before the Boolean is reported.
                boolean gps = parseGPS(at);
                FissionLogUtils.d("wl","打开gps:"+gps);
                parseDataListener.parseAtResult("GPS", gps);
            }else if(at.startsWith("SUM")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("检查OTA类型:"+at);
                parseDataListener.parseAtResult("SUM", at);
            }else if(at.startsWith("FSS")) {
                at = at.substring(4);
                FssStatus fssStatus = parseFssStatus(at);
                FissionLogUtils.d("功能性开关:"+fssStatus);
                parseDataListener.parseAtResult("FSS", fssStatus);
            }
            else if(at.startsWith("STU")) {
                at = at.substring(4);
                FissionLogUtils.d("设置温度单位:"+at);
                // The payload is logged, but the listener receives null instead of the parsed
                // unit.
                parseDataListener.parseAtResult("STU", null);
            }
            else if(at.startsWith("SPS")) {
                parseDataListener.parseAtResult("SPS", null);
            }else if(at.startsWith("ESS")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("wl","控制GPS运动cmd记录:"+at);
                // 4 or 3 comma-separated values; anything else leaves all values at 0
                String[] split = at.split(",");
                int action = 0;
                int speed = 0;
                int heartRate = 0;
                int kcal = 0;
                if(split.length == 4) {
                     // In the four-field form the third field is kcal and the fourth is heart
                     // rate, not the other way round. For "ESS:1,12,30,95" this gives action 1,
                     // speed 12, kcal 30 and heartRate 95.
                     action = Integer.parseInt((split[0]));
                     speed = Integer.parseInt((split[1]));
                     heartRate = Integer.parseInt((split[3]));
                     kcal = Integer.parseInt((split[2]));
                }else if(split.length == 3) {
                     // The three-field form has no heart-rate field, so "ESS:2,8,40" gives action
                     // 2, speed 8, kcal 40 and heartRate 0.
                     action = Integer.parseInt((split[0]));
                     speed = Integer.parseInt((split[1]));
                     heartRate = 0;
                     kcal = Integer.parseInt((split[2]));
                }

                ControlGpsSportInfo info = new ControlGpsSportInfo(action,speed,heartRate,kcal);
                FissionLogUtils.d("控制GPS联动运动状态:"+info.toString());
                parseDataListener.parseAtResult("ESS",info);
            }
            else if(at.startsWith("ICM")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("来电快捷回复:"+at);
                parseDataListener.parseAtResult("ICM", at);
            }
            else if(at.startsWith("GUV")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("获取UI版本号:"+at);
                parseDataListener.parseAtResult("GUV", at);
            }
            else if(at.startsWith("SUI")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("通知更新UI版本号:"+at);
                parseDataListener.parseAtResult("SUI", at);
            }
            //ERR error
            else if(at.startsWith("ERR")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("AT指令异常:"+at);
                // Device-reported errors are routed to parseError with the trimmed payload as the
                // exception message, the same callback used for local parse failures. No
                // parseAtResult call is made.
                parseDataListener.parseError(new Exception(at));
            }
            else if(at.startsWith("GES")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("获取运动状态:"+at);
                parseDataListener.parseAtResult("GES", at);
            }
            else if(at.startsWith("VAS")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("语音助手开关状态:"+at);
                parseDataListener.parseAtResult("VAS", at);
            }
            else if(at.startsWith("VSW")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("音频总开关状态:"+at);
                parseDataListener.parseAtResult("VSW", at);
            }
            else if(at.startsWith("MVS")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("媒体音频开关状态:"+at);
                parseDataListener.parseAtResult("MVS", at);
            }
            else if(at.startsWith("SOP")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("血氧检测开关状态:"+at);
                parseDataListener.parseAtResult("SOP", at);
            }
            else if(at.startsWith("SST")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("精神压力开关状态:"+at);
                parseDataListener.parseAtResult("SST", at);
            }
            else if(at.startsWith("SHR")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("心率检测开关状态:"+at);
                parseDataListener.parseAtResult("SHR", at);
            }
            else if(at.startsWith("SCV")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("设置通话音频开关状态:"+at);
                parseDataListener.parseAtResult("SCV", at);
            }
            else if(at.startsWith("SMV")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("设置多媒体开关状态:"+at);
                parseDataListener.parseAtResult("SMV", at);
            }
            else if(at.startsWith("GCV")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("获取通话音频开关状态:"+at);
                parseDataListener.parseAtResult("GCV", at);
            }
            else if(at.startsWith("GMV")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("获取多媒体开关状态:"+at);
                parseDataListener.parseAtResult("GMV", at);
            }
            else if(at.startsWith("GBK")) {
                // From this branch on, payloads are reported as raw strings without trimming, so
                // any whitespace after the separator reaches the listener unchanged.
                at = at.substring(4);
                FissionLogUtils.d("获取设备绑定状态:"+at);
                parseDataListener.parseAtResult("GBK", at);
            }
            else if(at.startsWith("STO")) {
                at = at.substring(4);
                FissionLogUtils.d("设置撕裂补偿:"+at);
                parseDataListener.parseAtResult("STO", at);
            }
            else if(at.startsWith("GNI")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("未使用记事提醒id:"+at);
                parseDataListener.parseAtResult("GNI", at);
            }
            else if(at.startsWith("GST")) {
                at = at.substring(4).trim();
                FissionLogUtils.d("芯片方案识别码:"+at);
                parseDataListener.parseAtResult("GST", at);
            }
            else if(at.startsWith("ADS")) {
                at = at.substring(4);
                FissionLogUtils.d("设置音频数据保存开关:"+at);
                parseDataListener.parseAtResult("ADS", at);
            }
            else if(at.startsWith("SVM")) {
                at = at.substring(4);
                FissionLogUtils.d("设置音量控制模式:"+at);
                parseDataListener.parseAtResult("SVM", at);
            }
            else if(at.startsWith("SGP")) {
                at = at.substring(4);
                FissionLogUtils.d("设置GPS数据模式:"+at);
                parseDataListener.parseAtResult("SGP", at);
            }
            else if(at.startsWith("SVS")) {
                at = at.substring(4);
                FissionLogUtils.d("设置离线语音开关:"+at);
                parseDataListener.parseAtResult("SVS", at);
            }
            else if(at.startsWith("GVS")) {
                at = at.substring(4);
                FissionLogUtils.d("获取离线语音开关和授权状态:"+at);
                parseDataListener.parseAtResult("GVS", at);
            }
            else if(at.startsWith("SDM")) {
                at = at.substring(4);
                FissionLogUtils.d("设置内置表盘状态成功:"+at);
                parseDataListener.parseAtResult("SDM", at);
            }
            else if(at.startsWith("GDM")) {
                at = at.substring(4);
                FissionLogUtils.d("获取内置表盘状态成功:"+at);
                parseDataListener.parseAtResult("GDM", at);
            }

        } catch (Exception e) {
            // Every runtime failure in a branch, such as NumberFormatException, a short split
            // array or a short string, is caught here. The listener gets the exception through
            // parseError, so parse itself never throws to its caller. A branch that fails partway
            // may already have logged.
            e.printStackTrace();
            parseDataListener.parseError(e);
        }
    }

//解析版本信息
    private DeviceVersion parseVersion(String at) {
        // Takes the first two comma fields as version strings without converting them. Extra
        // fields are ignored, and a payload without a comma throws ArrayIndexOutOfBoundsException,
        // which parse turns into an error callback.
        String[] split = at.split(",");
        String bleV = split[0];
        String dialV = split[1];
        return new DeviceVersion(bleV, dialV);
    }

    private DeviceBattery parseBattery(String at) {
        // Expects "level,state" as two integers. For example, "80,1" gives battery 80 with state
        // 1, and extra fields are ignored.
        String[] split = at.split(",");
        int deviceBattery = Integer.parseInt(split[0]);
        int batteryState = Integer.parseInt(split[1]);
        return new DeviceBattery(deviceBattery,batteryState);
    }

    /**
     * The first letter selects the operation, and substring(2) skips that letter plus one
     * separator. The remaining "a/b" pairs are split on '/'. For example, a payload of v, a
     * separator and "8/16" sets current volume 8 and max volume 16. A first letter other than v,
     * c, p or s returns a MusicConfig with no fields or operation type set.
     */
    private MusicConfig parseMusic(String at) {
        MusicConfig config = new MusicConfig();
        if (at.startsWith("v")) {
            at = at.substring(2);
            String[] split = at.split("/");
            config.setCurrentVolume(Integer.parseInt(split[0]));
            config.setMaxVolume(Integer.parseInt(split[1]));
            config.setOperationType(MusicConfig.OPERATION_TYPE_VOLUME);
        } else if (at.startsWith("c")) {
            at = at.substring(2);
            // The control form carries a single integer state and no '/' pair.
            config.setState(Integer.parseInt(at));
            config.setOperationType(MusicConfig.OPERATION_TYPE_CONTROL);
        } else if (at.startsWith("p")) {
            at = at.substring(2);
            String[] split = at.split("/");
            // The progress form is "progress/duration". "30/240" sets progress 30 and duration
            // 240.
            config.setProgress(Integer.parseInt(split[0]));
            config.setDuration(Integer.parseInt(split[1]));
            config.setOperationType(MusicConfig.OPERATION_TYPE_PLAYBACK_PROGRESS);
        } else if (at.startsWith("s")) {
            // The s form fills the same fields and operation type as v, so the listener cannot
            // tell these two forms apart from the returned MusicConfig.
            at = at.substring(2);
            String[] split = at.split("/");
            config.setCurrentVolume(Integer.parseInt(split[0]));
            config.setMaxVolume(Integer.parseInt(split[1]));
            config.setOperationType(MusicConfig.OPERATION_TYPE_VOLUME);
        }
        return config;
    }

    /**
     * 1打开gps,0关闭gps
     * @param cmd 协议返回的值
     */
    private boolean parseGPS(String cmd) {
        // An empty payload returns false without calling gpsMode. Otherwise the parsed state is
        // passed to FissionSdkBleManage before the result is computed, so the device's GPS mode
        // changes as a side effect of parsing.
        if(!cmd.equals("")){
            int state = Integer.parseInt(cmd.trim());
            FissionSdkBleManage.getInstance().gpsMode(state);
            // Only a state of exactly 1 counts as on. Any other integer, such as 0 or 2, returns
            // false, although it is still passed to gpsMode.
            if(state ==1){
                return true;
            }else {
                return false;
            }
         }
        return false;
    }

    //mtu的返回值
    private void parseMTU(String cmd) {
        // For a non-empty value, stores the MTU and sets the MTU-set flag in BleConfig, then
        // passes the number as a String to AnyWear.onMtuCallback when one is registered. Otherwise
        // it only logs. A non-numeric value throws NumberFormatException to the caller, because
        // this method has no catch.
        if(!cmd.equals("")){
            int mtu = Integer.parseInt(cmd.trim());
            BleConfig.setMTU(mtu);
            BleConfig.setIsMTU(true);
            if(AnyWear.onMtuCallback!= null){
                AnyWear.onMtuCallback.success(mtu+"");
            }else {
                FissionLogUtils.d("mtu接口开启失败");
            }
        }
    }

    private FssStatus parseFssStatus(String at) {
        // Expects "id,enable" as two integers. "5,1" gives feature 5 with enable value 1, passed
        // on as the raw integer rather than a Boolean.
        String[] split = at.split(",");
        int fssId = Integer.parseInt(split[0]);
        int enable = Integer.parseInt(split[1]);
        return new FssStatus(fssId, enable);
    }


}
