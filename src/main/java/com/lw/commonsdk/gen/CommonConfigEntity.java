package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * What a watch model (adapterNum) supports, as configured on the server; 1 means supported.
 */
@Entity
public class CommonConfigEntity {

    @Id
    private Long id;

    private String adapterNum;

    private String bleName;

    private String url;

    private int sdkType;

    private int watchType;

    private int alarmCount;

    private int aGpsType;

    private int meetingChannel;

    private int isSupportBp;

    private int isSupportSpo;

    private int isSupportTemperature;

    private int isSupportMenstrual;

    private int isSupportSportHrWarning;

    private int isSupportAlarmClock;

    private int isSupportAlarmClockRemark;

    private int isSupportDnd;

    private int isSupportDndTime;

    private int isSupportSportPush;

    private int isSupportSportTarget;

    private int isSupportBtConnect;

    private int isSupportWristLighting;

    private int isSupportWater;

    private int isSupportBusinessCard;

    private int isSupportPaymentCode;

    private int isSupportMentalStress;

    private int isSupportBloodGlucose;

    private int isSupportBloodComposition;

    private int isSupportBodyComposition;

    private int isSupportAiDial;

    private int isSupportAiAggregationChina;

    private int isSupportAiAggregationOverseas;

    private int isSupportWatchSpace;

    @Generated(hash = 1284981943)
    public CommonConfigEntity(Long id, String adapterNum, String bleName, String url, int sdkType, int watchType, int alarmCount, int aGpsType, int meetingChannel, int isSupportBp, int isSupportSpo, int isSupportTemperature, int isSupportMenstrual, int isSupportSportHrWarning, int isSupportAlarmClock, int isSupportAlarmClockRemark, int isSupportDnd, int isSupportDndTime, int isSupportSportPush, int isSupportSportTarget, int isSupportBtConnect, int isSupportWristLighting, int isSupportWater, int isSupportBusinessCard, int isSupportPaymentCode, int isSupportMentalStress, int isSupportBloodGlucose, int isSupportBloodComposition, int isSupportBodyComposition, int isSupportAiDial, int isSupportAiAggregationChina, int isSupportAiAggregationOverseas, int isSupportWatchSpace) {
        this.id = id;
        this.adapterNum = adapterNum;
        this.bleName = bleName;
        this.url = url;
        this.sdkType = sdkType;
        this.watchType = watchType;
        this.alarmCount = alarmCount;
        this.aGpsType = aGpsType;
        this.meetingChannel = meetingChannel;
        this.isSupportBp = isSupportBp;
        this.isSupportSpo = isSupportSpo;
        this.isSupportTemperature = isSupportTemperature;
        this.isSupportMenstrual = isSupportMenstrual;
        this.isSupportSportHrWarning = isSupportSportHrWarning;
        this.isSupportAlarmClock = isSupportAlarmClock;
        this.isSupportAlarmClockRemark = isSupportAlarmClockRemark;
        this.isSupportDnd = isSupportDnd;
        this.isSupportDndTime = isSupportDndTime;
        this.isSupportSportPush = isSupportSportPush;
        this.isSupportSportTarget = isSupportSportTarget;
        this.isSupportBtConnect = isSupportBtConnect;
        this.isSupportWristLighting = isSupportWristLighting;
        this.isSupportWater = isSupportWater;
        this.isSupportBusinessCard = isSupportBusinessCard;
        this.isSupportPaymentCode = isSupportPaymentCode;
        this.isSupportMentalStress = isSupportMentalStress;
        this.isSupportBloodGlucose = isSupportBloodGlucose;
        this.isSupportBloodComposition = isSupportBloodComposition;
        this.isSupportBodyComposition = isSupportBodyComposition;
        this.isSupportAiDial = isSupportAiDial;
        this.isSupportAiAggregationChina = isSupportAiAggregationChina;
        this.isSupportAiAggregationOverseas = isSupportAiAggregationOverseas;
        this.isSupportWatchSpace = isSupportWatchSpace;
    }

    @Generated(hash = 10263295)
    public CommonConfigEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdapterNum() {
        return this.adapterNum;
    }

    public void setAdapterNum(String adapterNum) {
        this.adapterNum = adapterNum;
    }

