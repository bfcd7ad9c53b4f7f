package com.lw.commonsdk.gen;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A medal of the user as the server lists it; show marks one already presented.
 */
@Entity
public class MedalEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private Long id;

    private int medalType;

    private String name;

    private String picUrl;

    private String intro;

    private long createdAt;

    private int isOwn;

    private int show;

    private String userId;

    private int isSync;

    @Generated(hash = 1927587767)
    public MedalEntity(Long id, int medalType, String name, String picUrl, String intro, long createdAt, int isOwn, int show, String userId, int isSync) {
        this.id = id;
        this.medalType = medalType;
        this.name = name;
        this.picUrl = picUrl;
        this.intro = intro;
        this.createdAt = createdAt;
        this.isOwn = isOwn;
        this.show = show;
        this.userId = userId;
        this.isSync = isSync;
    }

    @Generated(hash = 430790128)
    public MedalEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMedalType() {
        return this.medalType;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getIntro() {
        return this.intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getIsOwn() {
        return this.isOwn;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public int getShow() {
        return this.show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsSync() {
        return this.isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

}
