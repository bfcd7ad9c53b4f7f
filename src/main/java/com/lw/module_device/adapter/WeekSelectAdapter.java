/*
 * Binds weekday labels, styling each by its AlarmModel select flag.
 */
package com.lw.module_device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.module_device.R;
import com.lw.module_device.model.AlarmModel;

public class WeekSelectAdapter extends BaseQuickAdapter<AlarmModel, BaseViewHolder> {
    public WeekSelectAdapter() {
        super(R.layout.device_week_select_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlarmModel model) {
        holder.setText(R.id.tv_week, model.getWeek());
        // Each branch sets both text color and background, so a recycled holder never keeps the
        // earlier look: selected gets the primary text color on public_shape_round_gray, the other
        // gray text on public_shape_round_primary.
        if (model.isSelect()) {
            holder.setTextColor(R.id.tv_week, holder.itemView.getResources().getColor(com.lw.commonres.R.color.public_colorPrimary));
            holder.setBackgroundResource(R.id.tv_week, com.lw.commonres.R.drawable.public_shape_round_gray);
        } else {
            holder.setTextColor(R.id.tv_week, holder.itemView.getResources().getColor(com.lw.commonres.R.color.public_text_gray));
            holder.setBackgroundResource(R.id.tv_week, com.lw.commonres.R.drawable.public_shape_round_primary);
        }
    }
}
