package com.lw.commonsdk.gen;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A card of the home page. The id is the card kind and doubles as its item type.
 */
@Entity
public class MainCardEntity implements MultiItemEntity {

    @Id
    private Long id;

    private int sort;

    private long time;

    private int status;

    private String data;

    private String unit;

    private boolean isGone;

    private boolean isGoneCard;

    @Generated(hash = 1941848013)
    public MainCardEntity(Long id, int sort, long time, int status, String data, String unit, boolean isGone, boolean isGoneCard) {
        this.id = id;
        this.sort = sort;
        this.time = time;
        this.status = status;
        this.data = data;
        this.unit = unit;
        this.isGone = isGone;
        this.isGoneCard = isGoneCard;
    }

    @Generated(hash = 1160534121)
    public MainCardEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean getIsGone() {
        return this.isGone;
    }

    public void setIsGone(boolean isGone) {
        this.isGone = isGone;
    }

    public boolean getIsGoneCard() {
        return this.isGoneCard;
    }

    public void setIsGoneCard(boolean isGoneCard) {
        this.isGoneCard = isGoneCard;
    }

    @Override
    public int getItemType() {
        return id.intValue();
    }

}
