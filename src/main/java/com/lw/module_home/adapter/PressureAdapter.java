/*
 * Shows one row per stress level, with the dot and the percent bar colored by the row's position:
 * 0 relax, 1 normal, 2 medium, 3 high. The row's title, range and percentage come from the item.
 * The same color is passed to BarPercentView along with the percentage.
 */
package com.lw.module_home.adapter;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.StressPercentModel;
import com.lw.commonsdk.weight.BarPercentView;
import com.lw.module_home.R;

/**
 * @desc: 压力
 */
public class PressureAdapter extends BaseQuickAdapter<StressPercentModel, BaseViewHolder> {

    public PressureAdapter() {
        super(R.layout.home_item_state_pressure);
    }

    @Override
    protected void convert(BaseViewHolder holder, StressPercentModel item) {
        CardView view = holder.getView(R.id.v_dot);
        int color;
        // getItemPosition finds the item in the current data. Position 0 and any position above 3
        // fall to the default relax color.
        switch (getItemPosition(item)) {
            case 1:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_normal);
                break;
            case 2:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_medium);
                break;
            case 3:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_high);
                break;
            default:
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_relax);
                break;
        }
        view.setCardBackgroundColor(color);
        // The bottom line shows only for positions 0 to 2, so the fourth row has no separator.
        // Because this uses setVisible rather than setGone, the hidden line still keeps its space.
        holder.setVisible(R.id.v_bottom_line, getItemPosition(item) < 3)
                .setText(R.id.tv_pressure_status, item.getTitle())
                .setText(R.id.tv_pressure_range, item.getLevel())
                .setText(R.id.tv_pressure_progress, item.getPercent() + "%");

        BarPercentView barPercentView = holder.getView(R.id.bar_percent);
        barPercentView.setProgressColor(color);
        barPercentView.setPercentage(item.getPercent());
    }

}
