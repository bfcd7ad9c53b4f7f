/*
 * Binds one SleepModel per row of a draggable list. The stage code picks a label and bar colour.
 * The stage's share of the night picks a low, normal or high rating, except for code 3, which is
 * rated by its length. The share is shown rounded to a whole percent, both in the text and in a
 * BarPercentView.
 */
package com.lw.module_home.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.SleepModel;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.weight.BarPercentView;
import com.lw.module_home.R;

import java.math.BigDecimal;

/**
 * description 睡眠记录表adapter
 */

public class SleepRecordAdapter extends BaseQuickAdapter<SleepModel, BaseViewHolder> implements DraggableModule {

    /**
     * Every row inflates the same item layout.
     */
    public SleepRecordAdapter() {
        super(R.layout.home_item_sleep_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SleepModel sleepModel) {

        int sleepState = sleepModel.getSleepState();
        // The rating starts as normal and only changes when a branch below sets it; code 3 keeps
        // this default unless the stage lasts over 20 minutes.
        String sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_normal);

        long sleepTime = sleepModel.getSleepTime();

        // Treated as a fraction, so it is scaled by 100 before each threshold check; the checks
        // use the unrounded value, not the rounded one shown.
        float percentage = sleepModel.getPercentage();
        int color;

        String state;
        switch (sleepState) {
            case 1:
                state = StringUtils.getString(com.lw.commonres.R.string.public_deep_sleep);
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_deep_sleep);
                float deepPercent = percentage * 100;
                // Deep sleep is low below 13%, normal from 13% up to but not including 33%, and
                // high at 33% or more.
                if(deepPercent < 13){
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_low);
                }else if(13 <= deepPercent && deepPercent < 33){
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_normal);
                }else{
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_high_side);
                }
                break;
            case 2:
                state = StringUtils.getString(com.lw.commonres.R.string.public_light_sleep);
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_light_sleep);
                float lightPercent = percentage * 100;
                // Light sleep uses the bands below 25%, 25% to under 71%, and 71% or more.
                if(lightPercent < 25){
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_low);
                }else if(25 <= lightPercent && lightPercent < 71){
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_normal);
                }else{
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_high_side);
                }
                break;
            case 3:
                state = StringUtils.getString(com.lw.commonres.R.string.public_revive);
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_yellow);
                // Code 3 is rated by duration instead: a sleepTime over 1,200,000 ms (20 minutes)
                // is high, and anything else stays normal.
                if(sleepTime > 60 * 1000 * 20){
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_high_side);
                }
                break;
            // Any code other than 1, 2 or 3 is shown as eye movement, with bands below 16%, 16% to
            // under 36%, and 36% or more.
            default:
                state = StringUtils.getString(com.lw.commonres.R.string.public_eye_movement);
                color = ColorUtils.getColor(com.lw.commonres.R.color.public_eye_movement);
                float eyeMovementPercent = percentage * 100;
                if(eyeMovementPercent < 16){
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_low);
                }else if(16 <= eyeMovementPercent && eyeMovementPercent < 36){
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_normal);
                }else{
                    sleepTerm = StringUtils.getString(com.lw.commonres.R.string.public_high_side);
                }
                break;
        }

        // Building the BigDecimal from the float's string form rounds the printed decimal, not the
        // float's binary value; for example, a share of 0.125 gives 12.5, which rounds half up to
        // 13.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(percentage * 100));
        float percent = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();

        // The float percent prints with one decimal, so a row reads like "13.0%" followed by the
        // rating in full-width brackets; the duration text uses a 14sp size and a gray colour
        // resource.
        baseViewHolder.setText(R.id.tv_sleep_state, state)
                .setText(R.id.tv_temp_time, TorreVikUtil.getFormatSleepTime(sleepTime, getContext().getResources().getDimensionPixelSize(com.lw.commonres.R.dimen.public_font_14sp), com.lw.commonres.R.color.public_text_gray))
                .setText(R.id.tv_sleep_percent, percent + "%（" + sleepTerm + "）");

        // The bar gets the stage colour and the same rounded percentage as the text.
        BarPercentView barPercentView = (BarPercentView) baseViewHolder.getView(R.id.bar_percent);
        barPercentView.setProgressColor(color);
        barPercentView.setPercentage(percent);
    }
}
