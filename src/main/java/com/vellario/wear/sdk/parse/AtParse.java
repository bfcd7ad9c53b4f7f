/*
 * Turns each text reply from the wearable into calls on the SDK's callbacks and its AT task queue.
 * Each reply is a three-letter code, one separator character and a payload. parse picks a handler
 * by the code, and most handlers fetch the current AT task's callback from ATTaskUtil, convert the
 * payload to a string, number or boolean and deliver it. After that, parse marks the task done
 * with ATTaskUtil.atSuccess. Some replies go to the global listeners on AnyWear instead, and a few
 * return early so they do not complete the task. The binding reply BDQ starts MTU negotiation in
 * setMtuParse, whose success hook reports the connection as established.
 */
package com.vellario.wear.sdk.parse;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnCheckOtaCallback;
import com.vellario.wear.sdk.ifs.OnMtuCallback;
import com.vellario.wear.sdk.ifs.OnSmallDataCallback;
import com.vellario.wear.sdk.service.ATTaskUtil;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.BleUtil;
import com.vellario.wear.sdk.util.FsLogUtil;

/**
 * Has no instance fields; everything it reads or changes is static state in AnyWear, BleConfig,
 * BleUtil, ATTaskUtil and BigDataTaskUtil, so separate instances behave the same.
 */
public class AtParse {

