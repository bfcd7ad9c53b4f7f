package com.lw.commonsdk.gen;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * An advertisement as the server sends it; hasShow marks one the user already opened.
 */
@Entity
public class AdvertisementEntity {

    @Id
    private Long id;

    private int adId;

    private String adImg;

    private long updateTime;

    private boolean hasShow;

    @ToMany(referencedJoinProperty = "advertisementId")
    private List<AdvertisementDetailsEntity> adDetails;

    /** Used to resolve relations */
    @Generated(hash = 2017843499)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1001367084)
    private transient AdvertisementEntityDao myDao;

    @Generated(hash = 1005795055)
    public AdvertisementEntity(Long id, int adId, String adImg, long updateTime, boolean hasShow) {
        this.id = id;
        this.adId = adId;
        this.adImg = adImg;
        this.updateTime = updateTime;
        this.hasShow = hasShow;
    }

    @Generated(hash = 1087136195)
    public AdvertisementEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAdId() {
        return this.adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getAdImg() {
        return this.adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean getHasShow() {
        return this.hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 16136155)
    public List<AdvertisementDetailsEntity> getAdDetails() {
        if (adDetails == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AdvertisementDetailsEntityDao targetDao = daoSession.getAdvertisementDetailsEntityDao();
            List<AdvertisementDetailsEntity> adDetailsNew = targetDao._queryAdvertisementEntity_AdDetails(id);
            synchronized (this) {
                if (adDetails == null) {
                    adDetails = adDetailsNew;
                }
            }
        }
        return adDetails;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 161239546)
    public synchronized void resetAdDetails() {
        adDetails = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 746000628)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1320360212)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 408185044)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1285929087)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAdvertisementEntityDao() : null;
    }

    public void setAdDetails(List<AdvertisementDetailsEntity> adDetails) {
        this.adDetails = adDetails;
    }

}
