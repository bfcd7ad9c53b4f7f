package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A medal reached on this phone, kept until it has been sent to the server (isSync 1).
 */
@Entity
public class MedalRecordEntity {

    @Id
    private Long id;

    private long createdAt;

    private int medalType;

    private String userId;

    private int isSync;

    @Generated(hash = 1058542235)
    public MedalRecordEntity(Long id, long createdAt, int medalType, String userId, int isSync) {
        this.id = id;
        this.createdAt = createdAt;
        this.medalType = medalType;
        this.userId = userId;
        this.isSync = isSync;
    }

    @Generated(hash = 920690034)
    public MedalRecordEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getMedalType() {
        return this.medalType;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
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