    public String getBleName() {
        return this.bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSdkType() {
        return this.sdkType;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public int getWatchType() {
        return this.watchType;
    }

    public void setWatchType(int watchType) {
        this.watchType = watchType;
    }

    public int getAlarmCount() {
        return this.alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public int getAGpsType() {
        return this.aGpsType;
    }

    public void setAGpsType(int aGpsType) {
        this.aGpsType = aGpsType;
    }

    public int getMeetingChannel() {
        return this.meetingChannel;
    }

    public void setMeetingChannel(int meetingChannel) {
        this.meetingChannel = meetingChannel;
    }

    public int getIsSupportBp() {
        return this.isSupportBp;
    }

    public void setIsSupportBp(int isSupportBp) {
        this.isSupportBp = isSupportBp;
    }

    public int getIsSupportSpo() {
        return this.isSupportSpo;
    }

    public void setIsSupportSpo(int isSupportSpo) {
        this.isSupportSpo = isSupportSpo;
    }

    public int getIsSupportTemperature() {
        return this.isSupportTemperature;
    }

    public void setIsSupportTemperature(int isSupportTemperature) {
        this.isSupportTemperature = isSupportTemperature;
    }

    public int getIsSupportMenstrual() {
        return this.isSupportMenstrual;
    }

    public void setIsSupportMenstrual(int isSupportMenstrual) {
        this.isSupportMenstrual = isSupportMenstrual;
    }

    public int getIsSupportSportHrWarning() {
        return this.isSupportSportHrWarning;
    }

    public void setIsSupportSportHrWarning(int isSupportSportHrWarning) {
        this.isSupportSportHrWarning = isSupportSportHrWarning;
    }

    public int getIsSupportAlarmClock() {
        return this.isSupportAlarmClock;
    }

    public void setIsSupportAlarmClock(int isSupportAlarmClock) {
        this.isSupportAlarmClock = isSupportAlarmClock;
    }

    public int getIsSupportAlarmClockRemark() {
        return this.isSupportAlarmClockRemark;
    }

    public void setIsSupportAlarmClockRemark(int isSupportAlarmClockRemark) {
        this.isSupportAlarmClockRemark = isSupportAlarmClockRemark;
    }

    public int getIsSupportDnd() {
        return this.isSupportDnd;
    }

    public void setIsSupportDnd(int isSupportDnd) {
        this.isSupportDnd = isSupportDnd;
    }

    public int getIsSupportDndTime() {
        return this.isSupportDndTime;
    }

    public void setIsSupportDndTime(int isSupportDndTime) {
        this.isSupportDndTime = isSupportDndTime;
    }

    public int getIsSupportSportPush() {
        return this.isSupportSportPush;
    }

    public void setIsSupportSportPush(int isSupportSportPush) {
        this.isSupportSportPush = isSupportSportPush;
    }

    public int getIsSupportSportTarget() {
        return this.isSupportSportTarget;
    }

    public void setIsSupportSportTarget(int isSupportSportTarget) {
        this.isSupportSportTarget = isSupportSportTarget;
    }

    public int getIsSupportBtConnect() {
        return this.isSupportBtConnect;
    }

    public void setIsSupportBtConnect(int isSupportBtConnect) {
        this.isSupportBtConnect = isSupportBtConnect;
    }

    public int getIsSupportWristLighting() {
        return this.isSupportWristLighting;
    }

    public void setIsSupportWristLighting(int isSupportWristLighting) {
        this.isSupportWristLighting = isSupportWristLighting;
    }

    public int getIsSupportWater() {
        return this.isSupportWater;
    }

    public void setIsSupportWater(int isSupportWater) {
        this.isSupportWater = isSupportWater;
    }

    public int getIsSupportBusinessCard() {
        return this.isSupportBusinessCard;
    }

    public void setIsSupportBusinessCard(int isSupportBusinessCard) {
        this.isSupportBusinessCard = isSupportBusinessCard;
    }

    public int getIsSupportPaymentCode() {
        return this.isSupportPaymentCode;
    }

    public void setIsSupportPaymentCode(int isSupportPaymentCode) {
        this.isSupportPaymentCode = isSupportPaymentCode;
    }

    public int getIsSupportMentalStress() {
        return this.isSupportMentalStress;
    }

    public void setIsSupportMentalStress(int isSupportMentalStress) {
        this.isSupportMentalStress = isSupportMentalStress;
    }

    public int getIsSupportBloodGlucose() {
        return this.isSupportBloodGlucose;
    }

    public void setIsSupportBloodGlucose(int isSupportBloodGlucose) {
        this.isSupportBloodGlucose = isSupportBloodGlucose;
    }

    public int getIsSupportBloodComposition() {
        return this.isSupportBloodComposition;
    }

    public void setIsSupportBloodComposition(int isSupportBloodComposition) {
        this.isSupportBloodComposition = isSupportBloodComposition;
    }

    public int getIsSupportBodyComposition() {
        return this.isSupportBodyComposition;
    }

    public void setIsSupportBodyComposition(int isSupportBodyComposition) {
        this.isSupportBodyComposition = isSupportBodyComposition;
    }

    public int getIsSupportAiDial() {
        return this.isSupportAiDial;
    }

    public void setIsSupportAiDial(int isSupportAiDial) {
        this.isSupportAiDial = isSupportAiDial;
    }

    public int getIsSupportAiAggregationChina() {
        return this.isSupportAiAggregationChina;
    }

    public void setIsSupportAiAggregationChina(int isSupportAiAggregationChina) {
        this.isSupportAiAggregationChina = isSupportAiAggregationChina;
    }

    public int getIsSupportAiAggregationOverseas() {
        return this.isSupportAiAggregationOverseas;
    }

    public void setIsSupportAiAggregationOverseas(int isSupportAiAggregationOverseas) {
        this.isSupportAiAggregationOverseas = isSupportAiAggregationOverseas;
    }

    public int getIsSupportWatchSpace() {
        return this.isSupportWatchSpace;
    }

    public void setIsSupportWatchSpace(int isSupportWatchSpace) {
        this.isSupportWatchSpace = isSupportWatchSpace;
    }

}
