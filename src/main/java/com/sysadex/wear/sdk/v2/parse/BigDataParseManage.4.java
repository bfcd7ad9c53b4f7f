package com.sysadex.wear.sdk.v2.parse;
import com.blankj.utilcode.util.LogUtils;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.sysadex.wear.sdk.v2.bean.SnAndCmeiInfo;
import com.sysadex.wear.sdk.v2.bean.SportListInfo;
import com.sysadex.wear.sdk.v2.bean.SystemFunctionSwitch;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.MeasureInfo;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.util.StringUtil;
import java.util.List;

/**
 * Reassembles a reply that arrives in several chunks into contentBytes and, once it is complete,
 * converts it into a typed result chosen by cmdId. totalLength, contentBytes, cmdId and
 * protocolVer describe the transfer in progress and must be set before its chunks arrive.
 */
public class BigDataParseManage implements BigDataResultCmdID {

    private int totalLength;
    private byte[] contentBytes;
    /**
     * Write offset into contentBytes for the next chunk's payload. It is 0 at the start of each
     * transfer and returns to 0 once totalLength bytes have been gathered.
     */
    private int index;
    private String cmdId;
    private String protocolVer;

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

}
