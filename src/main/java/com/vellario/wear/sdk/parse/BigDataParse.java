/*
 * Reassembles framed replies from a wearable device into one buffer and routes each finished reply
 * to a parser that reports through callbacks looked up in BigDataTaskUtil. parseResultData tells
 * packets apart: a packet whose first two head values are 0xFF goes to parseHead, and any other
 * packet goes to addContent. parseHead reads a two-byte command id and a two-byte payload length
 * and sizes the content buffer. It also ends acknowledge-only, progress and zero-length status
 * replies on the spot. addContent strips a two-byte prefix from each packet, appends the rest,
 * restarts a five-second timeout and, once the length is reached, dispatches on the command id and
 * signals success. cmdId, totalLength, index and contentBytes live on the shared singleton across
 * calls, so a header must arrive before its content packets, and resetResultParse clears them
 * between tasks.
 */
package com.vellario.wear.sdk.parse;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.bean.MeasureInfo;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.ifs.BaseBigDataCallback;
import com.vellario.wear.sdk.ifs.BigDataCallBack;
import com.vellario.wear.sdk.ifs.OnSmallDataCallback;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.FsLogUtil;
import com.vellario.wear.sdk.util.HexUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

//大数据解析
public class BigDataParse implements BigDataResultCmdID {

    /**
     * Shared instance created lazily by getInstance; all packets of a reply must reach this one
     * object because the reassembly state lives in its fields.
     */
    static BigDataParse bigDataParse;

    /**
     * Hex id of the last header, compared against four-character strings such as "8300"; it
     * selects the acknowledgement path in parseHead and the parser in addContent, and
     * resetResultParse sets it to "".
     */
    private String cmdId;
    /**
     * Payload byte count from the current header; while it is zero or less, addContent drops every
     * packet.
     */
    private int totalLength; //数据长度
    /**
     * Write offset into contentBytes; the reply is complete only when it equals totalLength
     * exactly.
     */
    private int index; //当前长度
    /**
     * Allocated by parseHead with two bytes more than totalLength, so parsers receive an array of
     * length totalLength + 2.
     */
    private byte[] contentBytes; // 接收到的内容
    /**
     * Static, so at most one timeout is pending for the whole process.
     */
    private static Timer timer;

