/*
 * Draws a cycle progress strip in which each row is one segment, with a layout registered per item
 * type (0, 1 or 2); convert then branches on the item's cycle mode. In mode 0, segments are
 * colored red up to the cycle count. In mode 1, a ProgressBar gets a colored drawable chosen by
 * cycle type and its progress set to the cycle data. In mode 2, pregnancy stages are colored by
 * position.
 */
package com.lw.module_home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.MenstrualModel;

public class MenstrualMainAdapter extends BaseMultiItemQuickAdapter<MenstrualModel, BaseViewHolder> {

    /**
     * Indexed by adapter position in mode 2, in order: early, mid, late.
     */
    private int[] colors = {R.color.public_menstrual_pregnancy_early, R.color.public_menstrual_pregnancy_mid, R.color.public_menstrual_pregnancy_late};

    public MenstrualMainAdapter() {
        addItemType(0, com.lw.module_home.R.layout.home_item_main_cycle_menstural);
        addItemType(1, com.lw.module_home.R.layout.home_item_main_cycle_pregnancy_prepare);
        addItemType(2, com.lw.module_home.R.layout.home_item_main_cycle_pregnancy);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenstrualModel item) {
        switch (item.getCycleMode()) {
            case 0:
                // The segment at position p is red when cycleData is at least p + 1, so a
                // cycleData of 3 colors positions 0, 1 and 2 and leaves the rest light grey.
                holder.setBackgroundResource(com.lw.module_home.R.id.v_menstrual_line, item.getCycleData() >= holder.getAdapterPosition() + 1 ? R.color.public_menstrual_cycle_red : R.color.public_light_grey);
                break;
            case 1:
                ProgressBar progressBar = holder.getView(com.lw.module_home.R.id.v_menstrual_line);
                // Cycle types 1 and 2 get the red drawable, 3 gets purple, and any other value
                // gets green.
                if (item.getCycleType() == 1 || item.getCycleType() == 2) {
                    progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.public_progress_bg_red));
                } else {
                    if (item.getCycleType() == 3) {
                        progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.public_progress_bg_purple));
                    } else {
                        progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.public_progress_bg_green));
                    }
                }
                progressBar.setProgress(item.getCycleData());
                break;
            case 2:
                // The spacer is hidden only after the last segment. A stage is colored when its
                // position is at or below cycleData, so a cycleData of 1 colors positions 0 and 1.
                holder.setGone(com.lw.module_home.R.id.v_menstrual_space, holder.getAdapterPosition() == getData().size() - 1)
                        .setBackgroundResource(com.lw.module_home.R.id.v_menstrual_line, holder.getAdapterPosition() <= item.getCycleData() ? colors[holder.getAdapterPosition()] : R.color.public_light_grey);
                break;
        }

    }
}
