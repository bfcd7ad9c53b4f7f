package com.lw.commonsdk.models;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;

import java.util.List;
import java.util.Locale;

/**
 * 订单列表项；orderStatus 1 待支付，2 已取消，3 已完成，4 异常；时间为秒，价格为分
 */
public class OrderEntity {
    private String orderNo;
    private int orderStatus;
    private int orderValidPerid;
    private int currencyType;
    private int totalPrice;
    private long takeTime;
    private long payTime;
    private long cancelTime;
    private List<DialGoodsModel> goods;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderValidPerid() {
        return orderValidPerid;
    }

    public int getCurrencyType() {
        return currencyType;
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

    public List<DialGoodsModel> getGoods() {
        return goods;
    }

    /**
     * 实付金额（元），两位小数，例如 1990 分为 "19.90"
     */
    public String getRealPrice() {
        return String.format(Locale.US, "%.2f", totalPrice / 100f);
    }

    /**
     * 订单状态文字
     */
    public String getOrderStatusValue() {
        switch (orderStatus) {
            case 1:
                return StringUtils.getString(R.string.public_order_pending_payment);
            case 2:
                return StringUtils.getString(R.string.public_order_has_been_canceled);
            case 4:
                return StringUtils.getString(R.string.public_order_exception);
            default:
                return StringUtils.getString(R.string.public_order_completed);
        }
    }
}
