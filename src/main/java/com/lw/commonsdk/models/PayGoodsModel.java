package com.lw.commonsdk.models;

/**
 * 订单商品；goodsType 1 表盘，5 游戏，6 权益卡；价格单位为分
 */
public class PayGoodsModel {
    private Long goodsId;
    private int goodsType;
    private String goodsName;
    private int originalTotalPrice;
    private int discount;
    private int payPrice;
    /**
     * 支付完成后商品文件（表盘包）的地址
     */
    private String goodsZip;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public void setOriginalTotalPrice(int originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getGoodsZip() {
        return goodsZip;
    }
}
