package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One banner of an advertisement: its image, its link and how the link opens (1 browser, 2 in-app page).
 */
@Entity
public class AdvertisementDetailsEntity {

    @Id
    private Long id;

    private Long advertisementId;

    private String adImg;

    private String adTarget;

    private int targetType;

    @Generated(hash = 1754591831)
    public AdvertisementDetailsEntity(Long id, Long advertisementId, String adImg, String adTarget, int targetType) {
        this.id = id;
        this.advertisementId = advertisementId;
        this.adImg = adImg;
        this.adTarget = adTarget;
        this.targetType = targetType;
    }

    @Generated(hash = 1109177485)
    public AdvertisementDetailsEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAdvertisementId() {
        return this.advertisementId;
    }

    public void setAdvertisementId(Long advertisementId) {
        this.advertisementId = advertisementId;
    }

    public String getAdImg() {
        return this.adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getAdTarget() {
        return this.adTarget;
    }

    public void setAdTarget(String adTarget) {
        this.adTarget = adTarget;
    }

    public int getTargetType() {
        return this.targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

}