    /**
     * A two-step chain driven by message codes, created with the no-argument Handler constructor,
     * so it runs on the Looper of the thread that initializes this class.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Step 0 requests the MTU currently stored in BleConfig with no callback, then
                // schedules step 1 30 ms later.
                case 0:
                    // 请求MTU
                    ATTaskUtil.executeAtTask(CMDHelper.getMTUBytes(BleConfig.getMTU()),null);
                    sendEmptyMessageDelayed(1, 30);
                    break;
                case 1:
                    // 下发手机系统
                    AnyWear.setPhoneSystem("AND");
                    // No case handles code 2, so the chain ends once the phone system has been
                    // sent.
                    sendEmptyMessageDelayed(2, 30);
                    break;
            }
        }
    };

    /**
     * 解析原始AT指令
     *
     * @param context Context
     * @param atCommands 接收到的AT指令数据
     */
    public void parse(Context context, String atCommands) {
        // The payload starts at index 4, past the code and one separator, so for "GBS:80,1" the
        // handler gets "80,1". A reply that matches a code but is shorter than four characters
        // makes substring throw before any handler or atSuccess runs.
        if (atCommands.startsWith("GBS")) {
            parseBattery(atCommands.substring(4));
        } else if (atCommands.startsWith("GSV")) {
            parseVersion(atCommands.substring(4));
        } else if (atCommands.startsWith("GPV")) {
            parseGPV(atCommands.substring(4));
        } else if (atCommands.startsWith("GUT")) {
            parseGetTime(atCommands.substring(4));
        } else if (atCommands.startsWith("GTZ")) {
            parseTimezone(atCommands.substring(4));
        } else if (atCommands.startsWith("SUT")) {
            parseSetTime(atCommands.substring(4));
        } else if (atCommands.startsWith("STZ")) {
            parseSetTimezone(atCommands.substring(4));
        } else if (atCommands.startsWith("SLG")) {
            parseLang(atCommands.substring(4));
        } else if (atCommands.startsWith("SDU")) {
            parseUnit(atCommands.substring(4));
        } else if (atCommands.startsWith("SMI")) {
            OnSmallDataCallback onSmallCallback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
            if (onSmallCallback != null) {
                onSmallCallback.OnStringResult(atCommands.substring(4));
            }
        } else if (atCommands.startsWith("CVS")) {
            parseVibration(atCommands.substring(4));
        } else if (atCommands.startsWith("CWS")) {
            parseCWS(atCommands.substring(4));
        } else if (atCommands.startsWith("CPM")) {
            parseCPM(atCommands.substring(4));
        } else if (atCommands.startsWith("CFD")) {
            parseCFD(atCommands.substring(4));
        } else if (atCommands.startsWith("CCS")) {
            // 切换传输线程，发送下一个任务
            parseCCS(atCommands.substring(4));
            // Returns so atSuccess is not called a second time. parseCCS completes the task
            // itself.
            return;
        } else if (atCommands.startsWith("CHD")) {
            parseCHD(atCommands.substring(4));
        } else if (atCommands.startsWith("TTP")) {
            parseTTP();
        } else if (atCommands.startsWith("GBT")) {
            parseGBT(atCommands.substring(4));
        } else if (atCommands.startsWith("SBT")) {
            // SBT reads nothing from its payload; it only signals an empty result to the current
            // task.
            OnSmallDataCallback onSmallCallback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
            if (onSmallCallback != null) {
                onSmallCallback.OnEmptyResult();
            }
        } else if (atCommands.startsWith("TFD")) {
            parseTFD();
        } else if (atCommands.startsWith("TFP")) {
            parseTFP();
            // Returns before atSuccess, so this reply notifies the listener without completing the
            // pending AT task; DFP, CDC and DCC below do the same.
            return;
        } else if (atCommands.startsWith("DFP")) {
            if (AnyWear.messageListener != null) {
                AnyWear.messageListener.onGiveUpFindPhoneCallBack();
            }
            return;
        } else if (atCommands.startsWith("GRH")) {
            parseGRH(atCommands.substring(4));
        } else if (atCommands.startsWith("CDC")) {
            parseCDC();
            // parseCDC still delivers an empty result to the current task's callback before this
            // return.
            return;
        } else if (atCommands.startsWith("DCC")) {
            parseDCC(atCommands.substring(4));
            return;
        } else if (atCommands.startsWith("PCC")) {
            parsePCC(atCommands.substring(4));
        } else if (atCommands.startsWith("RST")) {
            parseRST();
        } else if (atCommands.startsWith("RES")) {
            parseRES();
        } else if (atCommands.startsWith("OFF")) {
            parseOFF();
        } else if (atCommands.startsWith("OTA")) {
            parseOTA();
        } else if (atCommands.startsWith("CSC")) {
            parseCSC(atCommands.substring(4));
        } else if (atCommands.startsWith("AUT")) {
            parseAUT(atCommands.substring(4));
        } else if (atCommands.startsWith("CLU")) {
            parseCLU();
        } else if (atCommands.startsWith("CLS")) {
            parseCLS();
        } else if (atCommands.startsWith("JMP")) {
            parseJMP(atCommands.substring(4));
        } else if (atCommands.startsWith("MCS")) {
            parseMusic(atCommands.substring(4));
        } else if (atCommands.startsWith("MTV")) {
            // From MTV to GPS the payloads are trimmed, unlike the earlier branches, so trailing
            // whitespace cannot break their number parsing.
            parseMTV(atCommands.substring(4).trim());
        } else if (atCommands.startsWith("MTU")) {
            parseMTU(atCommands.substring(4).trim());
        } else if (atCommands.startsWith("SFP")) {
            parseSFP(atCommands.substring(4).trim());
        } else if (atCommands.startsWith("SHM")) {
            parseSHM(atCommands.substring(4).trim());
        } else if (atCommands.startsWith("GAI")) {
            parseGAI(atCommands.substring(4).trim());
        } else if (atCommands.startsWith("GPS")) {
            parseGPS(atCommands.substring(4).trim());
        } else if (atCommands.startsWith("SUM")) {
            // SUM answers through the OTA check callback rather than the small-data one, with the
            // trimmed payload.
            OnCheckOtaCallback checkOtaCallback = ATTaskUtil.getATBaseCallback(OnCheckOtaCallback.class);
            if (checkOtaCallback != null) {
                checkOtaCallback.success(atCommands.substring(4).trim());
            }
        } else if (atCommands.startsWith("FSS")) {
            parseFssStatus(atCommands.substring(4));
        } else if (atCommands.startsWith("ETM")) {
            parseModelTest(atCommands.substring(4));
        } else if (atCommands.startsWith("STU")) {
            OnSmallDataCallback onSmallDataCallback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
            if (onSmallDataCallback != null)
                onSmallDataCallback.OnEmptyResult();
        } else if (atCommands.startsWith("STU")) {
            OnSmallDataCallback onSmallDataCallback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
            if (onSmallDataCallback != null)
                onSmallDataCallback.OnEmptyResult();
        } else if (atCommands.startsWith("INVAL PARA")) {
            // 参数无效的应答同样结束当前任务
        } else if (atCommands.startsWith("BDQ")) {
            // The trimmed payload is a single status code. Codes 1, 5 and 6 continue to MTU setup,
            // codes 0, 2, 3 and 4 refuse the connection with a reason, and any other code does
            // nothing here. In every case control then reaches atSuccess at the end of parse.
            String bdq = atCommands.substring(4).trim();
            LogUtils.d("密钥返回的数据"+bdq);

            switch (bdq) {
                case "0":
                    if (AnyWear.bleConnectCallback != null) {
                        AnyWear.bleConnectCallback.connectRefuse("设备拒绝了绑定请求");
                    }
                    break;
                case "1":
                case "5":
                case "6":
                    // 绑定通过，继续设置MTU
                    this.setMtuParse();
                    break;
                case "2":/*已被绑定了*/
                    if (AnyWear.bleConnectCallback != null) {
                        AnyWear.bleConnectCallback.connectRefuse("设备被绑定了");
                    }
                    break;
                case "3":
                    if (AnyWear.bleConnectCallback != null) {
                        AnyWear.bleConnectCallback.connectRefuse("设备指令绑定超时");
                    }
                    break;
                case "4":
                    if (AnyWear.bleConnectCallback != null) {
                        AnyWear.bleConnectCallback.connectRefuse("密钥错误");
                    }
                    break;
                default:
                    break;
            }

        }else if (atCommands.startsWith("BDC")) {
            String bdc = atCommands.substring(4).trim();
            OnSmallDataCallback atBaseCallback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
            if (atBaseCallback != null) {
                atBaseCallback.OnStringResult(bdc);
            }
        } else if (atCommands.startsWith("NRS")) {
            String nrs = atCommands.substring(4).trim();
            OnSmallDataCallback atBaseCallback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
            if (atBaseCallback != null) {
                atBaseCallback.OnStringResult(nrs);
            }
            /* 未知指令*/
        } else if (!atCommands.startsWith("ICF")) {
            ATTaskUtil.atFailed("未知的AT指令：" + atCommands);
            return;
        }
        ATTaskUtil.atSuccess();
    }

