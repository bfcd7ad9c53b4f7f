/*
 * Defines a listener for results that carry larger data sets: records and reports delivered as
 * lists, parameter objects, file listings, disk and sport info, update progress and raw bytes. The
 * three result methods of BaseCmdResultListener stay abstract, so each concrete subclass
 * implements them. Every other method is an empty hook to override as needed. Most settings come
 * in pairs: a no-argument set hook and a get hook that receives the value object. The beans come
 * from two packages, the local v2 bean package and com.vellario.wear.sdk.bean with its param
 * subpackage.
 */
package com.sysadex.wear.sdk.v2.callback;

import com.sysadex.wear.sdk.v2.bean.AuthorizationCode;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.sysadex.wear.sdk.v2.bean.HrpsDetailRecord;
import com.sysadex.wear.sdk.v2.bean.HsDialInfo;
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo;
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo;
import com.sysadex.wear.sdk.v2.bean.MeetingFileInfo;
import com.sysadex.wear.sdk.v2.bean.NotesReminders;
import com.sysadex.wear.sdk.v2.bean.OfflineVoiceInfo;
import com.sysadex.wear.sdk.v2.bean.QuickReply;
import com.sysadex.wear.sdk.v2.bean.RingtoneSetting;
import com.sysadex.wear.sdk.v2.bean.SnAndCmeiInfo;
import com.sysadex.wear.sdk.v2.bean.SportListInfo;
import com.sysadex.wear.sdk.v2.bean.SystemFunctionSwitch;
import com.vellario.wear.sdk.bean.BloodPressureRecord;
import com.vellario.wear.sdk.bean.DaysReport;
import com.vellario.wear.sdk.bean.ExerGpsDetail;
import com.vellario.wear.sdk.bean.ExerciseDetail;
import com.vellario.wear.sdk.bean.ExerciseList;
import com.vellario.wear.sdk.bean.ExerciseReport;
import com.vellario.wear.sdk.bean.FissionAlarm;
import com.vellario.wear.sdk.bean.HandMeasureInfoBean;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.bean.HeartRateRecord;
import com.vellario.wear.sdk.bean.HoursReport;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.MeasureInfo;
import com.vellario.wear.sdk.bean.MentalStressRecord;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.bean.SleepReport;
import com.vellario.wear.sdk.bean.Spo2Record;
import com.vellario.wear.sdk.bean.StepsRecord;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;

import java.util.List;

public abstract class FissionBigDataCmdResultListener implements BaseCmdResultListener {

    /**
     * These are kept abstract so that timeout, success and failure must each be handled by the
     * subclass rather than ignored by default.
     */
    @Override
    public abstract void onResultTimeout(String errorMsg);

    @Override
    public abstract void sendSuccess(String successMsg);

    @Override
    public abstract void sendFail(String failMsg);

    /**
     * Every hook below has an empty body, so a result whose hook is not overridden is dropped
     * without error.
     */
    public void sendMusicInfo(){}

    public void setPhoneBooks(){}

    public void setAgpsLocation(){}

    /**
     * Every other set and send hook takes no arguments, but this one receives a CommunicatGps
     * object.
     */
    public void sendGpsCommand(CommunicatGps communicatGps){}

    public void setLocationInfo(){}

    public void setWeather(){}

    public void setWeatherDetail(){}

    public void incomingCall(){}

    public void pushAppNotification(){}

    public void setRingtoneSettings(){}

    /**
     * List hooks hand over the whole collection in a single call, so an override should also cope
     * with an empty list.
     */
    public void getRingtoneSettings(List<RingtoneSetting> ringtoneSettingList){}

    public void setAlarmInfos(){}

    public void getAlarm(List<FissionAlarm> fissionAlarmList){}

    public void setNotesReminders(){}

    public void getNotesReminders(List<NotesReminders> NotesRemindersList){}

    public void setDrinkWaterPara(){}

    public void getDrinkWaterPara(DkWaterRemind dkWaterRemind){}

    public void setSedentaryPara(){}

    public void getSedentaryPara(SedentaryBean sedentaryBean){}

    public void setDndPara(){}

    public void getDndPara(DndRemind dndRemind){}

    public void setFemalePhysiology(){}

    public void getFemalePhysiology(FemalePhysiology femalePhysiology){}

    public void setTargetSet(){}

    public void getTargetSet(SportsTargetPara sportsTargetPara){}

    public void setHrDetectPara(){}

    public void getHrDetectPara(HrDetectPara hrDetectPara){}

    /**
     * This setter uses the stem HrlevAlgo while its getter is getHrRateLevelPara, so the pair does
     * not share one name.
     */
    public void setHrlevAlgoPara(){}

