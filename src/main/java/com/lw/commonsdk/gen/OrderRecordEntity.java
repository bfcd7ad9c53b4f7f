package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A payment made on this phone, kept until its order is confirmed.
 */
@Entity
public class OrderRecordEntity {

    @Id
    private Long id;

    private String orderNo;

    private String orderCert;

    private int payChannel;

    private int currencyType;

    private int totalPrice;

    private int payStatus;

    @Generated(hash = 579824485)
    public OrderRecordEntity(Long id, String orderNo, String orderCert, int payChannel, int currencyType, int totalPrice, int payStatus) {
        this.id = id;
        this.orderNo = orderNo;
        this.orderCert = orderCert;
        this.payChannel = payChannel;
        this.currencyType = currencyType;
        this.totalPrice = totalPrice;
        this.payStatus = payStatus;
    }

    @Generated(hash = 2025156918)
    public OrderRecordEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderCert() {
        return this.orderCert;
    }

    public void setOrderCert(String orderCert) {
        this.orderCert = orderCert;
    }

    public int getPayChannel() {
        return this.payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getCurrencyType() {
        return this.currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public int getTotalPrice() {
        return this.totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

}