    /**
     * Expects "level,charge" as two integers: "80,1" gives OnRequestBattery(80, 1). A missing
     * second field throws ArrayIndexOutOfBoundsException and a non-numeric field throws
     * NumberFormatException, either of which leaves parse before atSuccess.
     */
    private void parseBattery(String value){
        String[] split = value.split(",");
        int level = Integer.parseInt(split[0]);
        int charge = Integer.parseInt(split[1]);

        BigDataCallBack caback = ATTaskUtil.getATBaseCallback(BigDataCallBack.class);
        if (caback != null) {
            caback.OnRequestBattery(level, charge);
        } else {
            LogUtils.d("OnBatteryCallback is null");
        }
    }

    /**
     * Reads "type,version" but passes them as (version, type), so "1,V2.3" calls
     * OnVersionCallback("V2.3", "1").
     */
    private void parseVersion(String value){
        String[] split = value.split(",");
        String type = split[0];
        String version = split[1];

        BigDataCallBack caback = ATTaskUtil.getATBaseCallback(BigDataCallBack.class);
        if (caback != null) {
            caback.OnVersionCallback(version,type);
        } else {
            LogUtils.d("callback is null");
        }
    }

    private void parseGPV(String value){
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnStringResult(value);
        }
    }

    /**
     * Parsed as a decimal long with no trimming, so trailing whitespace or an empty payload throws
     * NumberFormatException.
     */
    private void parseGetTime(String value){
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnLongResult(Long.valueOf(value));
        }
    }

    /**
     * Signed values are accepted: "-5" delivers -5.
     */
    private void parseTimezone(String value){
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnIntegerResult(Integer.parseInt(value));
        }
    }


    private void parseSetTime(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnStringResult(value);
        }
    }

    private void parseSetTimezone(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnIntegerResult(Integer.parseInt(value));
        }
    }
    /**
     * Uses the same integer conversion as the timezone handlers; the code number is passed on
     * unchanged.
     */
    private void parseLang(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnIntegerResult(Integer.parseInt(value));
        }
    }
    private void parseUnit(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnIntegerResult(Integer.parseInt(value));
        }
    }

    //振动回调
    private void parseVibration(String value) {
        // Only the exact payload "1" gives true. "0", an empty string, or "1" followed by
        // whitespace all give false, because CVS payloads are not trimmed.
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            String split = value;
            callback.OnBooleanResult("1".equals(split));
        }
    }

    //音乐
    private void parseMusic(String value) {
        // The payload is a mode letter, one separator and the data, so substring(2) drops both.
        // "v:5/15" calls OnVolumeControl(5, 15), "c:3" calls OnMusicControl(3) and "p:30/200"
        // calls musicProgressCallback.success(30, 200). Any other mode letter is ignored.
        FsLogUtil.d("音乐：" + value);
        if (value.startsWith("v")) {
            String v = value.substring(2);
            String[] split = v.split("/");
            // Numbers are parsed only inside the listener checks, so with no listener set a
            // malformed payload cannot throw.
            if (AnyWear.messageListener != null) {
                AnyWear.messageListener.OnVolumeControl(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            }
        } else if (value.startsWith("c")) {
            if (AnyWear.messageListener != null) {
                AnyWear.messageListener.OnMusicControl(Integer.parseInt(value.substring(2)));
            }
        }else if (value.startsWith("p")) {
            if (AnyWear.musicProgressCallback != null){
                String pr = value.substring(2);
                String[] split = pr.split("/");
                AnyWear.musicProgressCallback.success(Integer.parseInt(split[0]),Integer.parseInt(split[1]));
            }
        }

    }

    private void parseMTV(String mtv) {

    }

    private void parseMTU(String mtu) {
        // An empty payload is ignored. Otherwise "185" stores 185 in BleConfig, marks the MTU as
        // set and returns "185" to AnyWear.onMtuCallback; the stored value is also what step 0 of
        // the handler requests.
        if (!mtu.equals("")) {
            int parseInt = Integer.parseInt(mtu.trim());
            BleConfig.setMTU(parseInt);
            BleConfig.setIsMTU(true);
            if (AnyWear.onMtuCallback != null) {
                AnyWear.onMtuCallback.success(parseInt+"");
            } else {
                LogUtils.d("mtu接口开启失败");
            }
        }
    }
    private void parseSFP(String value) {
        FsLogUtil.d("设置女性生理状态：成功");
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnStringResult(value);
        }
    }

    private void parseSHM(String value) {
        // The payload is the clock mode in hours: "24" delivers true, "12" or any other number
        // delivers false, and an empty payload delivers nothing.
        if (!value.equals("")) {
            int parseInt = Integer.parseInt(value);
            FsLogUtil.d("设置时间显示模式：" + value + "时成功");
            OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
            if (callback != null) {
                callback.OnBooleanResult(parseInt == 24);
            }
        }
    }

    private void parseGAI(String value) {
        FsLogUtil.d("parseGAI"+value);
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if(callback != null){
            callback.OnStringResult(value);
        }
    }

    private void parseGPS(String value) {
        // Any numeric payload is sent back to the device as a GPS command. Only a value of 1
        // notifies the listener, and it passes value.equals("1"): "1" gives gpsSuccess(true),
        // while "01", which also parses to 1, gives gpsSuccess(false).
        if (!value.equals("")) {
            int parseInt = Integer.parseInt(value.trim());
            ATTaskUtil.executeAtTask(CMDHelper.getGPSBytes(parseInt),null);
            if (parseInt == 1) {
                if (AnyWear.messageListener != null) {
                    AnyWear.messageListener.gpsSuccess(value.equals("1"));
                }
            }
        }
    }

    private void parseCFD(String value) {
        // Only the second comma-separated field is used: "3,7" delivers "7". Passing through
        // parseInt drops leading zeros, so "3,07" also delivers "7", and a missing or non-numeric
        // second field throws.
        String[] s = value.split(",");
        OnSmallDataCallback onSmallCallback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (onSmallCallback != null) {
            int day = Integer.parseInt(s[1]);
            onSmallCallback.OnStringResult(String.valueOf(day));
        }
    }
    private void parseCSC(String value) {
        FsLogUtil.d("安全确认：" + value);
        OnSmallDataCallback onSmallCallback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (onSmallCallback != null) {
            onSmallCallback.OnStringResult(value);
        }
    }

    private void parseCHD(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnBooleanResult("1".equals(value));
        }
    }

    private void parseTFP(){
        if (AnyWear.messageListener != null) {
            AnyWear.messageListener.onFindPhoneCallBack();
        } else {
            FsLogUtil.d("查找手机回调失败");
        }
    }

    /**
     * Expects "type,value" as two integers: "2,1" calls fssSuccess(2, 1). With no listener the
     * payload is not parsed at all.
     */
    private void parseFssStatus(String value) {
        if (AnyWear.messageListener != null) {
            String[] s = value.split(",");
            int type = Integer.parseInt(s[0]);
            int value1 = Integer.parseInt(s[1]);
            AnyWear.messageListener.fssSuccess(type, value1);
        } else {
            LogUtils.d("OnFssCallback is NULL");
        }
    }


    private void parseGBT(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnStringResult(value);
        }
    }


    private void parseJMP(String value) {
        FsLogUtil.d("页面跳转：成功" + value);
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnStringResult(value);
        }
    }


    private void parseModelTest(String model) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnStringResult(model);
        }
    }

    private void parseOTA() {
        FsLogUtil.d("启动 OTA 升级：成功");
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnEmptyResult();
        }
    }

    private void parseOFF() {
        FsLogUtil.d("软关机：成功");
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnEmptyResult();
        }
    }

    private void parseRES() {
        FsLogUtil.d("恢复出厂设置：成功");
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnEmptyResult();
        }
    }

    private void parseRST() {
        FsLogUtil.d("重启设备:成功");
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnEmptyResult();
        }
    }

    private void parsePCC(String value) {
    }

    /**
     * Parsed untrimmed, so trailing whitespace throws NumberFormatException; with no listener the
     * payload is not parsed.
     */
    private void parseDCC(String value) {
        if (AnyWear.messageListener != null)
            AnyWear.messageListener.onTakePhoneCallback(Integer.parseInt(value));
    }

    private void parseCDC() {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnEmptyResult();
        }
    }

    /**
     * The callback is fetched before atSuccess runs. With "1" the big-data queue moves to its next
     * task and is flagged high-speed. Any other value, including "1" with trailing whitespace,
     * flags it low-speed. If no callback is registered, neither nextTask nor setHighStatus runs.
     */
    private void parseCCS(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        ATTaskUtil.atSuccess();
        if (callback != null) {
            if (value.equals("1")) {
                BigDataTaskUtil.getInstance().nextTask();
                BigDataTaskUtil.setHighStatus(true); // 当前任务是高速任务
                callback.OnBooleanResult(true);
            } else {  // 高速通道不通畅
                BigDataTaskUtil.setHighStatus(false); // 当前任务是低速任务
                callback.OnBooleanResult(false);
            }
        }
    }

    private void parseCLS() {
        FsLogUtil.d("清除运动数据：成功");
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnEmptyResult();
        }
    }

    private void parseCLU() {
        FsLogUtil.d("清除用户信息：成功");
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnEmptyResult();
        }
    }

    private void parseAUT(String value) {
        FsLogUtil.d("自检模式：" + value);
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnBooleanResult("1".equals(value));
        }
    }

    /**
     * Same rule as the other switch-style replies such as CHD, AUT and CWS: only the exact payload
     * "1" is true.
     */
    private void parseCPM(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnBooleanResult("1".equals(value));
        }
    }

    private void parseCWS(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnBooleanResult("1".equals(value));
        }
    }

    private void parseTFD() {
        FsLogUtil.d("查找设备：成功");
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnEmptyResult();
        }
    }

    private void parseGRH(String value) {
        OnSmallDataCallback callback = ATTaskUtil.getATBaseCallback(OnSmallDataCallback.class);
        if (callback != null) {
            callback.OnStringResult(value);
        }
    }
    /**
     * Unlike TFP and DCC, this reply falls through to atSuccess after notifying the photo
     * listener.
     */
    private void parseTTP() {
        FsLogUtil.d("即时拍照：成功");
        if (AnyWear.messageListener != null) {
            FsLogUtil.d("即时回调：成功");
            AnyWear.messageListener.onTakePhotoCallback();
        }
    }

    /**
     * Registers an MTU callback through AnyWear.setMtu. On success it forwards the MTU with
     * sendMtu, then reports connectSuccess with the address and name held in BleUtil and sends the
     * phone system. Those last two steps are skipped when no connect callback is set, and OnError
     * only logs.
     */
    private void setMtuParse() {

        AnyWear.setMtu(new OnMtuCallback() {
            @Override
            public void success(String mtu) {
                AnyWear.sendMtu(mtu); // 发送mtu
                if (AnyWear.bleConnectCallback != null){
                    AnyWear.bleConnectCallback.connectSuccess(BleUtil.bleAddress,BleUtil.bleName);
                    LogUtils.d("设置mtu成功,通知ui连接成功");
                    AnyWear.setPhoneSystem("AND");
                }else{
                    LogUtils.d("通知连接成功回调为null");
                }
            }

            @Override
            public void OnError(String msg) {
                LogUtils.d("设置mtu失败,重新设置");
            }
        });

    }

}
