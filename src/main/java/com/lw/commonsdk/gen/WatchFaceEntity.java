package com.lw.commonsdk.gen;

import com.chad.library.adapter.base.entity.SectionEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A dial of the dial store or of the user. Header rows (isHeader) only carry titleHeader.
 */
@Entity
public class WatchFaceEntity implements SectionEntity {

    @Id
    private Long id;

    private String plateName;

    private String plateUrl;

    private String plateZip;

    private String plateZipName;

    private int plateClassify;

    private int shape;

    private int type;

    private int isFree;

    private int isPaid;

    private int isCollection;

    private int realPrice;

    private int amountCny;

    private int amountUsd;

    private int originAmountCny;

    private int originAmountUsd;

    private int discount;

    private long coid;

    private String goodsName;

    private String orderNo;

    private int downloads;

    private long zipSize;

    @Transient
    private boolean isHeader;

    @Transient
    private String titleHeader;

    @Transient
    private boolean checked;

    @Transient
    private boolean show;

    @Generated(hash = 179405853)
    public WatchFaceEntity(Long id, String plateName, String plateUrl, String plateZip, String plateZipName, int plateClassify, int shape, int type, int isFree, int isPaid, int isCollection, int realPrice, int amountCny, int amountUsd, int originAmountCny, int originAmountUsd, int discount, long coid, String goodsName, String orderNo, int downloads, long zipSize) {
        this.id = id;
        this.plateName = plateName;
        this.plateUrl = plateUrl;
        this.plateZip = plateZip;
        this.plateZipName = plateZipName;
        this.plateClassify = plateClassify;
        this.shape = shape;
        this.type = type;
        this.isFree = isFree;
        this.isPaid = isPaid;
        this.isCollection = isCollection;
        this.realPrice = realPrice;
        this.amountCny = amountCny;
        this.amountUsd = amountUsd;
        this.originAmountCny = originAmountCny;
        this.originAmountUsd = originAmountUsd;
        this.discount = discount;
        this.coid = coid;
        this.goodsName = goodsName;
        this.orderNo = orderNo;
        this.downloads = downloads;
        this.zipSize = zipSize;
    }

    @Generated(hash = 189208661)
    public WatchFaceEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPlateName() {
        return this.plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getPlateUrl() {
        return this.plateUrl;
    }

    public void setPlateUrl(String plateUrl) {
        this.plateUrl = plateUrl;
    }

    public String getPlateZip() {
        return this.plateZip;
    }

    public void setPlateZip(String plateZip) {
        this.plateZip = plateZip;
    }

    public String getPlateZipName() {
        return this.plateZipName;
    }

    public void setPlateZipName(String plateZipName) {
        this.plateZipName = plateZipName;
    }

    public int getPlateClassify() {
        return this.plateClassify;
    }

    public void setPlateClassify(int plateClassify) {
        this.plateClassify = plateClassify;
    }

    public int getShape() {
        return this.shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsFree() {
        return this.isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsPaid() {
        return this.isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public int getIsCollection() {
        return this.isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getRealPrice() {
        return this.realPrice;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public int getAmountCny() {
        return this.amountCny;
    }

    public void setAmountCny(int amountCny) {
        this.amountCny = amountCny;
    }

    public int getAmountUsd() {
        return this.amountUsd;
    }

    public void setAmountUsd(int amountUsd) {
        this.amountUsd = amountUsd;
    }

    public int getOriginAmountCny() {
        return this.originAmountCny;
    }

    public void setOriginAmountCny(int originAmountCny) {
        this.originAmountCny = originAmountCny;
    }

    public int getOriginAmountUsd() {
        return this.originAmountUsd;
    }

    public void setOriginAmountUsd(int originAmountUsd) {
        this.originAmountUsd = originAmountUsd;
    }

    public int getDiscount() {
        return this.discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public long getCoid() {
        return this.coid;
    }

    public void setCoid(long coid) {
        this.coid = coid;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getDownloads() {
        return this.downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public long getZipSize() {
        return this.zipSize;
    }

    public void setZipSize(long zipSize) {
        this.zipSize = zipSize;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public int getItemType() {
        return isHeader ? SectionEntity.HEADER_TYPE : SectionEntity.NORMAL_TYPE;
    }

    public void setTitleHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getTitleHeader() {
        return titleHeader;
    }

    public void setTitleHeader(String titleHeader) {
        this.titleHeader = titleHeader;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
