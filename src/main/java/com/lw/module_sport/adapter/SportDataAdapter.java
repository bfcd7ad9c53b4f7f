/*
 * Renders one detail row per SportDetailsModel. The model's id is an index into parallel icon and
 * title arrays, and the model's label and content go to text views. changeItemContent can
 * overwrite a slot in those arrays, and because they are instance fields, the change reaches every
 * row with that id once the rows are bound again. Id 7 is the swim-stroke row, whose content is a
 * numeric code turned into a localized stroke name.
 */
package com.lw.module_sport.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.SportDetailsModel;

public class SportDataAdapter extends BaseQuickAdapter<SportDetailsModel, BaseViewHolder> {
    /**
     * The icon and title arrays are parallel, so index i in both describes the same metric. Each
     * has eleven entries, so an item id must be 0 to 10.
     */
    private int [] icon = new int[]{
            R.mipmap.ic_details_time, R.mipmap.ic_details_calorie, R.mipmap.ic_details_avgspeed, R.mipmap.ic_details_step,
            R.mipmap.ic_details_frequency, R.mipmap.ic_details_stride, R.mipmap.ic_details_pulse, R.mipmap.ic_details_stroke,
            R.mipmap.ic_details_number, R.mipmap.ic_details_length, R.mipmap.ic_details_number_trips
    };
    private int [] title = new int[]{
            R.string.public_sport_duration, R.string.public_consume_cal, R.string.public_avg_pace, R.string.public_total_steps,
            R.string.public_avg_steps_rate, R.string.public_avg_steps_range, R.string.public_average_heart_rate,
            R.string.public_main_stroke, R.string.public_number_of_strokes, R.string.public_pool_length, R.string.public_number_of_laps
    };

    /**
     * Stroke names are resolved once, when the adapter is built. Codes 0 to 4 pick freestyle
     * through medley, and 5 picks the last entry.
     */
    private String[] swimStyle = new String[]{StringUtils.getString(R.string.public_freestyle), StringUtils.getString(R.string.public_breaststroke), StringUtils.getString(R.string.public_backstroke), StringUtils.getString(R.string.public_butterfly), StringUtils.getString(R.string.public_medley), StringUtils.getString(R.string.public_weather_unknown)};
    public SportDataAdapter() {
        super(com.lw.module_sport.R.layout.sport_item_details_data);
    }

    /**
     * Replaces the icon and title for one metric slot without notifying the adapter, so visible
     * rows change only when they are next bound.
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
                .setText(com.lw.module_sport.R.id.tv_content, id != 7 ? item.getContent() : swimStyle[Integer.parseInt(item.getContent())]);
    }
}
