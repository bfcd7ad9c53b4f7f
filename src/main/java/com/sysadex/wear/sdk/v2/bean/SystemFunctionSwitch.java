/*
 * Carries fourteen independent on/off flags, each read and written through its own plain getter
 * and setter, with toString printing them all. Every flag starts false on a new instance, and no
 * setter checks or touches any other flag, so turning on a privacy flag never turns on its
 * matching measurement flag. Because the class keeps no links between fields, callers can set the
 * flags in any order and read them back unchanged.
 */
package com.sysadex.wear.sdk.v2.bean;

public class SystemFunctionSwitch {

    private boolean hrSwitch;
    private boolean boSwitch;
    private boolean bpSwitch;
    private boolean msSwitch;//连续运动
    private boolean caSwitch;//卡路里多运动
    private boolean maSwitch;//多运动(运动开关)
    private boolean dndSwitch;//勿扰模式
    private boolean testSwitch;
    /**
     * Like every flag here, wtsSwitch starts false and changes only through its setter; nothing in
     * this class derives it from another flag.
     */
    private boolean wtsSwitch;
    /**
     * 血糖测量开关
     */
    private boolean bloodSugarSwitch;
    /**
     * 血压血氧血糖 测量功能开关
     */
    private boolean bloodComponentSwitch;
    /**
     * 血压隐私开关
     */
    private boolean bloodPressurePrivateSwitch;
    /**
     * 血糖隐私开关
     */
    private boolean bloodSugarPrivateSwitch;
    /**
     * 血压血氧血糖 隐私开关
     */
    private boolean bloodComponentPrivateSwitch;

    /**
     * Getters and setters are listed alphabetically, not in field order, so their order says
     * nothing about how the flags are grouped or printed.
     */
    public boolean isBloodComponentPrivateSwitch() {
        return bloodComponentPrivateSwitch;
    }

    public boolean isBloodComponentSwitch() {
        return bloodComponentSwitch;
    }

    public boolean isBloodPressurePrivateSwitch() {
        return bloodPressurePrivateSwitch;
    }

    public boolean isBloodSugarPrivateSwitch() {
        return bloodSugarPrivateSwitch;
    }

    public boolean isBloodSugarSwitch() {
        return bloodSugarSwitch;
    }

    public boolean isBoSwitch() {
        return boSwitch;
    }

    public boolean isBpSwitch() {
        return bpSwitch;
    }

    public boolean isCaSwitch() {
        return caSwitch;
    }

    public boolean isDndSwitch() {
        return dndSwitch;
    }

    public boolean isHrSwitch() {
        return hrSwitch;
    }

    public boolean isMaSwitch() {
        return maSwitch;
    }

    public boolean isMsSwitch() {
        return msSwitch;
    }

    public boolean isTestSwitch() {
        return testSwitch;
    }

    public boolean isWtsSwitch() {
        return wtsSwitch;
    }

    /**
     * Setters store the value as given with no side effect; for example
     * setBloodComponentPrivateSwitch(true) leaves bloodComponentSwitch at whatever it held, which
     * is false on a fresh instance.
     */
    public void setBloodComponentPrivateSwitch(boolean bloodComponentPrivateSwitch) {
        this.bloodComponentPrivateSwitch = bloodComponentPrivateSwitch;
    }

    public void setBloodComponentSwitch(boolean bloodComponentSwitch) {
        this.bloodComponentSwitch = bloodComponentSwitch;
    }

    public void setBloodPressurePrivateSwitch(boolean bloodPressurePrivateSwitch) {
        this.bloodPressurePrivateSwitch = bloodPressurePrivateSwitch;
    }

    public void setBloodSugarPrivateSwitch(boolean bloodSugarPrivateSwitch) {
        this.bloodSugarPrivateSwitch = bloodSugarPrivateSwitch;
    }

    public void setBloodSugarSwitch(boolean bloodSugarSwitch) {
        this.bloodSugarSwitch = bloodSugarSwitch;
    }

    public void setBoSwitch(boolean boSwitch) {
        this.boSwitch = boSwitch;
    }

    public void setBpSwitch(boolean bpSwitch) {
        this.bpSwitch = bpSwitch;
    }

    public void setCaSwitch(boolean caSwitch) {
        this.caSwitch = caSwitch;
    }

    public void setDndSwitch(boolean dndSwitch) {
        this.dndSwitch = dndSwitch;
    }

    public void setHrSwitch(boolean hrSwitch) {
        this.hrSwitch = hrSwitch;
    }

    public void setMaSwitch(boolean maSwitch) {
        this.maSwitch = maSwitch;
    }

    public void setMsSwitch(boolean msSwitch) {
        this.msSwitch = msSwitch;
    }

    public void setTestSwitch(boolean testSwitch) {
        this.testSwitch = testSwitch;
    }

    public void setWtsSwitch(boolean wtsSwitch) {
        this.wtsSwitch = wtsSwitch;
    }

    /**
     * Prints all fourteen flags in declaration order, so a newly added field must also be appended
     * here or it will be silently absent from the output.
     */
    @Override
    public String toString() {
        // A fresh instance prints every entry as false, from hrSwitch=false through
        // bloodComponentPrivateSwitch=false, which makes an unset object easy to spot in logs.
        return "SystemFunctionSwitch{" +
                "hrSwitch=" + hrSwitch +
                ", boSwitch=" + boSwitch +
                ", bpSwitch=" + bpSwitch +
                ", msSwitch=" + msSwitch +
                ", caSwitch=" + caSwitch +
                ", maSwitch=" + maSwitch +
                ", dndSwitch=" + dndSwitch +
                ", testSwitch=" + testSwitch +
                ", wtsSwitch=" + wtsSwitch +
                ", bloodSugarSwitch=" + bloodSugarSwitch +
                ", bloodComponentSwitch=" + bloodComponentSwitch +
                ", bloodPressurePrivateSwitch=" + bloodPressurePrivateSwitch +
                ", bloodSugarPrivateSwitch=" + bloodSugarPrivateSwitch +
                ", bloodComponentPrivateSwitch=" + bloodComponentPrivateSwitch +
                '}';
    }
}
