/*
 * Shows general workout metrics, one row per SportDetailsModel. Each model's id selects an icon
 * and a title from two parallel arrays, and its label and content go straight to text views.
 * changeItemContent lets callers swap the icon and title of one slot.
 */
package com.lw.module_sport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.SportDetailsModel;

public class SportDetailsAdapter extends BaseQuickAdapter<SportDetailsModel, BaseViewHolder> {
    /**
     * Both arrays have seven parallel entries, from duration to average heart rate, so item ids
     * here must be 0 to 6.
     */
    private int [] icon = new int[]{
          R.mipmap.ic_details_time, R.mipmap.ic_details_calorie, R.mipmap.ic_details_avgspeed, R.mipmap.ic_details_step,
          R.mipmap.ic_details_frequency, R.mipmap.ic_details_stride, R.mipmap.ic_details_pulse
    };
    private int [] title = new int[]{
            R.string.public_sport_duration, R.string.public_consume_cal, R.string.public_avg_pace, R.string.public_total_steps,
            R.string.public_avg_steps_rate, R.string.public_avg_steps_range, R.string.public_average_heart_rate
    };
    public SportDetailsAdapter() {
        super(com.lw.module_sport.R.layout.sport_details_item);
    }

    /**
     * Overwrites one slot in both arrays without calling notify, so the new icon and title appear
     * when rows are next bound.
     */
    public void changeItemContent(int position, int icon, int title) {
        this.icon[position] = icon;
        this.title[position] = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportDetailsModel item) {
        int id = item.getId();
        helper.setImageResource(com.lw.module_sport.R.id.iv_icon, icon[id])
                .setText(com.lw.module_sport.R.id.tv_title, title[id])
                .setText(com.lw.module_sport.R.id.tv_label, item.getLabel())
                .setText(com.lw.module_sport.R.id.tv_content, item.getContent());
    }
}
