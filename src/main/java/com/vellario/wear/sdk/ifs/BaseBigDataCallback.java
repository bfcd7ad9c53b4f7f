package com.vellario.wear.sdk.ifs;

import com.vellario.wear.sdk.bean.DaysReport;
import com.vellario.wear.sdk.bean.ExerGpsDetail;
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
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import java.util.List;

/**
 * 大数据指令的结果回调
 */
public interface BaseBigDataCallback {
    void onMessageQueenSize(int size);
    void OnError(String error);
    void OnEmpty(String empty);
    void OnVersionCallback(String systemVersion, String fontVersion);
    void OnCssCallback(boolean isSupport);
    void OnRequestBattery(int battery, int charging);
    void OnAlarmCallBack(List<FissionAlarm> list);
    void OnSportTarget(SportsTargetPara sportsTargetPara);
    void OnDndPara(DndRemind apnsdRemind);
    void OnHrWarnPara(HrWarnPara hrWarnPara);
    void OnMeasureInfoCallback(MeasureInfo measureInfo);
    void OnUserInfo(UserInfo userInfo);
    void OnHardwareInfo(HardWareInfo hardWareInfo);
    void OnDaysReportCallback(List<DaysReport> list);
    void OnHoursReport(List<HoursReport> list);
    void OnSleepReport(List<SleepReport> list);
    void OnSleepRecord(List<SleepRecord> list);
    void OnExerciseListCallback(List<ExerciseList> list);
    void OnExerciseReport(List<ExerciseReport> list);
    void OnCurSleepRecordCallback(SleepRecord sleepRecord);
    void OnHandMeasureInfo(List<HandMeasureInfoBean> list);
    void onCompleteData();
    void OnStepsRecord(List<StepsRecord> steps);
    void OnHeartRateRecord(List<HeartRateRecord> list);
    void OnSpo2Record(List<Spo2Record> list);
    void OnBloodPressureRecord(List<MentalStressRecord> list);
    void OnExprGpsDetailCallback(List<ExerGpsDetail> list);
    void OnCommunicatGpsData(CommunicatGps data);
    void OnSedentaryParaCallback(SedentaryBean data);
    void OnDrinkWaterPara(DkWaterRemind apnsdRemind);
    void OnHrDetectPara(HrDetectPara apnsdRemind);
    void OnLiftWristPara(LiftWristPara apnsdRemind);
    void OnUpdateDialProgress(int msgId, int progress);
    void OnHrRateLevelPara(HrRateLevel hrRateLevel);
}
