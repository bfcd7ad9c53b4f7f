package com.lw.commonsdk.models;

/**
 * 表盘商品：goodsUrl 为表盘预览图，shape 1 为圆形表盘
 */
public class DialGoodsModel extends PayGoodsModel {
    private String goodsUrl;
    private int shape;

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public int getShape() {
        return shape;
    }
}
