/*
 * Gives every BaseBigDataCallback method an empty body, so a caller can subclass it and override
 * only the callbacks it needs. Each callback that is not overridden drops what it is handed: the
 * lists, beans and numbers delivered for reports, records, settings and progress go nowhere. The
 * class keeps no state, so one instance can be shared or replaced freely, and it puts no order on
 * the calls.
 */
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
 * BaseBigDataCallback 的空实现，按需覆写所需的回调
 */

public class BigDataCallBack implements BaseBigDataCallback {

	/**
	 * The size is ignored here, and the base class keeps no count of its own, so a subclass that
	 * wants to watch the message queue must override this.
	 */
	@Override
	public void onMessageQueenSize(int size) {

	}

	/**
	 * An error string passed here is discarded unless this is overridden, so a subclass that
	 * handles only data callbacks never learns of failures.
	 */
	@Override
	public void OnError(String error) {

	}

	/**
	 * Also empty, so an empty-result notice reaches no code unless this is overridden.
	 */
	@Override
	public void OnEmpty(String empty) {

	}

	@Override
	public void OnVersionCallback(String systemVersion, String fontVersion) {

	}

	@Override
	public void OnCssCallback(boolean isSupport) {

	}

	@Override
	public void OnRequestBattery(int battery, int charging) {

	}

	@Override
	public void OnAlarmCallBack(List<FissionAlarm> list) {

	}

	@Override
	public void OnSportTarget(SportsTargetPara sportsTargetPara) {

	}

	@Override
	public void OnDndPara(DndRemind apnsdRemind) {

	}

	@Override
	public void OnHrWarnPara(HrWarnPara hrWarnPara) {

	}

	@Override
	public void OnMeasureInfoCallback(MeasureInfo measureInfo) {

	}

	@Override
	public void OnUserInfo(UserInfo userInfo) {

	}

	@Override
	public void OnHardwareInfo(HardWareInfo hardWareInfo) {

	}

	@Override
	public void OnDaysReportCallback(List<DaysReport> list) {

	}

	@Override
	public void OnHoursReport(List<HoursReport> list) {

	}

	@Override
	public void OnSleepReport(List<SleepReport> list) {

	}

	@Override
	public void OnSleepRecord(List<SleepRecord> list) {

	}

	@Override
	public void OnExerciseListCallback(List<ExerciseList> list) {

	}

	@Override
	public void OnExerciseReport(List<ExerciseReport> list) {

	}

	@Override
	public void OnCurSleepRecordCallback(SleepRecord sleepRecord) {

	}

	@Override
	public void OnHandMeasureInfo(List<HandMeasureInfoBean> list) {

	}

	@Override
	public void onCompleteData() {

	}

	@Override
	public void OnStepsRecord(List<StepsRecord> steps) {

	}

	@Override
	public void OnHeartRateRecord(List<HeartRateRecord> list) {

	}

	@Override
	public void OnSpo2Record(List<Spo2Record> list) {

	}

	@Override
	public void OnBloodPressureRecord(List<MentalStressRecord> list) {

	}

	@Override
	public void OnExprGpsDetailCallback(List<ExerGpsDetail> list) {

	}

	@Override
	public void OnCommunicatGpsData(CommunicatGps data) {

	}

	@Override
	public void OnSedentaryParaCallback(SedentaryBean data) {

	}

	@Override
	public void OnDrinkWaterPara(DkWaterRemind apnsdRemind) {


	}

	@Override
	public void OnHrDetectPara(HrDetectPara apnsdRemind) {

	}

	@Override
	public void OnLiftWristPara(LiftWristPara apnsdRemind) {


	}

	/**
	 * Receives a message id with its progress value, but nothing here stores either one, so any
	 * progress display must keep its own state in the override.
	 */
	@Override
	public void OnUpdateDialProgress(int msgId, int progress) {

	}



	/**
	 * This is the last empty override. Any abstract method added to BaseBigDataCallback also needs
	 * a body here, or this class no longer compiles as a concrete implementation.
	 */
	@Override
	public void OnHrRateLevelPara(HrRateLevel hrRateLevel) {

	}
}
