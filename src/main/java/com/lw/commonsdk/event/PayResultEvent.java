package com.lw.commonsdk.event;

/**
 * 支付结果：payType 2 表盘
 */
public class PayResultEvent {
    private int payType;
    private Long dialId;
    private boolean isPaySuccess;
    private int payChannel;
    private String dialUrl;

    public PayResultEvent(int payType, Long dialId, boolean isPaySuccess, int payChannel, String dialUrl) {
        this.payType = payType;
        this.dialId = dialId;
        this.isPaySuccess = isPaySuccess;
        this.payChannel = payChannel;
        this.dialUrl = dialUrl;
    }

    public int getPayType() {
        return payType;
    }

    public Long getDialId() {
        return dialId;
    }

    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public String getDialUrl() {
        return dialUrl;
    }
}