    public void getHrRateLevelPara(HrRateLevel hrRateLevel){}

    /**
     * It has no matching set hook, unlike the parameter pairs around it.
     */
    public void getHrpsDetailRecord(List<HrpsDetailRecord> hpsDetailRecordList){}

    public void setHrWarnPara(){}

    public void getHrWarnPara(HrWarnPara hrWarnPara){}

    /**
     * From here through getExprGpsDetail the hooks only receive data, and none of them has a set
     * counterpart.
     */
    public void getMeasureInfo(MeasureInfo measureInfo){}

    public void getSleepReport(List<SleepReport> sleepReportList){}

    public void getSleepRecord(List<SleepRecord> sleepRecordList){}

    public void getHeartRateRecord(List<HeartRateRecord> heartRateRecordList){}

    public void getMentalStressRecord(List<MentalStressRecord> mentalStressRecordList){}

    public void getSpo2Record(List<Spo2Record> spo2RecordList){}

    public void getBloodPressureRecord(List<BloodPressureRecord> bloodPressureRecordList){}

    public void getStepsRecord(List<StepsRecord> stepsRecordList){}

    public void getHoursReport(List<HoursReport> hoursReportList){}

    public void getDaysReport(List<DaysReport> DaysReportList){}

    public void getExerciseReport(List<ExerciseReport> exerciseReportList){}

    public void getExerciseList(List<ExerciseList> exerciseListList){}

    public void getExerciseDetail(List<ExerciseDetail> exerciseDetailList){}

    public void getExprGpsDetail(List<ExerGpsDetail> exerGpsDetailList){}

    /**
     * Both current-sleep hooks take a single SleepRecord rather than a list, and getCurSleepReport
     * uses SleepRecord rather than SleepReport.
     */
    public void getCurSleepReport(SleepRecord sleepRecord){}

    public void getCurSleepRecord(SleepRecord sleepRecord){}

    /**
     * Buried data and flash data arrive as plain String text rather than parsed beans.
     */
    public void getBuriedData(String v902_info ){}

    public void getFlashData(String downloadData){}

    public void setLiftWristPara(){}

    public void getLiftWristPara(LiftWristPara liftWristPara){}

    public void getUserInfo(UserInfo userInfo){}

    public void setUserInfo(){}

    public void getSystemFunctionSwitch(SystemFunctionSwitch systemFunctionSwitch){}

    public void setSnAndCmeiCode(){}

    public void getSnAndCmeiCode(SnAndCmeiInfo snAndCmeiInfo){}

    public void setAuthorizationCode(){}

    public void getAuthorizationCode(List<AuthorizationCode> authorizationCodeList){}

    public void getOfflineVoiceInfo(OfflineVoiceInfo offlineVoiceInfo){}

    public void getHardwareInfo(HardWareInfo hardWareInfo){}

    public void setQuickReplyData(){}

    public void getQuickReplyData(List<QuickReply> quickReplies){}

    /**
     * The music, video, ebook and three ringtone lists share HsMultimediaFileInfo, while the dial,
     * JS app and meeting lists use their own types despite the shared parameter name.
     */
    public void getHsMusicFileList(List<HsMultimediaFileInfo> hsMultimediaFileInfoList){}

    public void getHsVideoFileList(List<HsMultimediaFileInfo> hsMultimediaFileInfoList){}

    public void getHsEbookFileList(List<HsMultimediaFileInfo> hsMultimediaFileInfoList){}

    public void getHsDialFileList(List<HsDialInfo> hsMultimediaFileInfoList){}

    public void getHsJsAppFileList(List<HsJsFileInfo> hsMultimediaFileInfoList){}

    public void getHsRingtoneCallFileList(List<HsMultimediaFileInfo> hsMultimediaFileInfoList){}

    public void getHsRingtoneMsgFileList(List<HsMultimediaFileInfo> hsMultimediaFileInfoList){}

    public void getHsRingtoneClockFileList(List<HsMultimediaFileInfo> hsMultimediaFileInfoList){}

    public void getHsMeetingFileList(List<MeetingFileInfo> meetingFileInfoList){}

    public void getDiskSpaceInfo(DiskSpaceInfo diskSpaceInfo){}

    public void deleteFileInfoList(){}

    public void getSportListInfo(SportListInfo sportListInfo){}

    /**
     * Progress and len arrive as separate ints, and this class computes no percentage from them.
     */
    public void onUpdateDialProgress(int progress , int len){}

    public void getHandMeasureInfo(List<HandMeasureInfoBean> handMeasureInfoBeans){}

    /**
     * The system info arrives as an unparsed byte array, and the semicolon after the body is an
     * empty declaration.
     */
    public void getSystemInfo(byte[] bytes){};

}
