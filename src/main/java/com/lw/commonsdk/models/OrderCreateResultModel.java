package com.lw.commonsdk.models;

/**
 * 创建订单结果；payChannel 2 微信，4 Google；extData 为微信支付参数
 */
public class OrderCreateResultModel {
    private String orderNo;
    private int payChannel;
    private Integer orderStatus;
    private Integer platformType;
    private int orderValidPerid;
    private PayExtData extData;

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public int getOrderValidPerid() {
        return orderValidPerid;
    }

    public PayExtData getExtData() {
        return extData;
    }
}
