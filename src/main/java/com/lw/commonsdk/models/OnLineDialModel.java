package com.lw.commonsdk.models;

/**
 * 支付方式：payId 2 微信，4 Google
 */
public class OnLineDialModel {
    private int payId;
    private int payIcon;
    private String payName;
    private boolean select;

    public OnLineDialModel(int payId, int payIcon, String payName, boolean select) {
        this.payId = payId;
        this.payIcon = payIcon;
        this.payName = payName;
        this.select = select;
    }

    public int getPayId() {
        return payId;
    }

    public int getPayIcon() {
        return payIcon;
    }

    public String getPayName() {
        return payName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
