package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One ECG measurement and the values the watch worked out from it.
 */
@Entity
public class EcgDetectResultEntity {

    @Id(autoincrement = true)
    private Long id;

    private long time;

    private boolean isSuccess;

    private int type;

    private int frequency;

    private int drawfrequency;

    private int duration;

    private int leadSign;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] originSign;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] powers;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] filterSignals;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] result8;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] diseaseResult;

    private int aveHeart;

    private int aveResRate;

    private int aveHrv;

    private int aveQT;

    private int progress;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] detectHeart;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] detectBreath;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] detectHrv;

    @Convert(converter = TypeConverter.class, columnType = String.class)
    private int[] detectQT;

    @Generated(hash = 1800139207)
    public EcgDetectResultEntity(Long id, long time, boolean isSuccess, int type, int frequency, int drawfrequency, int duration, int leadSign, int[] originSign, int[] powers, int[] filterSignals, int[] result8, int[] diseaseResult, int aveHeart, int aveResRate, int aveHrv, int aveQT, int progress, int[] detectHeart, int[] detectBreath, int[] detectHrv, int[] detectQT) {
        this.id = id;
        this.time = time;
        this.isSuccess = isSuccess;
        this.type = type;
        this.frequency = frequency;
        this.drawfrequency = drawfrequency;
        this.duration = duration;
        this.leadSign = leadSign;
        this.originSign = originSign;
        this.powers = powers;
        this.filterSignals = filterSignals;
        this.result8 = result8;
        this.diseaseResult = diseaseResult;
        this.aveHeart = aveHeart;
        this.aveResRate = aveResRate;
        this.aveHrv = aveHrv;
        this.aveQT = aveQT;
        this.progress = progress;
        this.detectHeart = detectHeart;
        this.detectBreath = detectBreath;
        this.detectHrv = detectHrv;
        this.detectQT = detectQT;
    }

    @Generated(hash = 1335292988)
    public EcgDetectResultEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean getIsSuccess() {
        return this.isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFrequency() {
        return this.frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getDrawfrequency() {
        return this.drawfrequency;
    }

    public void setDrawfrequency(int drawfrequency) {
        this.drawfrequency = drawfrequency;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLeadSign() {
        return this.leadSign;
    }

    public void setLeadSign(int leadSign) {
        this.leadSign = leadSign;
    }

    public int[] getOriginSign() {
        return this.originSign;
    }

    public void setOriginSign(int[] originSign) {
        this.originSign = originSign;
    }

    public int[] getPowers() {
        return this.powers;
    }

    public void setPowers(int[] powers) {
        this.powers = powers;
    }

    public int[] getFilterSignals() {
        return this.filterSignals;
    }

    public void setFilterSignals(int[] filterSignals) {
        this.filterSignals = filterSignals;
    }

    public int[] getResult8() {
        return this.result8;
    }

    public void setResult8(int[] result8) {
        this.result8 = result8;
    }

    public int[] getDiseaseResult() {
        return this.diseaseResult;
    }

    public void setDiseaseResult(int[] diseaseResult) {
        this.diseaseResult = diseaseResult;
    }

    public int getAveHeart() {
        return this.aveHeart;
    }

    public void setAveHeart(int aveHeart) {
        this.aveHeart = aveHeart;
    }

    public int getAveResRate() {
        return this.aveResRate;
    }

    public void setAveResRate(int aveResRate) {
        this.aveResRate = aveResRate;
    }

    public int getAveHrv() {
        return this.aveHrv;
    }

    public void setAveHrv(int aveHrv) {
        this.aveHrv = aveHrv;
    }

    public int getAveQT() {
        return this.aveQT;
    }

    public void setAveQT(int aveQT) {
        this.aveQT = aveQT;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int[] getDetectHeart() {
        return this.detectHeart;
    }

    public void setDetectHeart(int[] detectHeart) {
        this.detectHeart = detectHeart;
    }

    public int[] getDetectBreath() {
        return this.detectBreath;
    }

    public void setDetectBreath(int[] detectBreath) {
        this.detectBreath = detectBreath;
    }

    public int[] getDetectHrv() {
        return this.detectHrv;
    }

    public void setDetectHrv(int[] detectHrv) {
        this.detectHrv = detectHrv;
    }

    public int[] getDetectQT() {
        return this.detectQT;
    }

    public void setDetectQT(int[] detectQT) {
        this.detectQT = detectQT;
    }

}
