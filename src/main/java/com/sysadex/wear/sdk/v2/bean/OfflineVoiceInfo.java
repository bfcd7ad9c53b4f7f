/*
 * Holds the offline voice recognition status reported by the watch: on/off state, authorization
 * state, language code, engine version string and wake word data. Fields are set one by one
 * through setters with no validation. The class has only the implicit no-argument constructor, so
 * unset ints read 0 and unset strings read null.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * 离线语音信息
 */
public class OfflineVoiceInfo {
    /**
     * 离线语音开关状态
     */
    private int switchState;
    /**
     * 是否获得授权, 0:可用 不需要授权, 1:未授权, 2:已授权
     */
    private int authState;
    /**
     * 设备使⽤的lang
     */
    private int lang;
    /**
     * libai版本号
     */
    private String version;
    /**
     * 唤醒词个数
     */
    private int wakeWordNum;
    /**
     * 唤醒词
     */
    private String wakeWord;

    public int getAuthState() {
        return authState;
    }

    public int getLang() {
        return lang;
    }

    public int getSwitchState() {
        return switchState;
    }

    public String getVersion() {
        return version;
    }

    public String getWakeWord() {
        return wakeWord;
    }

    public int getWakeWordNum() {
        return wakeWordNum;
    }

    /**
     * An instance never given an auth state reads 0, which the field note lists as usable without
     * authorization.
     */
    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWakeWord(String wakeWord) {
        this.wakeWord = wakeWord;
    }

    /**
     * The count is stored independently of wakeWord; nothing here splits or counts the wake word
     * string.
     */
    public void setWakeWordNum(int wakeWordNum) {
        this.wakeWordNum = wakeWordNum;
    }

    @Override
    public String toString() {
        return "OfflineVoiceInfo{" +
                "switchState=" + switchState +
                ", authState=" + authState +
                ", lang=" + lang +
                ", version=" + version +
                ", wakeWordNum=" + wakeWordNum +
                ", wakeWord='" + wakeWord + '\'' +
                '}';
    }
}
