/*
 * Binds each MonthModel to one calendar month cell, showing the month text formatted by DateUtil
 * and picking the cell's background and text color from the item's select and after flags.
 */
package com.lw.commonsdk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.MonthModel;
import com.lw.commonsdk.utils.DateUtil;

public class CalendarMonthAdapter extends BaseQuickAdapter<MonthModel, BaseViewHolder> {
    public CalendarMonthAdapter() {
        super(R.layout.public_calendar_month_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MonthModel item) {
        // Select wins over after: a selected month is white text on the black round shape, while
        // an unselected one sits on the white round shape in gray when isAfter() holds and in
        // black otherwise.
        helper.setText(R.id.tv_month, DateUtil.getDate(item.getMonth()))
                .setBackgroundResource(R.id.tv_month, item.isSelect() ? R.drawable.public_shape_round_black : R.drawable.public_shape_round_white_35)
                .setTextColor(R.id.tv_month, item.isSelect() ? getContext().getResources().getColor(R.color.public_white) : (item.isAfter() ? getContext().getResources().getColor(R.color.public_text_gray) : getContext().getResources().getColor(R.color.public_text_black)));
    }
}
