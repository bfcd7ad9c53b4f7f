/*
 * Value holder for a music playback snapshot: volume level and ceiling, track name, position and
 * length, play state and an operation type. It has getters, setters, a full constructor and a
 * toString for logging. Nothing is checked, so any int is accepted for each field, and the
 * constants below are only named codes for callers to compare against.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * 音乐配置
 */
public class MusicConfig {

    /**
     * Codes for operationType; nothing in this class ties a code to which of the other fields must
     * be filled.
     */
    public static final int OPERATION_TYPE_VOLUME = 0;
    public static final int OPERATION_TYPE_CONTROL = 1;
    public static final int OPERATION_TYPE_PLAYBACK_PROGRESS = 2;

    /**
     * Codes for state; a no-argument instance starts with state 0, which equals MUSIC_STOP.
     */
    public static final int MUSIC_STOP = 0;
    public static final int MUSIC_PAUSE = 1;
    public static final int MUSIC_PLAYING = 2;
    public static final int MUSIC_LAST = 3;
    public static final int MUSIC_NEXT = 4;
    public static final int MUSIC_BUFFER = 5;
    public static final int MUSIC_EXIT = 6;

    private int currentVolume = 0;
    private int maxVolume = 0;
    /**
     * Left null by the no-argument constructor, in which case toString prints name='null'.
     */
    private String name;
    private int progress = 0;
    private int duration = 0;
    private int state = 0;
    private int operationType = 0;

    public int getCurrentVolume() {
        return currentVolume;
    }

    public int getDuration() {
        return duration;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public String getName() {
        return name;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "MusicConfig{" +
                "currentVolume=" + currentVolume +
                ", maxVolume=" + maxVolume +
                ", name='" + name + '\'' +
                ", progress=" + progress +
                ", duration=" + duration +
                ", state=" + state +
                ", operationType=" + operationType +
                '}';
    }

    /**
     * Copies each argument as given, with no range check such as currentVolume staying at or below
     * maxVolume.
     */
    public MusicConfig(int currentVolume, int maxVolume, String name, int progress, int duration, int state, int operationType) {
        this.currentVolume = currentVolume;
        this.maxVolume = maxVolume;
        this.name = name;
        this.progress = progress;
        this.duration = duration;
        this.state = state;
        this.operationType = operationType;
    }

    public MusicConfig() {
    }
}
