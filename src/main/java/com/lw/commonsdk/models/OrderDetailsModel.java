package com.lw.commonsdk.models;

import java.util.List;

/**
 * 订单详情；orderStatus 1 待支付，2 已取消，3 已完成，4 异常；orderValidPerid 为剩余支付秒数；时间为秒，价格为分
 */
public class OrderDetailsModel {
    private String orderNo;
    private Integer orderStatus;
    private Integer platformType;
    private int payChannel;
    private int orderValidPerid;
    private int currencyType;
    private Integer totalPrice;
    private long takeTime;
    private long payTime;
    private long cancelTime;
    private String btAdapterNum;
    private PayExtData extData;
    private List<DialGoodsModel> goods;

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getOrderValidPerid() {
        return orderValidPerid;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public long getTakeTime() {
        return takeTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public String getBtAdapterNum() {
        return btAdapterNum;
    }

    public PayExtData getExtData() {
        return extData;
    }

    public List<DialGoodsModel> getGoods() {
        return goods;
    }
}
