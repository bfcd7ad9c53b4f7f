package com.lw.commonsdk.models;

import com.lw.commonsdk.gen.AdvertisementDetailsEntity;

import java.util.List;

/**
 * 一个广告位及其广告
 */
public class AdvertisementModel {
    private int adPosition;
    private List<AdvertisementDetailsEntity> adList;

    public int getAdPosition() {
        return adPosition;
    }

    public List<AdvertisementDetailsEntity> getAdList() {
        return adList;
    }
}
