package com.brinotor.smlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One game of the game platform: ids, texts, pictures, the page that runs it and how it plays.
 */
public class SMGameInfo implements Parcelable {
    private String details;
    private int gid;
    private String label;
    private String title;
    private String gname;
    private String background;
    private int gameVersion;
    /** 1 portrait, 0 landscape. */
    private int vertical;
    private String resourceUrl;
    private int gameType;
    private int keyboard;
    private String urls;
    private int tagId;
    private String angleMark;
    private long playNum;
    private int hardLevel;

    public SMGameInfo() {
    }

    protected SMGameInfo(Parcel in) {
        details = in.readString();
        gid = in.readInt();
        label = in.readString();
        title = in.readString();
        gname = in.readString();
        background = in.readString();
        gameVersion = in.readInt();
        vertical = in.readInt();
        resourceUrl = in.readString();
        gameType = in.readInt();
        keyboard = in.readInt();
        urls = in.readString();
        tagId = in.readInt();
        angleMark = in.readString();
        playNum = in.readLong();
        hardLevel = in.readInt();
    }

    public static final Creator<SMGameInfo> CREATOR = new Creator<SMGameInfo>() {
        @Override
        public SMGameInfo createFromParcel(Parcel in) {
            return new SMGameInfo(in);
        }

        @Override
        public SMGameInfo[] newArray(int size) {
            return new SMGameInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(details);
        dest.writeInt(gid);
        dest.writeString(label);
        dest.writeString(title);
        dest.writeString(gname);
        dest.writeString(background);
        dest.writeInt(gameVersion);
        dest.writeInt(vertical);
        dest.writeString(resourceUrl);
        dest.writeInt(gameType);
        dest.writeInt(keyboard);
        dest.writeString(urls);
        dest.writeInt(tagId);
        dest.writeString(angleMark);
        dest.writeLong(playNum);
        dest.writeInt(hardLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDetails() { return details; }
    public void setDetails(String details) { this.details = details; }
    public int getGid() { return gid; }
    public void setGid(int gid) { this.gid = gid; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getGname() { return gname; }
    public void setGname(String gname) { this.gname = gname; }
    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public int getGameVersion() { return gameVersion; }
    public void setGameVersion(int gameVersion) { this.gameVersion = gameVersion; }
    public int getVertical() { return vertical; }
    public void setVertical(int vertical) { this.vertical = vertical; }
    public String getResourceUrl() { return resourceUrl; }
    public void setResourceUrl(String resourceUrl) { this.resourceUrl = resourceUrl; }
    public int getGameType() { return gameType; }
    public void setGameType(int gameType) { this.gameType = gameType; }
    public int getKeyboard() { return keyboard; }
    public void setKeyboard(int keyboard) { this.keyboard = keyboard; }
    public String getUrls() { return urls; }
    public void setUrls(String urls) { this.urls = urls; }
    public int getTagId() { return tagId; }
    public void setTagId(int tagId) { this.tagId = tagId; }
    public String getAngleMark() { return angleMark; }
    public void setAngleMark(String angleMark) { this.angleMark = angleMark; }
    public long getPlayNum() { return playNum; }
    public void setPlayNum(long playNum) { this.playNum = playNum; }
    public int getHardLevel() { return hardLevel; }
    public void setHardLevel(int hardLevel) { this.hardLevel = hardLevel; }
}
