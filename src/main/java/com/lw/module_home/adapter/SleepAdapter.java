/*
 * Draws sleep-stage bar segments, one row per stage. Each segment's color comes from its stage
 * type (1 to 5, with a transparent color for anything else). Its width is a share of a fixed track
 * width scaled by the item's percentage.
 */
package com.lw.module_home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.SleepModel;
import com.lw.module_home.R;

/**
 * @desc: 睡眠
 */
public class SleepAdapter extends BaseQuickAdapter<SleepModel, BaseViewHolder> {

    public SleepAdapter() {
        super(R.layout.home_item_sleep);
    }

    @Override
    protected void convert(BaseViewHolder holder, SleepModel item) {
        View view = holder.getView(R.id.view_sleep);
        switch (item.getType()) {
            case 1:
                view.setBackgroundResource(com.lw.commonres.R.color.public_deep_sleep);
                break;
            case 2:
                view.setBackgroundResource(com.lw.commonres.R.color.public_light_sleep);
                break;
            case 3:
                view.setBackgroundResource(com.lw.commonres.R.color.public_yellow);
                break;
            case 4:
                view.setBackgroundResource(com.lw.commonres.R.color.public_eye_movement);
                break;
            case 5:
                view.setBackgroundResource(com.lw.commonres.R.color.public_nap);
                break;
            default:
                view.setBackgroundResource(com.lw.commonres.R.color.public_color_transparent);
                break;
        }

        // The cast requires the segment's parent in home_item_sleep to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Track width is half of the screen minus 18dp, less 40dp, scaled by the percentage. On a
        // 1080px screen at density 3, (1080 - 54) / 2 is 513 by integer division, minus 120 gives
        // 393, and a percentage of 0.25 gives 98px.
        layoutParams.width = (int) ((((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18)) / 2) - SizeUtils.dp2px(40)) * item.getPercentage());
        view.setLayoutParams(layoutParams);
    }


}