    /**
     * Setting the field to null after cancel() means the next startTimer builds a fresh Timer,
     * since a cancelled java.util.Timer refuses new tasks.
     */
    private static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * One-shot timeout of 5000 ms that fails the current task with a "request timed out, please
     * retry" message unless another packet cancels it first; each call creates a new Timer thread,
     * so callers cancel the old one first, as addContent does.
     */
    private static void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                 // Runs on the Timer's own thread, not on the thread that delivered the packets.
                 BigDataTaskUtil.getInstance().failed("请求超时,请重试");
            }
        }, 5000);
    }

    /**
     * Derives a numeric bind code: random modulo 10000 plus the unsigned values of the first six
     * MAC bytes, then modulo 1000000. Example: random 123456 gives 3456, and six bytes of 0xFF add
     * 1530, giving 4986. Colons are stripped before conversion, and the loop needs toBindByteArray
     * to yield at least six bytes.
     */
    public int bindDevice(int random, String mac) {
        LogUtils.d("wl", "----bindDevice---" + random + "," + mac.replace(":", "").trim());
        byte[] macArr = HexUtil.toBindByteArray(mac.replace(":", "").trim());
        int bindNum = random % 10000;
        for (int i = 0; i < 6; i++) {
            // Masking with 0xFF makes bytes 0x80 to 0xFF count as 128 to 255 instead of negative
            // numbers.
            int m = macArr[i] & 0xFF;
            bindNum = bindNum + m;
        }

        return bindNum % 1000000;

    }

    //解析头部
    public void parseHead(byte[] buffer) {
        // Cleared before validation so that a rejected short header also makes addContent ignore
        // the packets that follow.
        totalLength = 0;
        // Ten bytes are the minimum because the id sits at bytes 6-7 and the length at bytes 8-9.
        if (buffer == null || buffer.length < 10) {
            FsLogUtil.e("数据长度错误");
            return;
        }
        cmdId = StringUtil.bytesToHexStrNotEmpty(buffer, 6, 8);
        //数据长度
        totalLength = NumberUtil.byteToIntShort(buffer, 8, 10);
        // A new header always restarts writing at the front of the buffer.
        index = 0;
        // The two spare bytes are what addContent's bounds check compares against, through
        // contentBytes.length.
        contentBytes = new byte[totalLength + 2];

        //判断是否是需要回复的指令
        if("8401".equals(cmdId)){
            // Message pushes finish on the header alone: the small-data callback gets an empty
            // result and the task ends as a success without waiting for content.
            parseMessageRecord();
            BigDataTaskUtil.getInstance().success();
        }else if("8300".equals(cmdId)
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
                || "8301".equals(cmdId)//闹钟
                || "8405".equals(cmdId)
                || "8406".equals(cmdId)
                || "830A".equals(cmdId)
                || "830B".equals(cmdId)
        ){
            // Set and push commands listed here are acknowledged by the header alone, so the
            // callback gets OnEmptyResult and the task completes immediately.
            parseBooleanEmptyCallback();
            BigDataTaskUtil.getInstance().success();
        }else if("83F0".equals(cmdId)
                || "83F1".equals(cmdId)
        ){
            // The progress report needs 18 bytes: total packet count in bytes 14-15 and correctly
            // received count in bytes 16-17.
            if (buffer!=null && buffer.length >= 18){
                byte[] num = new byte[]{buffer[14],buffer[15]};
                //总包数
                int numInt = StringUtil.byte2int(num);
                byte[] array = new byte[]{buffer[16],buffer[17]};
                //正确包数
                int arrayInt = StringUtil.byte2int(array);
                // The float cast keeps the ratio fractional; integer division would give 0 until
                // every packet arrived. Example: 50 correct of 200 total gives 25.0, passed on as
                // 25.
                float progress = (arrayInt / (float) numInt) * 100;
                BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
                if (bigDataCallBack != null) {
                    // A first argument of 0 marks normal progress; the error branch below sends -1
                    // with progress 0.
                    bigDataCallBack.OnUpdateDialProgress(0, (int) progress);
                }
               BigDataTaskUtil.getInstance().success();
        }
        } else if (cmdId.contains("d")) {//错误返回的指令
            // The check is case-sensitive, so an id that holds a lowercase 'd' and matched none of
            // the branches above ends the task as a failure.
            BigDataTaskUtil.getInstance().failed("错误数据");
        }
        else if (cmdId.equals("93f0")) { //更新错误
            // Reports a failed update through the progress callback with -1; this branch neither
            // fails nor completes the task.
            BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
            if (bigDataCallBack != null) {
                bigDataCallBack.OnUpdateDialProgress(-1, 0);
            }
        }

        // Zero-length replies can never be finished by addContent, which returns when totalLength
        // is not positive, so they are closed here; this check runs regardless of which branch
        // above was taken.
        if (totalLength == 0) {
            String emptyStr = null;
            // Status codes each map to a message; the lettered ones compare ignoring case, while
            // the numeric ones need an exact match.
            if ("4000".equals(cmdId)) {
                emptyStr = "数据无效（格式错误）";
                FsLogUtil.e("数据无效（格式错误）");
            } else if ("5000".equals(cmdId)) {
                emptyStr = "通信中（系统忙）";
            } else if ("6000".equals(cmdId)) {
                emptyStr = "无效指令";
            } else if ("7000".equals(cmdId)) {
                emptyStr = "协议版本不符";
            } else if ("8000".equals(cmdId)) {
                emptyStr = "数据正确";
            } else if ("9000".equals(cmdId)) {
                emptyStr = "数据错误";
            } else if ("A000".equalsIgnoreCase(cmdId)) {
                emptyStr = "接收超时";
            } else if ("B000".equalsIgnoreCase(cmdId)) {
                emptyStr = "内存溢出";
            } else if ("C000".equalsIgnoreCase(cmdId)) {
                emptyStr = "校验和错误";
            } else if ("D000".equalsIgnoreCase(cmdId)||"d401".equalsIgnoreCase(cmdId)) {
                emptyStr = "参数错误";
            } else if ("E000".equalsIgnoreCase(cmdId)) {
                emptyStr = "数据长度错误";
            }

            // The data-correct code ends the task with success(). Other codes in the list above
            // are reported through failed(). Any other zero-length reply is treated as "no data"
            // and ends the task with success().
            if ("8000".equals(cmdId)) {
                // The "data correct" status completes the task with no payload.
                BigDataTaskUtil.getInstance().success();
            } else if(emptyStr!=null){
                // The status message passes through parseCmd, which builds the text from the
                // command label table and returns "" for an id that has no case there.
                BigDataTaskUtil.getInstance().failed(parseCmd(cmdId, emptyStr));
            }else{
                // Any other zero-length reply means the device holds no records of that kind.
                // Example: "8180" gives OnEmpty("心率记录:暂无数据") and then success.
                BaseBigDataCallback bigDataCallBack = BigDataTaskUtil.getBaseCallback(BaseBigDataCallback.class);
                if (bigDataCallBack != null) {
                    bigDataCallBack.OnEmpty(parseCmd(cmdId, "暂无数据"));
                }
                BigDataTaskUtil.getInstance().success();
            }
        }

    }

    //解析回复内容
    public void parseResultData(byte[] data, ArrayList<Integer> headValue) {
        // Both leading head values 0xFF mark a header packet; headValue must hold at least two
        // entries.
        if (headValue.get(0) == 0xFF && headValue.get(1) == 0xFF) {
            //包头数据(10B)解析
            parseHead(data);
        } else {
            addContent(data);
        }

    }

    //添加内容
    public void addContent(byte[] buffer) {
        // Packets with no valid header before them, or that follow a zero-length header, are
        // dropped without touching the timer.
        if (totalLength <= 0) {
            return;
        }
        if (buffer.length <= 0) {
            return;
        }
        // The array is used only for its length: every content packet starts with a two-byte
        // prefix that is not payload.
        byte[] headerCheck = new byte[2];
        if (buffer.length < headerCheck.length || contentBytes == null) {
            return;
        }
        // A single packet longer than the whole payload plus its prefix notifies the reset
        // callback and returns, without failing or completing the task.
        if (buffer.length > (totalLength + headerCheck.length)) {
            FsLogUtil.e("获取的数据内容长度超过头部定数据长度，请检查数据排查原因");
            if(AnyWear.resetCallback != null){
                AnyWear.resetCallback.OnEmptyResult();
            }
            return;
        }
        // Restarting the timeout on each accepted packet makes five seconds the limit on the gap
        // between packets, not on the whole transfer.
        cancelTimer();
        startTimer();
        // The limit is totalLength + 2 because contentBytes carries two spare bytes; a packet that
        // would pass it fails the task.
        if ((index + (buffer.length - 2)) > contentBytes.length) {
            //超过字节数组的长度了
            BigDataTaskUtil.getInstance().failed("数组越界了");
            return;
        }
        // Copies the payload only, leaving out the two-byte prefix, at the current write offset.
        System.arraycopy(buffer, headerCheck.length, contentBytes, index, buffer.length - headerCheck.length);
        if (index != totalLength) {
            //复制起点是从上次结束的尾巴
            index += (buffer.length - headerCheck.length);
        }
        // Completion needs an exact match; a reply whose packets add up to a different total stays
        // open until the timeout fires.
        if (index == totalLength) {
            //读取完成
            index = 0;
            cancelTimer();
            // A completed reply whose id has no case here is not parsed but still ends with
            // success below.
            switch (cmdId) {
                case "8101":
                    parseHardwareInfo(contentBytes);
                    break;
                case "8102":
                    parseMeasureInfo(contentBytes);
                    break;
                case "8110":
                   // External parsers receive the whole buffer, including the two spare trailing
                   // bytes that stay zero unless a packet filled them.
                   ParseDaysReport.parse(contentBytes);
                    break;
                case "8111":
                   ParseHoursReport.parse(contentBytes);
                    break;

                //=======睡眠
                case "8112":
                    ParseSleepReport.parse(contentBytes);
                    break;
                case "8113":
                    ParseSleepRecord.parse(contentBytes);
                    break;

                //=======运动
                case "8114":
                    ParseExerciseList.parse(contentBytes);
                    break;
                case "8115":
                    ParseExerciseReport.parse(contentBytes);
                    break;

                case "8117":
                    ParseCurSleepRecord.parse(contentBytes);
                    break;
                case "8118":
                    ParseHandMeasureInfo.parse(contentBytes);
                    break;

                //=======实时测量记录
                case "8180":
                    ParseHeartRateRecord.parse(contentBytes);
                    break;
                case "8181":
                    ParseStepsRecord.parse(contentBytes);
                    break;
                case "8182":
                    ParseSpo2Record.parse(contentBytes);
                    break;
                case "8184":
                    ParseExerciseDetail.parse(contentBytes);
                    break;
                case "8185":
                    ParseExerGpsDetail.parse(contentBytes);
                    break;
                case "8187":
                    ParseBloodPressureRecord.parse(contentBytes);
                    break;

                //=====参数相关
                case "8200":
                    parsePersonalInfo(contentBytes);
                    break;
                case "8201":
                    ParseAlarm.parse(contentBytes);
                    break;
                case "8203":
                    parseSedentaryPara(contentBytes);
                    break;
                case "8204":
                    ParseHrlevAlgoPara.parse(contentBytes);
                    break;
                case "8205":
                    ParseDrinkWaterPara.parse(contentBytes);
                    break;
                case "8206":
                    ParseNotDisturbPara.parse(contentBytes);
                    break;
                case "8207":
                    ParseHrCheckPara.parse(contentBytes);
                    break;
                case "8208":
                    ParseLiftWristPara.parse(contentBytes);
                    break;
                case "8209":
                    ParseTargetSet.parse(contentBytes);
                    break;
                case "820B":
                    ParseHrWarnPara.parse(contentBytes);
                    break;
            }
          // Success is signalled after every completed reply, even when a local parser returned
          // early on a short buffer.
          BigDataTaskUtil.getInstance().success();
        }

    }

    //重置
    public void resetResultParse() {
        // Cancelling an already cancelled Timer has no effect, and startTimer always assigns a new
        // one, so leaving the field set does no harm.
        if (timer != null) {
            timer.cancel();
        }
        index = 0;
        contentBytes = null;
        // An empty id matches no dispatch case, and a zero length makes addContent drop packets
        // until the next header arrives.
        cmdId = "";
        totalLength = 0;
    }

    //转换cmdId指令
    private String parseCmd(String id, String content) {
        // Builds a message by putting a label for the command before the given text; an id with no
        // case, such as a status code, gives "". Example: ("8200", "暂无数据") gives "用户个人信息:暂无数据".
        String value = "";
        switch (id) {
            case "8101":
                value = "当日活动测量:" + content;
                break;
            case "8110":
                value = "每日活动统计:" + content;
                break;
            case "8111":
                value = "整点活动统计" + content;
                break;
            case "8112":
                value = "睡眠统计报告" + content;
                break;
            case "8113":
                value = "睡眠历史记录" + content;
                break;
            case "8117":
                value = "实时睡眠状态记录" + content;
                break;
            //=======实时测量记录
            case "8180":
                value = "心率记录:" + content;
                break;
            case "8181":
                value = "计步记录" + content;
                break;
            case "8182":
                value = "血氧记录" + content;
                break;
            case "8183":
                value = "血压记录" + content;
                break;
            case "8184":
                value = "运动详情记录" + content;
                break;
            case "8185":
                value = "运动定位记录"+content;
                break;
            case "8187":
                value = "精神压力记录" + content;
                break;
            case "8200":
                value = "用户个人信息:" + content;
                break;
            case "8114":
                value = "运动记录列表:" + content;
                break;
            case "8115":
                value = "运动统计报告:" + content;
                break;
            case "8118":
                value = "手动测量记录:" + content;
                break;
            //设置
            case "8300":
                value = "设置用户个人信息:" + content;
                break;
            case "8301":
                value = "设置闹钟信息:" + content;
                break;
            case "8303":
                value = "设置久坐判定参数:" + content;
                break;
            case "8304":
                value = "设置心率等级判定参数" + content;
                break;
            case "8305":
                value = "设置喝水等级判定参数" + content;
                break;
            case "8306":
                value = "接收勿扰设置结果的参数" + content;
                break;
            case "8307":
                value = "设置心率等级参数" + content;
                break;
            case "8308":
                value = "设置抬腕亮屏参数" + content;
                break;
            case "830A":
                value = "设置女性生理周期" + content;
                break;
            case "8209":
                value = "运动目标参数" + content;
                break;
            case "820B":
                value = "心率异常提醒参数"+content;
                break;
            // Shares its label with "820B", so messages for these two ids read the same.
            case "830B":
                value = "心率异常提醒参数"+content;
                break;

            case "8201":
                value = "闹铃信息" + content;
                break;
            case "8203":
                value = "获取久坐判定参数" + content;
                break;
            case "8204":
                value = "心率等级判定参数" + content;
                break;
            case "8205":
                value = "喝水提醒参数" + content;
                break;
            case "8206":
                value = "勿扰参数" + content;
                break;
            case "8207":
                value = "心率检测参数" + content;
                break;
            case "8208":
                value = "抬腕亮屏参数" + content;
                break;

            //消息推送
            case "8401":
                value = "推送消息" + content;
                break;
            case "8402":
                value = "推送天气消息" + content;
                break;
            case "8403":
                value = "手机来电消息" + content;
                break;
            case "8404":
                value = "推送当前歌曲信息" + content;
                break;
            case "8405":
                value = "天气详情信息" + content;
                break;
            case "8406":
                value ="APP推送手机定位信息"+content;
                break;
        }
        return value;
    }

    /**
     * Creates the shared parser on first use; the second check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static BigDataParse getInstance() {
        if (bigDataParse == null) {
            synchronized (BigDataParse.class) {
                if (bigDataParse == null) {
                    bigDataParse = new BigDataParse();
                }
            }
        }
        return bigDataParse;
    }


    //解析硬件信息
    private void parseHardwareInfo(byte[] buffer) {
        // 135 bytes are needed because the feature byte is read at offset 134; fields sit at fixed
        // offsets and bytes 124-133 are not read.
        if (buffer == null || buffer.length < 135) {
            FsLogUtil.e("数据长度错误");
            return;
        }
        HardWareInfo hardWareInfo = new HardWareInfo();
        hardWareInfo.setBodyVersion(NumberUtil.byteToInt(buffer,  0, 4));
        hardWareInfo.setHardWareTag(StringUtil.byteToString(buffer, 4, 10));
        hardWareInfo.setDeviceMac(StringUtil.byteToString(buffer, 10, 24));
        hardWareInfo.setHardwareVersion(StringUtil.byteToString(buffer, 24, 32));
        hardWareInfo.setFirmwareVersion(StringUtil.byteToString(buffer, 32, 40));
        hardWareInfo.setAgreementVersion(StringUtil.byteToString(buffer, 40, 48));
        hardWareInfo.setDeviceName(StringUtil.byteToString(buffer, 48, 72));
        hardWareInfo.setDeviceId(NumberUtil.byteToInt(buffer,  72, 76));
        hardWareInfo.setSn(StringUtil.byteToString(buffer, 76, 96));
        hardWareInfo.setUpdateTime(StringUtil.byteToString(buffer, 96, 116));
        hardWareInfo.setAdapterNum(StringUtil.byteToString(buffer, 116, 124));
        int functionSwitch = buffer[134] & 0xff;
        // Padding to eight characters makes charAt(0) the highest bit. Example: 0x80 gives
        // "10000000" and stores true; 0x05 gives "     101", whose first character is a space, and
        // stores false.
        String binaryFunctionSwitch = String.format("%8s", Integer.toBinaryString(functionSwitch));
        try {
            if (binaryFunctionSwitch.length() > 0) {
                char zone = binaryFunctionSwitch.charAt(0);
                // Stored as the "support_zone" boolean in SPUtils preferences, so it outlives this
                // reply.
                SPUtils.getInstance().put("support_zone", zone == '1');
            } else {
                //不支持
                SPUtils.getInstance().put("support_zone", false);
            }
        } catch (Exception e) {
            SPUtils.getInstance().put("support_zone", false);
        }
        LogUtils.d("functionSwitch：" + functionSwitch + "format:"+binaryFunctionSwitch);

        // The callback is looked up by type from the current task; with none registered, the info
        // is dropped and only the received length is reported.
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (bigDataCallBack != null) {
            bigDataCallBack.OnHardwareInfo(hardWareInfo);
        }
        if (AnyWear.onBleResultCallback != null) {
            // The reported length is the buffer length, which includes the two spare bytes.
            AnyWear.onBleResultCallback.addReceiverLength(buffer.length);
        }
    }


    //解析个人信息
    private void parsePersonalInfo(byte[] buffer) {
        // 48 bytes are needed because the last field, stride, is at offset 47.
        if (buffer == null || buffer.length < 48) {
            FsLogUtil.e("数据长度错误");
            return;
        }
        UserInfo userInfo = new UserInfo();

        int bodyVersion = NumberUtil.parseNumberHighEnd(buffer,  0, 4);
        int userId = NumberUtil.parseNumberHighEnd(buffer, 4, 8);
        String nickName = StringUtil.byteToString(buffer, 8, 40);
        int height = NumberUtil.parseNumberHighEnd(buffer, 40, 42);
        int weight = NumberUtil.parseNumberHighEnd(buffer, 42, 44);
        // Single-byte fields are masked to 0-255, so a time zone byte is never negative here.
        int timeZone = buffer[44] & 0xff;
        int sex = buffer[45] & 0xff;
        int age = buffer[46] & 0xff;
        int stride = buffer[47] & 0xff;

        userInfo.setUserId(userId);
        userInfo.setBodyVersion(bodyVersion);
        userInfo.setTimeZone(timeZone);
        userInfo.setNickname(nickName);
        userInfo.setAge(age);
        userInfo.setHeight(height);
        userInfo.setWeight(weight);
        userInfo.setSex(sex);
        userInfo.setStride(stride);

        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (bigDataCallBack != null) {
            bigDataCallBack.OnUserInfo(userInfo);
        }
        if (AnyWear.onBleResultCallback != null) {
            AnyWear.onBleResultCallback.addReceiverLength(buffer.length);
        }
    }


    //解析久坐提醒参数
    private void parseSedentaryPara(byte[] buffer) {
        // Twelve bytes cover the last two-byte field at offsets 10-11; bytes 1-3 are not read.
        if (buffer == null || buffer.length < 12) {
            FsLogUtil.e("数据长度错误");
            return;
        }
        int enable = buffer[0] & 0xff;
        int startTime = NumberUtil.parseNumberHighEnd(buffer, 4, 6);
        int endTime = NumberUtil.parseNumberHighEnd(buffer, 6, 8);
        int durTime = NumberUtil.parseNumberHighEnd(buffer, 8, 10);
        int targetStep = NumberUtil.parseNumberHighEnd(buffer, 10, 12);
        SedentaryBean bean = new SedentaryBean();
        // Only a value of exactly 1 counts as enabled; any other value reads as disabled.
        bean.setEnable(enable == 1);
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        bean.setDurTime(durTime);
        bean.setTargetStep(targetStep);
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (bigDataCallBack != null) {
            bigDataCallBack.OnSedentaryParaCallback(bean);
        }
        if (AnyWear.onBleResultCallback != null) {
            AnyWear.onBleResultCallback.addReceiverLength(buffer.length);
        }
    }

    //解析测量信息
    private void parseMeasureInfo(byte[] buffer) {
        // 200 bytes are needed because the GPS speed is read from offsets 192-199; gaps such as
        // 30-55 and 67-91 are skipped.
        if (buffer == null || buffer.length < 200) {
            FsLogUtil.e("数据长度错误");
            return;
        }
        MeasureInfo measureInfo = new MeasureInfo();

        measureInfo.setBodyVersion(NumberUtil.parseNumberHighEnd(buffer, 0, 4));
        measureInfo.setStep(NumberUtil.parseNumberHighEnd(buffer, 4, 8));
        measureInfo.setCalorie(NumberUtil.parseNumberHighEnd(buffer, 8, 12));
        measureInfo.setDistance(NumberUtil.parseNumberHighEnd(buffer, 12, 16));
        measureInfo.setSumDistance(NumberUtil.parseNumberHighEnd(buffer, 16, 20));
        measureInfo.setSumHR(NumberUtil.parseNumberHighEnd(buffer, 20, 24));
        measureInfo.setHrNumber(NumberUtil.parseNumberHighEnd(buffer, 24, 26));
        measureInfo.setHr(NumberUtil.parseNumberHighEnd(buffer, 26, 27));
        measureInfo.setHrLevel(NumberUtil.parseNumberHighEnd(buffer, 27, 28));
        measureInfo.setMaxHR(NumberUtil.parseNumberHighEnd(buffer, 28, 29));
        measureInfo.setMinHR(NumberUtil.parseNumberHighEnd(buffer, 29, 30));

        measureInfo.setSumBloodOxygen(NumberUtil.parseNumberHighEnd(buffer, 56, 60));
        measureInfo.setBloodOxygenNumber(NumberUtil.parseNumberHighEnd(buffer, 60, 61));
        measureInfo.setAvgBloodOxygen(NumberUtil.parseNumberHighEnd(buffer, 61, 62));
        measureInfo.setBloodOxygen(NumberUtil.parseNumberHighEnd(buffer, 62, 63));
        measureInfo.setBloodOxygenLevel(NumberUtil.parseNumberHighEnd(buffer, 63, 64));
        measureInfo.setMaxBloodOxygen(NumberUtil.parseNumberHighEnd(buffer, 64, 65));
        measureInfo.setMinBloodOxygen(NumberUtil.parseNumberHighEnd(buffer, 65, 66));
        measureInfo.setReliability(NumberUtil.parseNumberHighEnd(buffer, 66, 67));

        // Battery and the two blood pressure values are single unsigned bytes, while the running
        // sums around them are multi-byte.
        measureInfo.setBatteryLevel(buffer[92] & 0xff);
        measureInfo.setSBP(buffer[93] & 0xff);
        measureInfo.setDBP(buffer[94] & 0xff);
        measureInfo.setSumSBP(NumberUtil.parseNumberHighEnd(buffer, 96, 100));
        measureInfo.setSumDBP(NumberUtil.parseNumberHighEnd(buffer, 100, 104));
        measureInfo.setBpNumber(NumberUtil.parseNumberHighEnd(buffer, 104, 106));
        measureInfo.setAvgSBP(NumberUtil.parseNumberHighEnd(buffer, 106, 107));
        measureInfo.setAvgDBP(NumberUtil.parseNumberHighEnd(buffer, 107, 108));

        measureInfo.setSumExerciseTime(NumberUtil.parseNumberHighEnd(buffer, 128, 130));
        measureInfo.setSumViolentExerciseTime(NumberUtil.parseNumberHighEnd(buffer, 130, 132));

        measureInfo.setStartSleepTime(NumberUtil.parseNumberHighEnd(buffer, 132, 136));
        measureInfo.setEndSleepTime(NumberUtil.parseNumberHighEnd(buffer, 136, 140));
        // Combines two single bytes as first times 60 plus second. Example: 7 and 30 give 450.
        measureInfo.setSleepTime(NumberUtil.parseNumberHighEnd(buffer, 140, 141) * 60 + NumberUtil.parseNumberHighEnd(buffer, 141, 142));
        measureInfo.setSumSleepLatency(NumberUtil.parseNumberHighEnd(buffer, 144, 146));

        measureInfo.setSumSleepAwakeTime(NumberUtil.parseNumberHighEnd(buffer, 146, 148));
        measureInfo.setSumSleepDeepTime(NumberUtil.parseNumberHighEnd(buffer, 150, 152));
        measureInfo.setSumSleepLightTime(NumberUtil.parseNumberHighEnd(buffer, 152, 154));

        measureInfo.setSumSittingTime(NumberUtil.parseNumberHighEnd(buffer, 160, 162));
        measureInfo.setSittingAvgStep(NumberUtil.parseNumberHighEnd(buffer, 162, 164));
        measureInfo.setDoneTargetStep(NumberUtil.parseNumberHighEnd(buffer, 164, 168));

        measureInfo.setMeditationTime(NumberUtil.parseNumberHighEnd(buffer, 168, 170));

        measureInfo.setDayExerciseTime(NumberUtil.parseNumberHighEnd(buffer, 184, 186));
        measureInfo.setDayActivityNumber(NumberUtil.parseNumberHighEnd(buffer, 186, 188));

        measureInfo.setPace(NumberUtil.parseNumberHighEnd(buffer, 188, 190));
        measureInfo.setGpsPace(NumberUtil.parseNumberHighEnd(buffer, 190, 192));
        measureInfo.setGpsSpeed(NumberUtil.bytes2Double(buffer, 192, 200));
        BigDataCallBack bigDataCallBack = BigDataTaskUtil.getBaseCallback(BigDataCallBack.class);
        if (bigDataCallBack != null) {
            bigDataCallBack.OnMeasureInfoCallback(measureInfo);
        }
        if (AnyWear.onBleResultCallback != null) {
            AnyWear.onBleResultCallback.addReceiverLength(buffer.length);
        }
    }
    /**
     * Shared completion for the acknowledge-only commands in parseHead: the small-data callback
     * gets an empty result if one is registered.
     */
    private void parseBooleanEmptyCallback() {
        OnSmallDataCallback onSmallDataCallback = BigDataTaskUtil.getBaseCallback(OnSmallDataCallback.class);
        if (onSmallDataCallback != null) {
            onSmallDataCallback.OnEmptyResult();
        }
    }


    /**
     * Behaves like parseBooleanEmptyCallback and is used only for the message push reply "8401".
     */
    private void parseMessageRecord(){
        OnSmallDataCallback onSmallDataCallback = BigDataTaskUtil.getBaseCallback(OnSmallDataCallback.class);
        if (onSmallDataCallback != null) {
            onSmallDataCallback.OnEmptyResult();
        }
    }

    private void parseHandMeasureInfo(byte[] buffer) {}

}
