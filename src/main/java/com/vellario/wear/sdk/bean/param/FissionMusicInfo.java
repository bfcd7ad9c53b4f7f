package com.vellario.wear.sdk.bean.param;

/**
 * 音乐信息
 */
public class FissionMusicInfo {
    private String musicName;
    private String musicSinger;
    private String albumName;
    private int musicTotalTime;
    private int state;
    private int progress;
    private int maxVolume;
    private int currentVolume;

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicSinger() {
        return musicSinger;
    }

    public void setMusicSinger(String musicSinger) {
        this.musicSinger = musicSinger;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getMusicTotalTime() {
        return musicTotalTime;
    }

    public void setMusicTotalTime(int musicTotalTime) {
        this.musicTotalTime = musicTotalTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
    }

    @Override
    public String toString() {
        return "FissionMusicInfo{" +
                "musicName=" + musicName +
                ", musicSinger=" + musicSinger +
                ", albumName=" + albumName +
                ", musicTotalTime=" + musicTotalTime +
                ", state=" + state +
                ", progress=" + progress +
                ", maxVolume=" + maxVolume +
                ", currentVolume=" + currentVolume +
                "}";
    }
}
