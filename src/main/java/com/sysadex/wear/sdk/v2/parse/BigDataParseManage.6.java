package com.sysadex.wear.sdk.v2.parse;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.sysadex.wear.sdk.v2.bean.FissionAlarmCache;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.bean.ExerciseList;
import com.vellario.wear.sdk.bean.ExerciseReport;
import com.vellario.wear.sdk.bean.ExerciseReportDetail;
import com.vellario.wear.sdk.bean.FissionAlarm;
import com.vellario.wear.sdk.bean.HandMeasureInfoBean;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.parse.BigDataResultCmdID;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.DateUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BigDataParseManage implements BigDataResultCmdID {
    private String protocolVer;//协议版本
    private String cmdId;

    private byte[] contentBytes;

    private int index = 0;//下标

    private int totalLength;// 大数据命令字头帧响应内容长度

    private int multimediaFileType = 0;//多媒体文件类型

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

            int anInt11 = bytes[preTime + 16] & 0xff;
            ExerciseList exerciseList = new ExerciseList(time, anInt4, anInt8, anInt12, anInt11);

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
                int i91 = NumberUtil.parseNumberHighEnd(bytes, w, w + 4)*1000;
                int i92 = NumberUtil.parseNumberHighEnd(bytes, w + 4, w + 4 + 4)*1000;

                ExerciseReportDetail reportListBean = new ExerciseReportDetail(i91,i92);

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
}
